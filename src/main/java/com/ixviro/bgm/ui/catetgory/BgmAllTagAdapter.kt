/*
 * Shows TagBean entries as name and count pairs, with large counts shortened to a "K" form. A
 * click passes the tag's key to tagListener. setData replaces the list and redraws every item.
 */
package com.ixviro.bgm.ui.catetgory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.bgm.R
import com.ixviro.bgm.model.OnTagListener
import com.ixviro.bgm.model.bean.TagBean

class BgmAllTagAdapter(val context: Context) :
    RecyclerView.Adapter<BgmAllTagAdapter.TagViewHolder>() {
    val tagList = ArrayList<TagBean>()
    var tagListener: OnTagListener? = null

    override fun getItemCount() = tagList.size

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val bean = tagList[position]
        holder.tagName.text = bean.name
        // A null or non-numeric count is shown as 0.
        val count = bean.count?.toIntOrNull() ?: 0
        // counts of a thousand and more are shown in K
        var showCount = "$count"
        // From 1000 to 9999 one decimal is kept, e.g. 1234 gives "1.2K"; String.format uses the
        // default locale, so the decimal mark can differ.
        if (count < 10_000 && count >= 1000) {
            showCount = String.format("%.1f", count * 1.0F / 1000) + "K"
        } else if (count >= 10_000) {
            // Integer division runs first, so the value is truncated, not rounded: 15678 / 1000 =
            // 15 gives "15K". Counts below 1000 are shown as they are.
            showCount = String.format("%.0f",(count / 1000) * 1.0F) + "K"
        }
        holder.tagCount.text = showCount
        holder.itemView.setOnClickListener {
            tagListener?.onTagClick(bean.key)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.recycler_tag_item, parent, false)
        return TagViewHolder(view)
    }

    fun setData(list: List<TagBean>) {
        tagList.clear()
        tagList.addAll(list)
        notifyDataSetChanged()
    }

    class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tagName: TextView = itemView.findViewById(R.id.tagName)
        val tagCount: TextView = itemView.findViewById(R.id.tagCount)
    }
}
