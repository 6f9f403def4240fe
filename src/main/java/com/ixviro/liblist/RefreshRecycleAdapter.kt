package com.ixviro.liblist

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter that [RefreshRecyclerView] really sets on its RecyclerView. It shows the caller's
 * adapter with an optional header row before its items and an optional footer row after them, so
 * positions the RecyclerView reports are shifted by the header. [transPosition] maps them back.
 */
class RefreshRecycleAdapter internal constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The caller's adapter. Its change notifications are passed on, shifted past the header.
     */
    internal var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
        set(value) {
            field?.unregisterAdapterDataObserver(observer)
            field = value
            value?.registerAdapterDataObserver(observer)
        }

    /**
     * The header row, or null for none.
     */
    internal var headerView: View? = null

    /**
     * Whether the footer row is shown. Only [RefreshRecyclerView] changes it, and always together
     * with a full notify, so the item count never changes behind the RecyclerView's back.
     */
    internal var footerShown = false
    internal var footerText: CharSequence = ""
    internal var footerClickListener: View.OnClickListener? = null

    internal val dataCount: Int get() = adapter?.itemCount ?: 0

    private val headerCount: Int get() = if (headerView != null) 1 else 0

    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            notifyDataSetChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            notifyItemRangeChanged(positionStart + headerCount, itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            notifyItemRangeChanged(positionStart + headerCount, itemCount, payload)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            notifyItemRangeInserted(positionStart + headerCount, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            notifyItemRangeRemoved(positionStart + headerCount, itemCount)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            // RecyclerView only reports moves of a single item.
            notifyItemMoved(fromPosition + headerCount, toPosition + headerCount)
        }
    }

    /**
     * Maps a position of this adapter to the position in the caller's adapter. Header, footer and
     * positions outside the list (such as RecyclerView.NO_POSITION) give -1.
     */
    fun transPosition(position: Int): Int {
        val dataPosition = position - headerCount
        return if (dataPosition in 0 until dataCount) dataPosition else -1
    }

    /**
     * Redraws one row, given by its position in the caller's adapter.
     */
    internal fun notifyDataItemChanged(position: Int) {
        notifyItemChanged(position + headerCount)
    }

    override fun getItemCount(): Int = headerCount + dataCount + if (footerShown) 1 else 0

    override fun getItemViewType(position: Int): Int {
        val dataPosition = transPosition(position)
        return when {
            dataPosition >= 0 -> adapter!!.getItemViewType(dataPosition)
            position < headerCount -> TYPE_HEADER
            else -> TYPE_FOOTER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
            TYPE_FOOTER -> FooterViewHolder(createFooterView(parent))
            else -> adapter!!.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(headerView!!)
            is FooterViewHolder -> holder.textView.text = footerText
            else -> adapter!!.onBindViewHolder(holder, position - headerCount)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(headerView!!)
            is FooterViewHolder -> holder.textView.text = footerText
            // Payloads go along, so partial rebinds of the caller's rows keep working.
            else -> adapter!!.onBindViewHolder(holder, position - headerCount, payloads)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The caller's adapter may release resources of its rows here.
        if (holder !is HeaderViewHolder && holder !is FooterViewHolder) {
            adapter?.onViewRecycled(holder)
        }
    }

    private fun createFooterView(parent: ViewGroup): TextView {
        val density = parent.resources.displayMetrics.density
        val padding = (12 * density).toInt()
        return TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setTextColor(TEXT_COLOR)
            // The listener is read at tap time, so it follows later changes.
            setOnClickListener { footerClickListener?.onClick(it) }
        }
    }

    private class HeaderViewHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container) {
        fun bind(view: View) {
            if (container.childCount == 1 && container.getChildAt(0) === view) return
            container.removeAllViews()
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(view)
        }
    }

    private class FooterViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private companion object {
        /**
         * Far from the small view types adapters usually use, so they do not collide.
         */
        const val TYPE_HEADER = Int.MIN_VALUE
        const val TYPE_FOOTER = Int.MIN_VALUE + 1
        const val TEXT_COLOR = 0xFF999999.toInt()
    }
}
