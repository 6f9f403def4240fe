/*
 * Holds the open novel's id, key, title, cover and chapter catalog, and turns reader actions into
 * ReaderPack requests that go to the subclass's getContentData. setNovelData must run first. It
 * fills the fields that the other methods read through !! or lateinit, loads the chosen chapter
 * and posts its index to catalogIndex. Next and previous navigation skips volume entries to reach
 * the nearest real chapter. saveHistory records the current chapter and position in the history
 * table.
 */
package com.ixviro.novel.ui

import androidx.lifecycle.MutableLiveData
import com.ixviro.novel.model.bean.ReaderPack
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.model.db.AcgDatabase
import com.ixviro.site.model.db.HistoryBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.ui.AcgContentViewModel

/**
 * 小说阅读页面viewmodel
 */
abstract class NovelReaderViewModel(siteFactory: AcgSiteFactory) : AcgContentViewModel(siteFactory) {

    var novelId: String? = null
    private lateinit var novelKey: String
    var novelTitle: String? = null
    private lateinit var novelCover: String
    var catalog: List<AcgChapterBean>? = null //章节目录
    private var offsetIndex: Int = 0 //加载位置偏移

    /**
     * 从index开始，按方向跳过卷，获取第一个章节
     */
    private fun getVolumeAndChapterIds(index: Int, add: Boolean = false): AcgChapterBean? {
        // Starting at index, the loop steps one entry at a time in the chosen direction until it
        // finds a non-volume entry. The start entry itself is returned if it is a chapter. Leaving
        // either end of the list gives null. Example with catalog [volume, ch1, volume, ch2]:
        // index 2 with add=true returns ch2, and with add=false returns ch1.
        if (index < 0) return null
        val catalogData = catalog!!
        var nextIndex = index
        while (nextIndex >= 0 && nextIndex < catalogData.size) {
            val bean = catalogData[nextIndex]
            if (bean.isVolume) {
                nextIndex = if (add) {
                    nextIndex + 1
                } else {
                    nextIndex - 1
                }
                continue
            } else {
                return catalogData[nextIndex]
            }
        }
        return null
    }

    /**
     * Posted by setNovelData with the index of the chapter being opened.
     */
    var catalogIndex: MutableLiveData<Int> = MutableLiveData()

    /**
     * 加载目录章节
     */
    private fun loadCatalogContent(novelId: String, index: Int, chapter: AcgChapterBean, offsetIndex: Int) {
        // With no catalog set, nothing is requested.
        catalog ?: return
        // dir = 0 marks a direct load, unlike the 1 and -1 used by onNextChapter and onPreChapter.
        val readerPack = ReaderPack(
            novelId,
            chapter.name,
            chapter.vid,
            chapter.id,
            index,
            offsetIndex,
            dir = 0,
            isAuto = false,
            isEnd = false
        )
        getContentData(readerPack)
    }

    fun getChapter(index: Int): AcgChapterBean {
        return catalog!![index]
    }

    fun jumpToChapter(index: Int) {
        val chapter = getChapter(index)
        // A jump always starts at offset 0. It throws if novelId or catalog is unset or if index
        // is out of range.
        loadCatalogContent(novelId!!, index, chapter, 0)
    }

    var dataPack: MutableLiveData<ReaderPack> = MutableLiveData()
    fun loadContent(data: ReaderPack) {
        // postValue allows calls from any thread, but if several packs are posted before delivery,
        // observers receive only the latest.
        dataPack.postValue(data)
    }

    /**
     * Returns false and requests nothing when no chapter exists in that direction. isAuto is true
     * whenever the move is not an explicit chapter turn.
     */
    fun onNextChapter(isChapterTurn: Boolean, chapterIndex: Int, isEndIndex: Boolean): Boolean {
        val nextChapter = getVolumeAndChapterIds(chapterIndex, true)
        if (nextChapter != null) {
            getContentData(
                ReaderPack(
                    novelId!!,
                    nextChapter.name,
                    nextChapter.vid,
                    nextChapter.id,
                    catalog!!.indexOfFirst { it === nextChapter },
                    0,
                    dir = 1,
                    isAuto = !isChapterTurn,
                    isEnd = isEndIndex
                )
            )
            return true
        }
        return false
    }

    fun onPreChapter(isChapterTurn: Boolean, chapterIndex: Int, isStartIndex: Boolean): Boolean {
        val nextChapter = getVolumeAndChapterIds(chapterIndex, false)
        if (nextChapter != null) {
            getContentData(
                ReaderPack(
                    novelId!!, nextChapter.name, nextChapter.vid, nextChapter.id,
                    catalog!!.indexOfFirst { it === nextChapter },
                    0, dir = -1,
                    isAuto = !isChapterTurn,
                    isEnd = isStartIndex
                )
            )
            return true
        }
        return false
    }

    fun saveHistory(index: Int, chapterPos: Long) {
        // A negative index is ignored, so no history row is written.
        if (index < 0) {
            return
        }
        withUI {
            val history = withRequest {
                AcgDatabase.getDatabase()
                    .historyDao
                    .findByKey(2, novelKey, novelId) ?: HistoryBean()
            }
            val chapter = getChapter(index)
            history.run {
                webId = novelId
                webKey = novelKey
                title = novelTitle
                cover = novelCover
                // Must match the type 2 used in findByKey, or the next lookup will miss this row.
                stype = 2
                uri = siteFactory.getDetailUri(novelId ?: "")
                updateTime = System.currentTimeMillis()
                chapterId = chapter.id
                offsetPos = chapterPos
            }
            withRequest {
                AcgDatabase.getDatabase()
                    .historyDao
                    .insert(history)
            }
        }
    }

    /**
     * 设置小说数据并加载当前章节
     */
    fun setNovelData(
        novelId: String, novelKey: String, novelTitle: String, novelCover: String, index: Int, catalog: ArrayList<AcgChapterBean>,
        offsetIndex: Int
    ): Boolean {
        this.novelId = novelId
        this.novelKey = novelKey
        this.novelTitle = novelTitle
        this.novelCover = novelCover
        this.catalog = catalog
        this.offsetIndex = offsetIndex
        // Throws if index is outside the catalog. When it succeeds, the method always returns
        // true.
        val chapter = catalog[index]
        loadCatalogContent(novelId, index, chapter, offsetIndex)
        catalogIndex.postValue(index)
        return true
    }

    abstract fun getContentData(data: ReaderPack)
}
