/*
 * A FrameLayout that watches touches without ever consuming them. Once a move passes the touch
 * slop mostly along its orientation, it asks its parents to stop intercepting, so the children
 * keep the gesture. On up or cancel it lets the parents intercept again. After init the
 * orientation is VERTICAL.
 */
package com.ixviro.pandora.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * Collection 纵向滚动和viewpager横向滚动冲突
 *
 */
class FixDragLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Where the finger went down; each ACTION_MOVE measures its distance from this point.
     */
    private var downX = 0f
    private var downY = 0f
    private val touchSlop: Int
    /**
     * Once true, it stays true until the next down, up or cancel, so the slop check below is
     * skipped for the rest of the gesture.
     */
    private var dragging = false

    val HORIZONTAL:Int
    val VERTICAL:Int

    /**
     * Orientation of scrolling.
     */
    private var orientation: Int

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        HORIZONTAL =0
        VERTICAL = 1
        orientation= HORIZONTAL
        orientation=VERTICAL

    }

    /**
     * The result always comes from super, so this view never claims the gesture itself; it only
     * switches the parents' interception on and off.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_UP -> {
                dragging = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: with touchSlop 8 and VERTICAL, a move of diffY 20 and diffX 5 sets
                // dragging, while diffY 20 and diffX 25 does not.
                if (!dragging) {
                    val diffX = Math.abs(ev.x - downX)
                    val diffY = Math.abs(ev.y - downY)
                    when (orientation) {
                        HORIZONTAL ->
                            dragging = diffX > touchSlop && diffX > diffY
                        VERTICAL ->
                            dragging = diffY > touchSlop && diffY > diffX
                    }
                }
                // This runs on every move, even when dragging is false, so the parents may still
                // intercept until a drag along the orientation is seen.
                parent.requestDisallowInterceptTouchEvent(dragging)
            }
            MotionEvent.ACTION_CANCEL -> {
                dragging = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
