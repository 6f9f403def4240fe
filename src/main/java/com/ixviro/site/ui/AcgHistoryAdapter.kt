/*
 * Shows a RecyclerView list of either history or collection entries, chosen once by isCollection,
 * with date header rows mixed in. The setter for the active mode rebuilds its list and inserts
 * header beans whose webKey is "timeline". getItemViewType turns that marker into view type -1,
 * and onCreateViewHolder inflates a time row for it and an item row for type 0. onBindViewHolder
 * then fills whichever holder it gets. Tapping an item row turns its bean into an AcgBean and
 * passes it to acgDetailClickListener, if one is set.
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
import com.ixviro.libarch.utils.DateUtils
import com.ixviro.site.R
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.model.bean.AcgCover
import com.ixviro.site.model.db.CollectionBean
import com.ixviro.site.model.db.HistoryBean
import com.ixviro.site.site.AcgSiteFactory

class AcgHistoryAdapter(
        private val context: Context, val acgSiteFactory: AcgSiteFactory,
        val isCollection: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only one of these two lists is read, depending on isCollection; the other is ignored even if
     * its setter is called.
     */
    private val historyList = mutableListOf<HistoryBean>()
    private val collectionList = mutableListOf<CollectionBean>()
    /**
     * When this is null, taps on item rows do nothing. It is read at tap time, so it can be set
     * after rows are bound.
     */
    var acgDetailClickListener: AcgDetailClickListener? = null

    override fun getItemCount(): Int {
        return if (isCollection) {
            collectionList.size
        } else {
            historyList.size
        }
    }

    /**
     * Header beans made by the setters return -1 and real entries return 0; onCreateViewHolder
     * relies on exactly these two values.
     */
    override fun getItemViewType(position: Int): Int {
        if (isCollection) {
            return if (collectionList[position].webKey.equals("timeline")) {
                -1
            } else {
                0
            }
        } else {
            return if (historyList[position].webKey.equals("timeline")) {
                -1
            } else {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isCollection) {
            val b = collectionList[position]
            if (holder is ItemViewHolder) {
                holder.title.text = b.title
                // The cover loads through an AcgCover that wraps the stored cover and the site
                // factory, and the default drawable shows until loading finishes.
                Glide.with(context).load(AcgCover(b.cover, acgSiteFactory)).placeholder(R.drawable.cover_default).into(holder.cover)
                // Collection rows hide the chapter text view entirely.
                holder.type.visibility = View.GONE
                holder.layout.setOnClickListener {
                    acgDetailClickListener?.onAcgClick(parseAcg(b))
                }
            } else if (holder is TimeViewHolder) {
                holder.timeTv.text = b.title
            }
        } else {
            val b = historyList[position]
            if (holder is ItemViewHolder) {
                holder.title.text = b.title
                Glide.with(context).load(AcgCover(b.cover, acgSiteFactory)).placeholder(R.drawable.cover_default).into(holder.cover)
                // An entry with a null or empty chapter title shows a fixed label instead.
                if (b.chapterTitle.isNullOrEmpty()) {
                    holder.type.text = "未阅读"
                } else {
                    holder.type.text = b.chapterTitle
                }
                holder.layout.setOnClickListener {
                    acgDetailClickListener?.onAcgClick(parseAcg(b))
                }
            } else if (holder is TimeViewHolder) {
                holder.timeTv.text = b.title
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 0, which here means the -1 header type, gets the time row layout.
        if (viewType == 0) {
            return ItemViewHolder(
                    LayoutInflater.from(context)
                            .inflate(R.layout.recycler_acg_history_item, parent, false)
            )
        }
        return TimeViewHolder(
                LayoutInflater.from(context)
                        .inflate(R.layout.recycler_acg_history_time, parent, false)
        )
    }

    // Inserts a "timeline" header item whenever the date of the next entry changes
    fun setHistoryList(list: List<HistoryBean>) {
        historyList.clear()
        // A header is added only when the formatted date differs from the previous entry's date,
        // so entries should arrive grouped by date. For example, dates A, A, B, A give headers A,
        // B, A, and the two A groups stay apart.
        var last = ""
        list.forEach {
            val dd = DateUtils.formatDate(it.updateTime)
            if (!dd.equals(last)) {
                val st = HistoryBean()
                st.title = dd
                st.webKey = "timeline"
                historyList.add(st)
                last = dd
            }
            historyList.add(it)
        }
        // A full refresh is needed because the inserted headers can shift the position of every
        // row.
        notifyDataSetChanged()
    }

    /**
     * Uses the same date header grouping as setHistoryList, applied to collection entries.
     */
    fun setCollectionList(list: List<CollectionBean>) {
        collectionList.clear()
        var last = ""
        list.forEach {
            val dd = DateUtils.formatDate(it.updateTime)
            if (!dd.equals(last)) {
                val st = CollectionBean()
                st.title = dd
                st.webKey = "timeline"
                collectionList.add(st)
                last = dd
            }
            collectionList.add(it)
        }
        notifyDataSetChanged()
    }

    /**
     * Copies id, title, cover, webKey and uri into an AcgBean for the click listener. Only item
     * rows call this, so header beans never reach it.
     */
    private fun parseAcg(b: CollectionBean): AcgBean {
        return AcgBean(b.webId, b.title, cover = b.cover, webKey = b.webKey, url = b.uri)
    }

    private fun parseAcg(b: HistoryBean): AcgBean {
        return AcgBean(b.webId, b.title, cover = b.cover, webKey = b.webKey, url = b.uri)
    }

    /**
     * Looks up the four views of an item row once, when the holder is created.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cover: ImageView
        var title: TextView
        var type: TextView
        var layout: View

        init {
            layout = itemView.findViewById(R.id.history_layout)
            title = itemView.findViewById(R.id.title)
            type = itemView.findViewById(R.id.type)
            cover = itemView.findViewById(R.id.cover)
        }
    }

    /**
     * Header row, whose text shows the formatted date stored in the header bean's title.
     */
    inner class TimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var timeTv: TextView

        init {
            timeTv = itemView.findViewById(R.id.timeline)
        }
    }

    interface AcgDetailClickListener {
        fun onAcgClick(acg: AcgBean)
    }
}
