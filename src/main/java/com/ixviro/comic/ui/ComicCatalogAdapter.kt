/*
 * Shows a chapter catalog as one list mixing volume headers with selectable chapter rows.
 * setContentViewModel copies the reader view model's chapter list in and observes chapterId. Each
 * chapterId update becomes selectPos, which marks the current chapter's row as selected on the
 * next rebind. Taps on chapter rows are passed to chapterClickListener with their position, id and
 * name.
 */
package com.ixviro.comic.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.comic.R
import com.ixviro.site.model.bean.AcgChapterBean

class ComicCatalogAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dataList: MutableList<AcgChapterBean> = mutableListOf()
    var chapterClickListener: OnChapterClickListener? = null
    var viewModel: ComicReaderViewModel? = null
    /**
     * -1 means no row matches, so no chapter is drawn selected.
     */
    var selectPos = -1

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Type 1 is a volume and 0 a chapter; onCreateViewHolder and the fragment's span lookup both
     * depend on these numbers.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = dataList[position]
        return if (bean.isVolume) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = dataList[position]
        if (holder is VolumeViewHolder) {
            holder.volumeTv.text = bean.name
        } else if (holder is ChapterViewHolder) {
            holder.chapterTv.isSelected = position == selectPos
            holder.chapterTv.text = bean.name
            // The lambda captures position at bind time, and each notifyDataSetChanged rebinds
            // rows, so the captured value follows the current list.
            holder.itemView.setOnClickListener {
                // The listener is read at click time, so it may be assigned after rows are bound.
                chapterClickListener?.onChapterClick(position, bean.id, bean.name)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            ChapterViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.recycler_catalog_chapter, parent, false
                )
            )
        } else {
            VolumeViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.recycler_catalog_volume, parent, false
                )
            )
        }
    }

    fun setContentViewModel(viewModel: ComicReaderViewModel, owner: LifecycleOwner) {
        this.viewModel = viewModel
        // Copies the current chapter list, so later changes to chapterData are not seen unless
        // setData is called again.
        setData(viewModel.chapterData)
        // The observer lives as long as owner, the fragment view that shows this adapter.
        viewModel.chapterId.observe(owner, Observer {
            // A "-1" id is ignored, leaving the previous selection highlighted.
            if (it == "-1") {
                return@Observer
            }
            selectPos = viewModel.getIndexFromChapterId(it)
            // Every row is rebound so the old highlight clears and the new one shows.
            notifyDataSetChanged()
        })
    }


    fun setData(data: List<AcgChapterBean>?) {
        // Null or empty input keeps the existing list, so this method cannot clear the catalog.
        if (data == null || data.isEmpty()) return
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }


    interface OnChapterClickListener {
        fun onChapterClick(position: Int, chapterId: String?, title: String?)
    }


    class VolumeViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var volumeTv: TextView = itemView.findViewById(R.id.volumeTv)

    }

    class ChapterViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        var chapterTv: TextView = itemView.findViewById(R.id.chapterTv)
    }

}
