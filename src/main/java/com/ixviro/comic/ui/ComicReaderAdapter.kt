/*
 * Feeds a RecyclerView comic reader with page images, chapter-boundary placeholder rows and an
 * end-of-comic ad row, all held as ComicUrlBean entries in imgData. New lists from the view
 * model's showData are parked in dataTemp. They are swapped in at once when an offset page comes
 * with them, otherwise only once the visible rows sit near either end, retried each time scrolling
 * stops. On a swap the adapter finds the bean being read in the new list and scrolls to it, so the
 * view does not jump. After every swap or settle, analyseVirtualPosition derives the visible
 * chapter, title, page and page count, and Glide loads pages with a progress placeholder while
 * this adapter also feeds Glide's list preloader.
 */
package com.ixviro.comic.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.ixviro.comic.R
import com.ixviro.comic.model.ComicSettingManager
import com.ixviro.comic.model.bean.ComicReaderPicture
import com.ixviro.comic.model.bean.ComicUrlBean
import com.ixviro.comic.ui.widgets.ComicRecyclerView
import com.ixviro.comic.ui.widgets.IntegerDrawable
import com.ixviro.comic.utils.ProgressListener
import com.ixviro.libarch.utils.BitmapUtils
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libarch.utils.SystemParamsUtils
import com.github.chrisbanes.photoview.PhotoView
import java.util.Locale

/**
 * Rows whose imgUrl contains CHAPTER_INDEX are placeholders, not pages. The reader's gesture value
 * drives all sizing: for 0 or 1 every row fills the reader, for any other value rows are full
 * width with a height taken from the content.
 */
class ComicReaderAdapter(val context: Context, val comicReader: ComicRecyclerView, val viewModel: ComicReaderViewModel)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListPreloader.PreloadModelProvider<ComicUrlBean> {
    var comicListener: OnComicItemListener? = null
    private var scrollState: Int = RecyclerView.SCROLL_STATE_IDLE
    /**
     * Starts as a single loading placeholder, the same one row showLoading restores, so the list
     * is never empty before the first data arrives.
     */
    private val imgData: ArrayList<ComicUrlBean> = arrayListOf(ComicUrlBean("-1", "$CHAPTER_INDEX:$READER_LOADING"))
    /**
     * Holds the latest list from showData until observeData swaps it into imgData; every swap
     * clears it, so a non-empty dataTemp means a swap is still pending.
     */
    private val dataTemp = arrayListOf<ComicUrlBean>()

    private var virtualIndex = -1 //屏幕上体现出来的章节曲线index
    private var virtualTotal = 1 //屏幕上体现出来的章节曲线index的总数（总页数）
    private var virtualPosition = -1 //屏幕上体现出来的章节曲线index的位置（页数）
    /**
     * "-1" means no page row has been analysed yet; getHistory and getProgress return null while
     * it stays so.
     */
    private var virtualChapterId = "-1"
    var virtualChapterTitle: String = "漫画阅读器"

