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
    protected void l(boolean state) {
    }

    @Override
    protected void k(boolean isPrepared) {
        topPageIndex = null;
        bottomPageIndex = null;
    }

    @Override
    protected void m(Canvas canvas, boolean isScrollFinished, boolean isBounce, PageAnimController.PageCarver carver) {
        if (u == null || t == null) return;
        if (topRect == null || bottomRect == null || canvas == null || carver == null) return;
        // With s = 800 and offset 200 while bouncing, top page rows 200–800 show at 0–600 and
        // bottom page rows 0–200 at 600–800.
        int offset = (int) (u.y - t.y);
        if (isBounce) {
            topRect.set(0, offset, r, s);
            bottomRect.set(0, 0, r, offset);
        } else {
            // With offset -200, the top page moves down 200 and bottom page rows 600–800 show at
            // 0–200.
            topRect.set(0, 0, r, s - offset);
            bottomRect.set(0, s + offset, r, s);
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
        carver.d(canvas, topPageIndex);
        // 归位
        canvas.restore();

        //下页
        canvas.save();
        if (!isBounce) {
            canvas.translate(0, -(s + offset));
        } else {
            canvas.translate(0, s - offset);
        }
        canvas.clipRect(bottomRect);
        carver.d(canvas, bottomPageIndex);
        canvas.restore();
        carver.f();
    }

    @Override
    protected void o(boolean isCancel, int index, int secondaryIndex, float downX, float downY) {
        topPageIndex = index;
        bottomPageIndex = secondaryIndex;
    }


}
