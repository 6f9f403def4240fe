/*
 * Binds a list of Site entries to grid cells that show a cover, a round logo and a title, and
 * passes cell taps to an optional listener. The adapter holds its own list: setData replaces it
 * and redraws every row, and binding and clicks read from it by position.
 */
package com.ixviro.novel.sample

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixviro.libcomm.pandora.Site
import com.ixviro.novel.R

class NovelSiteAdapter(context: Context) :
    RecyclerView.Adapter<NovelSiteAdapter.ComicSiteViewHolder>() {

    private val context: Context
    /**
     * The caller's elements are copied in, so changes to the caller's list do not reach the rows
     * until setData is called again.
     */
    private val novelList: MutableList<Site> = ArrayList()

    class ComicSiteViewHolder
    constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val coverIv: ImageView = itemView.findViewById(R.id.siteCover)
        val logoIv: ImageView = itemView.findViewById(R.id.siteLogo)
        val siteTitle: TextView = itemView.findViewById(R.id.siteTitle)
        val siteEnter: TextView = itemView.findViewById(R.id.siteEnter)

    }

    init {
        this.context = context
    }

    interface OnNovelSiteListener {
        fun onSiteClick(site: Site)
    }

    var novelSiteListener: OnNovelSiteListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<Site>) {
        novelList.clear()
        novelList.addAll(data)
        // The whole list is swapped, so every row is redrawn at once; the lint suppression covers
        // this call.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return novelList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComicSiteViewHolder {
        val inflater = LayoutInflater.from(context)
        val itemView: View = inflater.inflate(R.layout.recycler_novel_site_item, parent, false)
        return ComicSiteViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ComicSiteViewHolder, position: Int) {
        val site: Site = novelList[position]

        Glide.with(context).load(site.cover).into(holder.coverIv)
        Glide.with(context).load(site.logo).circleCrop().into(
            holder.logoIv
        )
        holder.siteTitle.text = site.title
        // Left unclickable so a tap on this text reaches the item view's listener instead of
        // stopping here.
        holder.siteEnter.isClickable = false

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With no listener set, a tap does nothing.
                if (null != novelSiteListener) {
                    // Uses the position captured when this row was bound to read the site again at
                    // tap time.
                    val site: Site = novelList[position]
                    novelSiteListener?.onSiteClick(site)
                }
            }

        })
    }

}
