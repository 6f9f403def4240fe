/*
 * Feeds a RecyclerView of history entries. Cover loading and click handling are passed in as
 * lambdas. setData replaces an empty list with a single placeholder whose id is "-1".
 * getItemViewType maps that id to type 1, which inflates the blank layout, and maps every other
 * entry to type 0.
 */
package com.ixviro.bangumi.ui.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.bangumi.R
import com.ixviro.libcomm.bgm.BgmDataBean

class HistoryAdapter(
    val context: Context,
    val loadCover: (ImageView, String) -> Unit,
    val clickListener: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This list is public and mutable. Changes made to it directly are not shown until
     * notifyDataSetChanged is called.
     */
    val data: ArrayList<BgmDataBean> = ArrayList()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, the placeholder ("-1") gives 1 and any other id gives 0.
        val b = data[position]
        if ("-1" == b.id) {
            return 1
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val b = data[position]
        // The blank holder is not bound here, so its title keeps whatever its layout defines.
        if (holder is HistoryViewHolder) {
            holder.title.text = b.name
            // A null cover is passed to the loader as "".
            loadCover.invoke(holder.cover, b.cover ?: "")
            // Clicking the cover or the title reports the same entry id. Both listeners are
            // reattached on each bind, so recycled holders report their current entry.
            holder.coverLayout.setOnClickListener {
                clickListener.invoke(b.id)
            }
            holder.title.setOnClickListener {
                clickListener.invoke(b.id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 gives a normal row, and any other type falls through to the blank row.
        if (viewType == 0) {
            val view = LayoutInflater.from(context).inflate(
                R.layout.recycler_account_history_item, parent, false
            )
            return HistoryViewHolder(view)
        }
        val view = LayoutInflater.from(context).inflate(
            R.layout.recycler_account_history_blank_item, parent, false
        )
        return HistoryBlankViewHolder(view)
    }

    fun setData(list: List<BgmDataBean>) {
        this.data.clear()
        this.data.addAll(list)
        // For example, setData(emptyList()) leaves one placeholder entry, so after setData
        // getItemCount never returns 0.
        if (this.data.size == 0) {
            this.data.add(BgmDataBean("-1", "暂无记录"))
        }
        notifyDataSetChanged()
    }

    class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val cover: ImageView = itemView.findViewById(R.id.cover)
        val coverLayout: View = itemView.findViewById(R.id.coverLayout)
    }

    class HistoryBlankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
    }
}
