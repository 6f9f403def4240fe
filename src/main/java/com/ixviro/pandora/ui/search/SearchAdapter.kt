/*
 * Renders one flat list that mixes per-site header rows with result rows, telling them apart by
 * each bean's isHeader flag. setData swaps the whole list, while notifyItem replaces a single bean
 * in place and rebinds just that row. onBindViewHolder draws either a result card or a site header
 * with its loading and status controls. Taps are not handled here; they are forwarded through
 * siteListener, which the hosting screen sets.
 */
package com.ixviro.pandora.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixviro.pandora.R
import com.ixviro.pandora.model.bean.AdvancedSearchBean
import com.ixviro.site.model.bean.AcgCover

class SearchAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds headers and results together, in the order setData received them; positions index
     * straight into it.
     */
    private val searchData = ArrayList<AdvancedSearchBean>()

    /**
     * While null, taps on cards, RETRY and next do nothing.
     */
    var siteListener: OnSiteListener? = null

    override fun getItemCount(): Int {
        return searchData.size
    }

    /**
     * 2 marks a header row and 1 marks a result row. onCreateViewHolder only checks for 2, so any
     * other value gets a result layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (searchData[position].isHeader) {
            2
        } else {
            1
        }
    }

    /**
     * Out-of-range indices are ignored rather than thrown. For example, index 5 on a 3-row list
     * changes nothing.
     */
    fun notifyItem(item: AdvancedSearchBean, index: Int) {
        if (index in 0 until itemCount) {
            searchData[index] = item
            // Rebinding the row also re-creates its click listeners, so they capture the new bean
            // instead of the old one.
            notifyItemChanged(index)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val b = searchData[position]
        if (holder is SearchItemViewHolder) {
            // Result rows need a non-null siteFactory. A missing cover is passed on as an empty
            // string.
            Glide.with(context)
                .load(AcgCover(b.cover ?: "", b.siteFactory!!))
                .placeholder(R.drawable.cover_default)
                .into(holder.coverIv)
            holder.acgTitle.text = b.title
            // The status slot shows the bean's webKey.
            holder.acgStatus.text = b.webKey
            if (b.author.isNullOrEmpty()) {
                holder.acgAuthor.visibility = View.GONE
            } else {
                // VISIBLE is set explicitly because a recycled view may still be hidden from an
                // earlier author-less bean.
                holder.acgAuthor.visibility = View.VISIBLE
                holder.acgAuthor.text = b.author
            }

            holder.acgDesc.text = b.description
            holder.itemView.setOnClickListener {
                siteListener?.onSiteSelected(b)
            }
        } else if (holder is SearchHeaderViewHolder) {
            Glide.with(context)
                .load(b.cover)
                .placeholder(R.mipmap.ic_launcher_round)
                .centerCrop()
                .into(holder.coverIv)
            holder.siteName.text = b.title
            // The spinner starts from isLoading, but the -1, 1 and 2 statuses below hide it again.
            holder.siteLoading.visibility = if (b.isLoading) View.VISIBLE else View.GONE
            // Next is hidden when there is nothing more to load or a load is already running. For
            // example, hasMore=true with isLoading=true leaves it hidden.
            holder.siteNext.visibility =
                if (!b.hasMore || b.isLoading) View.GONE else View.VISIBLE
            // -1 offers a retry, 1 and 2 are passive labels, and any other status hides the label.
            when (b.loadStatus) {
                -1 -> {
                    holder.siteClose.visibility = View.VISIBLE
                    holder.siteClose.text = "RETRY"
                    holder.siteClose.setOnClickListener {
                        siteListener?.onSiteLoadMore(b, true)
                    }
                    holder.siteLoading.visibility = View.GONE
                }
                1 -> {
                    holder.siteClose.visibility = View.VISIBLE
                    holder.siteClose.text = "WAITING"
                    // Clearing the listener stops a recycled RETRY handler from firing on a
                    // passive label.
                    holder.siteClose.setOnClickListener(null)
                    holder.siteLoading.visibility = View.GONE
                }
                2 -> {
                    holder.siteClose.visibility = View.VISIBLE
                    holder.siteClose.text = "EMPTY"
                    holder.siteClose.setOnClickListener(null)
                    holder.siteLoading.visibility = View.GONE
                }
                else -> {
                    holder.siteClose.visibility = View.GONE
                    holder.siteClose.text = ""
                }
            }
            holder.siteNext.setOnClickListener {
                // Uses the interface's default retry=false, so next always asks for a plain next
                // page.
                siteListener?.onSiteLoadMore(b)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 2) {
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.recycler_pandora_search_header, parent, false)
            SearchHeaderViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.recycler_pandora_search_item, parent, false)
            SearchItemViewHolder(view)
        }
    }

    /**
     * Replaces everything at once. An empty list clears the screen, and notifyDataSetChanged
     * rebinds every visible row.
     */
    fun setData(been: List<AdvancedSearchBean>) {
        searchData.clear()
        searchData.addAll(been)
        notifyDataSetChanged()
    }

    class SearchItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val coverIv: ImageView = itemView.findViewById(R.id.acgCover)
        val acgTitle: TextView = itemView.findViewById(R.id.acgTitle)
        val acgStatus: TextView = itemView.findViewById(R.id.acgStatus)
        val acgAuthor: TextView = itemView.findViewById(R.id.acgAuthor)
        val acgDesc: TextView = itemView.findViewById(R.id.acgDesc)
    }

    class SearchHeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val coverIv: ImageView = itemView.findViewById(R.id.siteCover)
        val siteName: TextView = itemView.findViewById(R.id.siteName)
        val siteNext: TextView = itemView.findViewById(R.id.siteNext)
        val siteClose: TextView = itemView.findViewById(R.id.siteClose)
        val siteLoading: ProgressBar = itemView.findViewById(R.id.siteLoading)
    }

    interface OnSiteListener {
        fun onSiteSelected(bean: AdvancedSearchBean)

        /**
         * retry defaults to false; only the RETRY label passes true.
         */
        fun onSiteLoadMore(bean: AdvancedSearchBean, retry: Boolean = false)
    }
}
