/*
 * Shows a blog's comments as one flat RecyclerView list in which each top-level comment is
 * followed by its replies. setData flattens the nested comments and gives each row a floor label
 * and a role score. getItemViewType then picks the plain or sub layout, and onBindViewHolder fills
 * the avatar, name, floor, badge and HTML body.
 */
package com.ixviro.bgm.ui.blog

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixviro.bgm.R
import com.ixviro.bgm.model.OnHtmlTextListener
import com.ixviro.bgm.model.bean.Comment
import com.ixviro.bgm.ui.other.BgmRouterActivity

class BgmCommentAdapter(private val context: Context) :
    RecyclerView.Adapter<BgmCommentAdapter.CommentViewHolder>() {

    val dataList = arrayListOf<Comment>()
    var htmlListener: OnHtmlTextListener? = null

    override fun getItemCount() = dataList.size

    /**
     * Type 1 selects the sub layout in onCreateViewHolder, and type 0 selects the plain one.
     */
    override fun getItemViewType(position: Int): Int {
        val c = dataList[position]
        return if (c.isSub) 1 else 0
    }

    /**
     * Floors count top-level comments from 1, so the second reply to the third comment is #3-2.
     * Top-level rows get score 0. A reply gets 1 when its author is userId, and otherwise 2 when
     * its author wrote the parent comment.
     */
    fun setData(data: List<Comment>, userId: String?) {
        dataList.clear()
        for (i in 0 until data.size) {
            val comment = data[i]
            comment.score = 0
            comment.floor = "#${i+1}"
            val blogUser = data[i].user
            dataList.add(comment)
            val subList = comment.subComments ?: arrayListOf()
            for (j in 0 until subList.size) {
                val subComment = subList[j]
                when {
                    userId != null && subComment.user?.id == userId ->  //楼主
                        subComment.score = 1
                    // A missing id on either side falls back to 0 or -1, which can never match, so
                    // that reply gets no badge.
                    subComment.user?.id ?: 0 == blogUser?.id ?: -1 ->  //层主
                        subComment.score = 2
                }
                subComment.floor = "#${i+1}-${j+1}"
                dataList.add(subComment)
            }
        }

        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val b = dataList[position]

        val picUrl: String? = b.user?.avatar?.medium
        Glide.with(context)
            .load(picUrl)
            .placeholder(R.drawable.ic_navi_user)
            .error(R.drawable.ic_navi_user)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.cover)
        holder.nameTv.text = b.user?.nickname ?: "未知"
        holder.signTv.text = b.user?.sign ?: ""
        holder.dateTv.text = "${b.floor} ${b.dateStr}"


        // Made visible first because a recycled holder may have been hidden by an earlier row.
        holder.crtTv.visibility = View.VISIBLE
        when(b.score) {
            1-> holder.crtTv.text = "楼主"
            2 -> holder.crtTv.text = "层主"
            else -> holder.crtTv.visibility = View.GONE
        }

        // The listener renders the HTML body, and with no listener set descTv is not written.
        htmlListener?.onHtmlText(holder.descTv, b.desc ?: "")

        holder.cover.setOnClickListener {
            // Falls back to the username when the id is null, and to an empty segment when both
            // are null.
            val uid = b.user?.id ?: b.user?.username
            val url = "https://bgm.tv/user/{id}".replace("{id}", uid ?: "")
            BgmRouterActivity.openUrl(context, url)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val view = LayoutInflater.from(context).inflate(
            if (viewType == 0)  R.layout.recycler_comment_item
            else R.layout.recycler_comment_item_sub
            , parent, false
        )
        return CommentViewHolder(view)
    }

    class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.cover)
        val nameTv: TextView = itemView.findViewById(R.id.name)
        val dateTv: TextView = itemView.findViewById(R.id.date)
        val descTv: TextView = itemView.findViewById(R.id.desc)
        val signTv: TextView = itemView.findViewById(R.id.sign)
        val crtTv: TextView = itemView.findViewById(R.id.character)

        init {
            // Makes links in the rendered body respond to taps.
            descTv.movementMethod = LinkMovementMethod.getInstance()
        }

    }
}
