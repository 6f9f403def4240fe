/*
 * Shows a list of site entries in a RecyclerView as one of four row kinds, chosen from each
 * entry's id and slot fields. setData replaces the backing list and refreshes everything.
 * getItemViewType turns each entry into an enum ordinal, onCreateViewHolder inflates a layout for
 * that ordinal, and onBindViewHolder picks its branch by the holder's class. Each row loads images
 * with Glide and sends taps to the optional listener.
 */
package com.ixviro.pandora.ui.news

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.ixviro.pandora.R
import com.ixviro.pandora.db.bean.PandoraSiteBean
import java.io.File

class NewsSiteAdapter(private val context: Context)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinals of these constants serve as the integer view types, and both getItemViewType
     * and onCreateViewHolder read them from here, so reordering the constants keeps the two
     * methods consistent.
     */
    enum class ViewHolderType {
        ADD_SLOT,
        ADD_NORMAL,
        SLOT,
        NORMAL
    }

    /**
     * The adapter keeps its own list, which only setData fills.
     */
    private val dataList = mutableListOf<PandoraSiteBean>()
    /**
     * Taps call through this with a safe call, so they do nothing while it is null.
     */
    var listener: OnNewsSiteClickListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The id check comes before the slot check. An entry with id -1 and slot 1 is still ADD_SLOT
     * (ordinal 0). An entry with id 7 and slot 1 is SLOT (ordinal 2), and any other slot value
     * gives NORMAL (ordinal 3).
     */
    override fun getItemViewType(position: Int): Int {
        var bean = dataList[position]
        // ids -1 and -2 mark the "add site" placeholder entries
        return when (bean.id) {
            -1 -> ViewHolderType.ADD_SLOT.ordinal
            -2 -> ViewHolderType.ADD_NORMAL.ordinal
            else -> {
                when (bean.slot) {
                    1 -> ViewHolderType.SLOT.ordinal
                    else -> ViewHolderType.NORMAL.ordinal
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Both add types share AddViewHolder, so this branch serves either placeholder.
        if (holder is AddViewHolder) {
            val b = dataList[position]
            holder.addLayout.setOnClickListener {
                // Reports true for the id -1 placeholder and false for the id -2 one.
                listener?.onEmptyClickListener(b.id == -1)
            }
        } else if (holder is SlotSiteViewHolder) {
            val b = dataList[position]
            // A non-empty local path wins over the remote logo URL.
            if (b.locallogo.isNullOrEmpty()) {
                Glide.with(context).load(b.logo).centerCrop().placeholder(R.drawable.collection_bg).into(holder.logoIv)
            } else {
                val f = File(b.locallogo)
                // The file's modification time becomes part of Glide's cache key, so an image
                // rewritten at the same path is loaded again instead of coming from cache.
                Glide.with(context).load(f).centerCrop()
                        .signature(ObjectKey(f.lastModified()))
                        .placeholder(R.drawable.collection_bg)
                        .into(holder.logoIv)
            }

            if (b.localcover.isNullOrEmpty()) {
                Glide.with(context).load(b.cover).placeholder(R.drawable.pandora_novel_bg).into(holder.coverIv)
            } else {
                val f = File(b.localcover)
                Glide.with(context).load(f)
                        .signature(ObjectKey(f.lastModified()))
                        .placeholder(R.drawable.pandora_novel_bg)
                        .into(holder.coverIv)
            }
            // Titles of five or more characters use text_body, and shorter ones use text_subhead.
            // For example, "Daily" (5) gets text_body and "News" (4) gets text_subhead.
            // getDimension returns pixels, hence COMPLEX_UNIT_PX.
            if (b.title.length >= 5) {
                holder.siteTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_body))
            } else {
                holder.siteTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_subhead))
            }
            holder.siteTv.text = b.title

            // Each bind installs new click lambdas that capture this position's bean, replacing
            // those left from the holder's previous position.
            holder.widgetButton.setOnClickListener {
                listener?.onSlotWidgetListener(b)
            }

            holder.settingButton.setOnClickListener {
                listener?.onSlotSettingListener(holder.settingButton, b)
            }

            holder.readButton.setOnClickListener {
                listener?.onSlotReadListener(b)
            }
        } else if (holder is NormalSiteViewHolder) {
            val c = dataList[position]
            // Normal rows load only the remote logo and show the launcher icon if loading fails.
            val builder = Glide.with(context).load(c.logo).error(R.mipmap.ic_launcher_round)
            builder.into(holder.logoIv)

            holder.siteTv.text = c.title
            holder.siteDesc.text = c.description
            // The button is hidden, so the listener attached below gets no taps while it stays
            // GONE.
            holder.settingButton.visibility = View.GONE
            holder.settingButton.setOnClickListener {
                listener?.onNormalSettingListener(holder.settingButton, c)
            }
            holder.readButton.setOnClickListener {
                listener?.onNormalReadListener(c)
            }
        }
    }

    /**
     * The else branch serves NORMAL and any view type not matched above.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            ViewHolderType.ADD_SLOT.ordinal -> {
                val view = LayoutInflater.from(context)
                        .inflate(R.layout.recycler_add_slot_site, parent, false)
                return AddViewHolder(view)
            }
            ViewHolderType.ADD_NORMAL.ordinal -> {
                val view = LayoutInflater.from(context)
                        .inflate(R.layout.recycler_add_normal_site, parent, false)
                return AddViewHolder(view)
            }
            ViewHolderType.SLOT.ordinal -> {
                val view = LayoutInflater.from(context)
                        .inflate(R.layout.recycler_slot_site, parent, false)
                return SlotSiteViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(context)
                        .inflate(R.layout.recycler_normal_site, parent, false)
                return NormalSiteViewHolder(view)
            }
        }
    }

    /**
     * Copies the given entries into the adapter's own list. notifyDataSetChanged then rebinds
     * every row, because no finer change is reported.
     */
    fun setData(data: List<PandoraSiteBean>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Looks up the views once per holder so that binding does no view searches.
     */
    class SlotSiteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverIv = itemView.findViewById<ImageView>(R.id.siteCover)
        val logoIv = itemView.findViewById<ImageView>(R.id.siteLogo)
        val siteTv = itemView.findViewById<TextView>(R.id.siteTv)
        val readButton = itemView.findViewById<ViewGroup>(R.id.readButton)
        val settingButton = itemView.findViewById<ViewGroup>(R.id.settingButton)
        val widgetButton = itemView.findViewById<ViewGroup>(R.id.toolButton)
    }

    class NormalSiteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val logoIv = itemView.findViewById<ImageView>(R.id.siteLogo)
        val siteTv = itemView.findViewById<TextView>(R.id.siteTitle)
        val siteDesc = itemView.findViewById<TextView>(R.id.siteDesc)
        val readButton = itemView.findViewById<ViewGroup>(R.id.readButton)
        val settingButton = itemView.findViewById<ViewGroup>(R.id.settingButton)
    }

    inner class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val addLayout = itemView.findViewById<ViewGroup>(R.id.addLayout)
    }

    /**
     * Both settings callbacks receive the tapped button view along with the bean, and the read
     * callbacks receive the bean alone.
     */
    interface OnNewsSiteClickListener {
        fun onSlotWidgetListener(siteBean: PandoraSiteBean)
        fun onSlotSettingListener(anchor: View, siteBean: PandoraSiteBean)
        fun onSlotReadListener(siteBean: PandoraSiteBean)
        fun onNormalSettingListener(anchor: View, siteBean: PandoraSiteBean)
        fun onNormalReadListener(siteBean: PandoraSiteBean)
        fun onEmptyClickListener(isSlot: Boolean)
    }
}
