/*
 * Drop-down popup with three sort choices that reports the chosen one as a string key: rank, date
 * or title. The constructor inflates pop_sort and attaches a handler to each choice. showAtAnchor
 * sets the listener and shows the popup below the anchor at its start edge. Each tap reports the
 * key and then dismisses the popup.
 */
package com.ixviro.bgm.ui.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.ixviro.bgm.R

class SortPopupWindow : PopupWindow {
    private val contentView: View
    var listener: OnSortListener? = null;

    constructor(context: Context) : super(context) {
        // Needs an Activity context; the cast throws for any other.
        contentView = (context as Activity).layoutInflater.inflate(R.layout.pop_sort, null)
        setContentView(contentView)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true
        setupClickListeners()
    }

    private fun setupClickListeners() {
        val sortRank = contentView.findViewById<View>(R.id.sortRank)
        sortRank.setOnClickListener {
            listener?.onSortSelected("rank")
            dismiss()
        }

        val sortDate = contentView.findViewById<View>(R.id.sortDate)
        sortDate.setOnClickListener {
            listener?.onSortSelected("date")
            dismiss()
        }

        // The sortName view reports the key "title", so listeners must compare against that
        // string.
        val sortName = contentView.findViewById<View>(R.id.sortName)
        sortName.setOnClickListener {
            listener?.onSortSelected("title")
            dismiss()
        }
    }

    /**
     * Each call replaces the stored listener. Passing null means a later tap only closes the
     * popup.
     */
    fun showAtAnchor(anchor: View?, listener: OnSortListener?) {
        this.listener = listener
        super.showAsDropDown(anchor, 0, 0, Gravity.START)
    }

    interface OnSortListener {
        fun onSortSelected(key: String)
    }
}
