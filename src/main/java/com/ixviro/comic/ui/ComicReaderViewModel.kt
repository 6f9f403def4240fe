/*
 * Keeps a sliding window of consecutive comic chapters and publishes their pages as one flat list
 * for a reader view. setComicData fills chapterData, reordering chapters within volumes when
 * reverse is set, and starts the first load through the subclass's getContentData. Fetched
 * chapters enter the window through loadData, which caches their page URLs, trims the window and
 * rebuilds showData. firstIndex and lastIndex bound the window in chapterData, and getRealIndex
 * skips volume entries so that navigation lands only on a real chapter or on -1. saveHistory
 * writes the reading position to the history table.
 */
package com.ixviro.comic.ui

import androidx.lifecycle.MutableLiveData
import com.ixviro.comic.model.bean.ComicContentBean
import com.ixviro.comic.model.bean.ComicUrlBean
import com.ixviro.site.AcgApp
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.model.db.AcgDatabase
import com.ixviro.site.model.db.HistoryBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.ui.AcgContentViewModel

abstract class ComicReaderViewModel(siteFactory: AcgSiteFactory) : AcgContentViewModel(siteFactory) {
    /**
     * 展示漫画内容的数据
     * 参数pair：Int，需要定位的页位置，UrlBean，图片与章节相关信息
     */
    var showData = MutableLiveData<Pair<Int, List<ComicUrlBean>>>()

    var loading = MutableLiveData<Boolean>()

    var chapterId = MutableLiveData<String>()

    /**
     * Position in chapterData of the first chapter held in chapters. Together with lastIndex it
     * marks the range that gotoChapter can serve without a new request.
     */
    var firstIndex = 0

    var lastIndex = 0

    /**
     * Cleared at the end of loadData. Nothing in this class sets it.
     */
    var isRequesting = false

    var reverse = false

    val chapterData = arrayListOf<AcgChapterBean>()

    var comicId = ""

    var comicKey = ""

    var comicTitle = "漫画阅读器"

    var comicCover = ""

    /**
     * Chapters currently in the window, in reading order. loadData keeps this list in step with
     * firstIndex and lastIndex.
     */
    private val chapters = mutableListOf<ComicContentBean>()

    /**
     * 添加到本地缓存中
     */
    private fun addCache(chapter: ComicContentBean) {
        withUI {
            // Chapters with a null or empty pageUrl are skipped. Otherwise the page list is stored
            // as JSON together with the comic and chapter identity.
            withRequest {
                val chapterUrls = chapter.pageUrl
                if ((chapterUrls == null || chapterUrls.isEmpty())) return@withRequest
                val json = gson.toJson(chapterUrls)
                AcgApp.requireInstance().addComicCache(json, comicTitle, comicCover, comicKey,
                        comicId, chapter.chapterId, chapter.title)
            }
        }
    }

    /**
     * 加载对应index的内容数据
     * @param index 由于可能有卷的存在，index并不是章节实际的pos
     */
    private fun loadContentData(index: Int, offsetPage: Int = 0) {
        // The index may point at a volume entry, so it is moved forward to the next real chapter
        // first. Order 0 replaces the whole window.
        getContentData(getRealIndex(index), 0, true, offsetPage)
    }

    /**
     * 由索引获取章节id
     */
    fun getChapterIdFromIndex(index: Int): String? {
        // An out-of-range index gives null, so gotoChapter falls through to a fresh load.
        if (index < 0 || index >= chapterData.size) return null
        return chapterData[index].id
    }

    /**
     * 由id获取所在的章节index
     */
    fun getIndexFromChapterId(chapterId: String): Int {
        val size = chapterData.size
        // Linear scan in which the first match wins. Returns -1 when no chapter has the id.
        for (i in 0 until size) {
            if (chapterData[i].id == chapterId) return i
        }
        return -1
    }

    /**
     * 传入一个索引，返回一个对应下一集在列表中的索引。
     * 参数reverse 是否是列表逆序的。
     */
    fun getRealIndex(index: Int, reverse: Boolean = false): Int {
        if (index < 0 || index >= chapterData.size) {
            return -1
        }
        var pos = index
        var bean: AcgChapterBean = chapterData[pos]
        // Steps past volume entries in the chosen direction. For [vol, ch, ch], index 0 gives 1
        // going forward but -1 in reverse.
        while (bean.isVolume) {
            if (!reverse) {
                if (pos >= chapterData.size - 1) {
                    return -1
                }
                bean = chapterData[++pos]
            } else {
                if (pos <= 0) {
                    return -1
                }
                bean = chapterData[--pos]
            }
        }
        return pos
    }

