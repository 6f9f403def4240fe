/*
 * Feeds a RecyclerView with SimpleBgmBean rows. setData replaces the whole backing list, and
 * getItemViewType picks one of two layouts per row. onBindViewHolder fills in the cover, title,
 * count and rank, and forwards clicks to subjectListener with the subject id. Both layouts must
 * contain the four view ids the holder looks up.
 */
package com.ixviro.bgm.ui.channel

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
import com.ixviro.bgm.model.OnSubjectListener
import com.ixviro.bgm.model.bean.SimpleBgmBean

/**
 * channel item列表数据源adapter
 */
class ChannelItemAdapter(private val context: Context) : RecyclerView.Adapter<ChannelItemAdapter.SubjectViewHolder>() {

    var subjectListener: OnSubjectListener? = null
    val dataList: ArrayList<SimpleBgmBean> = arrayListOf()

    override fun getItemCount(): Int = dataList.size
    override fun getItemViewType(position: Int): Int {
        // A name_cn of exactly "0" selects type 0, and any other value selects type 1.
        return if (dataList[position].name_cn == "0") 0 else 1
    }

    /**
     * 新数据刷新页面
     * @param data 新数据
     */
    fun setData(data: List<SimpleBgmBean>) {
        dataList.clear()
        dataList.addAll(data)
        // Redraws every row, since the list is swapped wholesale rather than diffed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        val b = dataList[position]

        // cover_default is shown while loading and also when the load fails.
        Glide.with(context)
                .load(b.cover)
                .placeholder(R.drawable.cover_default)
                .error(R.drawable.cover_default)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.cover)
        holder.titleTv.text = b.name
        holder.countTv.text = b.count
        // Rank comes from the position and is not stored in the bean: position 0 shows "1",
        // position 9 shows "10".
        holder.rankTv.text = (position + 1).toString()

        holder.itemView.setOnClickListener {
            // The listener is read at click time, so clicks before it is assigned do nothing.
            subjectListener?.onSubjectClick(b.id)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        // viewType here is the value returned by getItemViewType.
        val layout = if (viewType == 0) R.layout.recycler_channel_subject_item else R.layout.recycler_channel_subject_item2
        val view = LayoutInflater.from(context).inflate(layout, parent, false)
        var holder = SubjectViewHolder(view)
        return holder
    }

    inner class SubjectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.cover)
        val titleTv: TextView = itemView.findViewById(R.id.title)
        val countTv: TextView = itemView.findViewById(R.id.count)
        val rankTv: TextView = itemView.findViewById(R.id.rank)
    }

}
