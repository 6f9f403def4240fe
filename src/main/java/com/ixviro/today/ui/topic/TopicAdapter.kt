/*
 * Shows one topic as a list of mixed rows, picking markdown text, a link card or a lock
 * placeholder from each item's type value. One Markwon instance is built per adapter and renders
 * markdown with Glide-loaded images, black headings and centred images. setData replaces the whole
 * list. getItemViewType hands each item's type to onCreateViewHolder, which chooses the layout,
 * and onBindViewHolder fills it. Taps on a lock row go to topicListener.
 */
package com.ixviro.today.ui.topic

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixviro.today.R
import com.ixviro.today.model.bean.TopicType
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.image.glide.GlideImagesPlugin
import org.commonmark.node.Heading
import org.commonmark.node.Image

class TopicAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only setData changes this list; it copies the caller's items into it rather than keeping the
     * caller's list.
     */
    private val topicList = ArrayList<TopicType>()
    private val markwon = Markwon.builder(context).usePlugin(GlideImagesPlugin.create(Glide.with(context))).usePlugin(
            object : AbstractMarkwonPlugin() {
                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    // A heading break height of 0 removes the line Markwon draws under headings.
                    builder.blockQuoteWidth(4).headingBreakHeight(0)
                }

                override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                    // requireFactory returns the heading factory that Markwon's core already
                    // registered, and throws if none exists; it is kept here so the replacement
                    // below can still produce the default heading spans.
                    val factory: SpanFactory = builder.requireFactory(Heading::class.java)
                    builder.setFactory(Heading::class.java, object : SpanFactory {
                        override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any? {
                            // Returns the default heading spans plus a black text colour, so every
                            // heading level is drawn black.
                            return arrayOf(factory.getSpans(configuration, props), ForegroundColorSpan(Color.BLACK))
                        }
                    })
                    // appendFactory keeps the image span from the Glide plugin and adds a centre
                    // alignment span, so image paragraphs are centred.
                    builder.appendFactory(Image::class.java, object : SpanFactory {
                        override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any? {
                            return AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER)
                        }
                    })
                    super.configureSpansFactory(builder)
                }
            }).build()

    var topicListener: OnTopicListener? = null

    override fun getItemCount(): Int {
        return topicList.size
    }

    /**
     * The item's type is passed on unchanged, so it must match the numbers tested in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val data = topicList[position]
        return data.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = topicList[position]
        if (holder is MarkDownViewHolder) {
            markwon.setMarkdown(holder.mdTv, type.content ?: "")
        } else if (holder is LinkViewHolder) {
            // Only type-2 items reach a LinkViewHolder; the assertion throws if such an item has
            // no link bean.
            val link = type.topicLink!!
            Glide.with(context)
                    .load(link.cover)
                    .into(holder.coverIv)
            holder.topicTitle.text = link.title
            holder.topicAuthor.text = link.author
            holder.topicDesc.text = link.description
            holder.itemView.setOnClickListener {

            }
        } else if (holder is LockViewHolder) {
            holder.lockTv.text = type.content
            // The listener reads topicListener when the tap happens, so a listener assigned after
            // binding is still used; when it is null the tap does nothing.
            holder.itemView.setOnClickListener {
                topicListener?.onLockClick()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 1 selects the markdown layout and 2 the link layout; any other value, including 3, gets
        // the lock layout.
        return if (viewType == 1) {
            val v = LayoutInflater.from(context).inflate(R.layout.recycler_topic_markdown, parent, false)
            MarkDownViewHolder(v)
        } else if (viewType == 2) {
            val v = LayoutInflater.from(context).inflate(R.layout.recycler_topic_link, parent, false)
            LinkViewHolder(v)
        } else {
            val v = LayoutInflater.from(context).inflate(R.layout.recycler_topic_lock, parent, false)
            LockViewHolder(v)
        }
    }

    fun setData(list: List<TopicType>) {
        topicList.clear()
        topicList.addAll(list)
        notifyDataSetChanged()
    }

    inner class MarkDownViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val mdTv: TextView = view.findViewById(R.id.markdown)

        init {
            // RecyclerView will not reuse this holder for another position, so each markdown row
            // keeps its own view.
            setIsRecyclable(false)
        }
    }

    inner class LinkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val coverIv: ImageView = view.findViewById(R.id.topicCover)
        val topicTitle: TextView = view.findViewById(R.id.topicTitle)
        val topicAuthor: TextView = view.findViewById(R.id.topicAuthor)
        val topicDesc: TextView = view.findViewById(R.id.topicDesc)
    }

    inner class LockViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lockTv: TextView = view.findViewById(R.id.lockTv)
    }

    interface OnTopicListener {
        fun onLockClick()
    }
}
