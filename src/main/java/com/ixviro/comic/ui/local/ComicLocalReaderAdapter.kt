/*
 * Binds a list of image paths to full-width PhotoView pages in a ComicRecyclerView and keeps the
 * host activity's status line in step. setData replaces the list, onBindViewHolder loads each page
 * with Glide and sizes its view from the reader's gesture value, and the scroll listener,
 * setProgress and every bind call ComicLocalReaderActivity.updateComicStatus when the context is
 * that activity. getProgress pairs the reader's last position with the list size for that status
 * line.
 */
package com.ixviro.comic.ui.local

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.ixviro.comic.R
import com.ixviro.comic.model.ComicSettingManager
import com.ixviro.comic.ui.widgets.ComicRecyclerView
import com.ixviro.comic.ui.widgets.IntegerDrawable
import com.ixviro.libarch.utils.SystemParamsUtils
import com.github.chrisbanes.photoview.PhotoView

class ComicLocalReaderAdapter(
    val context: Context,
    val comicReader: ComicRecyclerView
) : RecyclerView.Adapter<ComicLocalReaderAdapter.ComicViewHolder>() {

    /**
     * Image sources handed to Glide, one per page; a list index is the adapter position of that
     * page.
     */
    private val imgData = ArrayList<String>()

    inner class ComicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val photoView: PhotoView = itemView.findViewById(R.id.photoView)

        init {
            // A long press passes the page's current drawable, which may still be the placeholder,
            // to SystemParamsUtils.saveDrawable under the fixed name comic.jpg; returning true
            // consumes the press.
            photoView!!.setOnLongClickListener {
                val chapter = "comic.jpg"
                SystemParamsUtils.saveDrawable(
                    context,
                    photoView!!.drawable,
                    chapter
                )
                true
            }
        }
    }

    override fun getItemCount(): Int {
        return imgData.size
    }

    init {
        // Registered once per adapter, this refreshes the status only when a scroll comes to rest,
        // not on every scrolled pixel.
        comicReader.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (context is ComicLocalReaderActivity) {
                            context.updateComicStatus()
                        }
                    }
                }
            }
        })
    }


    fun setProgress(jumpPos: Int) {
        // -1 means no target position, so only the status is refreshed.
        if (jumpPos != -1) {
            comicReader.scrollToPosition(jumpPos)
        }
        notifyStatus()
    }

    fun getProgress(): Pair<Int, Int>? {
        val last = comicReader.lastPosition
        // -1 from the reader means no position yet, and the activity then leaves its status text
        // unchanged.
        if (last == -1) {
            return null
        }
        return Pair(last, imgData.size)
    }

    fun setData(data: List<String>) {
        imgData.clear()
        imgData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ComicViewHolder, position: Int) {
        // Zoom is read from settings on every bind, so a settings change reaches a page once it is
        // rebound.
        val isZoom = ComicSettingManager.instance.isZoomable()
        holder.photoView!!.setZoomable(isZoom)
        // The placeholder shown while loading is built from the one-based page number.
        val csd = IntegerDrawable(position + 1)
        val url = imgData[position]
        Glide.with(context)
            .asBitmap()
            .load(url)
            .placeholder(csd)
            .error(R.drawable.err_401)
            .into(object : BitmapImageViewTarget(holder.photoView) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // With no error drawable nothing is resized and super is not called.
                    if (errorDrawable == null) return
                    val imageView = view as ImageView
                    val params = imageView.layoutParams
                    // outside gestures 0 and 1 the page height follows the drawable
                    if (comicReader.gesture != 1 && comicReader.gesture != 0) {
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        params.height = errorDrawable.intrinsicHeight
                    } else {
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    super.onLoadFailed(errorDrawable)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val imageView = view as ImageView
                    val params = imageView.layoutParams
                    // outside gestures 0 and 1 the page height keeps the bitmap's aspect ratio
                    if (comicReader.gesture != 1 && comicReader.gesture != 0) {
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        // The bitmap is scaled to the reader's width and its height follows; an
                        // 800x1200 bitmap in a 400-pixel-wide reader gives scale 2.0 and height
                        // 600.
                        val scale = resource.width * 1.0f / comicReader.measuredWidth
                        params.height = (resource.height / scale).toInt()
                    } else {
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    imageView.layoutParams = params
                    super.onResourceReady(resource, transition)
                }
            })
        // Every bind refreshes the status, so pages scrolling into view update it as well.
        notifyStatus()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComicViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.recycler_comic_reader_item, parent, false
        )
        return ComicViewHolder(view)
    }

    /**
     * Does nothing when the adapter was created with any other context.
     */
    fun notifyStatus() {
        if (context is ComicLocalReaderActivity) {
            context.updateComicStatus()
        }
    }


}
