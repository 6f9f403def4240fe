package com.ixviro.liblist

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * A thin line below each row of a vertical list, except below the last row. In a
 * [RefreshRecyclerView] the header and footer rows get no line.
 *
 * @param inset whether the line starts 16dp in from the left edge instead of at the edge.
 */
class DividerItemDecoration(context: Context?, inset: Boolean = true) : RecyclerView.ItemDecoration() {

    // A null context (a detached fragment's) falls back to a density of 1.
    private val density = context?.resources?.displayMetrics?.density ?: 1f
    private val dividerHeight = max(1, (density * 0.5f).roundToInt())
    private val insetLeft = if (inset) (16 * density).roundToInt() else 0
    private val paint = Paint().apply { color = 0xFFE5E5E5.toInt() }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(view, parent)) {
            outRect.set(0, 0, 0, dividerHeight)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = (parent.paddingLeft + insetLeft).toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) {
                continue
            }
            val params = child.layoutParams as RecyclerView.LayoutParams
            // translationY keeps the line with its row while the row is animated.
            val top = child.bottom + params.bottomMargin + child.translationY
            c.drawRect(left, top, right, top + dividerHeight, paint)
        }
    }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val adapter = parent.adapter ?: return false
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position >= adapter.itemCount - 1) {
            return false
        }
        return adapter !is RefreshRecycleAdapter || adapter.transPosition(position) >= 0
    }
}
