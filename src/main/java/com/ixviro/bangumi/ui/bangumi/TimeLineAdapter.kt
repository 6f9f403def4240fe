/*
 * Shows one day's timeline entries as rows with a cover, airing time, title and episode text, and
 * opens the subject page for an entry's bgmid on tap. setData replaces the rows and the reference
 * time together, and onBindViewHolder reads both. The getDrama text therefore follows the time
 * from the latest setData call, or the adapter's creation time before any call.
 */
package com.ixviro.bangumi.ui.bangumi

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
import com.ixviro.libarch.utils.BitmapUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class TimeLineAdapter(private val context: Context) :
    RecyclerView.Adapter<TimeLineAdapter.BangumiViewHolder>() {
    private val list = mutableListOf<TimeLineBean>()
    private var time: Long = System.currentTimeMillis()

    override fun getItemCount() = list.size

    fun setData(bangumiBeen: List<TimeLineBean>, time: Long) {
        // Rows are ordered by the same getBangumiTime value shown in the time column; sortedBy is
        // stable, so entries with equal times keep their input order.
        val bangumiCells = bangumiBeen.sortedBy { it.getBangumiTime() }
        list.clear()
        this.time = time
        list.addAll(bangumiCells)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BangumiViewHolder, position: Int) {
        val bangumiCell = list[position]
        // A null image still goes through Glide, wrapped in an OssCoverBean with an empty path,
        // and every cover gets 2 dp rounded corners.
        Glide.with(context)
            .load(OssCoverBean(bangumiCell.image ?: ""))
            .transform(
                RoundedCornersTransformation(
                    BitmapUtils.dpToPx(2),
                    0
                )
            )
            .into(holder.cover)
        holder.timeTv.text = bangumiCell.getBangumiTime()
        holder.titleTv.text = bangumiCell.title
        holder.dramaTv.text = bangumiCell.getDrama(time)
        // The listener captures this position's entry, so rebinding a recycled holder replaces it
        // with the new entry's id.
        holder.itemView.setOnClickListener {
            ARouter.getInstance().build("/bgm/subject")
                .withInt("id", bangumiCell.bgmid)
                .navigation()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BangumiViewHolder {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.recycler_bangumi_item, parent, false)
        return BangumiViewHolder(rootView)
    }

    class BangumiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var timeTv: TextView = itemView.findViewById(R.id.time)
        var titleTv: TextView = itemView.findViewById(R.id.title)
        var dramaTv: TextView = itemView.findViewById(R.id.drama)
        var cover: ImageView = itemView.findViewById(R.id.cover)
        var follow: TextView = itemView.findViewById(R.id.follow)
    }

}
