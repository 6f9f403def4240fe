/*
 * Binds TopicBean items to rows of recycler_message_item. Each row shows the cover loaded with
 * Glide, the title, the formatted publish time and the description. Tapping a row navigates with
 * ARouterUtils.topicNavigation using the item's id and title. Items live in a private list that
 * setDataList replaces and addDataList extends, and both redraw every row.
 */
package com.ixviro.today.ui.topic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixviro.libarch.utils.DateUtils
import com.ixviro.libcomm.arouter.ARouterUtils
import com.ixviro.today.R
import com.ixviro.today.model.bean.TopicBean

class MessageAdapter(private val context: Context) :
    RecyclerView.Adapter<MessageAdapter.ItemViewHolder>() {


    /**
     * Owned by the adapter: addAll copies the elements in, so later edits to a caller's list are
     * not shown until the next set or add.
     */
    private var messageList: MutableList<TopicBean> = ArrayList()

    fun addDataList(list: List<TopicBean>) {
        messageList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return messageList.size
    }

    fun setDataList(list: List<TopicBean>) {
        messageList.clear()
        messageList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val bean = messageList[position]
        // bg and title are force-unwrapped, so a layout without message_bg or message_title throws
        // here, while a missing date or content view is skipped.
        Glide.with(context).load(bean.cover).into(holder.bg!!)


        holder.title!!.text = bean.title
        holder.date?.text = DateUtils.formatTime(bean.publishTime)
        holder.content?.text = bean.description

        // The listener is set again on every bind, so a recycled row navigates to the bean it now
        // shows.
        holder.itemView.setOnClickListener {
            ARouterUtils.topicNavigation(bean.id, bean.title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_message_item, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * Views are looked up once per holder, not on each bind.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bg: ImageView? = itemView.findViewById(R.id.message_bg)
        var title: TextView? = itemView.findViewById(R.id.message_title)
        var date: TextView? = itemView.findViewById(R.id.message_date)
        var content: TextView? = itemView.findViewById(R.id.message_content)

    }
}
