/*
 * Each addTag makes a padded TextView child whose click calls the current listener with its text.
 * onMeasure and onLayout walk the children with the same wrapping rule, so the laid-out positions
 * match the measured size. spacing, 8 dp, is both the gap between tags in a row and the gap
 * between rows.
 */
package com.ixviro.libarch.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.ixviro.libarch.R
import com.ixviro.libarch.utils.BitmapUtils

/**
 * Tags laid out left to right, wrapping to a new row at the right edge; a tap reports the tag.
 */
class TagGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    fun interface OnTagListener {
        fun onTagClick(tag: String)
    }

    private val spacing = BitmapUtils.dpToPx(8)
    private var listener: OnTagListener? = null

    fun setOnTagListener(listener: OnTagListener) {
        this.listener = listener
    }

    fun addTag(tag: String) {
        val view = TextView(context)
        view.text = tag
        view.setBackgroundResource(R.drawable.libarch_tag_background)
        view.setPadding(spacing, spacing / 2, spacing, spacing / 2)
        // The listener is looked up at click time, so one set after the tags were added still
        // receives their clicks.
        view.setOnClickListener { listener?.onTagClick(tag) }
        addView(view)
    }

    fun removeAllTags() {
        removeAllViews()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        var width = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // The x > 0 test puts a tag wider than the row on a row of its own instead of wrapping
            // before it. Example: maxWidth 300 and tags 120 and 200 wide; the second would start
            // at x = 128, and 328 > 300, so it moves down to y = first row height + 8.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            x += child.measuredWidth + spacing
            // Subtracting spacing drops the gap after the row's last tag, so width is the widest
            // row's real extent.
            width = maxOf(width, x - spacing)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // resolveSize keeps the size within the parent's limits; the height adds rowHeight because
        // the loop never folds the last row into y.
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(y + rowHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            child.layout(paddingLeft + x, paddingTop + y, paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
            x += child.measuredWidth + spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
