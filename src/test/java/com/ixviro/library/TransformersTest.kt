/*
 * Applies two page transformers to a 1000x500 view and checks scale, pivot and translation at
 * fixed positions.
 */
package com.ixviro.library

import android.view.View
import com.ixviro.library.transformers.ForegroundToBackgroundTransformer
import com.ixviro.library.transformers.ScaleInOutTransformer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TransformersTest {

    private val page = View(RuntimeEnvironment.getApplication()).apply { layout(0, 0, 1000, 500) }

    @Test
    fun pagesShrinkTowardTheirOuterEdge() {
        ScaleInOutTransformer().transformPage(page, -0.25f)
        // At position -0.25 the page scales to 0.75 and pivots on its left edge, 0.
        assertEquals(0.75f, page.scaleX, 0.001f)
        assertEquals(0f, page.pivotX, 0.001f)
        ScaleInOutTransformer().transformPage(page, 0.25f)
        // At +0.25 the pivot moves to the right edge, 1000.
        assertEquals(1000f, page.pivotX, 0.001f)
    }

    @Test
    fun stackedPagesNeverShrinkBelowHalf() {
        ForegroundToBackgroundTransformer().transformPage(page, -0.8f)
        // At -0.8 the scale stops at 0.5 instead of shrinking further.
        assertEquals(0.5f, page.scaleX, 0.001f)
        ForegroundToBackgroundTransformer().transformPage(page, -0.4f)
        assertEquals(0.6f, page.scaleX, 0.001f)
        // At -0.4 the scale is 0.6 and the page is shifted 100 to the right.
        assertEquals(100f, page.translationX, 0.001f)
    }
}
