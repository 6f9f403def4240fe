/*
 * Shows a list of staff entries as rows with a cover image, a display name and a joined job
 * string. setData replaces the whole backing list and refreshes every row. onBindViewHolder reads
 * one entry by position and passes a row tap to personListener as that entry's id.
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
import com.ixviro.bgm.model.OnPersonListener
import com.ixviro.bgm.model.bean.Character

class StaffAdapter(val context: Context) : RecyclerView.Adapter<StaffAdapter.StaffViewHolder>() {
    /**
     * This backing list is read by getItemCount and onBindViewHolder and is replaced only through
     * setData, so the row count and the data stay in step.
     */
    val staffList: ArrayList<Character> = arrayListOf()
    var personListener: OnPersonListener? = null

    override fun getItemCount(): Int {
        return staffList.size
    }

    fun setData(data: List<Character>) {
        staffList.clear()
        staffList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StaffViewHolder, position: Int) {
        val b = staffList[position]
        Glide.with(context)
            .load(b.images)
            .placeholder(R.drawable.cover_default)
            .error(R.drawable.cover_default)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.cover)
        // Falls back to name when name_cn is null or "", so a row with only an original name still
        // shows text.
        holder.nameTv.text = if (b.name_cn.isNullOrEmpty()) b.name else b.name_cn

        // Join the jobs with "、", dropping the trailing separator
        var jobStr = ""
        b.jobs?.takeIf {
            it.isNotEmpty()
        }?.forEach {
            jobStr = jobStr + it + "、"
        }?.apply {
            // Runs only after forEach has run, because takeIf gives null for a null or empty list
            // and the chain stops there, so jobStr is never empty here; for example ["导演","脚本"]
            // builds "导演、脚本、" and ends as "导演、脚本".
            jobStr = jobStr.substring(0, jobStr.length - 1)
        }
        holder.jobTv.text = jobStr

        holder.itemView.setOnClickListener {
            // If no listener has been set, the tap does nothing.
            personListener?.onPersonClick(b.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.recycler_subject_staff, parent, false)
        return StaffViewHolder(view)
    }

    class StaffViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.cover)
        val nameTv: TextView = itemView.findViewById(R.id.name)
        val jobTv: TextView = itemView.findViewById(R.id.job)

    }
}
