/*
 * Slides two pages vertically by the drag distance downPoint.y - currentPoint.y. setupTurn stores
 * which page sits above and which below, drawAnim clips and shifts each page into place, and
 * onAnimEnd clears both indices.
 */
package com.ixviro.novel.reader.pageanim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;

//上下平移
public class VerTranslationAnimController extends AbsVerGestureAnimController {
    private Integer topPageIndex;
    private Integer bottomPageIndex;
    private final Rect topRect = new Rect();
    private final Rect bottomRect = new Rect();

    VerTranslationAnimController(Context context) {
        super(context);
    }


    @Override
    protected void onAnimStart(boolean state) {
    }

    @Override
    protected void onAnimEnd(boolean isPrepared) {
        // Nulls the indices; drawAnim needs setupTurn to run again before it can draw.
        topPageIndex = null;
        bottomPageIndex = null;
    }

    @Override
    protected void drawAnim(Canvas canvas, boolean isScrollFinished, boolean isBounce, PageAnimController.PageCarver carver) {
        if (downPoint == null || currentPoint == null) return;
        if (topRect == null || bottomRect == null || canvas == null || carver == null) return;
        // With contentHeight = 800 and offset 200 while bouncing, top page rows 200–800 show at 0–600 and
        // bottom page rows 0–200 at 600–800.
        int offset = (int) (downPoint.y - currentPoint.y);
        if (isBounce) {
            topRect.set(0, offset, contentWidth, contentHeight);
            bottomRect.set(0, 0, contentWidth, offset);
        } else {
            // Not bouncing, a 200 px downward drag (offset -200, contentHeight 800) shifts the top
            // page down 200, and bottom page rows 600–800 appear at 0–200.
            topRect.set(0, 0, contentWidth, contentHeight - offset);
            bottomRect.set(0, contentHeight + offset, contentWidth, contentHeight);
        }
        canvas.save();
        // y 平移量
        if (isBounce) {
            canvas.translate(0, -offset);
        } else {
            canvas.translate(0, -offset);
        }
        // 区域切出
        canvas.clipRect(topRect);
        // 显示部分
        carver.drawPage(canvas, topPageIndex);
        // 归位
        canvas.restore();

        //下页
        canvas.save();
        // Places the bottom page directly above the top page when not bouncing, and directly below
        // it when bouncing.
        if (!isBounce) {
            canvas.translate(0, -(contentHeight + offset));
        } else {
            canvas.translate(0, contentHeight - offset);
        }
        canvas.clipRect(bottomRect);
        carver.drawPage(canvas, bottomPageIndex);
        canvas.restore();
        // Asks for another frame after every draw, so the pages keep tracking the touch point.
        carver.requestInvalidate();
    }

    @Override
    protected void setupTurn(boolean isCancel, int index, int secondaryIndex, float downX, float downY) {
        topPageIndex = index;
        bottomPageIndex = secondaryIndex;
    }


}
