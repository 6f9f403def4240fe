/*
 * Fills a RecyclerView with PandoraSiteBean entries, each shown as one of four row layouts.
 * setData replaces the whole list and redraws it. getItemViewType picks a layout from the bean's
 * id and slot, and onCreateViewHolder turns that choice back into a layout and holder class.
 * onBindViewHolder fills each holder and sends taps to the one OnVideoSiteClickListener; while
 * that listener is null, taps do nothing. Slot rows load their logo and cover from a local file
 * when a path is set, otherwise from the bean's remote value.
 */
package com.ixviro.pandora.ui.video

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

/**
 * 视频源适配器
 */
class VideoSiteAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own copy of the rows; only setData changes it, so later edits to the caller's
     * list do not show until setData is called again.
     */
    private val dataList = ArrayList<PandoraSiteBean>()

    var listener: OnVideoSiteClickListener? = null

    /**
     * The ordinals are used as view type ints, so getItemViewType and onCreateViewHolder must keep
     * using these same constants.
     */
    enum class ViewHolderType {
        ADD_SLOT, ADD_NORMAL, SLOT, NORMAL
    }

    /**
     * Every row is rebound after the list is replaced; an empty list leaves the RecyclerView
     * empty.
     */
    fun setData(data: List<PandoraSiteBean>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.dataList.size
    }

    /**
     * Placeholder ids are checked before slot, so id -1 or -2 always gives an add row. For
     * example, id 5 with slot 1 gives SLOT (ordinal 2), and id 5 with slot 0 gives NORMAL (3).
     */
    override fun getItemViewType(position: Int): Int {
        val b = dataList[position]
        return when {
            b.id == -1 -> {
                ViewHolderType.ADD_SLOT.ordinal
            }
            b.id == -2 -> {
                ViewHolderType.ADD_NORMAL.ordinal
            }
            b.slot == 1 -> {
                ViewHolderType.SLOT.ordinal
            }
            else -> {
                ViewHolderType.NORMAL.ordinal
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // AddViewHolder serves both add layouts, so the bean's id is what tells the listener which
        // kind was tapped.
        if (holder is AddViewHolder) {
            val b = dataList[position]
            holder.addLayout.setOnClickListener {
                // isSlot is true for the -1 placeholder and false for -2.
                listener?.onEmptyClickListener(isSlot = b.id == -1)
            }
        } else if (holder is SlotSiteViewHolder) {
            val b = dataList[position]
            //加载网络图片
            if (b.locallogo.isNullOrEmpty()) {
                Glide.with(context).load(b.logo).centerCrop()
                        .placeholder(R.mipmap.ic_launcher_round) //占位图，在请求图片过程中显示
                        .into(holder.logoIv)
            } else {
                val file = File(b.locallogo)
                Glide.with(context).load(file).centerCrop()
                        .signature(ObjectKey(file.lastModified()))
                        .placeholder(R.mipmap.ic_launcher_round) //占位图，在请求图片过程中显示
                        .into(holder.logoIv)
            }

            if (b.localcover.isNullOrEmpty()) {
                Glide.with(context).load(b.cover)
                        .placeholder(R.drawable.pandora_novel_bg) //占位图，在请求图片过程中显示
                        .into(holder.coverIv)
            } else {
                val file = File(b.localcover)
                Glide.with(context).load(file)
                        .signature(ObjectKey(file.lastModified()))
                        .placeholder(R.drawable.pandora_novel_bg) //占位图，在请求图片过程中显示
                        .into(holder.coverIv)
            }

            // Titles of five or more characters use text_body, shorter ones text_subhead. For
            // example, a four-character title gets text_subhead.
            if (b.title.length >= 5) {
                holder.siteTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_body))
            } else {
                holder.siteTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_subhead))
            }
            holder.siteTv.text = b.title
            // Click handlers are set again on every bind because holders are recycled, and each
            // lambda captures the bean for the current position.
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
            // Normal rows always load the remote logo, with no placeholder and no local-file
            // check.
            Glide.with(context).load(c.logo).into(holder.logoIv)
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
        return when (viewType) {
            ViewHolderType.ADD_SLOT.ordinal -> {
                val view = LayoutInflater.from(context).inflate(R.layout.recycler_add_slot_site, parent, false)
                AddViewHolder(view)
            }
            ViewHolderType.ADD_NORMAL.ordinal -> {
                val view = LayoutInflater.from(context).inflate(R.layout.recycler_add_normal_site, parent, false)
                AddViewHolder(view)
            }
            ViewHolderType.SLOT.ordinal -> {
                val view = LayoutInflater.from(context).inflate(R.layout.recycler_slot_site, parent, false)
                SlotSiteViewHolder(view)
            }
            else -> {
                // Any other view type, NORMAL included, falls through to the normal layout.
                val view = LayoutInflater.from(context).inflate(R.layout.recycler_normal_site, parent, false)
                NormalSiteViewHolder(view)
            }
        }
    }

    inner class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both add layouts must contain a view with id addLayout, or this cast fails when the
         * holder is created.
         */
        val addLayout = itemView.findViewById(R.id.addLayout) as ViewGroup
    }

    class NormalSiteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val logoIv = itemView.findViewById(R.id.siteLogo) as ImageView
        val siteTv = itemView.findViewById(R.id.siteTitle) as TextView
        val siteDesc = itemView.findViewById(R.id.siteDesc) as TextView

        val readButton = itemView.findViewById(R.id.readButton) as ViewGroup
        val settingButton = itemView.findViewById(R.id.settingButton) as ViewGroup

    }

    class SlotSiteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverIv = itemView.findViewById(R.id.siteCover) as ImageView
        val logoIv = itemView.findViewById(R.id.siteLogo) as ImageView
        val siteTv = itemView.findViewById(R.id.siteTv) as TextView

        val readButton = itemView.findViewById(R.id.readButton) as ViewGroup
        val settingButton = itemView.findViewById(R.id.settingButton) as ViewGroup
        /**
         * The widget action is bound to the view with id toolButton.
         */
        val widgetButton = itemView.findViewById(R.id.toolButton) as ViewGroup

    }

    /**
     * The settings callbacks receive the tapped settings button as anchor along with the bean;
     * onEmptyClickListener receives only whether the slot add row was tapped.
     */
    interface OnVideoSiteClickListener {

        fun onSlotReadListener(siteBean: PandoraSiteBean)

        fun onSlotSettingListener(anchor: View, siteBean: PandoraSiteBean)

        fun onSlotWidgetListener(siteBean: PandoraSiteBean)

        fun onNormalReadListener(siteBean: PandoraSiteBean)

        fun onNormalSettingListener(anchor: View, siteBean: PandoraSiteBean)

        fun onEmptyClickListener(isSlot: Boolean)

    }
}
