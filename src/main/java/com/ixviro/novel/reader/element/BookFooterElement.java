/*
 * Draws the page footer: the progress text at the left, and at the right the clock text followed
 * by a battery icon scaled to the text ascent. applySettings sets the paint size and colour, then
 * updateLayout decodes the icon for the current level and derives the icon size and reserved
 * widths, and setTimeText recomputes the width of the time block; draw only reads these values.
 * The decoded icon sits behind a SoftReference, so loadBatteryBitmap decodes it again whenever
 * layout() has cleared it or memory pressure released it.
 */
package com.ixviro.novel.reader.element;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.ixviro.novel.R;
import com.ixviro.novel.reader.ReaderSettingParams;
import com.ixviro.novel.reader.ResElement;
import com.ixviro.novel.reader.bookreader.BookSettingParams;

import java.lang.ref.SoftReference;

/**
 * 页面底部，显示电池电量信息和页面进度、时间
 */
public class BookFooterElement extends ResElement {

   /**
    * Indexed directly by batteryLevel, which setBatteryLevel keeps in 0..10, so all 11 entries are
    * reachable; levels 9 and 10 share the same drawable.
    */
   private final int[] batteryIcons = {
            R.drawable.battery_level_1, R.drawable.battery_level_2, R.drawable.battery_level_3,
            R.drawable.battery_level_4, R.drawable.battery_level_5, R.drawable.battery_level_6,
            R.drawable.battery_level_7, R.drawable.battery_level_8, R.drawable.battery_level_9,
            R.drawable.battery_level_10, R.drawable.battery_level_10
    };
    private final Paint paint;
    private final Rect srcRect;
    private final Rect dstRect;
    private int batteryLevel; //电池电量
    private int iconWidth;
    private int iconHeight;
    private int topPadding;
    private int textHeight;

    private BookSettingParams params;//设置
    private String progressText = "0.00%"; // 进度
    private String timeText = "00:00"; // 时间
    private SoftReference<Bitmap> bitmapCache;

    private int iconSpace;
    private float textWidth;

    public BookFooterElement(BookSettingParams params) {
        super();
        paint = new Paint();
        paint.setAntiAlias(true);
        srcRect = new Rect();
        dstRect = new Rect();
        batteryLevel = 8;
        applySettings(params);
    }

    private Bitmap loadBatteryBitmap() {
        Bitmap bitmap = bitmapCache != null ? bitmapCache.get() : null;
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(params.getContext().getResources(), batteryIcons[batteryLevel]);
            bitmapCache = new SoftReference<>(bitmap);
        }
        return bitmap;
    }

    private void updateLayout() {
        Bitmap bitmap = loadBatteryBitmap();
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        iconHeight = getAscent(paint);
        // Scales the icon to the ascent height while keeping its aspect ratio: a 40x20 bitmap with
        // an ascent of 10 gives a divisor of 2 and a width of 20.
        iconWidth = (int) (bitmapWidth * 1.0f / (bitmapHeight * 1.0f / iconHeight));
        iconSpace = iconWidth + params.noteMarginRight;

        // Same sum that setTimeText computes: time text, icon, right note margin and the small
        // page margin.
        textWidth = paint.measureText(timeText) + iconSpace + BookSettingParams.pageMarginSmall;

        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public void layout() {
        if (bitmapCache != null) {
            bitmapCache.clear();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(getPosX(), getPosY());
        canvas.drawText(progressText, 0, topPadding + getAscent(paint), paint);

        // Right-aligns the time so it ends pageMarginSmall before the icon's left edge, measured
        // from the translated footer origin.
        float textX = params.screenWidth - getPosX() - textWidth;
        canvas.drawText(this.timeText, textX, topPadding + getAscent(paint), paint);

        int left = params.screenWidth - iconSpace - getPosX();
        // Centres the icon vertically within the text line height.
        int top = topPadding + (textHeight - iconHeight) / 2;
        int right = left + iconWidth;
        int bottom = top + iconHeight;
        dstRect.set(left, top, right, bottom);
        canvas.drawBitmap(loadBatteryBitmap(), srcRect, dstRect, paint);

        canvas.restore();
    }

    @Override
    public int getHeight() {
        return textHeight + topPadding;
    }

    @Override
    public void applySettings(ReaderSettingParams p) {
        this.params = (BookSettingParams) p;
        paint.setTextSize(params.titleTextSize);
        paint.setColor(this.params.tagColor);
        this.topPadding = this.params.marginSmall; // 文本和position的边距
        textHeight = getTextHeight(paint); //文本高度
        updateLayout();
        // Re-measures the current time string with the new text size.
        setTimeText(this.timeText);
    }

    public void setBatteryLevel(int level) {
        // Out-of-range or unchanged levels are ignored, so a bitmap is decoded only on a real
        // change; the new bitmap replaces the cache before updateLayout reads it.
        if (level >= 0 && level <= 10 && batteryLevel != level) {
            batteryLevel = level;
            Bitmap bitmap = BitmapFactory.decodeResource(params.getContext().getResources(), batteryIcons[level]);
            bitmapCache = new SoftReference<>(bitmap);
            updateLayout();
        }
    }

    public void setPageProgress(int curPosition, int pageCount) {
        // The int addition happens before string concatenation, so position 0 of 10 pages reads
        // "1/10".
        progressText = curPosition + 1 + "/" + pageCount;
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
        textWidth = paint.measureText(timeText) + iconWidth + BookSettingParams.pageMarginSmall + params.noteMarginRight;
    }

}
