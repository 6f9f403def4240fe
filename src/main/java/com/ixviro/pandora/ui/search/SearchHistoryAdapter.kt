/*
 * Shows saved search keywords from PandoraSettingManager in a RecyclerView, with a header row at
 * position 0 followed by one row per keyword. The adapter keeps its own reference to the history
 * list and refreshes it only in update(). The header's clear control wipes the stored history,
 * reloads the list and tells the listener through onClear. Tapping a keyword row passes that
 * keyword to onKeywordSelected. Every row index is shifted by one because of the header.
 */
package com.ixviro.pandora.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixviro.pandora.R
import com.ixviro.pandora.model.PandoraSettingManager

class SearchHistoryAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var historyListener: OnHistoryListener? = null
    /**
     * The list is read once here, so later changes in the manager stay invisible until update()
     * runs.
     */
    private var history: List<String>? = PandoraSettingManager.getInstance().history


    override fun getItemCount(): Int {
        // Empty history gives zero rows, so the header is hidden too; otherwise one extra row is
        // added for the header, e.g. 3 keywords give 4 rows.
        return if (history!!.size == 0) 0 else history!!.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HistoryViewHolder) {
            // Position 1 maps to history[0]; position 0 holds a HeaderViewHolder and never reaches
            // this line.
            val option = history!![position - 1]
            holder.title.text = option
        }
    }

    /**
     * Type 0 is the header and type 1 a keyword row; onCreateViewHolder inflates layouts by these
     * exact values.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = LayoutInflater.from(context).inflate(R.layout.recycler_pandora_search_history_header, parent, false)
            return HeaderViewHolder(view)
        }
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_pandora_search_history_item, parent, false)
        return HistoryViewHolder(view)
    }

    fun update() {
        history = PandoraSettingManager.getInstance().history
        // A full refresh is used because the list may change size or become empty.
        notifyDataSetChanged()
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clearTv: TextView

        init {
            clearTv = itemView.findViewById<View>(R.id.history_clear) as TextView
            clearTv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Storage is cleared before update() so the adapter reloads the empty list and
                    // its count drops to 0, which also removes the header.
                    PandoraSettingManager.getInstance().clearHistory()
                    update()
                    if (historyListener != null) {
                        historyListener!!.onClear()
                    }
                }
            })
        }

    }

    inner class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemLayout: View
        val title: TextView

        init {
            itemLayout = itemView.findViewById(R.id.item_layout)
            title = itemView.findViewById<View>(R.id.item_title) as TextView
            itemLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // adapterPosition counts the header, so one is subtracted, e.g. row position 2
                    // selects history[1].
                    val i = adapterPosition - 1
                    val keyword: String = history!![i]
                    if (historyListener != null) {
                        historyListener!!.onKeywordSelected(keyword)
                    }
                }
            })
        }

    }

    interface OnHistoryListener {
        fun onKeywordSelected(keyword: String)
        fun onClear()
    }
}
