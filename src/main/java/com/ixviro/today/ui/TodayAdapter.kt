/*
 * Shows a list of news items as five row kinds: image item, text-only item, topic or special card,
 * native ad slot and empty row. getItemViewType picks each row's kind from the item's type,
 * whether it has a cover and how many ads are cached. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it in. Ad rows do no ad work themselves: itemListener shows
 * an ad into the row's container on bind and releases it on recycle. setDataList replaces the
 * whole list and redraws every row.
 */
package com.ixviro.today.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixviro.libarch.utils.AnalyticUtils
import com.ixviro.libarch.utils.DateUtils
import com.ixviro.libarch.utils.ViewUtils
import com.ixviro.libcomm.arouter.ARouterUtils
import com.ixviro.today.R
import com.ixviro.today.model.bean.NewsBean

/**
 * 今日列表适配器
 */
class TodayAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter; it changes only through setDataList, which copies into it.
     */
    private var todayList: ArrayList<NewsBean> = ArrayList()
    /**
     * Optional host callbacks for ad rows; while it is null, ad rows stay blank and nothing is
     * shown or released.
     */
    var itemListener: OnTodayItemListener? = null

    /**
     * The host fills, releases and counts native ads for the adapter, keyed by row position or by
     * the row's container.
     */
    interface OnTodayItemListener {
        fun displayNativeAd(position: Int, vg: ViewGroup)
        fun destroyNativeAd(vg: ViewGroup)
        fun getCacheNativeAdSize(position: Int): Int
    }

    override fun getItemCount(): Int = todayList.size

    /**
     * publishTime is treated as seconds and returned as milliseconds, e.g. 1700 becomes 1700000.
     */
    fun getItemDate(position: Int): Long {
        return todayList[position].publishTime * 1000
    }

    /**
     * Picks the row kind from the item's own type, with two overrides.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = todayList[position]
        // A normal item with a null or empty cover uses the text-only layout instead of the image
        // layout.
        if (bean.cover.isNullOrEmpty() && bean.type == NewsBean.NEWS_TYPE_NORMAL) {
            return NewsBean.NEWS_TYPE_TEXT
        }
        if (bean.type == NewsBean.NEWS_TYPE_AD) {
            // With no cached ad for this position the row becomes an empty row; when itemListener
            // is null the comparison is false, so the row keeps the ad type.
            if (itemListener?.getCacheNativeAdSize(position) == 0) {
                return NewsBean.NEWS_TYPE_NULL
            }
        }
        return bean.type
    }

    /**
     * Letting the listener release the ad in the container before the holder is reused keeps an
     * old ad out of another row.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is AdViewHolder) {
            holder.destroyAd()
        }
    }

    /**
     * Each branch sets a fresh click listener on every bind, so the listener's captured bean
     * matches the row now shown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = todayList[position]

        if (holder is ItemViewHolder) {
            holder.date.text = DateUtils.formatDate(bean.publishTime * 1000)
            holder.title.text = bean.title
            holder.srcName.text = bean.srcName
            Glide.with(context).load(ViewUtils.fixPicUrl(bean.cover))
                    .placeholder(R.drawable.image_default_cover)
                    .transition(DrawableTransitionOptions().crossFade()).into(holder.cover)
            holder.itemView.setOnClickListener {
                ARouterUtils.h5Navigation(bean.srcUrl!!, bean.title!!)
            }
        } else if (holder is TextViewHolder) {
            holder.date.text = DateUtils.formatDate(bean.publishTime * 1000)
            holder.title.text = bean.title
            holder.srcName.text = bean.srcName
            holder.itemView.setOnClickListener {
                ARouterUtils.h5Navigation(bean.srcUrl!!, bean.title!!)
            }
        } else if (holder is TopicViewHolder) {
            holder.title.text = bean.title
            holder.topicTitle.text = bean.title
            holder.description.text = bean.description
            // Unlike the image item, topic covers load with no placeholder or cross-fade.
            Glide.with(context).load(ViewUtils.fixPicUrl(bean.cover)).into(holder.cover)
            holder.topicLayout.visibility = View.GONE
            holder.itemView.setOnClickListener {
                // Only the topic type goes to the topic screen and is tracked as "position:title",
                // e.g. "4:Weekly", while special cards open srcUrl as a web page.
                if(bean.type == NewsBean.NEWS_TYPE_TOPIC){
                    AnalyticUtils.trackTopic("$position:${bean.title}")
                    ARouterUtils.topicNavigation(bean.typeid, bean.title!!)
                }else{
                    ARouterUtils.h5Navigation(bean.srcUrl!!, bean.title!!)
                }
            }
        } else if (holder is AdViewHolder) {
            // The ad is requested at bind time, so it follows the row's current position.
            holder.displayAd()
        }
    }

    /**
     * viewType is the value returned by getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Special and topic rows share one card layout; onBindViewHolder tells them apart by
            // bean.type.
            NewsBean.NEWS_TYPE_SPECIAL, NewsBean.NEWS_TYPE_TOPIC -> TopicViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_today_topic, parent, false))
            NewsBean.NEWS_TYPE_TEXT -> TextViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_today_text, parent, false))
            NewsBean.NEWS_TYPE_AD -> AdViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_today_ad, parent, false))
            NewsBean.NEWS_TYPE_NULL -> NullViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_today_null, parent, false))
            else -> ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_today_item, parent, false))
        }

    }

    /**
     * Copies the given elements, so later changes to the caller's list do not reach the adapter
     * until the next call.
     */
    fun setDataList(list: List<NewsBean>) {
        todayList.clear()
        todayList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Looks up its views once when it is created, so binding only sets their contents.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView
        var wikiLogo: ImageView
        var srcName: TextView
        var date: TextView
        var cover: ImageView

        init {
            cover = itemView.findViewById(R.id.cover) as ImageView
            title = itemView.findViewById(R.id.title) as TextView
            title = itemView.findViewById(R.id.title) as TextView
            wikiLogo = itemView.findViewById(R.id.itemLogo) as ImageView
            srcName = itemView.findViewById(R.id.srcName) as TextView
            date = itemView.findViewById(R.id.date) as TextView
        }
    }

    inner class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView
        var wikiLogo: ImageView
        var srcName: TextView
        var date: TextView

        init {
            title = itemView.findViewById(R.id.title) as TextView
            title = itemView.findViewById(R.id.title) as TextView
            wikiLogo = itemView.findViewById(R.id.itemLogo) as ImageView
            srcName = itemView.findViewById(R.id.srcName) as TextView
            date = itemView.findViewById(R.id.date) as TextView
        }
    }

    inner class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView
        var description: TextView
        var topicLogo: ImageView
        var topicTitle: TextView
        var cover: ImageView
        var topicLayout: View

        init {
            cover = itemView.findViewById(R.id.cover) as ImageView
            title = itemView.findViewById(R.id.title) as TextView
            description = itemView.findViewById(R.id.description) as TextView
            topicLogo = itemView.findViewById(R.id.topicLogo) as ImageView
            topicTitle = itemView.findViewById(R.id.topicTitle) as TextView
            topicLayout = itemView.findViewById(R.id.topicLayout) as View
        }
    }

    /**
     * adLayout is the container handed to itemListener, which puts the ad in and takes it out.
     */
    inner class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var adLayout: FrameLayout

        init {
            adLayout = itemView.findViewById(R.id.adLayout) as FrameLayout
        }

        fun destroyAd() {
            itemListener?.destroyNativeAd(adLayout)
        }

        fun displayAd() {
            itemListener?.displayNativeAd(adapterPosition, adLayout)
        }
    }

    /**
     * Kept for ad slots with nothing cached; its layout is shown as it is and nothing is bound.
     */
    inner class NullViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
