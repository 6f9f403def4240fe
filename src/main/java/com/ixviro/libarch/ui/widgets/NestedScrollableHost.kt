/*
 * Wraps a scrollable child inside a ViewPager2 so that drags along the pager's axis go to the
 * child while it can still scroll that way. On each intercepted event it finds the nearest
 * ancestor ViewPager2 and records the down position. On moves past the touch slop it uses
 * requestDisallowInterceptTouchEvent to keep the gesture or release it to the pager.
 */
package com.ixviro.libarch.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * 用于解决Viewpager嵌套同方向时的滑动冲突
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var startX = 0f
    private var startY = 0f

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private fun canScrollInOrientation(orientation: Int, delta: Float): Boolean {
        // The drag delta's sign is inverted into a scroll direction: a positive dx, from a finger
        // moving right, checks scrolling with direction -1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> getChild()?.canScrollHorizontally(direction) ?: false
            1 -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleTouchEvent(e: MotionEvent) {
        val pager = getParentViewPager() ?: return
        val orientation = pager.orientation

        // 检查子布局是否可以在 ViewPager 的方向上滚动. 如果不能, 就不需要特殊处理
        if (!canScrollInOrientation(orientation, -1f) && !canScrollInOrientation(
                orientation, 1f
            )
        ) {
            // A child that cannot scroll either way along the pager's axis leaves the gesture to
            // the pager untouched.
            return
        }

        if (e.action == MotionEvent.ACTION_DOWN) {
            startX = e.x
            startY = e.y

            // 如果子布局可以滚动, 则禁止父布局拦截事件
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - startX
            val dy = e.y - startY

            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // 计算拖拽方向
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            // Movement along the pager's axis is halved, so a cross-axis drag wins unless the
            // along-axis movement is more than twice as large. On a horizontal pager, dx 40 and dy
            // 30 give 20 against 30, which is treated as perpendicular, so the parent may
            // intercept.
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            // Moves within the touch slop make no decision and leave the state that was set on
            // down.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // 拖动方向与 ViewPager 方向垂直，允许父布局拦截
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // view 可以在拖动方向上滑动，禁止父类拦截其滑动
                    if (canScrollInOrientation(orientation, if (isVpHorizontal) dx else dy)) {
                        // Along the pager's axis, the child keeps the gesture only while it can
                        // scroll in the drag direction; at its edge the pager takes over.
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    private fun getChild(): View? {
        return if (childCount > 0) getChildAt(0) else null
    }

    private fun getParentViewPager(): ViewPager2? {
        // Walks up the parents until it finds a ViewPager2 or a parent that is not a View,
        // returning null if no pager is found.
        var v: View? = parent as? View
        // 向上查找最近的 ViewPager2
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        /**
         * 仅仅是负责处理父与子的嵌套滚动事件，而不依赖子集的View是什么，
         * 只要是滚动组件，都能被处理到
         */
        handleTouchEvent(e)
        // Returns FrameLayout's default result; handleTouchEvent only changes what the ancestors
        // may intercept.
        return super.onInterceptTouchEvent(e)
    }
}
