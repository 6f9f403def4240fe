/*
 * Shows a list of SimpleBgmBean items either as detailed rows or as grid cells, depending on
 * isList. getItemViewType turns that flag into view type 0 (row) or 1 (grid), onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills the views by checking which holder
 * class it got. setData replaces the whole list and redraws every item. A click on either kind of
 * item passes the bean's id to subjectListener.
 */
package com.ixviro.bgm.ui.catetgory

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
import com.ixviro.bgm.ui.widgets.StarRankView

class BgmAllAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val dataList = ArrayList<SimpleBgmBean>()
    var subjectListener: OnSubjectListener? = null
    /**
     * Read each time RecyclerView asks getItemViewType for an item's type, so it decides which
     * layout a newly created or bound item gets.
     */
    var isList: Boolean = true;

    override fun getItemViewType(position: Int): Int {
        if (!isList) {
            return 1
        }
        return 0
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val b = dataList[position]

        if (holder is AllViewHolder) {
            Glide.with(context)
                .load(b.cover)
                .placeholder(R.drawable.cover_default)
                .error(R.drawable.cover_default)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.cover)
            // The badge shows only when the cover's common URL contains "no_icon_subject"; a null
            // cover or null common makes the comparison false, so the badge is hidden.
            holder.hTv.visibility = if (b.cover?.common?.contains("no_icon_subject") == true)
                View.VISIBLE else View.GONE
            holder.titleTv.text = b.name_cn
            // Both visibility branches are set because holders are recycled, and a row bound
            // earlier may have hidden the view.
            if (b.name.isEmpty()) {
                holder.subTv.visibility = View.GONE
            } else {
                holder.subTv.visibility = View.VISIBLE
                holder.subTv.text = b.name
            }
            holder.detailTv.text = b.desc
            if (b.count.isEmpty()) {
                holder.countTv.visibility = View.GONE
            } else {
                holder.countTv.visibility = View.VISIBLE
                // Text that is not a number scores 0; e.g. "7.56" becomes 7.56 * 10 = 75 after
                // truncation, passed together with the raw text.
                val score = b.count.toFloatOrNull() ?: 0f
                holder.countTv.setScoreText((score * 10).toInt(), b.count)
            }

            val extra = b.extra
            // A null or empty extra hides the rank label.
            if (extra.isNullOrEmpty()) {
                holder.rankTv.visibility = View.GONE
            } else {
                holder.rankTv.visibility = View.VISIBLE
                holder.rankTv.text = b.extra
            }
            // The listener is read when the click happens, so it can be set after binding; while
            // it is null, clicks do nothing.
            holder.itemView.setOnClickListener {
                subjectListener?.onSubjectClick(b.id)
            }
        } else if (holder is AllGridViewHolder) {
            Glide.with(context)
                .load(b.cover)
                .placeholder(R.drawable.cover_default)
                .error(R.drawable.cover_default)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.cover)
            holder.titleTv.text = b.name_cn
            holder.itemView.setOnClickListener {
                subjectListener?.onSubjectClick(b.id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 comes only from getItemViewType when isList is false; any other value gets
        // the row layout.
        if (viewType == 1) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.recycler_bgm_all_item_grid, parent, false)
            return AllGridViewHolder(view)
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.recycler_bgm_all_item, parent, false)
            return AllViewHolder(view)
        }


    }

    /**
     * The items are copied into dataList before notifyDataSetChanged, so every visible item is
     * rebound from the new contents.
     */
    fun setData(data: List<SimpleBgmBean>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Looks up the seven row views once when the holder is created, so binding does not search the
     * view tree again.
     */
    class AllViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.cover)
        val titleTv: TextView = itemView.findViewById(R.id.title)
        val subTv: TextView = itemView.findViewById(R.id.subTitle)
        val detailTv: TextView = itemView.findViewById(R.id.detail)
        val countTv: StarRankView = itemView.findViewById(R.id.countTv)
        val rankTv: TextView = itemView.findViewById(R.id.rankTv)
        val hTv: TextView = itemView.findViewById(R.id.hTv)
    }

    /**
     * The grid cell binds only the cover and the title.
     */
    class AllGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.cover)
        val titleTv: TextView = itemView.findViewById(R.id.title)
    }
}
