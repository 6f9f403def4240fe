/*
 * Binds blog entries into recycled rows: a title, an author and date line, a summary, a "+" reply
 * count and the author's avatar loaded by Glide. setData replaces the whole list, and a row click
 * passes the blog id to the listener, if one is set.
 */
package com.ixviro.bgm.ui.channel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixviro.bgm.R
import com.ixviro.bgm.model.OnBlogListener
import com.ixviro.bgm.model.bean.Blog

/**
 * Blog entries: title, author and date, summary, reply count; a click hands the blog id on.
 */
class BlogAdapter(private val context: Context) : RecyclerView.Adapter<BlogAdapter.BlogViewHolder>() {
    /**
     * Owned by the adapter; setData copies into it, so later changes to the caller's list do not
     * show here.
     */
    private val dataList = arrayListOf<Blog>()
    private var blogListener: OnBlogListener? = null

    fun setData(data: List<Blog>) {
        dataList.clear()
        dataList.addAll(data)
        // The whole list is redrawn, because items are not compared.
        notifyDataSetChanged()
    }

    fun setBlogListener(listener: OnBlogListener) {
        blogListener = listener
    }

    override fun getItemCount(): Int = dataList.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BlogViewHolder, position: Int) {
        val b = dataList[position]
        holder.titleTv.text = b.title
        // Null parts are left out: with both parts it is "name · date", with only a date it is
        // just the date, and with neither it is empty.
        holder.subTv.text = listOfNotNull(b.user?.nickname, b.dateline).joinToString(" · ")
        holder.descTv.text = b.summary
        holder.tipTv.text = "+${b.replies}"
        Glide.with(context).load(b.user?.avatar)
            .placeholder(R.drawable.cover_default)
            .into(holder.cover)
        // The listener is read at click time, so one set after binding still receives the click;
        // with none set, the click does nothing.
        holder.itemView.setOnClickListener {
            blogListener?.onBlogClick(b.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.recycler_blog_item, parent, false)
        return BlogViewHolder(v)
    }

    class BlogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.cover)
        val titleTv: TextView = itemView.findViewById(R.id.title)
        val subTv: TextView = itemView.findViewById(R.id.subTitle)
        val descTv: TextView = itemView.findViewById(R.id.desc)
        val tipTv: TextView = itemView.findViewById(R.id.tip)
    }
}
