/*
 * Shows a video's chapter catalog as one list that mixes volume headers and clickable chapter
 * cells, all drawn from a list of AcgChapterBean. Calling setContentViewModel loads the view
 * model's chapterData and starts observing its current chapter. Each change recomputes selectPos
 * and rebinds every row, so only that chapter's cell is marked selected. Clicks are not handled
 * here but are passed to chapterClickListener with the row position and the chapter's id and name.
 */
package com.ixviro.player.ui.site

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.player.R
import com.ixviro.site.model.bean.AcgChapterBean

class VideoWatchCatalogAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dataList: MutableList<AcgChapterBean> = mutableListOf()

    var chapterClickListener: OnChapterClickListener? = null

    var viewModel: VideoWatchViewModel? = null
    /**
     * Adapter index of the highlighted chapter row; while it is -1 no position equals it, so no
     * cell is selected.
     */
    var selectPos = -1

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        val chapterBean = dataList[position]
        // Type 1 marks a volume header and 0 a chapter; onCreateViewHolder and the fragment's span
        // lookup both depend on these two values.
        return if (chapterBean.isVolume) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chapterBean = dataList[position]
        if (holder is VolumeViewHolder) {
            holder.volumeTv.text = chapterBean.name
        } else if (holder is ChapterViewHolder) {
            holder.chapterTv.isSelected = position == selectPos
            holder.chapterTv.text = chapterBean.name
            // The listener is set again on each bind because holders are recycled across
            // positions; the position and bean captured here belong to this bind.
            holder.itemView.setOnClickListener {
                chapterClickListener?.onChapterClick(position, chapterBean.id, chapterBean.name)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val inflate: View = LayoutInflater.from(context).inflate(R.layout.recycler_video_catalog_chapter, parent, false)
            return ChapterViewHolder(inflate)
        } else {
            val inflate: View = LayoutInflater.from(context).inflate(R.layout.recycler_video_catalog_volume, parent, false)
            return VolumeViewHolder(inflate)
        }
    }

    fun setContentViewModel(viewModel: VideoWatchViewModel, owner: LifecycleOwner) {
        this.viewModel = viewModel
        setData(viewModel.chapterData)
        val chapter = this.viewModel!!.chapter
        // The observer lives as long as owner, the fragment view that shows this adapter.
        chapter.observe(owner, object : Observer<AcgChapterBean?> {
            override fun onChanged(chapterBean: AcgChapterBean?) {
                // An id of "-1" leaves the current selection and the list untouched.
                if (chapterBean!!.id == "-1"){
                    return;
                }
                selectPos = viewModel.getIndexFromChapterId(chapterBean.id)
                notifyDataSetChanged()
            }
        })
    }

    fun setData(data: List<AcgChapterBean>?) {
        // A null or empty list is ignored, so the previous rows stay on screen instead of being
        // cleared.
        if (data == null || data.isEmpty()) {
            return
        }
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    class VolumeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var volumeTv: TextView

        init {
            volumeTv = itemView.findViewById(R.id.volumeTv)
        }
    }

    class ChapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var chapterTv: TextView

        init {
            chapterTv = itemView.findViewById(R.id.chapterTv)
        }
    }

    interface OnChapterClickListener {
        fun onChapterClick(position: Int, chapterId: String?, title: String?)
    }
}
