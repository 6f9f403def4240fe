/*
 * Shows a horizontal strip of subjects, each with a cover, name_cn and count, bound from a private
 * list that setData fills. The parent row adapter supplies both the list and the click listener
 * each time it binds its row.
 */
package com.ixviro.bgm.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixviro.bgm.R
import com.ixviro.bgm.model.OnSubjectListener
import com.ixviro.bgm.model.bean.SimpleBgmBean

class BgmMainSubAdapter(private val context: Context) : RecyclerView.Adapter<BgmMainSubAdapter.SubViewHolder>() {
    var onSubjectListener: OnSubjectListener? = null
    /**
     * Owned copy of the subjects: setData clears and refills it, so later changes to the list
     * passed in are not seen until the next setData call.
     */
    private val subjectList = ArrayList<SimpleBgmBean>()

    override fun getItemCount(): Int {
        return subjectList.size
    }

    fun setData(data: List<SimpleBgmBean>) {
        subjectList.clear()
        subjectList.addAll(data)
        // Rebinds every visible item, because no per-item changes are worked out.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SubViewHolder, position: Int) {
        val data = subjectList[position]
        Glide.with(context)
                .load(data.cover)
                .into(holder.topIv)
        holder.topCount.text = data.count
        holder.topTitle.text = data.name_cn
        // Captures this item's subject, but reads onSubjectListener when the click happens, so a
        // listener set after binding is still used.
        holder.itemView.setOnClickListener {
            onSubjectListener?.onSubjectClick(data.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_bgm_mainsub_item, parent, false)
        return SubViewHolder(view)
    }


    inner class SubViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val topIv: ImageView = itemView.findViewById(R.id.cover)
        val topTitle: TextView = itemView.findViewById(R.id.title)
        val topCount: TextView = itemView.findViewById(R.id.count)
    }

}
