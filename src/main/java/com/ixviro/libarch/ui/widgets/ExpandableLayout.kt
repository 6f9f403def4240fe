/*
 * A frame that limits a text child to a set number of lines and toggles between collapsed and
 * expanded on each click. onFinishInflate finds the child and mask views by id. onMeasure measures
 * the text at full length and hides the mask when the text fits within collapsedTextLine lines.
 * Otherwise, while collapsed, it measures again with the line limit applied.
 */
package com.ixviro.libarch.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ixviro.libarch.R

/**
 * 可折叠控件
 */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(
        context,
        attrs,
        defStyleAttr
    ) {

    var childLayout: View? = null
    var maskLayout: View? = null

    var collapsed = true
    var collapsedHeight = 100
    var collapsedTextLine = 5
    /**
     * These hold the full-text height and the applied height, both recorded from the last measure
     * of a text child longer than the line limit.
     */
    var expandHeight = 0
    var collapsedTextHeight = 0

    override fun onFinishInflate() {
        super.onFinishInflate()
        childLayout = findViewById(R.id.expandable_layout)
        maskLayout = findViewById(R.id.expandable_mask)
        setOnClickListener {
            // A click flips the state and requests a new layout, so onMeasure applies or removes
            // the line limit.
            collapsed = !collapsed
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        childLayout?.let {
            if (visibility != View.GONE) {
                if (it is TextView) {
                    // Clearing the limit first lets lineCount report the full number of lines.
                    it.maxLines = Integer.MAX_VALUE
                    super.onMeasure(
                        widthMeasureSpec,
                        heightMeasureSpec
                    )
                    // With the default limit, text of five lines or fewer is shown whole and the
                    // mask stays hidden, whatever collapsed says.
                    if (it.lineCount <= collapsedTextLine) {
                        maskLayout?.visibility = View.GONE
                        return
                    }
                    expandHeight = measuredHeight
                    if (collapsed) {
                        it.maxLines = collapsedTextLine
                        maskLayout?.visibility = View.VISIBLE
                    } else {
                        maskLayout?.visibility = View.GONE
                    }
                    // This second measure applies the new maxLines; when expanded it repeats the
                    // first measure.
                    super.onMeasure(
                        widthMeasureSpec,
                        heightMeasureSpec
                    )
                    collapsedTextHeight = measuredHeight
                } else {
                    super.onMeasure(
                        widthMeasureSpec,
                        heightMeasureSpec
                    )
                }
                return
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setText(text: CharSequence?) {
        childLayout?.let {
            if (it is TextView) {
                it.text = text
            }
        }
    }
}
