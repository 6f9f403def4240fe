/*
 * Draws a gray number centred in its bounds, with its text size set to a quarter of the shorter
 * side. Once a progress of 0 or more is set, a smaller percentage line appears below the number.
 * setNumber and setProgress both redraw through invalidateSelf, and alpha and the colour filter
 * apply to both paints.
 */
package com.ixviro.comic.ui.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Placeholder of a page while it loads: the page number in the middle and, once loading reports
 * progress, the percentage under it.
 */
public class IntegerDrawable extends Drawable {

    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int number;
    /**
     * -1 means no progress has been reported yet; any negative value hides the percentage line.
     */
    private int progress = -1;

    public IntegerDrawable(int number) {
        this.number = number;
        numberPaint.setColor(Color.GRAY);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        progressPaint.setColor(Color.GRAY);
        progressPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNumber(int number) {
        this.number = number;
        invalidateSelf();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // For example, 400x600 bounds give a size of 100, so the number is drawn at 100 px and the
        // percentage at 33.3 px, 50 px below the centre. Empty bounds fall back to 48.
        float size = Math.min(bounds.width(), bounds.height()) / 4f;
        if (size <= 0) size = 48f;
        numberPaint.setTextSize(size);
        progressPaint.setTextSize(size / 3f);
        float x = bounds.exactCenterX();
        float y = bounds.exactCenterY();
        // drawText takes y as the baseline, so the number sits just above the vertical centre.
        canvas.drawText(String.valueOf(number), x, y, numberPaint);
        if (progress >= 0) {
            canvas.drawText(progress + "%", x, y + size / 2f, progressPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        numberPaint.setAlpha(alpha);
        progressPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        numberPaint.setColorFilter(colorFilter);
        progressPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
