/*
 * Shows linked subjects with a cover, a name_cn title and an optional category label, using one
 * SimpleBgmBean per entry. setData replaces the list and notifies the view, and onCreateViewHolder
 * inflates the row layout. onBindViewHolder fills the cached views and sends taps to
 * subjectListener with the subject's id.
 */
package com.ixviro.bgm.ui.subject

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixviro.bgm.R
import com.ixviro.bgm.model.OnSubjectListener
import com.ixviro.bgm.model.bean.SimpleBgmBean

class LinkAdapter(val context: Context) : RecyclerView.Adapter<LinkAdapter.SubjectViewHolder>() {
    val subjectList = arrayListOf<SimpleBgmBean>()
    var subjectListener: OnSubjectListener? = null

    override fun getItemCount(): Int = subjectList.size

    fun setData(data: List<SimpleBgmBean>) {
        subjectList.clear()
        subjectList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        val b = subjectList[position]
        // into() on the holder's ImageView replaces any load still pending from the row's earlier
        // binding. The default cover is shown both while loading and on failure.
        Glide.with(context)
            .load(b.cover)
            .placeholder(R.drawable.cover_default)
            .error(R.drawable.cover_default)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.cover)
        holder.nameTv.text = b.name_cn
        // The label shows the bean's count text. An empty count makes the view INVISIBLE rather
        // than GONE, so it still takes its space in the layout; both branches set visibility
        // because holders are reused.
        if (b.count.isNotEmpty()) {
            holder.categoryTv.visibility = View.VISIBLE
            holder.categoryTv.text = b.count
        } else {
            holder.categoryTv.visibility = View.INVISIBLE
        }
        holder.itemView.setOnClickListener {
            subjectListener?.onSubjectClick(b.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.recycler_subject_link, parent, false)
        return SubjectViewHolder(view)
    }

    class SubjectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover = itemView.findViewById<ImageView>(R.id.cover)
        val nameTv = itemView.findViewById<TextView>(R.id.name)
        val categoryTv = itemView.findViewById<TextView>(R.id.category)
    }
}
