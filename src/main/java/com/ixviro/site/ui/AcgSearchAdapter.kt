/*
 * Shows AcgBean search results in a RecyclerView, either as detailed rows or, when isGallery is
 * set, as compact grid cells with only cover, title and status. setData replaces the whole backing
 * list and redraws everything. onCreateViewHolder picks one layout for every item from isGallery,
 * and onBindViewHolder fills whichever holder type it receives. Each bound item forwards taps to
 * acgDetailClickListener with its bean; the listener is read when the tap happens, so it may be
 * assigned after items are bound.
 */
package com.ixviro.site.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixviro.site.R
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.model.bean.AcgCover
import com.ixviro.site.site.AcgSiteFactory

/**
 * isGallery is fixed at construction, so every holder this adapter creates is of the same type.
 */
class AcgSearchAdapter(private val context: Context, val siteFactory: AcgSiteFactory, val isGallery :Boolean = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned copy of the results; only setData changes it, and later changes to the caller's list
     * are not seen.
     */
    private val searchBeen = mutableListOf<AcgBean>()

    var acgDetailClickListener: AcgDetailClickListener? = null

    override fun getItemCount(): Int {
        return searchBeen.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val b = searchBeen[position]
        if (holder is AcgItemViewHolder) {
            Glide.with(context)
                .load(AcgCover(b.cover ?: "", siteFactory))
                .placeholder(R.drawable.cover_default)
                .into(holder.coverIv)
            holder.acgTitle.text = b.title
            holder.acgStatus.text = b.status

            val ac = b.category
            // Holders are recycled, so the visible branch must reset VISIBLE; otherwise a row that
            // once hid an empty category would stay hidden for a bean that has one.
            if (ac.isNullOrEmpty()) {
                holder.acgCategory.visibility = View.GONE
            } else {
                holder.acgCategory.visibility = View.VISIBLE
                holder.acgCategory.text = b.category
            }
            val auth = b.author
            // Same reset rule as the category: null or "" hides the author, anything else shows
            // it.
            if (auth.isNullOrEmpty()) {
                holder.acgAuthor.visibility = View.GONE
            } else {
                holder.acgAuthor.visibility = View.VISIBLE
                holder.acgAuthor.text = b.author
            }

            holder.acgStatus.text = b.status
            holder.acgDesc.text = b.description
        } else if(holder is AcgGridViewHolder){
            Glide.with(context)
                .load(AcgCover(b.cover ?: "", siteFactory))
                .placeholder(R.drawable.cover_default)
                .into(holder.coverIv)
            holder.acgTitle.text = b.title
            holder.acgStatus.text = b.status
        }

        // The lambda captures this bean, and the listener is set again on every bind so a recycled
        // view reports its current item, not an earlier one.
        holder.itemView.setOnClickListener {
            acgDetailClickListener?.onDetailClick(b)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored; the layout depends only on isGallery.
        if(!isGallery){
            val view = LayoutInflater.from(context).inflate(R.layout.recycler_acg_list_item, parent, false)
            return AcgItemViewHolder(view)
        }else{
            val view = LayoutInflater.from(context).inflate(R.layout.recycler_acg_list_grid, parent, false)
            return AcgGridViewHolder(view)
        }

    }

    fun setData(been: List<AcgBean>) {
        searchBeen.clear()
        searchBeen.addAll(been)
        // Full refresh with no diffing; an empty list clears the screen.
        notifyDataSetChanged()
    }

    class AcgItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverIv = itemView.findViewById<ImageView>(R.id.acgCover)
        val acgTitle = itemView.findViewById<TextView>(R.id.acgTitle)
        val acgStatus = itemView.findViewById<TextView>(R.id.acgStatus)
        val acgAuthor = itemView.findViewById<TextView>(R.id.acgAuthor)
        val acgCategory = itemView.findViewById<TextView>(R.id.acgCategory)
        val acgDesc = itemView.findViewById<TextView>(R.id.acgDesc)
    }

    class AcgGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverIv = itemView.findViewById<ImageView>(R.id.acgCover)
        val acgTitle = itemView.findViewById<TextView>(R.id.acgTitle)
        val acgStatus = itemView.findViewById<TextView>(R.id.acgStatus)
    }

    interface AcgDetailClickListener {
        fun onDetailClick(acg: AcgBean)
    }
}
