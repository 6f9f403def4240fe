/*
 * Shows TimeLineBean entries as two kinds of rows. An entry whose id is -1 becomes a date header
 * showing its time. Every other entry becomes a cover-and-title card that opens the subject page
 * for its bgmid when tapped. getItemViewType picks type 1 or 0 from the id, onCreateViewHolder
 * inflates the layout for that type, and onBindViewHolder fills whichever holder it receives.
 * setDataList replaces the whole list.
 */
package com.ixviro.bangumi.ui.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.ixviro.bangumi.R
import com.ixviro.libarch.model.bean.OssCoverBean
import com.ixviro.libarch.model.bean.TimeLineBean
import com.ixviro.libarch.utils.DateUtils

class MyBangumiAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A private copy of the rows: setDataList clears and refills it rather than keeping the
     * caller's list.
     */
    private var bangumiList = mutableListOf<TimeLineBean>()
    override fun getItemCount(): Int {
        return bangumiList.size
    }

    /**
     * For example, entries with ids [-1, 5, 7] give types 1, 0, 0. A position outside the list
     * falls back to 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= 0 && position < bangumiList.size) {
            if (bangumiList[position].id == -1) {
                return 1
            }
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = bangumiList[position]
        if (holder is ItemViewHolder) {
            holder.title.text = data.title
            // A null image becomes an empty string, so OssCoverBean always gets a value. The
            // placeholder is shown until Glide's load completes.
            val ossCoverBean = OssCoverBean(data.image ?: "");
            Glide.with(context).load(ossCoverBean).placeholder(R.drawable.cover_default)
                .into(holder.cover)
            // The listener is set again on every bind, so a recycled view always navigates with
            // the bgmid of the row it currently shows.
            holder.layout.setOnClickListener {
                ARouter.getInstance().build("/bgm/subject")
                    .withInt("id", data.bgmid).navigation()
            }
        } else if (holder is TimeViewHolder) {
            holder.timeTv.text = DateUtils.formatDate(data.time)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 0 inflates the time layout, which covers the 1 returned for id -1.
        if (viewType == 0) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.recycler_mybangumi_item, parent, false)
            return ItemViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(context).inflate(R.layout.recycler_mybangumi_time, parent, false)
            return TimeViewHolder(view)
        }
    }

    fun setDataList(list: List<TimeLineBean>) {
        bangumiList.clear()
        bangumiList.addAll(list)
        // No diff is computed, so every row is redrawn.
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cover: ImageView = itemView.findViewById<ImageView>(R.id.bangumi_cover)
        var title: TextView = itemView.findViewById<TextView>(R.id.bangumi_title)
        var layout: View = itemView.findViewById<View>(R.id.bangumi_layout)
    }

    inner class TimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var timeTv: TextView = itemView.findViewById<TextView>(R.id.timeline)
    }
}
