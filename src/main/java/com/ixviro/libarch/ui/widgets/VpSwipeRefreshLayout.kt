/*
 * Tracks each gesture from its down event. Once a horizontal move passes the touch slop and
 * outweighs the vertical one, the layout declines to intercept for the rest of that gesture, so
 * the child keeps it. Every other event goes to SwipeRefreshLayout's own pull-to-refresh check.
 */
package com.ixviro.libarch.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * A SwipeRefreshLayout that leaves sideways drags to the pager inside it.
 */
class VpSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var dragging = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Once a gesture is judged sideways, later moves skip the refresh logic until up
                // or cancel clears the flag.
                if (dragging) return false
                val dx = abs(ev.x - startX)
                if (dx > touchSlop && dx > abs(ev.y - startY)) {
                    dragging = true
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return super.onInterceptTouchEvent(ev)
    }
}
