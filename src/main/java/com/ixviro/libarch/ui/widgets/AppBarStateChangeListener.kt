/*
 * Turns AppBarLayout offset callbacks into EXPANDED, COLLAPSED or IDLE states. It remembers the
 * last state, so subclasses hear EXPANDED and COLLAPSED once each time they are entered, but hear
 * IDLE on every offset in between.
 */
package com.ixviro.libarch.ui.widgets

import com.google.android.material.appbar.AppBarLayout

/**
 * 监听AppBar状态改变事件
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // This is the fraction collapsed: an offset of -150 with a range of 300 gives 0.5. A
        // totalScrollRange of 0 at offset 0 makes it NaN.
        val percent = Math.abs(verticalOffset) * 1.0f / appBarLayout.totalScrollRange
        if (verticalOffset == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED, percent)
            }
            currentState = State.EXPANDED
        } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED, percent)
            }
            currentState = State.COLLAPSED
        } else {
            // IDLE is reported on each intermediate offset, not only when the state is first
            // entered.
            onStateChanged(appBarLayout, State.IDLE, percent)
            currentState = State.IDLE
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State, percent: Float)
}
