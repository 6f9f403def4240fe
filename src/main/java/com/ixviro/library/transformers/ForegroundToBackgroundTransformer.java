/*
 * Scales each page about its center and slides it sideways. Pages right of center start from 1f
 * and pages left of it from |1 + position|, each passed through the inherited min helper with
 * 0.5f. Left-hand pages shift a quarter as far.
 */
package com.ixviro.library.transformers;

import android.view.View;

/**
 * 前景到后景的效果（栈效果）
 */
public class ForegroundToBackgroundTransformer extends BaseTransformer {
    @Override
    protected void onTransform(View view, float position) {
        final float height = view.getHeight();
        final float width = view.getWidth();
        final float scale = min(position > 0 ? 1f : Math.abs(1f + position), 0.5f);

        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setPivotX(width * 0.5f);
        view.setPivotY(height * 0.5f);
        view.setTranslationX(position > 0 ? width * position : -width * position * 0.25f);
    }

}
