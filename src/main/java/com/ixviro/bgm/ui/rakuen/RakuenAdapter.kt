/*
 * Shows a list of Topic rows in a RecyclerView and forwards row clicks to topicListener. setData
 * replaces the whole list and redraws every row. onBindViewHolder fills in the avatar, title,
 * optional target, date and reply count, and it attaches click handlers that do nothing while
 * topicListener is null.
 */
package com.ixviro.bgm.ui.rakuen

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixviro.bgm.R
import com.ixviro.bgm.model.OnTopicListener
import com.ixviro.bgm.model.bean.Topic

class RakuenAdapter(private val context: Context) : RecyclerView.Adapter<RakuenAdapter.TopicViewHolder>() {

    val dataList: ArrayList<Topic> = ArrayList()
    /**
     * Can be set or replaced at any time, because the handlers read it when a click happens, not
     * when the row is bound.
     */
    var topicListener: OnTopicListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * set the data list
     */
    fun setData(data: List<Topic>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val topic = dataList[position]
        // A null avatar URL or a failed load shows the user icon instead.
        Glide.with(context).load(topic.user?.avatar?.small)
                .placeholder(R.drawable.ic_navi_user)
                .error(R.drawable.ic_navi_user)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.cover)
        holder.titleTv.text = topic.title

        // Visibility is set in both branches because a recycled holder may still carry the state
        // of an earlier row.
        if (topic.target == null || topic.target!!.isEmpty()) {
            holder.target.visibility = View.GONE
        } else {
            holder.target.visibility = View.VISIBLE
            holder.target.text = topic.target
        }

        holder.dateTv.text = topic.dateStr
        // For example, 5 replies shows "+(5)".
        holder.tipTv.text = "+(${topic.replies})"

        holder.itemView.setOnClickListener {
            // A topic without a group is opened as type "group".
            topicListener?.onTopicClick(topic.group ?: "group", topic.id,topic.url)
        }

        // The target label has its own listener, so tapping it opens targetUrl rather than the
        // topic.
        holder.target.setOnClickListener {
            topicListener?.onTopicUrl(topic.targetUrl)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.recycler_bgm_topic, parent, false)
        return TopicViewHolder(itemView)
    }


    /**
     * Looks up each row view once, when the holder is created, so binding needs no further
     * lookups.
     */
    class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.cover)
        val dateTv: TextView = itemView.findViewById(R.id.date)
        val titleTv: TextView = itemView.findViewById(R.id.title)
        val target: TextView = itemView.findViewById(R.id.target)
        val tipTv: TextView = itemView.findViewById(R.id.tip)

    }
}
