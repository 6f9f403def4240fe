/*
 * Shows a list of AcgBean items in a RecyclerView, either as full list rows or as grid cells
 * depending on isGallery. setData replaces the adapter's own copy of the items and redraws
 * everything. onCreateViewHolder inflates one layout for the whole adapter, and onBindViewHolder
 * fills whichever holder type it gets, loading covers through Glide with an AcgCover built from
 * the cover string and siteFactory. Taps on any row are passed to acgDetailListener.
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

class AcgListAdapter(private val context: Context, private val siteFactory: AcgSiteFactory,val isGallery:Boolean = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Private backing list that only setData fills; it copies the given elements, so later changes
     * to the caller's list do not show until setData is called again.
     */
    private val acgList: MutableList<AcgBean> = mutableListOf()

    /**
     * Nullable on purpose; taps made before a listener is set are simply dropped.
     */
    var acgDetailListener: AcgDetailClickListener? = null

    override fun getItemCount(): Int {
        return acgList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val acgBean = acgList[position]
        // The holder's type decides what is filled: list rows get every text field, while grid
        // cells get only cover, title and status.
        if (holder is AcgItemViewHolder) {
            Glide.with(context)
                .load(AcgCover(acgBean.cover?:"", siteFactory))
                .placeholder(R.drawable.cover_default)
                .into(holder.coverIv)
            holder.acgTitle.text = acgBean.title
            holder.acgStatus.text = acgBean.status
            // Views are recycled, so visibility is set in both branches; otherwise a row once
            // hidden for an empty author would stay hidden for later items that have one.
            if (acgBean.author.isNullOrEmpty()){
                holder.acgAuthor.visibility = View.GONE
            } else {
                holder.acgAuthor.visibility = View.VISIBLE
                holder.acgAuthor.text = acgBean.author
            }
            if (acgBean.category.isNullOrEmpty()){
                holder.acgCategory.visibility = View.GONE
            } else {
                holder.acgCategory.visibility = View.VISIBLE
                holder.acgCategory.text = acgBean.category
            }
            holder.acgDesc.text = acgBean.description
        } else if (holder is AcgGridViewHolder){
            Glide.with(context)
                .load(AcgCover(acgBean.cover?:"", siteFactory))
                .placeholder(R.drawable.cover_default)
                .into(holder.coverIv)
            holder.acgTitle.text = acgBean.title
            if (acgBean.status.isNullOrEmpty()){
                holder.acgStatus.visibility = View.GONE
            } else {
                holder.acgStatus.visibility = View.VISIBLE
                holder.acgStatus.text = acgBean.status
            }
        }

        // The lambda captures this position's bean, and every rebind replaces it, so a recycled
        // view never reports a stale item.
        holder.itemView.setOnClickListener {
            acgDetailListener?.onItemClick(acgBean)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored; because isGallery is a val, every holder this adapter creates is
        // the same kind.
        return if (!isGallery) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.recycler_acg_list_item, parent, false)
            AcgItemViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(context).inflate(R.layout.recycler_acg_list_grid, parent, false)
            AcgGridViewHolder(view)
        }
    }

    fun setData(data: List<AcgBean>) {
        acgList.clear()
        acgList.addAll(data)
        // Rebinds every visible row, with no per-item change animations.
        notifyDataSetChanged()
    }

    interface AcgDetailClickListener {
        fun onItemClick(acgBean: AcgBean)
    }

    class AcgItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverIv: ImageView = itemView.findViewById(R.id.acgCover)
        val acgTitle: TextView = itemView.findViewById(R.id.acgTitle)
        val acgStatus: TextView = itemView.findViewById(R.id.acgStatus)
        val acgAuthor: TextView = itemView.findViewById(R.id.acgAuthor)
        val acgCategory: TextView = itemView.findViewById(R.id.acgCategory)
        val acgDesc: TextView = itemView.findViewById(R.id.acgDesc)
    }

    class AcgGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverIv: ImageView = itemView.findViewById(R.id.acgCover)
        val acgTitle: TextView = itemView.findViewById(R.id.acgTitle)
        val acgStatus: TextView = itemView.findViewById(R.id.acgStatus)
    }
}
