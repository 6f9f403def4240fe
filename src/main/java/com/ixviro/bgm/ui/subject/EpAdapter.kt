/*
 * Lists a subject's episodes as a list or a grid of cells, each labelled by episode kind and
 * number, with an optional title. setData sorts incoming episodes by type before storing them, so
 * type-0 episodes come first and the other kinds follow. onBindViewHolder styles cells whose
 * status is "NA" as unavailable and unclickable. Clicks on any other cell go to epListener.
 */
package com.ixviro.bgm.ui.subject

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixviro.bgm.R
import com.ixviro.bgm.model.OnEpListener
import com.ixviro.bgm.model.bean.EpBean

/**
 * isGrid picks which row layout onCreateViewHolder inflates, and it cannot change after
 * construction.
 */
class EpAdapter(
    val context: Context,
    val isGrid: Boolean = false
) : RecyclerView.Adapter<EpAdapter.EpViewHolder>() {
    private val epList = arrayListOf<EpBean>()
    var epListener: OnEpListener? = null

    override fun getItemCount(): Int = epList.size

    fun setData(eps: List<EpBean>) {
        epList.clear()
        // sortedBy is stable, so episodes of the same type keep their incoming order. For example,
        // types [1, 0, 0] become [0, 0, 1] without swapping the two type-0 items.
        epList.addAll(eps.sortedBy { it.type })
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: EpViewHolder, position: Int) {
        val b = epList[position]
        // Types 0 to 5 each format sort with their own string resource. Type 100 shows sort
        // unchanged, and any other type uses the bgm_ep_ex format.
        holder.epTv.text = when (b.type) {
            0 -> context.getString(R.string.bgm_ep_count, b.sort)
            1 -> context.getString(R.string.bgm_ep_sp, b.sort)
            2 -> context.getString(R.string.bgm_ep_op, b.sort)
            3 -> context.getString(R.string.bgm_ep_ed, b.sort)
            4 -> context.getString(R.string.bgm_ep_pv, b.sort)
            5 -> context.getString(R.string.bgm_ep_mad, b.sort)
            100 -> b.sort
            else -> context.getString(R.string.bgm_ep_ex, b.sort)
        }
        // Uses name_cn unless it is null or empty, and otherwise uses name. The title view is
        // hidden when the chosen name is empty.
        val name = if (b.name_cn.isNullOrEmpty()) b.name else b.name_cn
        holder.epName.text = name
        holder.epName.visibility = if (name.isEmpty()) View.GONE else View.VISIBLE
        if (b.status == "NA") {
            holder.layout.setBackgroundResource(R.drawable.subject_ep_na_background)
            holder.epTv.setTextColor(ContextCompat.getColor(context, R.color.black_alpha_more))
            // Clearing the listener matters because holders are recycled; a row that once showed
            // an available episode would otherwise stay clickable.
            holder.itemView.setOnClickListener(null)
        } else {
            holder.layout.setBackgroundResource(R.drawable.subject_ep_background)
            holder.epTv.setTextColor(ContextCompat.getColor(context, R.color.text_ep_selector))
            // epListener is read at click time, so a listener set after binding still receives
            // clicks, and a null listener ignores them.
            holder.itemView.setOnClickListener {
                epListener?.let {
                    it.onEpClick(b)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpViewHolder {
        val layout = if (isGrid) R.layout.recycler_subject_ep2 else R.layout.recycler_subject_ep
        val view = LayoutInflater.from(context)
            .inflate(layout, parent, false)
        return EpViewHolder(view)
    }

    class EpViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val epTv: TextView = itemView.findViewById(R.id.epTv)
        val epName: TextView = itemView.findViewById(R.id.epName)
        val layout: View = itemView.findViewById(R.id.item)
        var selected: Boolean = false
    }
}
