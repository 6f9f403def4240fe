/*
 * Shows a list of Topic rows in a RecyclerView. setData replaces the whole backing list and
 * redraws it, and onCreateViewHolder picks one of two row layouts by isSimple. onBindViewHolder
 * fills in the title, an optional subtitle, the date, the author and the reply count, then sends
 * clicks to topicListener.
 */
package com.ixviro.bgm.ui.channel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.bgm.R
import com.ixviro.bgm.model.OnTopicListener
import com.ixviro.bgm.model.bean.Topic
import com.ixviro.libarch.utils.DateUtils

class TopicAdapter(private val context: Context, val isSimple: Boolean = false) :
    RecyclerView.Adapter<TopicAdapter.TopicViewHolder>() {
    val dataList = arrayListOf<Topic>()
    var topicListener: OnTopicListener? = null

    /**
     * This replaces the list rather than appending to it. The items in data are added into
     * dataList, so later changes to the caller's list are not seen until setData is called again.
     */
    fun setData(data: List<Topic>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val b = dataList[position]
        holder.titleTv.text = b.title
        // Both branches set visibility because holders are reused; without that, a row with no
        // target could keep a subtitle left visible by an earlier row.
        if (b.target.isNullOrEmpty()) {
            holder.subTv.visibility = View.GONE
        } else {
            holder.subTv.visibility = View.VISIBLE
            holder.subTv.text = b.target
        }
        if (b.dateStr.isNullOrEmpty()) {
            // A ready-made dateStr is used when present. Otherwise lastpost is multiplied by 1000
            // (for example 60 becomes 60000), so it is read as seconds and passed on as
            // milliseconds.
            val dateStr = DateUtils.formatTime(b.lastpost * 1000L, "yyyy-MM-dd")
            holder.dateTv.text = dateStr
        } else {
            holder.dateTv.text = b.dateStr
        }

        holder.authorTv.text = b.user?.nickname
        holder.tipTv.text = "+${b.replies}"
        holder.itemView.setOnClickListener {
            // A topic with no group is reported under the group "subject".
            topicListener?.onTopicClick(b.group ?: "subject", b.id, b.url)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val v = LayoutInflater.from(context).inflate(
            if (isSimple) R.layout.recycler_topic_item2 else R.layout.recycler_topic_item,
            parent, false
        )
        return TopicViewHolder(v)
    }

    /**
     * Both row layouts must contain all five ids, because each lookup is stored in a non-null
     * TextView and a missing view fails when the holder is built.
     */
    class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val authorTv: TextView = itemView.findViewById(R.id.author)
        val dateTv: TextView = itemView.findViewById(R.id.date)
        val titleTv: TextView = itemView.findViewById(R.id.title)
        val subTv: TextView = itemView.findViewById(R.id.subTitle)
        val tipTv: TextView = itemView.findViewById(R.id.tip)
    }
}