    /**
     * 获得ID对应的名称
     */
    fun getTitleFromChapterId(chapterId: String): String {
        for (bean in chapterData) {
            if (bean.id == chapterId) {
                return bean.name
            }
        }
        return ""
    }

    /**
     * 获得对应index的标题名
     */
    fun getTitleFromIndex(index: Int): String {
        var title = comicTitle
        if (index >= 0 && index < chapterData.size) {
            // With comicTitle "X" and chapter name "Ch 3", the result is "X-Ch 3". An out-of-range
            // index gives just "X".
            title += "-" + chapterData[index].name
        }
        return title
    }

    /**
     * Callers here pass order 0 to replace the window, 1 to append after lastIndex and -1 to
     * prepend before firstIndex. These match the dir values that loadData takes.
     */
    abstract fun getContentData(index: Int, order: Int, immediately: Boolean = false, offsetPage: Int = -1)

    /**
     * 跳转至对应章节的Index
     * @param index 传入的index是real index。
     */
    fun gotoChapter(index: Int): Boolean {
        // -1 is what getRealIndex returns when there is no real chapter in that direction.
        if (index == -1) {
            return false
        }
        //如果已满足本地缓存，就直接读取。
        if (firstIndex <= index && lastIndex >= index) {
            val chapterId = getChapterIdFromIndex(index)
            if (chapterId != null) {
                // A chapter already held in the window is rebuilt as a fresh window (dir 0), which
                // drops the other chapters.
                chapters.forEach {
                    if (it.chapterId == chapterId) {
                        loadData(index, 0, it, 0)
                        return true
                    }
                }
            }
        }
        loadContentData(index)
        return true
    }

    fun gotoChapterWithLoading(index: Int): Boolean {
        // Nothing in this class resets loading.
        loading.postValue(true)
        return gotoChapter(index)
    }

    fun gotoNextChapter(index: Int): Boolean {
        // index + 1 may be a volume entry, so getRealIndex skips forward to the next real chapter.
        return gotoChapter(getRealIndex(index + 1))
    }

    fun gotoPreChapter(index: Int): Boolean {
        return gotoChapter(getRealIndex(index - 1, true))
    }

    fun loadData(index: Int, dir: Int, chapter: ComicContentBean, offsetPage: Int = -1) {
        addCache(chapter)
        // The list from showData is reused and mutated in place before it is posted again.
        var list: MutableList<ComicUrlBean> = showData.value?.second?.run {
            this as MutableList<ComicUrlBean>
        } ?: arrayListOf()
        val size = list.size
        if (dir == 0) {
            chapters.clear()
            chapters.add(chapter)
            firstIndex = index
            lastIndex = firstIndex
        }
        if (dir == -1) {//向前
            chapters.add(0, chapter)
            // The window is trimmed only when it holds more than MIN_CHAPTER chapters and the
            // previous list had more than MAX_IMG entries, marker entries included. Trimming drops
            // the last chapter and moves lastIndex back one real chapter.
            if (chapters.size > MIN_CHAPTER && size > MAX_IMG) {
                chapters.removeAt(chapters.size - 1)
                lastIndex = getRealIndex(lastIndex - 1, true)
            }
            firstIndex = index
        }
        if (dir == 1) {//向后
            chapters.add(chapter)
            if (chapters.size > MIN_CHAPTER && size > MAX_IMG) {
                chapters.removeAt(0)
                firstIndex = getRealIndex(firstIndex + 1)
            }
            lastIndex = index
        }
        // Each page becomes one entry carrying its chapter id, URL, page position and the
        // chapter's page count.
        list.clear()
        for (comic in chapters) {
            val urlSize = comic.pageUrl?.size ?: 0
            for (i in 0 until urlSize) {
                val bean = ComicUrlBean(comic.chapterId, comic.pageUrl!![i], i, urlSize)
                list.add(bean)
            }
        }
        val preIndex = getRealIndex(firstIndex - 1, true)
        val nextIndex = getRealIndex(lastIndex + 1)
        // Marker entries use "index:" URLs. A lone loading marker appears when there are no pages.
        // Otherwise a marker for the previous chapter goes at the head, and the tail gets either
        // the next chapter or "index:adshow" with the last page's chapter data.
        if (list.size <= 0) {
            //尚未有内容，添加加载项
            list.add(ComicUrlBean("-1", "index:loading"))
        } else {
            if (preIndex != -1)
                list.add(0, ComicUrlBean(chapterData[preIndex].id, "index:" + preIndex))
            //添加尾部
            if (nextIndex != -1)
                list.add(ComicUrlBean(chapterData[nextIndex].id, "index:" + nextIndex))
            else {
                val last = list.last()
                list.add(ComicUrlBean(last.chapterId, "index:adshow", last.chapterIndex, last.chapterTotal))
            }
        }
        // A head marker shifts every page by one, so offsetPage 5 becomes 6. An offsetPage of -1
        // is left unchanged.
        val updateIndex = if (offsetPage != -1 && preIndex != -1) {
            offsetPage + 1
        } else {
            offsetPage
        }
        showData.postValue(Pair(updateIndex, list))
        isRequesting = false
    }

