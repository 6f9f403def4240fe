/*
 * Lists saved search keywords below a single header row that holds a clear action. The keywords
 * come from OnHistoryListener.getHistory at construction and again on each update call. Position 0
 * is always the header, so keyword i sits at position i + 1, and binding and clicks subtract one.
 * Tapping a keyword reports it through onKeywordClick; tapping clear calls onClearHistory and then
 * reloads.
 */
package com.ixviro.site.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.site.R

class AcgSearchHistoryAdapter(private val context: Context, val historyListener: OnHistoryListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var history: List<String>? = null

    init {
        history = historyListener.getHistory()
    }

    override fun getItemCount(): Int {
        // An empty history hides the header as well: 3 keywords give 4 rows, 0 keywords give 0
        // rows.
        if (history?.size == 0)
            return 0
        // one header row above the entries
        return 1 + (history?.size?:0)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HistoryViewHolder) {
            // Header rows are skipped here; position 1 maps to index 0, the first keyword.
            holder.title.text = history!![position -1]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == 0){
            val view = LayoutInflater.from(context).inflate(R.layout.recycler_acg_search_history_header, parent, false)
            return HeaderViewHolder(view)
        }
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_acg_search_history_item, parent, false)
        return HistoryViewHolder(view)
    }

    fun update() {
        history = historyListener.getHistory()
        notifyDataSetChanged()
    }

    /**
     * Type 0 is the header and 1 an entry, matching the branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        if(position == 0)
            return 0
        return 1
    }

    inner class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemLayout: View = itemView.findViewById(R.id.item_layout)
        val title: TextView = itemView.findViewById<View>(R.id.item_title) as TextView

        init {
            itemLayout.setOnClickListener {
                // adapterPosition is read at click time, not bind time, so the index stays right
                // after updates; minus one skips the header.
                val word = history!![adapterPosition -1]
                historyListener.onKeywordClick(word)
            }
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clearTv: TextView = itemView.findViewById<View>(R.id.history_clear) as TextView

        init {
            clearTv.setOnClickListener {
                historyListener.onClearHistory()
                // Reloading after the clear lets the row count drop to 0, so the header disappears
                // too.
                update()
            }
        }
    }

    interface OnHistoryListener {
        fun getHistory(): List<String>

        fun onClearHistory()

        fun onKeywordClick(keyword: String)
    }
}
