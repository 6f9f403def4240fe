package com.ixviro.site.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.site.R
import com.ixviro.site.databinding.RecyclerAcgChapterBinding
import com.ixviro.site.databinding.RecyclerAcgVolumeBinding
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.model.bean.AcgVolumeBean

/**
 * The chapters of a detail page: each volume is a full-width row (view type 1) followed by its
 * chapters (view type 0). Positions index the flat list that getData returns.
 */
class AcgDetailAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnChapterClickListener {
        fun onChapterClick(position: Int, chapterId: String, title: String)
    }

    private val chapters = ArrayList<AcgChapterBean>()
    private var chapterClickListener: OnChapterClickListener? = null
    private var selectIndex = -1

    fun setData(volumes: List<AcgVolumeBean>) {
        chapters.clear()
        volumes.forEach { volume ->
            chapters.add(AcgChapterBean(volume.id, volume.volumeName ?: "", isVolume = true))
            chapters.addAll(volume.chapters)
        }
        notifyDataSetChanged()
    }

    fun getData(): ArrayList<AcgChapterBean> = chapters

    fun setChapterClickListener(listener: OnChapterClickListener) {
        chapterClickListener = listener
    }

    /** Marks the chapter with this id as the one last read and hands its position (-1 if absent) to the callback. */
    fun setChapterId(chapterId: String, callback: (Int) -> Unit) {
        selectIndex = chapters.indexOfFirst { !it.isVolume && it.id == chapterId }
        notifyDataSetChanged()
        callback(selectIndex)
    }

    fun getSelectIndex(): Int = selectIndex

    /**
     * The chapter to read first: the one last read, else the first chapter of the list, or the
     * last one when the list runs newest first. -1 when there is no chapter.
     */
    fun getStartPosition(isReverse: Boolean): Int {
        if (selectIndex >= 0) return selectIndex
        return if (isReverse) chapters.indexOfLast { !it.isVolume } else chapters.indexOfFirst { !it.isVolume }
    }

    override fun getItemViewType(position: Int): Int = if (chapters[position].isVolume) 1 else 0

    inner class ChapterViewHolder(val binding: RecyclerAcgChapterBinding) : RecyclerView.ViewHolder(binding.root)

    inner class VolumeViewHolder(val binding: RecyclerAcgVolumeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == 1) {
            VolumeViewHolder(RecyclerAcgVolumeBinding.inflate(inflater, parent, false))
        } else {
            ChapterViewHolder(RecyclerAcgChapterBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chapter = chapters[position]
        if (holder is VolumeViewHolder) {
            holder.binding.volumeTv.text = chapter.name
        } else if (holder is ChapterViewHolder) {
            holder.binding.chapterTv.text = chapter.name
            holder.binding.chapterTv.setTextColor(
                ContextCompat.getColor(context, if (position == selectIndex) R.color.colorAccent else R.color.black_normal)
            )
            holder.binding.item.setOnClickListener {
                chapterClickListener?.onChapterClick(position, chapter.id, chapter.name)
            }
        }
    }

    override fun getItemCount(): Int = chapters.size
}
