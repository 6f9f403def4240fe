package com.ixviro.library.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Base of the page transformers in this package. Subclasses implement {@link #onTransform}.
 */
public abstract class BaseTransformer implements ViewPager.PageTransformer {

    /**
     * Sets the page's properties for its position.
     *
     * @param view     the page
     * @param position the page's position relative to the centre: 0 is the current page, -1 one
     *                 page to the left, 1 one page to the right
     */
    protected abstract void onTransform(View view, float position);

    @Override
    public void transformPage(View page, float position) {
        onTransform(page, position);
    }

    /**
     * Returns value, but never less than min: min(0.3f, 0.5f) is 0.5f and min(0.8f, 0.5f) is 0.8f.
     */
    protected static float min(float value, float min) {
        return value < min ? min : value;
    }
}
