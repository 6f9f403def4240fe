/*
 * Draws one line of chapter text and measures where each of its characters sits. BookPageElement
 * reuses a single instance for every line. During pagination it calls getIndentWidth, getBounds
 * and measureChars to fill a BookLineData. At draw time it sets the text and position, then
 * drawDigests paints highlight boxes, underlines and the note icon before drawChars paints each
 * character in its measured rectangle. Paint sizes, line height and padding come from
 * applySettings, which the constructor calls first, so measurements reflect the settings applied
 * last.
 */
package com.ixviro.novel.reader.element;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ixviro.novel.R;
import com.ixviro.novel.reader.ReaderSettingParams;
import com.ixviro.novel.reader.ResElement;
import com.ixviro.novel.reader.bean.BookDigests;
import com.ixviro.novel.reader.bookreader.BookSettingParams;

import java.lang.ref.SoftReference;
import java.util.List;

public class BookLineElement extends ResElement {

    private String text;
    private final TextPaint textPaint = new TextPaint();
    private final Paint linePaint = new Paint();

    private int lineHeight; // 文本所占高度
    private int topPadding; // 行的上下间距
    private BookSettingParams settings;

    private String typefaceName;
    private final Rect iconSrcRect = new Rect();
    private final Rect iconDestRect = new Rect();

    /**
     * Soft-held note icon bitmap, decoded on first use and cleared by layout() so that a later
     * draw decodes it again.
     */
    private SoftReference<Bitmap> bitmapRef;

    public BookLineElement(BookSettingParams settings) {
        this.textPaint.setAntiAlias(true);
        this.linePaint.setAntiAlias(true);
        this.linePaint.setStrokeWidth(2);
        applySettings(settings);
    }

    public void setText(String text) {
        this.text = text;
    }

    private void drawNoteIcon(Canvas canvas, Rect box, BookDigests line) {
        // The cached icon is reused unless the soft reference was never set, was cleared by
        // layout(), or was collected under memory pressure; RGB_565 decoding keeps the bitmap at
        // two bytes per pixel.
        Bitmap bitmap = bitmapRef != null ? bitmapRef.get() : null;
        if (bitmap == null) {
            final Resources resources = settings.getContext().getResources();
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.btn_bijibiaoji_normal, options);
            iconSrcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            bitmapRef = new SoftReference<>(bitmap);
        }

