/*
 * Builds ObjectAnimators that briefly jiggle a View and returns them without starting them, so the
 * caller must call start(). shake combines uniform scaling with alternating rotation over 1000 ms.
 * shakeHorizontally slides the view left and right over 500 ms. Keyframe fractions run from 0 to 1
 * of the duration. Every track starts and ends at scale 1, rotation 0 or translation 0, so the
 * view finishes at those absolute values.
 */
package com.ixviro.libarch.utils

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

object AnimationUtils {

    private fun createShakeAnimator(view: View, shakeFactor: Float): ObjectAnimator {
        // X and Y share the same keyframes, so the view scales evenly. It squeezes to 90% for the
        // first 20% of the run, holds 110% from 30% to 90%, and then returns to 100%.
        val pvhScaleX = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1.0f),
            Keyframe.ofFloat(.10f, 0.9f),
            Keyframe.ofFloat(.20f, 0.9f),
            Keyframe.ofFloat(.30f, 1.1f),
            Keyframe.ofFloat(.40f, 1.1f),
            Keyframe.ofFloat(.50f, 1.1f),
            Keyframe.ofFloat(.60f, 1.1f),
            Keyframe.ofFloat(.70f, 1.1f),
            Keyframe.ofFloat(.80f, 1.1f),
            Keyframe.ofFloat(.90f, 1.1f),
            Keyframe.ofFloat(1.0f, 1.0f))
        val pvhScaleY = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1.0f),
            Keyframe.ofFloat(.10f, 0.9f),
            Keyframe.ofFloat(.20f, 0.9f),
            Keyframe.ofFloat(.30f, 1.1f),
            Keyframe.ofFloat(.40f, 1.1f),
            Keyframe.ofFloat(.50f, 1.1f),
            Keyframe.ofFloat(.60f, 1.1f),
            Keyframe.ofFloat(.70f, 1.1f),
            Keyframe.ofFloat(.80f, 1.1f),
            Keyframe.ofFloat(.90f, 1.1f),
            Keyframe.ofFloat(1.0f, 1.0f))
        // Rotation is in degrees and is multiplied by shakeFactor, so a factor of 1 swings between
        // -3 and +3 degrees and a factor of 2 between -6 and +6. The 10% and 20% keyframes are
        // both negative, so the first tilt holds before the sign starts alternating.
        val pvhRotate = PropertyValuesHolder.ofKeyframe(
            View.ROTATION,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(.10f, -3f * shakeFactor),
            Keyframe.ofFloat(.20f, -3f * shakeFactor),
            Keyframe.ofFloat(.30f, 3f * shakeFactor),
            Keyframe.ofFloat(.40f, -3f * shakeFactor),
            Keyframe.ofFloat(.50f, 3f * shakeFactor),
            Keyframe.ofFloat(.60f, -3f * shakeFactor),
            Keyframe.ofFloat(.70f, 3f * shakeFactor),
            Keyframe.ofFloat(.80f, -3f * shakeFactor),
            Keyframe.ofFloat(.90f, 3f * shakeFactor),
            Keyframe.ofFloat(1.0f, 0f))
        return ObjectAnimator.ofPropertyValuesHolder(view, pvhScaleX, pvhScaleY, pvhRotate)
            .setDuration(1000)
    }

    fun shakeHorizontally(view: View): ObjectAnimator {
        // The offsets are ±4 pixels and flip sign every 0.16 of the run, from 0.10 through 0.90,
        // which is 80 ms per swing at the 500 ms duration.
        val pvhTranslateX = PropertyValuesHolder.ofKeyframe(
            View.TRANSLATION_X,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(.10f, -4f),
            Keyframe.ofFloat(.26f, 4f),
            Keyframe.ofFloat(.42f, -4f),
            Keyframe.ofFloat(.58f, 4f),
            Keyframe.ofFloat(.74f, -4f),
            Keyframe.ofFloat(.90f, 4f),
            Keyframe.ofFloat(1f, 0f))
        return ObjectAnimator.ofPropertyValuesHolder(view, pvhTranslateX)
            .setDuration(500)
    }

    fun shake(view: View): ObjectAnimator {
        // A factor of 1 keeps the rotation within ±3 degrees over the fixed 1000 ms duration.
        return createShakeAnimator(view, 1f)
    }
}
