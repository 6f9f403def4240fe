/*
 * Shows account collections in a RecyclerView, each with a cover, a name and an item count, and
 * forwards taps to an OnCollectionListener. setData replaces the whole list. When that list is
 * empty, setData adds a placeholder Collection with id -1, so a single "create collection" tile
 * appears. onBindViewHolder checks that id to pick the tile type. The create tile hides its title
 * and count and calls onCreateClick; a normal tile reports its id and name through
 * onCollectionClick.
 */
package com.ixviro.bangumi.ui.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixviro.bangumi.R
import com.ixviro.libcomm.pandora.Collection

class CollectionAdapter(val context: Context) :
    RecyclerView.Adapter<CollectionAdapter.CollectionViewHolder>() {

    /**
     * May stay null, in which case taps do nothing.
     */
    var onCollectionListener: OnCollectionListener? = null

    val data = arrayListOf<Collection>()

    override fun getItemCount(): Int {
        return data.size
    }

    fun setData(data: List<Collection>) {
        this.data.clear()
        this.data.addAll(data)
        // Guarantees at least one row, so an empty input still shows the create tile.
        if (this.data.size == 0) this.data.add(addBlankCollection())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        val be = data[position]
        // The -1 id set by addBlankCollection selects the create tile.
        if (be.id == -1) {
            Glide.with(context).load(R.drawable.account_collection_create).into(holder.cover)
            holder.title.visibility = View.GONE
            holder.count.visibility = View.GONE
            holder.itemView.setOnClickListener {
                onCollectionListener?.onCreateClick()
            }
        } else {
            // Visibility is reset in both branches because a recycled holder may have last shown
            // the other kind of tile.
            holder.title.visibility = View.VISIBLE
            holder.count.visibility = View.VISIBLE
            Glide.with(context).load(be.cover)
                .placeholder(R.drawable.collection_bg).into(holder.cover)
            holder.title.text = be.name
            holder.itemView.setOnClickListener {
                onCollectionListener?.onCollectionClick(be.id, be.name)
            }
            // Example: a count of 3 shows "3个内容".
            holder.count.text = "${be.count}个内容"
        }
    }

    override fun onCreateViewHolder(holder: ViewGroup, type: Int): CollectionViewHolder {
        val v: View =
            LayoutInflater.from(context)
                .inflate(R.layout.recycler_account_collection, holder, false)
        return CollectionViewHolder(v)
    }

    private fun addBlankCollection(): Collection {
        // The -1 id is the value onBindViewHolder checks for. Its empty cover string is never
        // loaded, because that branch loads a drawable instead.
        return Collection(-1, "创建收藏夹", "", false)
    }

    class CollectionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val title: TextView
        val cover: ImageView
        val count: TextView


        init {
            title = itemView.findViewById<View>(R.id.title) as TextView
            cover = itemView.findViewById<View>(R.id.cover) as ImageView
            count = itemView.findViewById<View>(R.id.count) as TextView
        }

    }

    interface OnCollectionListener {
        fun onCreateClick()
        fun onCollectionClick(id: Int, title: String)
    }
}
