/*
 * Shows a list of CollectionShipBean entries in a RecyclerView, each row with its name,
 * upper-cased link key, a formatted update time and a cover image loaded by Glide. setData
 * replaces the whole list and redraws every row. Taps go to the nullable OnCollectionListener, so
 * they do nothing until it is set. A row tap calls onCollectionItemClick, while the more icon and
 * a long press both call onCollectionMoreClick with the icon as the anchor view.
 */
package com.ixviro.pandora.ui.collection

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixviro.libarch.utils.DateUtils
import com.ixviro.pandora.R
import com.ixviro.pandora.db.bean.CollectionShipBean

import java.util.Locale

class CollectionListAdapter(val context: Context) : RecyclerView.Adapter<CollectionListAdapter.CollectionViewHolder>() {
    val data = ArrayList<CollectionShipBean>()
    var collectionListener: OnCollectionListener? = null

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Elements are copied into the adapter's own list, so later changes to the caller's list don't
     * show until setData runs again.
     */
    fun setData(list: List<CollectionShipBean>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        val ship = data[position]
        holder.title.text = ship.name
        // Locale.ROOT keeps the upper-casing the same whatever the device language is.
        holder.subTitle.text = ship.linkKey.uppercase(Locale.ROOT) + " 条目"
        holder.dateTv.text = DateUtils.getPrettyDate(ship.updateTime)
        Glide.with(context)
            .load(ship.cover)
            .placeholder(R.drawable.cover_default)
            .error(R.drawable.cover_default)
            .into(holder.cover)
        holder.more.setOnClickListener {
            // Only the last item of a list with at least six entries counts as last
            val isLast = position == data.size - 1 && position >= 5
            collectionListener?.onCollectionMoreClick(holder.more, ship, isLast)
        }
        // This path leaves isLast at its default of false. Returning true consumes the long press,
        // so no normal click follows it.
        holder.itemView.setOnLongClickListener {
            collectionListener?.onCollectionMoreClick(holder.more, ship)
            true
        }
        holder.itemView.setOnClickListener {
            collectionListener?.onCollectionItemClick(ship)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_collection_list_item, parent, false)
        return CollectionViewHolder(view)
    }

    class CollectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val cover: ImageView = itemView.findViewById(R.id.cover)
        val subTitle: TextView = itemView.findViewById(R.id.subTitle)
        val more: ImageView = itemView.findViewById(R.id.more)
        val dateTv: TextView = itemView.findViewById(R.id.date)
    }

    interface OnCollectionListener {
        /**
         * isLast defaults to false so callers can omit it.
         */
        fun onCollectionMoreClick(v: View, collection: CollectionShipBean, isLast: Boolean = false)
        fun onCollectionItemClick(collection: CollectionShipBean)
    }
}
