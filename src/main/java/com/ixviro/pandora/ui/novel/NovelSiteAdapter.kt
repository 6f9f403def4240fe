/*
 * Shows a list of site beans in a RecyclerView as one of four row kinds. getItemViewType picks the
 * kind from sentinel ids or the slot flag, onCreateViewHolder inflates the layout for that kind,
 * and onBindViewHolder fills the row and wires its clicks to the listener. setData replaces the
 * whole list and redraws every row. Both view-type methods use the enum ordinals, so their
 * mappings stay in step.
 */
package com.ixviro.pandora.ui.novel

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

class NovelSiteAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ViewHolderType {
        ADD_SLOT, ADD_NORMAL, SLOT, NORMAL
    }

    /**
     * The adapter keeps its own list; setData copies the caller's elements into it rather than
     * keeping the caller's list.
     */
    private val dataList: MutableList<PandoraSiteBean> = ArrayList()

    /**
     * While this is null, taps on any row do nothing, because every click lambda calls it with ?.
     */
    var listener: OnComicSiteClickListener? = null

    /**
     * Ids are checked before the slot flag. An id of -1 gives ADD_SLOT even if slot is 1. An id of
     * 5 with slot 1 gives SLOT, and an id of 5 with slot 0 gives NORMAL.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = dataList[position]
        return if (bean.id == -1) {
            ViewHolderType.ADD_SLOT.ordinal
        } else if (bean.id == -2) {
            ViewHolderType.ADD_NORMAL.ordinal
        } else if (bean.slot == 1) {
            ViewHolderType.SLOT.ordinal
        } else {
            ViewHolderType.NORMAL.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddViewHolder) {
            val b = dataList[position]
            // The lambda captures this bean at bind time and passes true only for the -1 add row;
            // the -2 add row passes false.
            holder.addLayout.setOnClickListener {
                listener?.onEmptyClickListener(b.id == -1)
            }
        } else if (holder is SlotSiteViewHolder) {
            val b = dataList[position]
            // A local logo path takes priority; the remote logo URL is used only when the path is
            // null or empty.
            if (b.locallogo.isNullOrEmpty()) {
                Glide.with(context).load(b.logo)
                    .centerCrop().error(R.mipmap.ic_launcher_round).into(holder.logoIv)
            } else {
                val file = File(b.locallogo)
                Glide.with(context).asDrawable().load(file)
                    .centerCrop()
                    .signature(ObjectKey(file.lastModified()))
                    .error(R.mipmap.ic_launcher_round)
                    .into(holder.logoIv)
            }
            if (b.localcover.isNullOrEmpty()) {
                Glide.with(context).load(b.cover)
                    .error(R.drawable.pandora_novel_bg).into(holder.coverIv)
            } else {
                val file = File(b.localcover)
                Glide.with(context).asDrawable().load(file)
                    .signature(ObjectKey(file.lastModified()))
                    .error(R.drawable.pandora_novel_bg)
                    .into(holder.coverIv)
            }
            // Titles of five or more characters get the text_body size, and shorter ones get
            // text_subhead. For example, "Books" has five characters and gets text_body.
            // getDimension returns pixels, hence COMPLEX_UNIT_PX.
            if (b.title.length >= 5) {
                // Both branches set a size on every bind because recycled holders keep the size
                // from their previous row.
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
            holder.widgetButton.setOnClickListener {
                listener?.onSlotWidgetListener(b)
            }
            holder.settingButton.setOnClickListener {
                // The settings container is passed as the anchor so the listener can position a
                // popup or menu against it.
                listener?.onSlotSettingListener(holder.settingButton, b)
            }
            holder.readButton.setOnClickListener {
                listener?.onSlotReadListener(b)
            }
        } else if (holder is NormalSiteViewHolder) {
            val c = dataList[position]
            // Normal rows load only the remote logo and set no error drawable, unlike slot rows.
            Glide.with(context).load(c.logo)
                .into(holder.logoIv)
            holder.siteTv.text = c.title
            holder.siteDesc.text = c.description
            holder.settingButton.setOnClickListener {
                listener?.onNormalSettingListener(holder.settingButton, c)
            }
            holder.readButton.setOnClickListener {
                listener?.onNormalReadListener(c)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ViewHolderType.ADD_SLOT.ordinal) {
            val inflate =
                LayoutInflater.from(context)
                    .inflate(R.layout.recycler_add_slot_site, parent, false)
            return AddViewHolder(inflate)
        } else if (viewType == ViewHolderType.ADD_NORMAL.ordinal) {
            val inflate =
                LayoutInflater.from(context)
                    .inflate(R.layout.recycler_add_normal_site, parent, false)
            return AddViewHolder(inflate)
        } else if (viewType == ViewHolderType.SLOT.ordinal) {
            val inflate =
                LayoutInflater.from(context).inflate(R.layout.recycler_slot_site, parent, false)
            return SlotSiteViewHolder(inflate)
        }
        // Any view type other than the first three falls through to the normal layout.
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.recycler_normal_site, parent, false)
        return NormalSiteViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setData(data: List<PandoraSiteBean>) {
        dataList.clear()
        dataList.addAll(data)
        // This rebinds every row with no item animations; use it for whole-list swaps only.
        notifyDataSetChanged()
    }

    class SlotSiteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val coverIv: ImageView = view.findViewById(R.id.siteCover)
        val logoIv: ImageView = view.findViewById(R.id.siteLogo)
        val siteTv: TextView = view.findViewById(R.id.siteTv)
        val readButton: ViewGroup = view.findViewById(R.id.readButton)
        val settingButton: ViewGroup = view.findViewById(R.id.settingButton)
        /**
         * The widget callback is wired to the view with id toolButton.
         */
        val widgetButton: ViewGroup = view.findViewById(R.id.toolButton)
    }

    class NormalSiteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logoIv: ImageView = view.findViewById(R.id.siteLogo)
        val siteTv: TextView = view.findViewById(R.id.siteTitle)
        val siteDesc: TextView = view.findViewById(R.id.siteDesc)
        val readButton: ViewGroup = view.findViewById(R.id.readButton)
        val settingButton: ViewGroup = view.findViewById(R.id.settingButton)
    }

    /**
     * It is an inner class, so each instance holds a reference to the adapter, unlike the other
     * two holders.
     */
    inner class AddViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val addLayout: ViewGroup = view.findViewById(R.id.addLayout)
    }

    /**
     * Slot rows report widget, setting and read taps; normal rows report setting and read taps;
     * add rows report which kind of site to add.
     */
    interface OnComicSiteClickListener {
        fun onEmptyClickListener(isSlot: Boolean)

        fun onSlotWidgetListener(siteBean: PandoraSiteBean)
        fun onSlotSettingListener(anchor: View, siteBean: PandoraSiteBean)
        fun onSlotReadListener(siteBean: PandoraSiteBean)

        fun onNormalSettingListener(anchor: View, siteBean: PandoraSiteBean)
        fun onNormalReadListener(siteBean: PandoraSiteBean)
    }
}
