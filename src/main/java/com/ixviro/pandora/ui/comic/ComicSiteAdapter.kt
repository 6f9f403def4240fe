/*
 * Shows site tiles in a RecyclerView, using entries whose id is -1 or -2 as "add site" tiles and
 * every other entry as a full site tile. setData copies the given list and redraws everything;
 * getItemViewType maps each entry to a type, onCreateViewHolder inflates the matching layout and
 * onBindViewHolder fills it. Logo and cover images load through Glide, from a local file when one
 * is set and otherwise from a remote URL. Every click is passed to the optional listener along
 * with the bound entry.
 */
package com.ixviro.pandora.ui.comic

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.ixviro.pandora.R
import com.ixviro.pandora.db.bean.PandoraSiteBean

import java.io.File

/**
 * The context is used for layout inflation, resource lookups and Glide requests.
 */
class ComicSiteAdapter(private val context: Context) : RecyclerView.Adapter<ViewHolder>() {

    private val dataList: MutableList<PandoraSiteBean> = mutableListOf()
    /**
     * While this is null, every click is ignored because each call goes through a safe call.
     */
    var listener: OnComicSiteClickListener? = null

    /**
     * The ordinal of each value is the view type integer, and both getItemViewType and
     * onCreateViewHolder compare against it.
     */
    enum class ViewHolderType {
        ADD_SLOT, ADD_NORMAL, SLOT
    }

    /**
     * onEmptyClickListener gets true for the -1 tile and false for the -2 tile.
     */
    interface OnComicSiteClickListener {
        fun onEmptyClickListener(isSlot: Boolean)
        fun onSlotWidgetListener(siteBean: PandoraSiteBean)
        fun onSlotSettingListener(anchor: View, siteBean: PandoraSiteBean)
        fun onSlotReadListener(siteBean: PandoraSiteBean)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    // Placeholder entries use id -1 (add slot site) and -2 (add normal site)
    override fun getItemViewType(position: Int): Int {
        val bean = dataList[position]
        // Any id other than -1 or -2, including 0, counts as a site tile.
        return when (bean.id) {
            -1 -> ViewHolderType.ADD_SLOT.ordinal
            -2 -> ViewHolderType.ADD_NORMAL.ordinal
            else -> ViewHolderType.SLOT.ordinal
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is AddViewHolder) {
            val b = dataList[position]
            holder.addLayout.setOnClickListener {
                // Each bind sets a new click listener over the old one, so a recycled holder acts
                // on its current entry.
                listener?.onEmptyClickListener(b.id == -1)
            }
        } else if (holder is SlotSiteViewHolder) {
            val b = dataList[position]
            // A local logo path is used only when it is neither null nor empty; otherwise the
            // remote logo URL is loaded.
            if (b.locallogo.isNullOrEmpty()) {
                Glide.with(context)
                    .load(b.logo)
                    .centerCrop()
                    .placeholder(R.mipmap.ic_launcher_round)
                    .into(holder.logoIv)
            } else {
                val file = File(b.locallogo)
                Glide.with(context)
                    .load(file)
                    .centerCrop()
                    .signature(ObjectKey(file.lastModified()))
                    .placeholder(R.mipmap.ic_launcher_round)
                    .into(holder.logoIv)
            }

            if (b.localcover.isNullOrEmpty()) {
                Glide.with(context)
                    .load(b.cover)
                    .placeholder(R.drawable.pandora_comic_bg)
                    .into(holder.coverIv)
            } else {
                val file = File(b.localcover)
                Glide.with(context)
                    .load(file)
                    .signature(ObjectKey(file.lastModified()))
                    .placeholder(R.drawable.pandora_comic_bg)
                    .into(holder.coverIv)
            }
            // The check counts UTF-16 chars: a 4-char title gets text_subhead and a 5-char title
            // gets text_body. getDimension returns pixels, so the unit is set to PX.
            if (b.title.length >= 5) {
                holder.siteTv.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.text_body)
                )
            } else {
                holder.siteTv.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.text_subhead)
                )
            }
            holder.siteTv.text = b.title
            // Only the value 1 gives the "in" icon. Both branches set an icon, so a recycled
            // holder never keeps the previous entry's icon.
            if (b.widget == 1) {
                holder.widgetIcon.setImageResource(R.drawable.ic_pandora_widget_in)
            } else {
                holder.widgetIcon.setImageResource(R.drawable.ic_pandora_widget)
            }
            holder.widgetButton.setOnClickListener {
                listener?.onSlotWidgetListener(b)
            }
            holder.settingButton.setOnClickListener {
                // The settings button view itself is passed as the anchor.
                listener?.onSlotSettingListener(holder.settingButton, b)
            }
            holder.readButton.setOnClickListener {
                listener?.onSlotReadListener(b)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Both add types use AddViewHolder and differ only in the layout they inflate.
        if (viewType == ViewHolderType.ADD_SLOT.ordinal) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.recycler_add_slot_site, parent, false)
            return AddViewHolder(view)
        } else if (viewType == ViewHolderType.ADD_NORMAL.ordinal) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.recycler_add_normal_site, parent, false)
            return AddViewHolder(view)
        }
        val view = LayoutInflater.from(context)
            .inflate(R.layout.recycler_slot_site, parent, false)
        return SlotSiteViewHolder(view)
    }

    /**
     * The list is replaced entirely and every row is rebound, with no diffing. Later changes to
     * the caller's list show only after setData is called again.
     */
    fun setData(data: List<PandoraSiteBean>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    inner class AddViewHolder(itemView: View) : ViewHolder(itemView) {
        val addLayout: ViewGroup = itemView.findViewById(R.id.addLayout)
    }

    /**
     * Every id looked up here must exist in recycler_slot_site, or findViewById fails when the
     * holder is created.
     */
    class SlotSiteViewHolder(itemView: View) : ViewHolder(itemView) {
        val coverIv: ImageView = itemView.findViewById(R.id.siteCover)
        val logoIv: ImageView = itemView.findViewById(R.id.siteLogo)
        val siteTv: TextView = itemView.findViewById(R.id.siteTv)
        val readButton: ViewGroup = itemView.findViewById(R.id.readButton)
        val settingButton: ViewGroup = itemView.findViewById(R.id.settingButton)
        val widgetButton: ViewGroup = itemView.findViewById(R.id.toolButton)
        val widgetIcon: ImageView = itemView.findViewById(R.id.widgetIcon)
    }
}
