/*
 * Maps animation progress through sin(input·π/2), decelerating: 0→0, 0.5→0.707, 1→1.
 */
package com.ixviro.novel.reader.utils;

import android.view.animation.Interpolator;

public class RoundInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        return (float) Math.sin(input * 3.1415927F / 2.0F);
    }
}
