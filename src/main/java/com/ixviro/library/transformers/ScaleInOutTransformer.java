/*
 * Shrinks pages linearly as they leave the center. The pivot is the left edge for negative
 * positions and the right edge otherwise, so position ±0.5 gives scale 0.5.
 */
package com.ixviro.library.transformers;

import android.view.View;

/**
 * 缩放
 */
public class ScaleInOutTransformer extends BaseTransformer {


    @Override
    protected void onTransform(View view, float position) {
        view.setPivotX(position < 0 ? 0 : view.getWidth());
        view.setPivotY(view.getHeight() / 2.0f);
        float scale = position < 0 ? position + 1.0f : (1.0f - position);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
