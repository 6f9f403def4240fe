/*
 * Shows related subjects in a RecyclerView, each as a cover image with its name_cn title. setData
 * swaps in a new list and redraws all rows, and onCreateViewHolder inflates the row layout.
 * onBindViewHolder loads the cover through Glide, using a default cover as placeholder and on
 * error. A tap passes the subject's id to subjectListener, and nothing happens while no listener
 * is set.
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

class LikeAdapter(val context: Context) : RecyclerView.Adapter<LikeAdapter.SubjectViewHolder>() {
    /**
     * This public list backs getItemCount, but only setData also notifies the view.
     */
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
        Glide.with(context)
            .load(b.cover)
            .placeholder(R.drawable.cover_default)
            .error(R.drawable.cover_default)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.cover)
        holder.nameTv.text = b.name_cn
        // Each bind sets a new listener that captures this position's bean, replacing the one a
        // recycled holder had.
        holder.itemView.setOnClickListener {
            subjectListener?.onSubjectClick(b.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.recycler_subject_like, parent, false)
        return SubjectViewHolder(view)
    }

    class SubjectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover = itemView.findViewById<ImageView>(R.id.cover)
        val nameTv = itemView.findViewById<TextView>(R.id.name)
    }
}
