/*
 * A RecyclerView adapter lists SiteLink entries, one row per entry, showing site name, key, hit
 * count, item name and logo. Each row also has a link button whose colours, text and click
 * behaviour depend on isLinked. setData replaces the whole list and rebinds every row. Taps go to
 * the optional OnSiteLinkListener: a tap on the row calls onWatchRequested, and the link button on
 * an unlinked row calls onLinkRequested. If no listener is set, taps do nothing.
 */
package com.ixviro.bgm.ui.subject

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixviro.bgm.R
import com.ixviro.libcomm.pandora.SiteLink

class SubjectLinkAdapter(val context: Context) : RecyclerView.Adapter<SubjectLinkAdapter.SiteLinkViewHolder>() {

    class SiteLinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val site: TextView = itemView.findViewById(R.id.site)
        val siteKey: TextView = itemView.findViewById(R.id.siteKey)
        val hitCount: TextView = itemView.findViewById(R.id.hitCount)
        val itemName: TextView = itemView.findViewById(R.id.itemName)
        val logoIv: ImageView = itemView.findViewById(R.id.logo)

        val linkLayout: View = itemView.findViewById(R.id.linkLayout)

        val linkCard: CardView = itemView.findViewById(R.id.linkCard)
        val linkTv: TextView = itemView.findViewById(R.id.linkTv)
    }

    /**
     * The backing list is public, but only setData also tells the RecyclerView that the data
     * changed.
     */
    val linkList = arrayListOf<SiteLink>()
    var siteLinkListener: OnSiteLinkListener? = null

    fun setData(data: List<SiteLink>) {
        linkList.clear()
        linkList.addAll(data)
        // A full refresh, because the whole list is swapped with no diff.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SiteLinkViewHolder, position: Int) {
        // The click lambdas below capture this item, so each tap reports the entry that was bound
        // to the row.
        val b = linkList[position]

        holder.site.text = b.sitename
        holder.siteKey.text = b.sitekey
        // The hit count is shown after a fixed label, so a hitcount of 5 gives 推荐：5.
        holder.hitCount.text = "推荐：${b.hitcount}"
        holder.itemName.text = b.itemname

        // Glide shows collection_bg while the logo loads and also when the load fails.
        Glide.with(context).load(b.sitelogo)
            .placeholder(R.drawable.collection_bg)
            .error(R.drawable.collection_bg)
            .into(holder.logoIv)

        holder.itemView.setOnClickListener {
            siteLinkListener?.onWatchRequested(b)
        }

        if (b.isLinked) {
            // 已关联
            holder.linkLayout.setOnClickListener(null)
            holder.linkCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
            holder.linkTv.setText(R.string.bgm_linked)
            holder.linkTv.setTextColor(ContextCompat.getColor(context, R.color.black))
        } else {
            holder.linkCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.bgm_accent
                )
            )
            holder.linkTv.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.linkTv.setText(R.string.bgm_link_confirm)
            holder.linkLayout.setOnClickListener {
                siteLinkListener?.onLinkRequested(b)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiteLinkViewHolder {
        return SiteLinkViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.recycler_bgm_sitelink_item, parent, false)
        )
    }

    /**
     * Reads the size of the current backing list.
     */
    override fun getItemCount(): Int = linkList.size


    interface OnSiteLinkListener {
        fun onWatchRequested(siteLink: SiteLink)
        fun onLinkRequested(siteLink: SiteLink)
    }
}
