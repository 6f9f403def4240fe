/*
 * Shows a list of SiteBean entries as three row kinds chosen by the inDb code: dividers for
 * negative codes, actionable rows for 0 and 2, and disabled rows for other codes. getItemViewType
 * maps the code to a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder reads the same code again to pick text, icon and click action. Clicks are
 * forwarded to pandoraStoreListener, which may be null, in which case taps do nothing. setData
 * replaces the whole list and redraws every row.
 */
package com.ixviro.pandora.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixviro.pandora.R
import com.ixviro.pandora.model.bean.SiteBean

class PandoraStoreAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own copy of the rows; only setData changes it.
     */
    private val comicList = ArrayList<SiteBean>()
    var pandoraStoreListener: OnPandoraStoreListener? = null
    override fun getItemCount(): Int {
        return comicList.size
    }

    /**
     * Any negative code gives -1 (divider), 0 or 2 gives 0, and any other positive code gives 1.
     * For example, inDb 2 yields type 0, so the row is inflated from recycler_store_item and bound
     * with the update icon and onUpdate.
     */
    override fun getItemViewType(position: Int): Int {
        val comic = comicList[position]
        if (comic.inDb < 0) {
            return -1
        }
        if (comic.inDb == 0 || comic.inDb == 2) {
            return 0
        }
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PandoraStoreViewHolder -> {
                val comic = comicList[position]
                Glide.with(context)
                        .load(comic.logo)
                        .into(holder.logoIv)
                holder.siteTitle.setText(comic.title)
                holder.siteDesc.setText(comic.description)
                // Only codes 0 and 2 reach this holder. Each branch sets its own click listener,
                // replacing any listener left by an earlier binding of a recycled view.
                if (comic.inDb == 0) {
                    holder.addIcon.setImageResource(R.drawable.ic_pandora_add)
                    holder.addTv.setText(R.string.pandora_store_acquire)
                    holder.siteEnter.setOnClickListener {
                        pandoraStoreListener?.onAcquire(comic)
                    }
                } else if (comic.inDb == 2) {
                    holder.addIcon.setImageResource(R.drawable.ic_pandora_update)
                    holder.addTv.setText(R.string.pandora_store_update)
                    holder.siteEnter.setOnClickListener {
                        pandoraStoreListener?.onUpdate(comic)
                    }
                }
            }
            is PandoraDividerViewHolder -> {
                val comic = comicList[position]
                // Codes -1 and -4 show the level text; every other negative code, such as -2,
                // shows the pandora_divider_get text.
                if (comic.inDb == -1) {
                    holder.dividerTv.setText(R.string.pandora_divider_level)
                } else if (comic.inDb == -4) {
                    holder.dividerTv.setText(R.string.pandora_divider_level)
                } else {
                    holder.dividerTv.setText(R.string.pandora_divider_get)
                }
            }
            is PandoraStoreDisableViewHolder -> {
                val comic = comicList[position]
                Glide.with(context)
                        .load(comic.logo)
                        .into(holder.logoIv)
                holder.siteTitle.setText(comic.title)
                holder.siteDesc.setText(comic.description)
                // Code 1 clears the click listener so a recycled row does not keep an action from
                // an earlier bind. Code 3 shows the level icon with the site's level number and
                // calls onLevelClick. Code 4 hides the icon and calls onUpgrade.
                if (comic.inDb == 1) {
                    holder.addIcon.visibility = View.GONE
                    holder.addTv.setText(R.string.pandora_store_add)
                    holder.siteEnter.setOnClickListener(null)
                } else if (comic.inDb == 3) {
                    holder.addIcon.visibility = View.VISIBLE
                    holder.addIcon.setImageResource(R.drawable.ic_pandora_lv)
                    holder.addTv.setText("${comic.level}")
                    holder.siteEnter.setOnClickListener {
                        pandoraStoreListener?.onLevelClick()
                    }
                } else if (comic.inDb == 4) {
                    holder.addIcon.visibility = View.GONE
                    holder.addTv.setText(R.string.pandora_store_upgrade)
                    holder.siteEnter.setOnClickListener {
                        pandoraStoreListener?.onUpgrade()
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 inflates the actionable layout and 1 the disabled one. Every other type, which
        // getItemViewType produces only as -1, gets the divider.
        if (viewType == 0) {
            val inflater = LayoutInflater.from(context).inflate(R.layout.recycler_store_item, parent, false)
            return PandoraStoreViewHolder(inflater)
        } else if (viewType == 1) {
            val inflater = LayoutInflater.from(context).inflate(R.layout.recycler_store_disable, parent, false)
            return PandoraStoreDisableViewHolder(inflater)
        } else {
            val inflater = LayoutInflater.from(context).inflate(R.layout.recycler_store_divider, parent, false)
            return PandoraDividerViewHolder(inflater)
        }
    }

    class PandoraStoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logoIv: ImageView = view.findViewById(R.id.siteLogo)
        val siteTitle: TextView = view.findViewById(R.id.siteTitle)
        val siteDesc: TextView = view.findViewById(R.id.siteDesc)
        val siteEnter: ViewGroup = view.findViewById(R.id.addButton)
        val addIcon: ImageView = view.findViewById(R.id.addIcon)
        val addTv: TextView = view.findViewById(R.id.addTv)
    }

    class PandoraStoreDisableViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logoIv: ImageView = view.findViewById(R.id.siteLogo)
        val siteTitle: TextView = view.findViewById(R.id.siteTitle)
        val siteDesc: TextView = view.findViewById(R.id.siteDesc)
        val siteEnter: ViewGroup = view.findViewById(R.id.addButton)
        val addIcon: ImageView = view.findViewById(R.id.addIcon)
        val addTv: TextView = view.findViewById(R.id.addTv)
    }

    class PandoraDividerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dividerTv: TextView = view.findViewById(R.id.dividerTv)
    }

    /**
     * Copies the given items into the adapter's own list, so adding or removing items in the
     * caller's list has no effect until setData is called again. notifyDataSetChanged rebinds all
     * rows rather than animating individual changes.
     */
    fun setData(data: List<SiteBean>) {
        comicList.clear()
        comicList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Callbacks for the row buttons: onAcquire and onUpdate receive the tapped site, while
     * onLevelClick and onUpgrade carry no site.
     */
    interface OnPandoraStoreListener {
        fun onAcquire(site: SiteBean)

        fun onUpdate(site: SiteBean)

        fun onLevelClick()

        fun onUpgrade()
    }
}
