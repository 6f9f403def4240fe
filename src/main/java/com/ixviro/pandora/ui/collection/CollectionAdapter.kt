/*
 * Binds CollectionBean items into grid cards showing a title, an item count and a cover loaded
 * with Glide, and forwards taps on the card and its overflow icon to an OnCollectionListener.
 * setData replaces the whole backing list and redraws every card. A per-user cap, computed once
 * when the adapter is built, marks the cards whose size has reached it.
 */
package com.ixviro.pandora.ui.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixviro.libarch.cache.UserManager
import com.ixviro.pandora.R
import com.ixviro.pandora.db.bean.CollectionBean

class CollectionAdapter(val context: Context) : RecyclerView.Adapter<CollectionAdapter.CollectionViewHolder>() {

    val data: ArrayList<CollectionBean> = ArrayList()
    var collectionListener: OnCollectionListener? = null

    /**
     * The cap is 30 times the user's level, with the level raised to at least 1: level 0 gives 30
     * and level 3 gives 90. It is read once, so a level change shows only in a new adapter.
     */
    val maxCount = Math.max(1, UserManager.instance.user.level.level) * 30

    override fun getItemCount(): Int = data.size

    /**
     * Copies the elements into data rather than keeping the caller's list.
     */
    fun setData(list: List<CollectionBean>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        val item = data[position]
        holder.title.text = item.title
        holder.count.text = "${item.size}个内容"
        // A size equal to the cap also counts as at the limit, for example 90 at level 3.
        if (item.size >= maxCount) {
            holder.count.text = "${item.size}个内容,已到上限"
        }
        // The placeholder and the error image are the same, so a slow or failed cover looks the
        // same.
        Glide.with(context)
                .load(item.cover)
                .placeholder(R.drawable.collection_bg)
                .error(R.drawable.collection_bg)
                .into(holder.cover)

        holder.more.setOnClickListener {
            // isLast covers the last two positions, the bottom row of the two-column grid; with 5
            // items that is positions 3 and 4.
            collectionListener?.onCollectionMoreClick(holder.more, item, position >= data.size - 2)
        }
        holder.layout.setOnClickListener {
            collectionListener?.onCollectionClick(item)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_collection_grid_item, parent, false)
        return CollectionViewHolder(view)
    }

    class CollectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val cover: ImageView = itemView.findViewById(R.id.cover)
        val count: TextView = itemView.findViewById(R.id.count)
        val more: ImageView = itemView.findViewById(R.id.more)
        val layout: View = itemView.findViewById(R.id.item)
    }

    /**
     * Implemented by the hosting screen, which the adapter only reaches through
     * collectionListener.
     */
    interface OnCollectionListener {
        fun onCollectionClick(collection: CollectionBean)
        fun onCollectionMoreClick(v: View, collection: CollectionBean, isLast: Boolean)
    }
}