        // The icon is three quarters of the line height, keeps the bitmap's aspect ratio, and is
        // anchored at the box's bottom-right corner, then pulled up and left. For lineHeight 40
        // and a 60x40 bitmap this gives height 30, width 45, gapX 10 and gapY 15, so the rectangle
        // runs from (right-10, bottom-15) to (right+35, bottom+15).
        int destHeight = lineHeight * 3 / 4;
        int destWidth = destHeight * bitmap.getWidth() / bitmap.getHeight();
        final int gapX = destHeight / 3;
        final int gapY = destWidth / 3;
        iconDestRect.set(box.right, box.bottom,
                box.right + destWidth,
                box.bottom + destHeight);
        iconDestRect.offset(-gapX, -gapY);
        canvas.drawBitmap(bitmap, iconSrcRect, iconDestRect, textPaint);
        // The rectangle the icon was drawn in is stored on the digest.
        line.setBounds(iconDestRect);
    }

    /**
     * Width between the left and right note margins; measureChars uses it to find the right edge a
     * justified line must reach.
     */
    private int getContentWidth() {
        return settings.screenWidth - settings.noteMarginLeft - settings.noteMarginRight;
    }

    @Override
    public void layout() {
        if (bitmapRef != null) {
            bitmapRef.clear();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(getPosX(), getPosY());
        // The baseline sits topPadding plus this paint's ascent below the element's top, so the
        // glyphs start after the upper padding.
        canvas.drawText(text, 0, topPadding + getAscent(textPaint), this.textPaint);
        canvas.restore();
    }

    @Override
    public int getHeight() {
        // Padding counts above and below the text, so pagination advances by this full value for
        // each line.
        return lineHeight + topPadding * 2;
    }

    @Override
    public void applySettings(ReaderSettingParams settings) {
        this.settings = (BookSettingParams) settings;
        // Text size and typeface must be set before getTextHeight reads textPaint below.
        this.textPaint.setTextSize(this.settings.getScaledTextSize());
        this.linePaint.setTextSize(this.settings.getScaledTextSize());
        this.textPaint.setColor(this.settings.getTextColor());
        this.topPadding = this.settings.getLineSpace();
        this.typefaceName = this.settings.getTypeface();
        this.textPaint.setTypeface(this.settings.loadTypeface(typefaceName));
        this.lineHeight = getTextHeight(this.textPaint);
    }


    public void drawChars(Canvas canvas, SparseArray<Rect> charBounds) {
        canvas.save();
        // Characters are drawn by index in charBounds order, which matches text order because
        // measureChars keys the rectangles by consecutive chapter offsets; text must already hold
        // this line.
        char[] chars = text.toCharArray();
        for (int i = 0; i < charBounds.size(); i++) {
            canvas.drawText(String.valueOf(chars[i]), charBounds.valueAt(i).left, charBounds.valueAt(i).top + getAscent(this.textPaint), this.textPaint);
        }
        canvas.restore();
    }

    public void drawDigests(Canvas canvas, BookLineData lineData, List<BookDigests> digests) {
        for (BookDigests digest : digests) {
            if (digest == null) {
                continue;
            }
            final int lineStart = lineData.getStart();
            final int lineEnd = lineData.getEnd();
            final int digestStart = digest.getPosition();
            final int digestEnd = digestStart + digest.getOffset();
            // Ranges are half-open, so a digest that only touches the line at an endpoint is
            // skipped. Example: line [100,130) and a digest at 120 with offset 20, i.e. [120,140),
            // overlap on characters 120 to 129.
            if (lineEnd <= digestStart || lineStart >= digestEnd) {
                continue;
            }
            // The digest type value is used directly as the fill color.
            int color = digest.getDigestType();
            final Rect box = new Rect();
            // offset and count are the first and the exclusive last chapter offset of the overlap;
            // charBounds is keyed by chapter offset, so count - 1 is the last highlighted
            // character (129 in the example above).
            final int offset = Math.max(lineStart, digestStart);
            final int count = Math.min(lineEnd, digestEnd);
            box.left = lineData.getCharBounds().get(offset).left;
            box.right = lineData.getCharBounds().get(count - 1).right;
            box.top = getPosY() + this.topPadding;
            // Height is measured with linePaint, which applySettings gives the same text size as
            // textPaint.
            box.bottom = getPosY() + getTextHeight(linePaint) + this.topPadding;
            linePaint.setColor(color);
            canvas.drawRect(box, linePaint);

            if (!TextUtils.isEmpty(digest.getContent())) {// 画下划线
                canvas.drawLine(box.left, box.bottom, box.right, box.bottom, this.textPaint);
            }

            // The note icon appears only on the line where the digest ends, so a digest that spans
            // several lines gets a single icon; in the example above 140 > 130, so that line draws
            // none.
            if (digestEnd <= lineEnd && !TextUtils.isEmpty(digest.getContent())) {
                drawNoteIcon(canvas, box, digest);
            }
        }
        // Text is drawn last so that the highlight boxes stay behind the characters.
        setText(lineData.getText());
        drawChars(canvas, lineData.getCharBounds());
    }

    public SparseArray<Rect> measureChars(BookLineData lineData) {
        SparseArray<Rect> charArray = new SparseArray<>();
        char[] lineChars = lineData.getText().toCharArray();
        // An empty line yields an empty map, so drawDigests and drawChars draw no characters for
        // it.
        if (lineChars.length <= 0) {
            return charArray;
        }

        int startX = lineData.getPosition().x;
        int startY = lineData.getPosition().y;
        int mx = startX;
        int my = startY;

        for (int i = 0; i < lineChars.length; i++) {
            // Rectangles start at the line's position, advance by each character's width truncated
            // to int, and are keyed by chapter offset (lineData.start + i).
            int charWidth = (int) textPaint.measureText(lineChars, i, 1);

            charArray.put(lineData.start + i, new Rect(mx, my + topPadding, mx + charWidth, my + lineHeight + topPadding));

            mx += charWidth;
        }

        // Lines not flagged highlighted are justified by splitting the space left before the right
        // margin evenly across the gaps. With noteMarginLeft 20, content width 300 and mx 290
        // after 4 characters, letterSpace is 30 / 3 = 10, and the last character ends at 320. A
        // single character has no gap to widen.
        if (!lineData.isHighlighted() && charArray.size() >= 2) {
            float letterSpace = (getContentWidth() - mx + settings.noteMarginLeft) * 1.0f / (charArray.size() - 1) * 1.0f;

            for (int i = 1; i < charArray.size(); i++) {
                Rect rect = charArray.valueAt(i);
                // The compound assignment truncates each shifted edge back to int.
                rect.left += i * letterSpace;
                rect.right += i * letterSpace;
            }
        }
        return charArray;
    }

    public float getIndentWidth(boolean shouldIndent) {
        if (shouldIndent) {
            // The indent is the width of two ideographic spaces in the current text paint.
            return textPaint.measureText("\u3000\u3000");
        } else {
            return 0f;
        }
    }

    public Rect getBounds(BookLineData lineData) {
        // Spans from the line start to the right note margin and covers one full line height,
        // padding included.
        return new Rect(lineData.getPosition().x, lineData.getPosition().y,
                settings.screenWidth - settings.noteMarginRight, lineData.getPosition().y + getHeight());
    }

    public Paint getTextPaint() {
        return textPaint;
    }
}
