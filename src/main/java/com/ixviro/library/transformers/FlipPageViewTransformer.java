/*
 * Turns a ViewPager swipe into a flip. Every page is pinned to the pager's visible left edge, and
 * only the page nearest the center is shown. That page is scaled and rotated about Y using
 * absPosition = 1 - |position|, which onTransform works out once and passes to both the size and
 * the rotation steps.
 */
package com.ixviro.library.transformers;

import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 翻转
 */
public class FlipPageViewTransformer extends BaseTransformer {


    private void setRotation(View view, float position, float absPosition) {
        //页面位于右侧
        if (position > 0) {
            // Position 0.3 gives absPosition 0.7 and rotationY -306, while -0.3 gives +306. At 0
            // the value is 360, a full turn that leaves the page facing forward.
            view.setRotationY(-180 * (absPosition + 1));
        } else {
            //页面位于当前或左侧
            view.setRotationY(180 * (absPosition + 1));
        }

    }

    private void setSize(View view, float position, float absPosition) {
        //位置为0或1的页面保持原大小，其余页面按absPosition缩放
        view.setScaleX(position != 0.0f && position != 1.0f ? absPosition : 1f);
        view.setScaleY(position == 0.0f || position == 1.0f ? 1f : absPosition);
    }

    private void setTranslation(View view) {
        //左右界面对齐
        view.setTranslationX(((ViewPager) view.getParent()).getScrollX() - view.getLeft());
    }

    private void setVisibility(View view, float position) {
        //一次只显示一个
        if (position < 0.5 && position > -0.5) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onTransform(View view, float position) {
        float absPosition = 1.0f - Math.abs(position);
        //视角距离
        if (Build.VERSION.SDK_INT >= 13) {

            view.setCameraDistance(12000f);
        }
        setVisibility(view, position);
        setTranslation(view);
        setSize(view, position, absPosition);
        setRotation(view, position, absPosition);
    }
}
