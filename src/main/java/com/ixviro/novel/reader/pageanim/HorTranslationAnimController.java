package com.ixviro.novel.reader.pageanim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.widget.Scroller;

import com.ixviro.novel.R;

/**
 * Horizontal translation page-turn animation controller that is driven by gesture.
 */
public class HorTranslationAnimController extends AbsHorGestureAnimController {

    private final GradientDrawable shadowDrawable;
    private final Rect currentRect;
    private final Rect nextRect;
    private final int shadowWidth;
    private Integer currentPageIndex;
    private Integer nextPageIndex;

    HorTranslationAnimController(Context context) {
        super(context);
        shadowDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0x80111111, 0x111111});
        currentRect = new Rect();
        nextRect = new Rect();
        this.shadowWidth = context.getResources().getDimensionPixelSize(R.dimen.hor_trans_anim_shadow_width);
    }

    @Override
    protected void onAnimEnd(boolean forward) {
        currentPageIndex = null;
        nextPageIndex = null;
    }

    @Override
    protected void onAnimStart(boolean forward) {
    }

    @Override
    protected void setupTurn(boolean direction, int fromIndex, int toIndex, float touchedX, float
            touchedY) {
        currentPageIndex = fromIndex;
        nextPageIndex = toIndex;
    }

    @Override
    protected void drawAnim(Canvas canvas, boolean forward, boolean direction, PageCarver
            pageCarver) {
        if (downPoint != null && currentPoint != null && currentRect != null && nextRect != null
                && canvas != null && pageCarver != null) {
            // Positive when the finger has moved left of downPoint.
            final int deltaX = (int) (downPoint.x - currentPoint.x);
            // Total scroll offset of the current page and the next page.
            final int totalOffsetX;
            // Forward: the current page slides left and the next page is revealed in place from
            // the right. Example: width 1000 and deltaX 300 draw the current page's 300..1000 at
            // 0..700, and the next page's 700..1000 where it stands.
            if (direction) {
                currentRect.set(deltaX, 0, contentWidth, contentHeight);
                totalOffsetX = contentWidth - deltaX;
                nextRect.set(totalOffsetX, 0, contentWidth, contentHeight);
            } else {
                currentRect.set(-deltaX, 0, contentWidth, contentHeight);
                totalOffsetX = contentWidth + deltaX;
                nextRect.set(totalOffsetX, 0, contentWidth, contentHeight);
            }
            // Draw the turning effect.
            canvas.save();
            if (direction) {
                canvas.translate(-deltaX, 0);
            }
            canvas.clipRect(currentRect);
            pageCarver.drawPage(canvas, currentPageIndex);
            canvas.restore();
            canvas.save();
            if (!direction) {
                canvas.translate(-(contentWidth + deltaX), 0);
            }
            canvas.clipRect(nextRect);
            pageCarver.drawPage(canvas, nextPageIndex);
            canvas.restore();
            canvas.save();
            // The shadow starts at the moving edge between the two pages.
            final int shadowLeft;
            if (direction) {
                shadowLeft = totalOffsetX;
            } else {
                shadowLeft = -deltaX;
            }
            if (shadowDrawable != null) {
                shadowDrawable.setBounds(shadowLeft, 0, shadowLeft + shadowWidth, contentHeight);
                shadowDrawable.draw(canvas);
            }
            canvas.restore();
            // Instructs the view to redraw.
            pageCarver.requestInvalidate();
        }
    }

    @Override
    protected void startScroll(Scroller scroller, boolean direction, boolean forward, PageCarver
            pageCarver) {
        super.startScroll(scroller, direction, forward, pageCarver);

        // Only these two cases shift the end point; the others keep the end set by the base class.
        if (forward) {
            if (!direction)
                // When scrolling forward but in the backward direction, offset the x ordinate of
                // the ending point by shadowWidth to integrate the shadow into the animation.
                scroller.setFinalX(scroller.getFinalX() - shadowWidth);
        } else {
            if (direction) {
                // When scrolling backward but in the forward direction, offset the x ordinate of
                // the ending point by shadowWidth to integrate the shadow into the animation.
                scroller.setFinalX(scroller.getFinalX() - shadowWidth);
            }
        }
    }
}
