/*
 * Wraps one scrollable child inside a ViewPager2 and decides, gesture by gesture, whether the
 * pager may steal touches from that child. On each intercepted event it finds the nearest
 * ViewPager2 ancestor and reads its orientation. On DOWN it blocks interception. On MOVE past the
 * touch slop it allows interception for cross-axis drags, or for along-axis drags the child cannot
 * continue. It never consumes touches itself, so startX and startY from the last DOWN are the only
 * state carried between events.
 */
package com.ixviro.liblist

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context) {
        // Both constructors set the slop in their bodies, which run after the touchSlop = 0
        // initializer, so the system value wins.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private var touchSlop = 0
    private var startX = 0f
    private var startY = 0f

    private val parentViewPager: ViewPager2?
        get() {
            // Walks up the ancestors and stops at the first ViewPager2, returning null when none
            // exists.
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    /**
     * Only the first child is consulted; any other children are ignored.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private fun canScrollInOrientation(@ViewPager2.Orientation orientation: Int, delta: Float): Boolean {
        // The content direction is opposite the finger's: a drag of dx = -30 gives direction 1,
        // asking whether the child can scroll further right.
        val direction = -delta.sign.toInt()

        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleTouch(e: MotionEvent) {
        val parentViewPager = this.parentViewPager ?: return

        @ViewPager2.Orientation val orientation = parentViewPager.orientation

        // Early return if child can't scroll in same direction as parent
        if (!canScrollInOrientation(orientation, -1f) && !canScrollInOrientation(orientation, 1f)) {
            return
        }

        if (e.action == MotionEvent.ACTION_DOWN) {
            startX = e.x
            startY = e.y
            // Blocking at DOWN stops the pager from claiming the gesture before MOVE has enough
            // distance to decide.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - startX
            val dy = e.y - startY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // Halve the movement along the pager's orientation before comparing with the touch slop
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            // With a horizontal pager, dx = 40 and dy = 30 give 20 and 30, so a horizontal drag
            // must exceed twice the vertical one to count as along the pager.
            val scaledDy = dy.absoluteValue * if (isVpHorizontal.not()) .5f else 1f

            // Below the slop nothing changes, so the block set at DOWN still holds.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // True when the dominant scaled axis differs from the pager's axis; the 20 versus
                // 30 example above lands here as cross-axis.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canScrollInOrientation(orientation, if (isVpHorizontal) dx else dy)) {
                        // Child can scroll, disallow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouch(e)
        // Always returns the FrameLayout default, so this view only adjusts its ancestors'
        // interception.
        return super.onInterceptTouchEvent(e)
    }
}
