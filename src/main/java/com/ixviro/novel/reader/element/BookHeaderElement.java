/*
 * Draws the page header in two forms: a single line with the title cut to two thirds of the screen
 * width, and a full form that wraps the title in a bold StaticLayout and underlines it.
 * applySettings rebuilds everything from the settings: it picks the bold size, lays out the title,
 * then sets the paddings and the plain title paint. setTitle recomputes the shortened text and
 * then re-runs applySettings. The height methods report either form: getHeight for the single
 * line, getTotalHeight for the wrapped one.
 */
package com.ixviro.novel.reader.element;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.ixviro.novel.reader.ReaderSettingParams;
import com.ixviro.novel.reader.ResElement;
import com.ixviro.novel.reader.bookreader.BookSettingParams;

/**
 * 页面顶部，显示章节名
 */
public class BookHeaderElement extends ResElement {

   private final TextPaint headerPaint;
    private final TextPaint titlePaint;
    private int lineCount; // 行数
    private int lineHeight;
    private int paddingTop; //上边距
    private int paddingBottom; //下边距
    private int bottomMargin; //底部距离
    private int lineOffset;
    private String title = "阅读器"; //标题
    private String displayText = "阅读器"; //展示文字
    private int headerTextSize;
    private int titleSize;
    private StaticLayout layout;
    private BookSettingParams params;
    private int topMargin; //顶部距离
    private int spacing; //顶部间距
    private int titleHeight; //标题高度
    private boolean dirty;

    public BookHeaderElement(BookSettingParams params) {
        titlePaint = new TextPaint();
        titlePaint.setAntiAlias(true);
        headerPaint = new TextPaint();
        headerPaint.setAntiAlias(true);
        this.lineCount = 1;
        applySettings(params);
    }

    @Override
    public void layout() {
    }

    /**
     * Returns the text unchanged if it fits in two thirds of the screen width. Otherwise breakText
     * counts how many leading characters fit in that width minus the width of "...", and the
     * ellipsis is appended. Null or empty input yields an empty string.
     */
    private String ellipsize(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        int width = params.screenWidth * 2 / 3;
        float textWidth = titlePaint.measureText(text);
        float orgTextWidth = width;
        if (textWidth <= orgTextWidth) {
            return text;
        }
        float moreWidth = titlePaint.measureText("...");
        return text.substring(0, titlePaint.breakText(text, true, (orgTextWidth - moreWidth), null)) + "...";
    }

    /**
     * Tries three sizes in turn and keeps the first under which the title measures less than two
     * content widths; the third is used without a check. For a content width of 1000, a title
     * measuring 1800 gives 1.8 and is accepted. The chosen size stays set on headerPaint, which
     * the StaticLayout and line height in applySettings rely on.
     */
    private int pickTextSize() {
        int maxWidth = params.screenWidth - params.noteMarginLeft - params.noteMarginRight;
        int htsize = params.footerTextSize; //主标题尺寸
        headerPaint.setTextSize(htsize);//设置文字尺寸
        float width = headerPaint.measureText(title);//计算文本宽度
        if (width / (maxWidth * 1.0f) < 2.0f) {//小于两行
            return htsize; //返回尺寸
        }

        htsize = params.headerTextSize; //文本字号
        headerPaint.setTextSize(htsize);
        width = headerPaint.measureText(title);
        if (width / (maxWidth * 1.0f) < 2.0f) {//小于两行
            return htsize;
        }

        htsize = params.titleMarginTop;
        headerPaint.setTextSize(htsize);//设置字体尺寸
        return htsize;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // 移动坐标原点
        canvas.translate(getPosX(), getPosY());

        // Places the baseline at the ascent so the top of the text sits at the element's position.
        canvas.drawText(displayText, 0, getAscent(titlePaint), titlePaint);
        canvas.restore();
    }

    @Override
    public int getHeight() {
        // applySettings sets both margins to zero, so this is the title line height plus spacing.
        return titleHeight + topMargin + bottomMargin + spacing;
    }

    @Override
    public void applySettings(ReaderSettingParams p) {
        this.params = (BookSettingParams) p;

        int maxWidth = this.params.screenWidth - this.params.noteMarginLeft - this.params.noteMarginRight;//页面宽
        headerPaint.setColor(params.bookmarkColor);
        headerPaint.setFakeBoldText(true); //粗体
        headerTextSize = pickTextSize(); //计算选取标题尺寸
        // Wraps the full title to the content width with 1.2 line spacing; its height feeds
        // getTotalHeight and the underline position in drawHeader.
        layout = new StaticLayout(title, 0, title.length(), headerPaint, maxWidth,
                Layout.Alignment.ALIGN_NORMAL, 1.2f, 0.0f, true, TextUtils.TruncateAt.END, maxWidth);
        lineCount = layout.getLineCount(); //行数
        lineHeight = getTextHeight(headerPaint); //行高
        paddingTop = params.marginLarge;
        paddingBottom = params.marginMedium; //设置底部边距
        lineOffset = params.marginTiny; //设置线offset

        titlePaint.setColor(params.bookmarkColor);
        titlePaint.setFakeBoldText(false); //取消粗体
        titleSize = params.footerMarginTop; //标题尺寸
        titlePaint.setTextSize(titleSize);//设置字体尺寸
        titleHeight = getTextHeight(titlePaint);

        spacing = params.marginMedium;
        topMargin = 0;
        bottomMargin = 0;
    }

    public void drawHeader(Canvas canvas) {
        int lineBounds = params.screenWidth - params.noteMarginLeft - params.noteMarginRight;
        canvas.save();
        canvas.translate(getPosX(), getPosY());
        canvas.translate(0, paddingTop);
        if (layout != null) {
            layout.draw(canvas);
        }
        // Underline just below the wrapped title, offset by lineOffset and spanning the content
        // width, drawn with the bold header paint.
        canvas.drawLine(0, layout.getHeight() + lineOffset, lineBounds, layout.getHeight() + lineOffset, headerPaint);
        canvas.restore();
    }

    public int getTotalHeight() {
        // Height of the full-title form. For example, a wrapped title block of 80, paddings 30 and 20
        // and offset 5 give 135.
        return layout.getHeight() + paddingTop + paddingBottom + lineOffset;
    }

    /**
     * This method and measureHeight both lock on this element, so a caller using them reads a
     * height that matches the title it just set.
     */
    public synchronized int setTitleAndGetHeight(String title, boolean includeTitle) {
        setTitle(title);
        if (includeTitle) {
            return getTotalHeight();
        } else {
            return getHeight();
        }
    }

    public synchronized int measureHeight(boolean includeTitle) {
        if (includeTitle) {
            return getTotalHeight();
        } else {
            return getHeight();
        }
    }

    public void setTitle(String title) {
        // An unchanged title skips the re-measure and layout rebuild; ellipsize then uses
        // titlePaint as sized by the previous applySettings.
        if (this.title.equals(title)) {
            return;
        }

        this.title = title;
        this.displayText = ellipsize(title);
        applySettings(params);
    }

}
