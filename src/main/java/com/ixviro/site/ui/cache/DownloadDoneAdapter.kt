/*
 * Lists DownloadBean entries in a RecyclerView with two row layouts, chosen by whether the wrapped
 * cacheBean's siteKey is "custom". Tapping a row passes its bean to watch. The setting icon and a
 * long press both pass it to setting. setData replaces the whole list and redraws every row.
 */
package com.ixviro.site.ui.cache

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixviro.libarch.utils.BitmapUtils
import com.ixviro.libarch.utils.DateUtils
import com.ixviro.libdownload.model.db.DownloadBean
import com.ixviro.site.R

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class DownloadDoneAdapter(
    val context: Context,
    val watch: (DownloadBean) -> Unit,
    val setting: (DownloadBean) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val downloadList = ArrayList<DownloadBean>()

    override fun getItemCount(): Int {
        return downloadList.size
    }

    /**
     * Returns 1 only for an exact, case-sensitive "custom" and 0 otherwise; onCreateViewHolder
     * inflates by these same two values.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = downloadList[position]
        return if (bean.cacheBean.siteKey == "custom") {
            1
        } else {
            0
        }
    }

    /**
     * Dispatches on holder class, which matches the view type only while onCreateViewHolder keeps
     * type 0 for CacheViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = downloadList[position]
        if (holder is CacheViewHolder) {
            holder.title.text = bean.cacheBean.title
            holder.chapter.text = bean.cacheBean.chapterTitle
            // Shows the download entry's createTime, not the cached item's updateTime that
            // CacheAdapter shows.
            holder.date.text = DateUtils.formatLimitDateTime(bean.createTime)
            holder.site.text = bean.cacheBean.siteKey
            Glide.with(context).load(bean.cacheBean.cover).placeholder(R.drawable.cover_default)
                .transform(RoundedCornersTransformation(BitmapUtils.dpToPx(2), 0)).into(holder.cover)

            // All three listeners are set again on every bind so a recycled row always reports its
            // current bean.
            holder.itemView.setOnClickListener {
                watch.invoke(bean)
            }
            holder.setting.setOnClickListener {
                setting.invoke(bean)
            }
            // Returning true consumes the long press, so lifting the finger afterwards does not
            // also run the row click and call watch.
            holder.itemView.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    setting.invoke(bean)
                    return true
                }
            })
        } else if (holder is CustomViewHolder) {
            // Custom rows have no chapter or cover view; their callbacks are the same as on
            // regular rows.
            holder.title.text = bean.cacheBean.title
            holder.date.text = DateUtils.formatLimitDateTime(bean.createTime)
            holder.site.text = bean.cacheBean.siteKey
            holder.itemView.setOnClickListener {
                watch.invoke(bean)
            }
            holder.setting.setOnClickListener {
                setting.invoke(bean)
            }
            holder.itemView.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    setting.invoke(bean)
                    return true
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.recycler_download_done, parent, false)
            CacheViewHolder(view)
        } else {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.recycler_download_custom, parent, false)
            CustomViewHolder(view)
        }
    }

    /**
     * Copies the elements into downloadList, so later changes to the caller's list appear only
     * after the next call; notifyDataSetChanged rebinds every row.
     */
    fun setData(list: List<DownloadBean>) {
        downloadList.clear()
        downloadList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Each view is looked up once when the holder is created and reused on every bind.
     */
    inner class CacheViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val chapter: TextView = itemView.findViewById(R.id.chapter)
        val date: TextView = itemView.findViewById(R.id.date)
        val site: TextView = itemView.findViewById(R.id.site)
        val cover: ImageView = itemView.findViewById(R.id.cover)
        val setting: ImageView = itemView.findViewById(R.id.setting)
    }

    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val date: TextView = itemView.findViewById(R.id.date)
        val site: TextView = itemView.findViewById(R.id.site)
        val setting: ImageView = itemView.findViewById(R.id.setting)
    }

}
