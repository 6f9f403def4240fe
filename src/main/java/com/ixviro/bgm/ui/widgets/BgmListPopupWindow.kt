/*
 * Drop-down popup that lists BgmTabBean tabs and reports the key and name of the chosen tab. The
 * constructor inflates the layout and connects the inner TabAdapter to a RecyclerView. setData
 * then fills the tabs list that the adapter reads, and showAtAnchor stores the listener before
 * showing the popup. Tapping a row notifies the listener and closes the popup.
 */
package com.ixviro.bgm.ui.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.annotation.IntRange
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixviro.bgm.R
import com.ixviro.bgm.model.bean.BgmTabBean

/**
 * itemGrid sets the column count: 1 gives a vertical list, and 2 or 3 gives a grid with that many
 * columns.
 */
class BgmListPopupWindow(context: Context, @IntRange(from = 1, to = 3) val itemGrid: Int = 1) : PopupWindow(context) {
    private val contentView: View;

    var tabs = ArrayList<BgmTabBean>()
    var tabAdapter = TabAdapter()
    var listener: OnKeyListener? = null;
    val context: Context

    init {
        this.context = context
        // The context must be an Activity; any other Context makes this cast throw.
        contentView = (context as Activity).layoutInflater.inflate(R.layout.pop_bgm_list, null)
        setContentView(contentView)
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
        // Outside-touchable plus focusable lets a tap elsewhere close the popup, and key events
        // such as Back go to the popup while it is shown.
        setOutsideTouchable(true)
        isFocusable = true
        setupTabList()
    }

    private fun setupTabList() {
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.tabList)
        recyclerView.adapter = tabAdapter
        // Any value other than 1 goes to GridLayoutManager. For example, itemGrid = 3 lays the
        // tabs out three to a row.
        if (itemGrid == 1) {
            recyclerView.layoutManager = LinearLayoutManager(context)
        } else {
            recyclerView.layoutManager = GridLayoutManager(context, itemGrid)
        }
    }

    /**
     * Replaces the tabs in place and redraws every row. It works whether the popup is showing or
     * not.
     */
    fun setData(data: List<BgmTabBean>) {
        tabs.clear()
        tabs.addAll(data)
        tabAdapter.notifyDataSetChanged()
    }

    /**
     * Each call replaces the previous listener, so passing null makes later taps only dismiss the
     * popup.
     */
    fun showAtAnchor(anchor: View?, listener: OnKeyListener?) {
        this.listener = listener
        super.showAsDropDown(anchor, 0, 0, Gravity.START)
    }

    interface OnKeyListener {
        fun onItemSelected(key: String, name: String)
    }

    inner class TabAdapter : RecyclerView.Adapter<TabAdapter.TabViewHolder>() {

        override fun getItemCount(): Int {
            return tabs.size
        }


        override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
            val item = tabs[position]
            holder.textTv.setText(item.name)
            // Hides the divider under the last row only. For example, with 4 tabs, position 3 is
            // GONE and positions 0 to 2 show the divider.
            holder.divider.setVisibility(if (position == itemCount - 1) View.GONE else View.VISIBLE)
            holder.itemView.setOnClickListener {
                listener?.onItemSelected(item.key, item.name)
                // Closes the popup after reporting the tab, even when no listener is set.
                dismiss()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
            val view = LayoutInflater.from(context)
                    .inflate(R.layout.recycler_pop_item, parent, false)
            return TabViewHolder(view)
        }


        inner class TabViewHolder : RecyclerView.ViewHolder {
            val textTv: TextView;
            val divider: View;

            constructor(itemView: View) : super(itemView) {
                textTv = itemView.findViewById(R.id.name)
                divider = itemView.findViewById(R.id.divider)
            }


        }
    }
}