    fun loadNextContentData(immediately: Boolean = false, offsetPage: Int = -1) {
        // The target is the first real chapter after lastIndex. When there is none, -1 is passed
        // through.
        getContentData(getRealIndex(lastIndex + 1), 1, immediately, offsetPage)
    }

    fun loadPreContentData(immediately: Boolean = false, offsetPage: Int = -1) {
        getContentData(getRealIndex(firstIndex - 1, true), -1, immediately, offsetPage)
    }

    fun saveHistory(chapterId: String, chapterPos: Int) {
        // No history is kept when comicId is empty or "-1".
        if (comicId.isEmpty() || comicId == "-1") return
        withUI {
            // The stored row for this comic (type 1) is reused when it exists. Otherwise a new
            // HistoryBean is filled in.
            val historyBean = withRequest {
                AcgDatabase.getDatabase().historyDao.findByKey(1,
                        comicKey, comicId) ?: HistoryBean()
            }
            historyBean.webId = comicId
            historyBean.webKey = comicKey
            historyBean.title = comicTitle
            historyBean.cover = comicCover
            historyBean.chapterTitle = getTitleFromChapterId(chapterId)
            historyBean.uri = siteFactory.getDetailUri(comicId)
            historyBean.updateTime = System.currentTimeMillis()
            historyBean.chapterId = chapterId
            historyBean.offsetPos = chapterPos.toLong()
            historyBean.stype = 1

            withRequest {
                AcgDatabase.getDatabase().historyDao.insert(historyBean)
            }
        }
    }

    fun setChapterId(chapterId: String) {
        this.chapterId.postValue(chapterId)
    }

    fun setComicData(comicId: String, comicKey: String, comicTitle: String, comicCover: String, index: Int,
                     menuData: List<AcgChapterBean>, reverse: Boolean, continuePage: Int) {
        this.comicId = comicId
        this.comicTitle = comicTitle
        this.comicCover = comicCover
        this.reverse = reverse
        this.comicKey = comicKey
        var pos = index
        // Each volume is appended, and each following chapter is inserted just after its volume,
        // which reverses the chapters within every volume. For example, [V1, a, b, V2, c, d]
        // becomes [V1, b, a, V2, d, c]. With no volumes the whole list is reversed.
        if (reverse) {
            val chapter = menuData.getOrNull(index)
            var vpos = 0
            for (bean in menuData) {
                if (bean.isVolume) {
                    chapterData.add(bean)
                    vpos = chapterData.indexOf(bean) + 1
                    continue
                }
                chapterData.add(vpos, bean)
            }
            // index refers to menuData, so it is mapped into chapterData. An out-of-range index
            // yields -1, and getRealIndex then returns -1.
            pos = chapterData.indexOf(chapter)
        } else {
            // chapterData is appended to without being cleared.
            chapterData.addAll(menuData)
        }
        loadContentData(pos, continuePage)
    }


    companion object {

        /**
         * Once the previous list holds more entries than this, loadData starts dropping chapters
         * from the far end of the window.
         */
        private const val MAX_IMG = 120

        private const val MIN_CHAPTER = 3
    }
}
