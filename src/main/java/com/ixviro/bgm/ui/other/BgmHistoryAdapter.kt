/*
 * Turns a flat list of HistoryBean into a grid feed with a day header before each run of entries
 * that share a time label, and binds each position as either a header or an entry card.
 * setDataList builds the combined list and sets each bean's showType, which getItemViewType
 * returns unchanged. onCreateViewHolder and the activity's span lookup both read a negative value
 * as a header and any other value as an entry.
 */
package com.ixviro.bgm.ui.other

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixviro.bgm.R
import com.ixviro.bgm.db.bean.HistoryBean
import com.ixviro.bgm.model.bean.SubjectType
import com.ixviro.bgm.ui.subject.SubjectActivity
import com.ixviro.libarch.utils.DateUtils

class BgmHistoryAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Headers and entries are held together, so its size and positions include the inserted
     * headers.
     */
    private var historyList = mutableListOf<HistoryBean>()
    override fun getItemCount(): Int {
        return historyList.size
    }

    override fun getItemViewType(position: Int): Int {
        return historyList[position].showType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = historyList[position]
        if (holder is ItemViewHolder) {
            holder.title.text = bean.name
            holder.type.setText(SubjectType.getChannelStr(bean.type))
            Glide.with(context).load(bean.cover)
                .placeholder(R.drawable.cover_default)
                .into(holder.cover)

            // Tapping an entry opens SubjectActivity for its bgmid; headers get no click handler.
            holder.layout.setOnClickListener {
                SubjectActivity.start(context, bean.bgmid)
            }
        } else if (holder is TimeViewHolder) {
            // Headers reuse name to carry their day label.
            holder.timeTv.text = bean.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType >= 0) {
            val v = LayoutInflater.from(context)
                .inflate(R.layout.recycler_bgm_history_item, parent, false)
            return ItemViewHolder(v)
        } else {
            val v = LayoutInflater.from(context)
                .inflate(R.layout.recycler_bgm_history_time, parent, false)
            return TimeViewHolder(v)
        }
    }

    fun setDataList(list: List<HistoryBean>) {
        historyList.clear()
        var compare = ""
        var index = 0
        for (bean in list) {
            // A header item (show type -1) is inserted whenever the day label changes
            val time = DateUtils.getTimeLabel(bean.time)
            if (time != compare) {
                compare = time
                // index restarts for each day, so showType runs 0, 1, 2, 0 and so on within a day;
                // five entries on one day get 0, 1, 2, 0, 1. Only a change of label adds a header,
                // so if one day's entries are not next to each other, that day gets a header for
                // each run.
                index = 0
                val timeBean = HistoryBean()
                timeBean.name = time
                timeBean.showType = -1
                historyList.add(timeBean)
            }
            // This writes into the caller's beans, so those same objects keep the new showType
            // afterwards.
            bean.showType = index % 3
            index ++
            historyList.add(bean)
        }
        notifyDataSetChanged()
    }


    class TimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var timeTv: TextView = itemView.findViewById(R.id.timeline)
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title)
        var type: TextView = itemView.findViewById(R.id.type)
        var cover: ImageView = itemView.findViewById(R.id.cover)
        var layout: View = itemView.findViewById(R.id.history_layout)
    }
}
