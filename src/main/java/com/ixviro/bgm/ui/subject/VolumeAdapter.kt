/*
 * Shows a list of SimpleBgmBean entries, each as a cover image and its name_cn text, and reports
 * the id of the tapped entry. Callers fill it through setData, which replaces the whole list and
 * redraws every row. onCreateViewHolder inflates a row, and onBindViewHolder fills that row from
 * subjectList by position.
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

class VolumeAdapter : RecyclerView.Adapter<VolumeAdapter.SubjectViewHolder> {
    val context: Context
    /**
     * The adapter owns this list. setData clears and refills it instead of swapping the reference,
     * so getItemCount and onBindViewHolder always read the same list.
     */
    val subjectList: ArrayList<SimpleBgmBean>
    /**
     * Optional. While it is null, taps on rows do nothing.
     */
    var subjectListener: OnSubjectListener? = null

    constructor(context: Context) : super() {
        this.context = context
        this.subjectList = ArrayList()
    }

    override fun getItemCount(): Int {
        return subjectList.size
    }


    /**
     * Copies the entries in, so later changes to the caller's list do not show until setData is
     * called again. An empty list leaves the view with no rows.
     */
    fun setData(data: List<SimpleBgmBean>) {
        subjectList.clear()
        subjectList.addAll(data)
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: VolumeAdapter.SubjectViewHolder, position: Int) {
        val item = subjectList.get(position)

        // The default cover shows while the image loads and stays if the load fails. Glide cancels
        // any earlier load into this recycled ImageView.
        Glide.with(context)
                .load(item.cover).placeholder(R.drawable.cover_default)
                .error(R.drawable.cover_default).transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.cover)

        holder.nameTv.setText(item.name_cn)
        // The listener is read at tap time, so a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener {
            subjectListener?.onSubjectClick(item.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VolumeAdapter.SubjectViewHolder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.recycler_subject_volume, parent, false)
        return SubjectViewHolder(view)
    }

    class SubjectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover = itemView.findViewById<ImageView>(R.id.cover)
        val nameTv = itemView.findViewById<TextView>(R.id.name)
    }
}
