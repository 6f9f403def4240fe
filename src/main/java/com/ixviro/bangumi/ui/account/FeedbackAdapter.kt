/*
 * Shows feedback entries in a RecyclerView. setData replaces the whole list and redraws every row.
 * Each row shows the avatar of the user currently held by UserManager, the entry's content, and a
 * reply section only when the entry has a non-empty response.
 */
package com.ixviro.bangumi.ui.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixviro.bangumi.R
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.model.bean.SuggestionBean

class FeedbackAdapter(
    val context: Context
) : RecyclerView.Adapter<FeedbackAdapter.FeedbackViewHolder>() {
    /**
     * This holds the adapter's own list, so later changes to the list passed into setData do not
     * alter what is shown.
     */
    private val data: ArrayList<SuggestionBean> = ArrayList()

    override fun getItemCount(): Int {
        return data.size
    }

    fun setData(data: List<SuggestionBean>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        val d = data[position]
        // Every row loads the same avatar URL from the current user, not one from the entry. The
        // image is circle-cropped, and ic_navi_user is used if loading fails.
        Glide.with(context).load(UserManager.instance.user.headimgurl).circleCrop()
            .error(R.drawable.ic_navi_user).into(holder.userAvatar)
        holder.userTv.text = d.content
        // Both branches set visibility because holders are recycled. Without the VISIBLE branch, a
        // row reused from an entry with no reply would stay hidden.
        if (d.response.isNullOrEmpty()) {
            holder.responseLayout.visibility = View.GONE
        } else {
            holder.responseLayout.visibility = View.VISIBLE
            holder.responseTv.text = d.response
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.recycler_feedback_response, parent, false
        )
        return FeedbackViewHolder(view)
    }

    class FeedbackViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * The views are looked up once per holder and reused on every bind.
         */
        val userAvatar = itemView.findViewById<ImageView>(R.id.userAvatar)
        val userTv = itemView.findViewById<TextView>(R.id.feedback)
        val responseLayout = itemView.findViewById<View>(R.id.responseLayout)
        val responseTv = itemView.findViewById<TextView>(R.id.response)
    }
}
