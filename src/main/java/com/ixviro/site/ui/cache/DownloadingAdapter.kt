/*
 * Shows a list of DownloadBean rows, each with a title, a subtitle, a progress bar, a status text
 * and a play or pause icon. The status text and icon are chosen from the bean's finish code.
 * setData replaces the whole list. A tap on a row's download area is routed by finish code to
 * start or pause on the listener. A long press asks the listener to delete the row. The listener
 * may be null, and events are dropped while it is unset.
 */
package com.ixviro.site.ui.cache

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixviro.libdownload.model.db.DownloadBean
import com.ixviro.site.R

class DownloadingAdapter(val context: Context) :
        RecyclerView.Adapter<DownloadingAdapter.DownloadingViewHolder>() {

    interface OnDownloadListener {
        fun onDownloadStart(position: Int, download: DownloadBean)
        fun onDownloadPause(position: Int, download: DownloadBean)
        fun onDownloadLongClick(position: Int, download: DownloadBean)
    }

    /**
     * The adapter's own copy of the rows, filled only through setData.
     */
    private val downloadList = ArrayList<DownloadBean>()

    var onDownloadListener: OnDownloadListener? = null

    inner class DownloadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val status: TextView = itemView.findViewById(R.id.status)
        val progress: ProgressBar = itemView.findViewById(R.id.progressBar)
        val progressTv: TextView = itemView.findViewById(R.id.progressTv)
        val downloadBtn: ImageView = itemView.findViewById(R.id.downloadBtn)
        val downloadLayout: View = itemView.findViewById(R.id.download)
    }

    override fun getItemCount(): Int {
        return downloadList.size
    }

    fun setData(list: List<DownloadBean>) {
        downloadList.clear()
        downloadList.addAll(list)
        // The whole list is redrawn, since no per-item diff is worked out.
        notifyDataSetChanged()
    }

    // status codes: -1 waiting, 0 not started, 1/2 preparing, 3 downloading, 5 done, 6 error, 7 paused
    private fun setOnClickState(position: Int,download: DownloadBean) {
        // For example, a paused row (7) asks for start, and a downloading row (3) asks for pause.
        // Code 5, or any code not listed, matches no branch, so tapping it does nothing.
        when (download.finish) {
            6,
            7,
            0 -> {
                onDownloadListener?.onDownloadStart(position, download)
            }
            -1,
            1,
            2,
            3 -> {
                onDownloadListener?.onDownloadPause(position, download)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DownloadingViewHolder, position: Int) {
        val download = downloadList[position]
        holder.title.text = download.cacheBean.title
        val progress = download.progress
        // Falls back to siteKey when the chapter title is null or empty.
        holder.status.text = if (download.cacheBean.chapterTitle.isNullOrEmpty()) {
            download.cacheBean.siteKey
        } else {
            download.cacheBean.chapterTitle
        }

        // Animated progress is only available from API 24 (N); older versions set the value
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // If progress carries a fraction, toInt drops it, so 42.9 shows as 42.
            holder.progress.setProgress(progress.toInt(), true)
        } else {
            holder.progress.progress = progress.toInt()
        }

        when {
            // Each branch sets the status text and the tap icon. A play icon means a tap will
            // start the task; a pause icon means a tap will pause it.
            download.finish == 0 -> {
                holder.progressTv.text = "未开始"
                holder.downloadBtn.setImageResource(R.drawable.download_play)
            }
            download.finish == -1 -> {
                holder.progressTv.text = "等待"
                holder.downloadBtn.setImageResource(R.drawable.download_pause)
            }
            download.finish == 1
                    || download.finish == 2 -> {
                holder.progressTv.text = "准备中"
                holder.downloadBtn.setImageResource(R.drawable.download_pause)
            }
            download.finish == 3 -> {
                holder.progressTv.text = "${progress.toInt()}%"
                holder.downloadBtn.setImageResource(R.drawable.download_pause)
            }
            download.finish == 7 -> {
                holder.progressTv.text = "暂停"
                holder.downloadBtn.setImageResource(R.drawable.download_play)
            }
            download.finish == 5 -> {
                holder.progressTv.text = "完成"
            }
            download.finish == 6 -> {
                holder.progressTv.text = "出错了"
                // On error the bar is reset to 0, overriding the value set above.
                holder.progress.progress = 0
                holder.downloadBtn.setImageResource(R.drawable.download_play)
            }
        }

        holder.downloadLayout.setOnClickListener {
            // The position and bean are the ones captured when this row was bound.
            setOnClickState(position, download)
        }

        holder.itemView.setOnLongClickListener {
            onDownloadListener?.onDownloadLongClick(position, download)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadingViewHolder {
        val itemView = LayoutInflater.from(context)
                .inflate(R.layout.recycler_downloading_item, parent, false)
        return DownloadingViewHolder(itemView)
    }

}
