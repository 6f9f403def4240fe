/*
 * Shows either browsing history or collected entries in a RecyclerView, with the mode fixed by
 * isCollection at construction, and groups rows under date header rows. setHistoryList or
 * setCollectionList flattens its input into one list, inserting a synthetic bean whose webKey is
 * "timeline" wherever the formatted update date changes. getItemViewType turns those markers into
 * -1 and ordinary entries into 0. onCreateViewHolder picks a layout from that type, and
 * onBindViewHolder fills either a date header or an entry row. Tapping an entry row forwards its
 * source type, webKey and webId to the registered AcgDetailClickListener.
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
import com.ixviro.site.model.db.CollectionBean
import com.ixviro.site.model.db.HistoryBean

class AllDataAdapter(private val context: Context, private val isCollection: Boolean = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds real history entries mixed with date marker beans; it is only read when isCollection
     * is false.
     */
    private var historyList: MutableList<HistoryBean> = mutableListOf();
    private var collectionList: MutableList<CollectionBean> = mutableListOf()

    private var acgDetailClickListener: AcgDetailClickListener? = null

    override fun getItemCount(): Int = if (isCollection) {
        collectionList.size
    } else {
        historyList.size
    }

    /**
     * A "timeline" webKey marks a header row (-1); every other entry is a normal row (0).
     */
    override fun getItemViewType(position: Int): Int {
        return if (isCollection) {
            if (collectionList[position].webKey == "timeline") -1 else 0
        } else {
            if (historyList[position].webKey == "timeline") -1 else 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 0 gets the date header layout.
        return if (viewType == 0) {
            ItemViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.recycler_acg_history_item,
                    parent,
                    false
                )
            )
        } else {
            TimeViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.recycler_acg_history_time,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The holder class follows getItemViewType, so marker beans reach the TimeViewHolder branch,
     * where their title holds the formatted date.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isCollection) {
            val bean = collectionList[position]
            if (holder is ItemViewHolder) {
                holder.title.text = bean.title
                Glide.with(context).load(bean.cover).placeholder(R.drawable.cover_default)
                    .into(holder.cover)
                holder.type.text = bean.webKey
                // The listener is read when the tap happens, so one set after binding still takes
                // effect; while it is null, taps do nothing.
                holder.layout.setOnClickListener {
                    acgDetailClickListener?.openDetail(bean.sourceType, bean.webKey, bean.webId)
                }
            } else if (holder is TimeViewHolder) {
                holder.timeTv.text = bean.title
            }
        } else {
            val bean = historyList[position]
            if (holder is ItemViewHolder) {
                holder.title.text = bean.title
                Glide.with(context).load(bean.cover).placeholder(R.drawable.cover_default)
                    .into(holder.cover)
                holder.type.text = bean.webKey
                holder.layout.setOnClickListener {
                    // History beans carry their source type in stype, where collection beans use
                    // sourceType.
                    acgDetailClickListener?.openDetail(bean.stype, bean.webKey, bean.webId)
                }
            } else if (holder is TimeViewHolder) {
                holder.timeTv.text = bean.title
            }
        }


    }

    fun isCollection(): Boolean {
        return isCollection
    }

    fun setHistoryList(list: List<HistoryBean>) {
        // Rebuilds the whole list and then refreshes every row; an empty input leaves no rows, not
        // even headers.
        historyList.clear()
        var lastTime = ""
        for (b in list) {
            var tDate = DateUtils.formatDate(b.updateTime)
            // Only consecutive entries are compared, so dates that format as A, A, B give rows [A
            // header, a1, a2, B header, b1]. If the input is not ordered by date, one date can get
            // several headers.
            if (tDate != lastTime) {
                lastTime = tDate
                val tHistory = HistoryBean()
                tHistory.title = tDate
                tHistory.webKey = "timeline"
                historyList.add(tHistory)
            }
            historyList.add(b)
        }
        notifyDataSetChanged()
    }

    fun setCollectionList(list: List<CollectionBean>) {
        collectionList.clear()
        var lastTime = ""
        for (c in list) {
            // Applies the same grouping as setHistoryList, but to collection beans.
            var tDate = DateUtils.formatDate(c.updateTime)
            if (tDate != lastTime) {
                lastTime = tDate
                val tData = CollectionBean()
                tData.title = tDate
                tData.webKey = "timeline"
                collectionList.add(tData)
            }
            collectionList.add(c)
        }
        notifyDataSetChanged()
    }

    fun setAcgDetailClickListener(imageClickListener: AcgDetailClickListener?) {
        this.acgDetailClickListener = imageClickListener
    }

    fun getAcgDetailClickListener(): AcgDetailClickListener? {
        return acgDetailClickListener
    }

    /**
     * Looks up the row's child views once, so binding does not repeat findViewById.
     */
    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = view.findViewById(R.id.title)
        var type: TextView = view.findViewById(R.id.type)
        var cover: ImageView = view.findViewById(R.id.cover)
        var layout: View = view.findViewById(R.id.history_layout)
    }

    inner class TimeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var timeTv: TextView = view.findViewById(R.id.timeline)
    }

    /**
     * 动漫信息点击接口
     */
    interface AcgDetailClickListener {

        /**
         * 打开动漫详情
         */
        fun openDetail(type: Int, key: String, id: String)
    }
}
