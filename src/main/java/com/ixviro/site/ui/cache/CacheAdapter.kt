/*
 * Shows CacheBean items in a RecyclerView with two row layouts, chosen by whether the item's
 * siteKey is "custom". setData replaces the held list and redraws every row. getItemViewType picks
 * the layout, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it
 * according to the holder's class. The download control passes its bean to the constructor's
 * download callback, except on custom rows in the defaultStatus state, which only show a toast.
 */
package com.ixviro.site.ui.cache

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixviro.libarch.utils.BitmapUtils
import com.ixviro.libarch.utils.DateUtils
import com.ixviro.libdownload.model.db.CacheBean
import com.ixviro.site.R

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class CacheAdapter(val context: Context, val download: (CacheBean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only setData changes this list, and every position RecyclerView passes in indexes into it.
     */
    private val cacheList = ArrayList<CacheBean>()

    override fun getItemCount(): Int {
        return cacheList.size
    }

    /**
     * Returns 1 only when siteKey is exactly "custom" (case-sensitive) and 0 otherwise;
     * onCreateViewHolder uses these same two values to pick the layout.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = cacheList[position]
        return if (bean.siteKey == "custom") {
            1
        } else {
            0
        }
    }

    /**
     * Binds by holder class rather than by view type, so this stays correct only while
     * onCreateViewHolder maps type 0 to CacheViewHolder and every other type to CustomViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = cacheList[position]
        if (holder is CacheViewHolder) {
            holder.title.text = bean.title
            holder.chapter.text = bean.chapterTitle
            holder.date.text = DateUtils.formatLimitDateTime(bean.updateTime)
            holder.site.text = bean.siteKey
            holder.type.text = getType(bean.stype)
            // Rounds the cover's corners by 2dp converted to pixels, with a margin of 0 so the
            // rounding sits on the image edge.
            Glide.with(context).load(bean.cover).placeholder(R.drawable.cover_default)
                .transform(RoundedCornersTransformation(BitmapUtils.dpToPx(2), 0)).into(holder.cover)
            // Text, color and background are set in every branch because a recycled view keeps
            // whatever the previous row left. defaultStatus gives the cached label on a dimmed
            // background, pageSize gives the downloading label, and any other value gives the
            // cache label.
            if (bean.download == CacheBean.defaultStatus) {
                holder.download.text = context.getString(R.string.acg_cacheed)
                holder.download.setTextColor(ContextCompat.getColor(context, R.color.black_alpha))
                holder.download.setBackgroundResource(R.drawable.acg_menu_background)
            } else if (bean.download == CacheBean.pageSize) {
                holder.download.text = context.getString(R.string.acg_cache_downloading)
                holder.download.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.download.setBackgroundResource(R.drawable.common_button_selector)
            } else {
                holder.download.text = context.getString(R.string.acg_cache)
                holder.download.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.download.setBackgroundResource(R.drawable.common_button_selector)
            }
            // The listener is replaced on each bind so a recycled row never reports the bean it
            // showed before. It fires in all three states above.
            holder.download.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    download.invoke(bean)
                }
            })
        } else if (holder is CustomViewHolder) {
            // Custom rows have no cover or chapter view, and their download text keeps its layout
            // styling.
            holder.title.text = bean.title
            holder.date.text = DateUtils.formatLimitDateTime(bean.updateTime)
            holder.site.text = bean.siteKey
            holder.type.text = getType(bean.stype)
            // In the defaultStatus state a click only shows the cached message and never reaches
            // the download callback.
            if (bean.download == CacheBean.defaultStatus) {
                holder.download.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        Toast.makeText(context, R.string.acg_cacheed, Toast.LENGTH_SHORT).show()
                    }
                })
            } else {
                holder.download.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        download.invoke(bean)
                    }
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view: View = LayoutInflater.from(context).inflate(R.layout.recycler_cache_item, parent, false)
            CacheViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(context).inflate(R.layout.recycler_cache_custom, parent, false)
            CustomViewHolder(view)
        }
    }

    /**
     * Copies the elements, so later changes to the caller's list show only after the next call;
     * notifyDataSetChanged rebinds every row.
     */
    fun setData(list: List<CacheBean>) {
        cacheList.clear()
        cacheList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Codes 0 through 6 map to fixed category labels; any other code, including negatives, gets
     * the final catch-all label.
     */
    private fun getType(type: Int): String {
        return when (type) {
            0 -> "番剧"
            1 -> "漫画"
            2 -> "小说"
            3 -> "音乐"
            4 -> "游戏"
            5 -> "资讯"
            6 -> "三次元"
            else -> "其他"
        }
    }

    inner class CacheViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val chapter: TextView = itemView.findViewById(R.id.chapter)
        val date: TextView = itemView.findViewById(R.id.date)
        val site: TextView = itemView.findViewById(R.id.site)
        val type: TextView = itemView.findViewById(R.id.typeTv)
        val cover: ImageView = itemView.findViewById(R.id.cover)
        val download: TextView = itemView.findViewById(R.id.download)
    }

    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val date: TextView = itemView.findViewById(R.id.date)
        val site: TextView = itemView.findViewById(R.id.site)
        val type: TextView = itemView.findViewById(R.id.typeTv)
        val download: TextView = itemView.findViewById(R.id.download)
    }

}
