/*
 * Shows sites as cards in a RecyclerView, each with a cover, a circular logo and a title loaded
 * through Glide. The host replaces the whole list with setData and receives taps through the
 * listener field. The adapter keeps its own copy of the list.
 */
package com.ixviro.player.sample

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixviro.libcomm.pandora.Site
import com.ixviro.player.R

class PlayerSiteAdapter(private val context: Context) : RecyclerView.Adapter<PlayerSiteAdapter.ComicSiteViewHolder>() {

    /**
     * A private copy, so later edits to the list passed to setData do not reach the adapter.
     */
    private val comicList: ArrayList<Site> = ArrayList()

    /**
     * Nullable, so taps made while it is unset are ignored.
     */
    var videoSiteListener: OnPlayerSiteListener? = null

    override fun getItemCount(): Int {
        return comicList.size
    }

    /**
     * Clears, refills and redraws every row, and an empty list shows no cards.
     */
    fun setData(data: MutableList<Site>) {
        comicList.clear()
        comicList.addAll(data)
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ComicSiteViewHolder, position: Int) {
        val site = comicList[position]
        Glide.with(context).load(site.cover).placeholder(R.drawable.background_default).into(holder.coverIv)
        Glide.with(context).load(site.logo).circleCrop().into(holder.logoIv)
        holder.siteTitle.text = site.title
        // Made not clickable so the label does not consume the tap, leaving it to the row's click
        // listener.
        holder.siteEnter.isClickable = false
        with(holder) {
            // The listener field is read at click time, so a listener set after binding still
            // receives taps.
            itemView.setOnClickListener {
                videoSiteListener?.onSiteClick(site)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComicSiteViewHolder {
        return ComicSiteViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_site_item, parent, false))
    }

    class ComicSiteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverIv: ImageView = itemView.findViewById(R.id.siteCover)
        val logoIv: ImageView = itemView.findViewById(R.id.siteLogo)
        val siteTitle: TextView = itemView.findViewById(R.id.siteTitle)
        val siteEnter: TextView = itemView.findViewById(R.id.siteEnter)
    }

    interface OnPlayerSiteListener {
        fun onSiteClick(site: Site)
    }
}
