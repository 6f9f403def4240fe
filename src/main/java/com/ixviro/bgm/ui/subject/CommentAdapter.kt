/*
 * Shows a list of comments in a RecyclerView, one row per Comment, with the author's avatar,
 * nickname, date, text and an optional score. setData replaces the whole backing list and redraws
 * every row. onCreateViewHolder inflates the row layout, CommentViewHolder caches its views, and
 * onBindViewHolder fills them from the comment at that position. Tapping an avatar builds a user
 * page URL and hands it to BgmRouterActivity.openUrl.
 */
package com.ixviro.bgm.ui.subject

import android.annotation.SuppressLint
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
import com.ixviro.bgm.model.bean.Comment
import com.ixviro.bgm.ui.other.BgmRouterActivity

class CommentAdapter(private val context: Context) : RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {
    /**
     * This list is public, and changing it directly does not send the adapter notification that
     * setData sends.
     */
    val dataList = arrayListOf<com.ixviro.bgm.model.bean.Comment>()

    override fun getItemCount(): Int = dataList.size

    fun setData(data: List<com.ixviro.bgm.model.bean.Comment>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val b = dataList[position]
        Glide.with(context)
            .load(b.user?.avatar?.small)
            .placeholder(R.drawable.ic_navi_user)
            .error(R.drawable.ic_navi_user)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.cover)
        // Falls back to a fixed label when the comment has no user or the user has no nickname.
        holder.nameTv.text = b.user?.nickname ?: "未知"
        holder.dateTv.text = b.dateStr
        // A score of -1 means there is no score. For example, score 7 shows the formatted count
        // text and -1 hides the view. Both branches set visibility because recycled rows keep
        // whatever the last binding left.
        if (b.score != -1) {
            holder.countTv.visibility = View.VISIBLE
            holder.countTv.text = context.getString(R.string.bgm_comment_count, b.score)
        } else {
            holder.countTv.visibility = View.GONE
        }

        holder.descTv.text = b.desc
        holder.cover.setOnClickListener {
            // Prefers the user's id and falls back to the username. If both are null, the
            // placeholder is replaced with an empty string.
            val id = b.user?.id ?: b.user?.username
            val url = "https://bgm.tv/user/{id}".replace("{id}", id ?: "")
            BgmRouterActivity.openUrl(context, url)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.recycler_subject_comment, parent, false)
        return CommentViewHolder(view)
    }


    class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.cover)
        val nameTv: TextView = itemView.findViewById(R.id.name)
        val dateTv: TextView = itemView.findViewById(R.id.date)
        val descTv: TextView = itemView.findViewById(R.id.desc)
        val countTv: TextView = itemView.findViewById(R.id.count)
    }
}