    init {

        // The context must be a LifecycleOwner or this cast throws. The pair's first value is the
        // row to jump to, or -1 to let observeData pick one from the current scroll position.
        viewModel.showData.observe(context as LifecycleOwner, Observer {
            dataTemp.clear()

            dataTemp.addAll(it.second)
            observeData(it.first)
        })
        comicReader.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once scrolling settles, a pending list gets another chance to be swapped in;
                    // with nothing pending this only refreshes the chapter and page status.
                    observeData()
                }
                scrollState = newState
            }
        })

        // Any loading signal drops the current pages and shows the single loading row until
        // showData delivers again.
        viewModel.loading.observe(context, Observer {
            showLoading()
        })
    }

    /**
     * With the default -1 the last visible row is used. Placeholder rows return early, so the
     * status keeps describing the last real page. Chapter index and title are looked up only when
     * the chapter id changes; page and total update every time. Example: landing on a bean with
     * chapterIndex 4 and chapterTotal 20 sets virtualPosition 4 and virtualTotal 20, so
     * getProgress returns (4, 20).
     */
    private fun analyseVirtualPosition(position: Int = -1) {
        val index = if (position == -1) comicReader.lastPosition else position
        if (index == -1) return
        if (index in 0 until imgData.size) {
            val bean = imgData[index]
            if (bean.imgUrl.contains(CHAPTER_INDEX)) return
            if (virtualChapterId != bean.chapterId) {
                virtualIndex = viewModel.getIndexFromChapterId(bean.chapterId)
                virtualChapterId = bean.chapterId
                virtualChapterTitle = viewModel.getTitleFromIndex(virtualIndex)
            }
            virtualTotal = bean.chapterTotal
            virtualPosition = bean.chapterIndex

            //通知外部更新状态
            if (context is ComicReaderActivity) {
                // Only a ComicReaderActivity host is told to refresh; other hosts get no status
                // callback.
                context.updateComicStatus()
            }
        }
    }

    /**
     * Swaps dataTemp into imgData and picks the row to show. An explicit offsetPage wins;
     * otherwise the swap happens only near an edge, anchored on the bean being read so its place
     * is kept in the new list.
     */
    private fun observeData(offsetPage: Int = -1) {
        if (dataTemp.isEmpty()) {
            analyseVirtualPosition()
            return
        }

        if (offsetPage != -1) {
            imgData.clear()
            imgData.addAll(dataTemp)
            dataTemp.clear()
            notifyDataSetChanged()
            comicReader.scrollToPosition(offsetPage)
            analyseVirtualPosition(offsetPage)

            return
        }

        val lastVisibleItemPosition = comicReader.lastPosition
        val firstVisibleItemPosition = comicReader.firstPosition
        // Positions of -1 mean no row is laid out yet, so the pending list stays in dataTemp.
        if (lastVisibleItemPosition == -1 || firstVisibleItemPosition == -1) {
            return
        }

        // Near the end: the last visible row is within three rows of the end.
        if (lastVisibleItemPosition >= imgData.size - 3) { //向下拖动
            val bean: ComicUrlBean
            val off: Int
            val lastPosition: Int
            if (lastVisibleItemPosition >= imgData.size) {
                lastPosition = imgData.size - 1
            } else {
                lastPosition = lastVisibleItemPosition
            }
            val edgeBean = imgData[lastPosition]
            val neighbourPosition = lastPosition - 1
            // If the edge row is a placeholder with a page before it, that page becomes the anchor
            // and off is 1, so the scroll lands one row past it. Example: size 10, row 9 a
            // placeholder, anchor imgData[8]; found at 15 in the new list, the reader scrolls to
            // 16.
            if (!edgeBean.imgUrl.contains(CHAPTER_INDEX) || neighbourPosition <= 0) {
                off = 0
                bean = edgeBean
            } else {
                off = 1
                bean = imgData[neighbourPosition]
            }
            // indexOf matches the anchor by equals against the new list.
            if (dataTemp.indexOf(bean) >= 0) {
                val index = dataTemp.indexOf(bean)
                imgData.clear()
                imgData.addAll(dataTemp)
                dataTemp.clear()
                notifyDataSetChanged()
                comicReader.scrollToPosition(index + off)

                analyseVirtualPosition(index + off)
            } else {
                // When the anchor is gone from the new list, reading restarts at row 1 if the list
                // opens with a placeholder, otherwise at row 0.
                val offPage = if (dataTemp.first().imgUrl.contains(CHAPTER_INDEX)) 1 else 0
                imgData.clear()
                imgData.addAll(dataTemp)
                dataTemp.clear()
                notifyDataSetChanged()
                comicReader.scrollToPosition(offPage)

                analyseVirtualPosition(offPage)
            }


        } else if (firstVisibleItemPosition < 2) { //向上拖动
            val bean: ComicUrlBean
            val off: Int
            val edgeBean = imgData[firstVisibleItemPosition]
            val neighbourPosition = firstVisibleItemPosition + 1
            // If the top row is a placeholder with a row after it, that next row is the anchor and
            // off is -1, so the scroll lands one row before it. Example: row 0 a placeholder,
            // anchor imgData[1] found at 12 in the new list, scroll to 11.
            if (!edgeBean.imgUrl.contains(CHAPTER_INDEX) || neighbourPosition >= imgData.size) {
                off = 0
                bean = edgeBean
            } else {
                off = -1
                bean = imgData[neighbourPosition]
            }

            if (dataTemp.indexOf(bean) >= 0) {
                val index = dataTemp.indexOf(bean)
                imgData.clear()
                imgData.addAll(dataTemp)
                dataTemp.clear()
                notifyDataSetChanged()
                comicReader.scrollToPosition(index + off)

                analyseVirtualPosition(index + off)

            } else {

                val offPage = if (dataTemp.first().imgUrl.contains(CHAPTER_INDEX)) 1 else 0
                imgData.clear()
                imgData.addAll(dataTemp)
                dataTemp.clear()
                notifyDataSetChanged()
                comicReader.scrollToPosition(offPage)

                analyseVirtualPosition(offPage)
            }

            dataTemp.clear()


        } else {
            // Away from both edges the pending list keeps waiting; only the status is refreshed.
            analyseVirtualPosition()
        }

    }

    /**
     * 返回当前的阅读记录，以chapterId
     */
    fun getHistory(): Pair<String, Int>? {
        // Returns the chapter id with the zero-based page index inside that chapter; the
        // placeholder drawable shows this index plus one.
        if (virtualChapterId != "-1" && virtualPosition != -1) {
            return Pair(virtualChapterId, virtualPosition)
        }
        return null
    }

    override fun getItemCount(): Int {
        return imgData.size
    }

    /**
     * Type -2 is the ad row, -1 any other placeholder (loading or chapter boundary), 0 a page;
     * onCreateViewHolder maps these to holders.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = imgData[position]
        return if (bean.imgUrl.contains(CHAPTER_INDEX)) {
            if (bean.imgUrl.endsWith(READER_AD)) -2 else -1
        } else {
            0
        }
    }

    /**
     * Glide's ListPreloader asks for items near a position; only the row two ahead is offered, and
     * rows within two of the end offer nothing.
     */
    override fun getPreloadItems(position: Int): MutableList<ComicUrlBean> {
        MoeLogger.d("glide getPreloadItems:$position")
        val list = ArrayList<ComicUrlBean>()
        if (position + 2 < imgData.size) {
            list.add(imgData[position + 2])
        }
        return list
    }


    /**
     * 返回当前的预览进度情况，以页码显示，具体反映到reader上，是以章节id的形式
     */
    fun getProgress(): Pair<Int, Int>? {
        if (virtualChapterId != "-1" && virtualPosition != -1) {
            return Pair(virtualPosition, virtualTotal)
        }
        return null
    }

    /**
     * 前往下一个章节
     */
    fun gotoNextChapter(): Boolean {
        // -1 means no page has been analysed yet, so there is no chapter to step from. On success
        // the list drops to the loading row until showData arrives.
        if (virtualIndex == -1) {
            return false
        }
        val canGo = viewModel.gotoNextChapter(virtualIndex)
        if (canGo) {
            showLoading()
        }
        return canGo
    }


    /**
     * 前往上一个章节
     */
    fun gotoPreChapter(): Boolean {
        if (virtualIndex == -1) {
            return false
        }
        val canGo = viewModel.gotoPreChapter(virtualIndex)
        if (canGo) {
            showLoading()
        }
        return canGo
    }

    fun loadDataNext() { //预先尝试加载数据
        val lastVisibleItemPosition = comicReader.lastPosition
        // Requests more only with no swap pending, more than one row, and the last visible row
        // within five of the end. Example: size 30, last visible 25 meets 25 >= 25. The request is
        // made only when the list ends in a placeholder, with canClick true when that very last
        // row is visible.
        if (dataTemp.isEmpty() && imgData.size != 1 && imgData.size > 1 && lastVisibleItemPosition >= imgData.size - 5) {
            MoeLogger.d("预先加载：${lastVisibleItemPosition},size：${imgData.size}")
            if (imgData.last().imgUrl.contains(CHAPTER_INDEX)) {
                val canClick = if (lastVisibleItemPosition == imgData.size - 1) true else false
                viewModel.loadNextContentData(canClick)
            }
        }
    }

    fun loadDataPre() { //预先尝试加载数据
        val firstVisibleItemPosition = comicReader.firstPosition
        // Mirrors loadDataNext at the top: it needs the first visible row below 3 and a leading
        // placeholder, with canClick true when row 0 is visible.
        if (dataTemp.isEmpty() && imgData.size != 1 && imgData.size > 1 && firstVisibleItemPosition < 3) {
            MoeLogger.d("预先加载：${firstVisibleItemPosition},size：${imgData.size}")
            if (imgData.first().imgUrl.contains(CHAPTER_INDEX)) {
                val canClick = if (firstVisibleItemPosition == 0) true else false
                viewModel.loadPreContentData(canClick)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ComicViewHolder) {
            val isZoomable = ComicSettingManager.instance.isZoomable() //当前屏幕是否支持双击缩放
            holder.photoView.isZoomable = isZoomable
            // Shows the one-based page number while loading; the progress listener pushes download
            // progress into this same drawable.
            val drawable = IntegerDrawable(imgData[position].chapterIndex + 1)
            val picture = ComicReaderPicture(imgData[position].imgUrl, viewModel.siteFactory)
            picture.id = viewModel.comicId
            picture.cid = imgData[position].chapterId
            picture.listener = object : ProgressListener {
                /**
                 * Called when load progresses.
                 *
                 * @param url the url that loading
                 * @param progress loaded progress
                 */
                override fun progress(url: String, progress: Int) {
                    drawable.setProgress(progress)
                }
            }
            //根据设置动态改变布局
            val layoutParams = holder.photoView.layoutParams
            // Before the bitmap arrives a free-height row is sized from the placeholder drawable's
            // intrinsic height.
            if (comicReader.getGesture() != 1 && comicReader.getGesture() != 0) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = drawable.getIntrinsicHeight()
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            // Keeps the part before the first "?", or an empty string if there is none.
            val imageUrl = picture.cover.split("?").getOrNull(0) ?: ""

            if (imageUrl.lowercase(Locale.getDefault()).endsWith(".webp")
                    || imageUrl.lowercase(Locale.getDefault()).endsWith(".gif")) {
            }
            MoeLogger.d("glide load:${picture.cover}")
            // Visible pages load at HIGH priority, above the LOW priority preloads from
            // getPreloadRequestBuilder.
            Glide.with(context)
                    .asBitmap()
                    .load(picture)
                    .priority(Priority.HIGH)
                    .placeholder(drawable)
                    .error(R.drawable.err_401)
                    .into(object : BitmapImageViewTarget(holder.photoView) {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val layoutParams = view.layoutParams
                            if (comicReader.getGesture() != 1 && comicReader.getGesture() != 0) {
                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                                // Scales the bitmap height to the reader's measured width.
                                // Example: a 800x2400 bitmap in a 1080 px wide reader gives 2400 /
                                // (800 / 1080) = 3240 px.
                                layoutParams.height = (resource.height.toFloat()
                                        / (resource.width.toFloat() * 1f / comicReader.getMeasuredWidth())).toInt()
                            } else {
                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                            }
                            view.layoutParams = layoutParams
                            super.onResourceReady(resource, transition)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // A null error drawable returns without calling super, so the view is
                            // left as it was.
                            if (errorDrawable == null) return
                            val layoutParams = view.layoutParams
                            if (comicReader.getGesture() != 1 && comicReader.getGesture() != 0) {
                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                                layoutParams.height = errorDrawable.intrinsicHeight
                            } else {
                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                            }
                            super.onLoadFailed(errorDrawable)
                        }
                    })
        }

        if (holder is LoadingViewHolder) {
            val layoutParams = holder.itemView.layoutParams
            if (comicReader.getGesture() != 1 && comicReader.getGesture() != 0) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = BitmapUtils.dpToPx(60)
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            holder.itemView.layoutParams = layoutParams
        }

        if (holder is AdViewHolder) {
            val layoutParams = holder.itemView.layoutParams
            if (comicReader.getGesture() != 1 && comicReader.getGesture() != 0) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = BitmapUtils.dpToPx(360)
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // The ad row's button reports the end of the comic through comicListener, if one is
            // set.
            holder.adBtn.setOnClickListener {
                comicListener?.onComicEnd()
            }

            holder.itemView.layoutParams = layoutParams
        }
    }

    /**
     * Any view type other than 0 or -2 gets the loading layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view: View = LayoutInflater.from(context).inflate(R.layout.recycler_comic_reader_item, parent, false)
            return ComicViewHolder(view)
        } else if (viewType == -2) {
            val view: View = LayoutInflater.from(context).inflate(R.layout.recycler_comic_reader_ad, parent, false)
            return AdViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(context).inflate(R.layout.recycler_comic_reader_loading, parent, false)
            return LoadingViewHolder(view)
        }
    }

    inner class ComicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val photoView: PhotoView = view.findViewById(R.id.photoView)

        init {
            photoView.apply {
                // A long press passes the photo view's current drawable to
                // SystemParamsUtils.saveDrawable under the name comic.jpg and consumes the event.
                setOnLongClickListener {
                    SystemParamsUtils.saveDrawable(context, photoView.drawable, "comic.jpg")
                    return@setOnLongClickListener true
                }
            }
        }
    }

    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val progressBar: ProgressBar = view.findViewById(R.id.progressBar)
    }

    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adBtn: TextView = view.findViewById(R.id.adButton)
    }

    /**
     * 定位到当前章节的指定页
     */
    fun setProgress(progress: Int) {
        // progress is a zero-based page index within the current virtual chapter; if no row
        // matches, nothing scrolls.
        val position = imgData.indexOfFirst {
            return@indexOfFirst it.chapterId == virtualChapterId && it.chapterIndex == progress
        }
        if (position != -1) {
            comicReader.scrollToPosition(position)
            analyseVirtualPosition(position)
        }
    }

    fun showLoading() {
        // Replaces all rows with one loading placeholder; any pending dataTemp list is left
        // untouched.
        imgData.clear()
        imgData.add(ComicUrlBean("-1", "$CHAPTER_INDEX:$READER_LOADING"))
        notifyDataSetChanged()
    }

    override fun getPreloadRequestBuilder(item: ComicUrlBean): RequestBuilder<Drawable>? {
        // Placeholder rows have no page image, so the preloader gets the error resource instead.
        if (item.imgUrl.contains(CHAPTER_INDEX)) {
            return Glide.with(context).load(R.drawable.err_401)
        }

        // Gesture 2 returns null, so no preload request is made in that mode.
        return if (comicReader.getGesture() != 2) {
            val picture = ComicReaderPicture(item.imgUrl, viewModel.siteFactory)
            picture.id = viewModel.comicId
            picture.cid = item.chapterId
            MoeLogger.d("glide preload:${picture.cover}")
            Glide.with(context)
                    .load(picture)
                    .priority(Priority.LOW)
        } else {
            null
        }
    }

    /**
     * These markers are found with contains on imgUrl, so any URL holding "index" is treated as a
     * placeholder row.
     */
    companion object {
        const val CHAPTER_INDEX = "index"
        const val READER_LOADING = "loading"
        const val READER_AD = "adshow"
    }

    interface OnComicItemListener {
        fun onComicEnd()
    }
}
