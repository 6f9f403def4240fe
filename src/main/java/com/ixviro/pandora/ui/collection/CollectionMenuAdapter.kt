/*
 * Lists the CollectionBean collections that one CollectionShipBean can be put into, with each row
 * showing a title, a cover and a tip view when that collection is full. The capacity maxItem is
 * worked out once, when the adapter is created, from the current user's level. setData must run
 * before taps mean anything, because it stores the ship that every tap reports along with the
 * chosen collection and its full flag.
 */
package com.ixviro.pandora.ui.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixviro.libarch.cache.UserManager
import com.ixviro.pandora.R
import com.ixviro.pandora.db.bean.CollectionBean
import com.ixviro.pandora.db.bean.CollectionShipBean

import kotlin.math.max

class CollectionMenuAdapter(val context: Context) : RecyclerView.Adapter<CollectionMenuAdapter.CollectionViewHolder>() {
    val data = ArrayList<CollectionBean>()
    var menuListener: OnCollectionMenuListener? = null
    var maxItem:Int = 30
    var shipBean: CollectionShipBean? = null

    init{
        // Each user level allows 30 items per collection
        maxItem = max(1, UserManager.instance.user.level.level) * 30
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setData(shipBean: CollectionShipBean, list: List<CollectionBean>) {
        this.shipBean = shipBean
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        val col = data[position]
        holder.title.text = col.title
        // With maxItem 30, a collection holding exactly 30 items already shows the tip.
        holder.tip.isVisible = col.size >= maxItem
        Glide.with(context)
            .load(col.cover)
            .placeholder(R.drawable.collection_bg)
            .error(R.drawable.collection_bg)
            .into(holder.cover)
        holder.itemView.setOnClickListener {
            // shipBean is null if setData was never called. The listener gets the full flag to
            // decide what to do.
            menuListener?.onCollectionMenuClick(shipBean, col, col.size >= maxItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_collection_menu_item, parent, false)
        return CollectionViewHolder(view)
    }

    class CollectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val cover: ImageView = itemView.findViewById(R.id.cover)
        val tip: TextView = itemView.findViewById(R.id.tip)
    }

    interface OnCollectionMenuListener {
        /**
         * max is true when the collection has reached maxItem.
         */
        fun onCollectionMenuClick(shipBean: CollectionShipBean?, collection: CollectionBean, max: Boolean)
    }
}
