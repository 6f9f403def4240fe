package com.ixviro.liblist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a horizontal list: every item gets [spacePx] on its left and the last item also on
 * its right, so the gaps between items and at both ends are all [spacePx] wide.
 */
class HorListItemDecoration(private val spacePx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(spacePx, 0, if (position == last) spacePx else 0, 0)
    }
}
