package com.ixviro.library.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Holds the ViewPager page indicator views.
 */
public class ViewpagerIndicator {

    /**
     * A page indicator view for a ViewPager. Static, so a layout can inflate it by the name
     * com.ixviro.library.indicator.ViewpagerIndicator$CirclePageIndicator.
     */
    public static class CirclePageIndicator extends View {

        public CirclePageIndicator(Context context) {
            super(context);
        }

        public CirclePageIndicator(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
