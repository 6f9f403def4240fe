/*
 * Builds the home screen as five vertical category rows (anime, book, game, music, real). Each row
 * shows its first subject as a large card and the rest of that category in a nested horizontal
 * list. setData supplies all the data at once and refreshes every row, and each row reads its own
 * list from the shared HomeBgmData by position. Top-card clicks go to onSubjectListener, which is
 * also passed to each row's BgmMainSubAdapter on bind, while the row's more label opens
 * ChannelActivity.
 */
package com.ixviro.bgm.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixviro.bgm.R
import com.ixviro.bgm.model.OnSubjectListener
import com.ixviro.bgm.model.bean.HomeBgmData
import com.ixviro.bgm.model.bean.SimpleBgmBean
import com.ixviro.bgm.ui.channel.ChannelActivity
import com.ixviro.bgm.ui.widgets.BgmHorListItemDecoration

class BgmMainAdapter(private val context: Context) : RecyclerView.Adapter<BgmMainAdapter.MainViewHolder>() {
    /**
     * Stays null until setData is first called, and while it is null the adapter shows no rows.
     */
    private var bgmData: HomeBgmData? = null
    var onSubjectListener: OnSubjectListener? = null

    /**
     * The row count is fixed at five, not taken from the data, so an empty category still takes a
     * slot and is hidden in onBindViewHolder.
     */
    override fun getItemCount(): Int {
        if (bgmData == null) return 0
        return 5
    }

    fun setData(data: HomeBgmData) {
        this.bgmData = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val source: List<SimpleBgmBean>? = when (position) {
            0 -> bgmData?.animes
            1 -> bgmData?.books
            2 -> bgmData?.games
            3 -> bgmData?.musics
            4 -> bgmData?.reals
            else -> null
        }
        val title = when (position) {
            0 -> R.string.bgm_anime
            1 -> R.string.bgm_book
            2 -> R.string.bgm_game
            3 -> R.string.bgm_music
            4 -> R.string.bgm_real
            else -> R.string.bgm_anime
        }
        // An empty or missing category collapses its row to GONE and returns early, so VISIBLE
        // must be set again below when a recycled holder later shows a filled category.
        if (source == null || source.isEmpty()) {
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE
        holder.navi.setText(title)
        // Each row passes its own fixed number to startChannel: for example, the book row at
        // position 1 passes 1 and the game row at position 2 passes 4.
        holder.naviMore.setOnClickListener {
            // row position -> channel type
            val channelType = when (position) {
                0 -> 2
                1 -> 1
                2 -> 4
                3 -> 3
                4 -> 6
                else -> 2
            }
            ChannelActivity.startChannel(context, channelType)
        }
        if (!source.isEmpty()) {
            val data = source[0]
            Glide.with(context).load(data.cover)
                .placeholder(R.drawable.cover_default).error(R.drawable.cover_default)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.topIv)
            holder.topCount.text = data.count
            holder.topTitle.text = data.name_cn
            holder.topLayout.setOnClickListener {
                onSubjectListener?.onSubjectClick(data.id)
            }
        }
        // Every subject after the first goes to the horizontal list, and a category with one
        // subject gives subList(1, 1), an empty list.
        val source2 = source.subList(1, source.size)
        holder.subAdapter.setData(source2)
        // The listener is reassigned on every bind, so a later change to onSubjectListener reaches
        // a nested list only after its row is bound again.
        holder.subAdapter.onSubjectListener = onSubjectListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_bgm_main_item, parent, false)
        return MainViewHolder(view)
    }

    inner class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val navi: TextView = itemView.findViewById(R.id.navi)
        val naviMore: TextView = itemView.findViewById(R.id.naviMore)
        val topLayout: CardView = itemView.findViewById(R.id.topSubject)
        val topIv: ImageView = itemView.findViewById(R.id.cover)
        val topTitle: TextView = itemView.findViewById(R.id.title)
        val topCount: TextView = itemView.findViewById(R.id.count)
        val itemList: RecyclerView = itemView.findViewById(R.id.itemList)
        val subAdapter = BgmMainSubAdapter(context)

        /**
         * Runs once per holder, so rebinding reuses one sub-adapter and never stacks another item
         * decoration on the list.
         */
        init {
            itemList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemList.adapter = subAdapter
            itemList.addItemDecoration(BgmHorListItemDecoration())
        }
    }

}
