package com.ixviro.liblist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a grid of history items broken up by full-width rows such as day headers. Grid
 * cells get [space] below them and are spread so the gaps between columns and at both edges are
 * all [space] wide; full-width rows get no spacing.
 */
class HistoryItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        val params = view.layoutParams as GridLayoutManager.LayoutParams
        val spanCount = manager.spanCount
        if (params.spanSize >= spanCount) {
            return
        }
        // For 3 columns and a space of 12: left/right are 12/4, 8/8 and 4/12.
        val column = params.spanIndex
        outRect.left = space - column * space / spanCount
        outRect.right = (column + 1) * space / spanCount
        outRect.bottom = space
    }
}
