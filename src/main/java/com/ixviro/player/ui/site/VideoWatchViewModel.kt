/*
 * Holds the playback state for one video. setVideoData fills the chapter list and selects a
 * chapter, and loadContentData publishes that chapter and a tip through LiveData. Candidate URLs
 * from the page go to fileValidUrl, which drops asset-like URLs and sends a request through
 * headWithAgent with the site's agent and the cookie. URLs whose Content-Type looks like media are
 * added to videoListData, without duplicates. saveHistory and addCache store the current video and
 * chapter under siteKey and videoId, and generateWebUrl uploads videoUrl and posts the returned
 * link or an error.
 */
package com.ixviro.player.ui.site

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.model.http.ApiException
import com.ixviro.libarch.model.http.RetrofitHelper
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libarch.model.http.RxUtils
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.site.AcgApp
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.model.bean.HistoryEvent
import com.ixviro.site.model.db.AcgDatabase
import com.ixviro.site.model.db.HistoryBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.ui.AcgContentViewModel
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableOnSubscribe
import io.reactivex.rxjava3.functions.Consumer
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

open class VideoWatchViewModel(siteFactory: AcgSiteFactory) : AcgContentViewModel(siteFactory) {
    /**
     * Flat chapter list with volume entries kept in place; index points into it, and setVideoData
     * only appends to it.
     */
    val chapterData = ArrayList<AcgChapterBean>()
    var index: Int = 0
    var reverse: Boolean = false
    var tip = MutableLiveData<String>()
    var videoUrl: String? = null
    val generateUrl = MutableLiveData<String>()
    var chapter = MutableLiveData<AcgChapterBean>()
    var videoTitle = "视频播放器"
    var videoCover: String = ""
    var videoId = ""
    var siteKey = ""

    fun getWebAgent(): String? {
        return siteFactory.getAcgSite().siteRule?.contentRule?.userAgent
    }

    /**
     * Linear scan that returns the first position whose id matches, or -1 when none does,
     * including when the list is empty.
     */
    fun getIndexFromChapterId(chapterId: String): Int {
        for (index in 0 until chapterData.size) {
            if (chapterData[index].id == chapterId) {
                return index
            }
        }
        return -1
    }

    fun gotoChapterWithLoading(index: Int) {
        loadContentData(index)
    }

    /**
     * index is set before the chapter is posted, so index and the chapter LiveData name the same
     * entry. A position outside chapterData throws on the list access. Subclasses may override
     * this to load the page themselves.
     */
    open fun loadContentData(position: Int) {
        this.index = position
        val chapter = chapterData[position]
        this.chapter.postValue(chapter)
        tip.postValue("正在加载网页：" + chapter.url)
    }

    /**
     * Skipped when videoId is empty or -1. Reuses the row found for stype 0, siteKey and videoId,
     * or starts a new HistoryBean. The chapter fields fall back to blank strings when no chapter
     * is selected.
     */
    fun saveHistory(watchPos: Long = 0L) {
        if (videoId.isEmpty() || videoId == "-1") {
            return
        }
        withUI {
            val history = withRequest {
                AcgDatabase.getDatabase().historyDao
                    .findByKey(0, siteKey, videoId)
                    ?: HistoryBean()
            }
            history.apply {
                stype = 0
                webId = videoId
                webKey = siteKey
                title = videoTitle
                cover = videoCover
                chapterTitle = chapter.value?.name ?: ""
                uri = chapter.value?.url ?: ""
                updateTime = System.currentTimeMillis()
                chapterId = chapter.value?.id ?: ""
                offsetPos = watchPos
            }
            withRequest {
                AcgDatabase.getDatabase().historyDao.insert(history)
            }
        }

        // Posted outside the withUI block, with -1 as the id when no chapter is selected.
        RxBus.getDefault()
            .post(HistoryEvent(chapter.value?.id ?: "-1", extraPos = 0))
    }

    private fun loadNextContent() {
        val nextIndex = index + 1
        val nextChapter = chapterData.getOrNull(nextIndex)
        if (nextChapter != null && nextChapter.isVolume) {
            for (i in nextIndex until chapterData.size) {
                val data = chapterData[i]
                if (!data.isVolume) {
                    loadContentData(i)
                    break
                }
            }
        }
    }

    /**
     * Candidate media URLs found for the current page, in the order they were confirmed.
     */
    val videoListData = MutableLiveData<MutableList<String>>()

    // The list last posted, which value only holds once the post has run.
    private var pendingVideos: MutableList<String>? = null
    /**
     * Null or empty URLs are ignored. For any other URL, the Flowable skips the request when
     * removeUrl rejects it. Otherwise it emits at most one string: the final request URL read from
     * the OkHttp response, which reflects redirects, or the requested URL if that read throws.
     */
    fun fileValidUrl(url: String?, cookie: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        val disposable = Flowable.create(FlowableOnSubscribe<String> { emitter ->
            if (!removeUrl(url)) {
                try {
                    tip.postValue("请求数据中：" + url)
                    val response = getAcgApi().headWithAgent(url, cookie ?: "").execute()
                    val contentType = response.headers()["Content-Type"]
                    // A missing, empty or non-media Content-Type leads to no emission, and the
                    // stream just completes.
                    if (!contentType.isNullOrEmpty() && playerContentType(contentType)) {
                        // falls back to the requested url when the final request url can't be read
                        var realUrl: String? = url
                        try {
                            realUrl = response.raw().request.url.toString()
                        } catch (e: Exception) {
                        } finally {
                            emitter.onNext(realUrl!!)
                        }
                    }
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
            emitter.onComplete()
        }, BackpressureStrategy.BUFFER)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribe(Consumer<String> { url ->
                val list = videoListData.value ?: pendingVideos ?: ArrayList<String>()
                if (!list.contains(url)) {
                    list.add(url)
                    pendingVideos = list
                    videoListData.postValue(list)
                }
            }, Consumer<Throwable> {
                // Failures are only logged. addDisposable ties the subscription to this view
                // model.
                MoeLogger.e(it.message)
            })
        addDisposable(disposable)
    }

    @SuppressLint("DefaultLocale")
    private fun playerContentType(contentType: String): Boolean {
        val type = arrayOf(
            "mp4", "mpeg4", "mpegurl", "mp3",
            "3gp", "mkv", "x-mpeg", "webm",
            "flv", "mov", "rm", "rmvb",
            "ogg", "wmv", "avi", "f4v",
            "m4v", "octet-stream"
        )
        for (item in type) {
            if (contentType.lowercase().contains(item)) {
                return true
            }
        }
        return false
    }

    /**
     * Returns true for URLs that fileValidUrl should not request.
     */
    private fun removeUrl(url: String): Boolean {
        val suffix = arrayOf(
            ".js", ".php", ".png", ".html",
            ".gif", ".css", ".jpg", ".jpeg",
            ".htm", ".svg", ".json", ".ico",
            ".ttf", ".woff"
        )
        val rawUrl = url.split("?").let {
            if (it.isNotEmpty()) it[0] else url
        }
        // A URL containing both parse and .php is kept before any suffix or domain check runs.
        if (url.contains("parse") && url.contains(".php")) {
            return false
        }
        for (item in suffix) {
            if (rawUrl.endsWith(item)) {
                return true
            }
            if (url.endsWith(item)) {
                return true
            }
        }
        // Any configured ignoreDomain that appears anywhere in the URL rejects it. With no rule
        // configured, the list is empty and nothing more is rejected.
        val ignoreDomains = siteFactory.getAcgSite().siteRule?.contentRule?.videoRule?.ignoreDomain ?: ArrayList()
        for (item in ignoreDomains) {
            if (url.contains(item)) {
                return true
            }
        }
        return false
    }

    /**
     * Re-posts the current list, else pendingVideos, else a new empty list, so observers receive
     * the latest state again.
     */
    fun postVideoList() {
        val list = videoListData.value ?: pendingVideos ?: ArrayList<String>()
        videoListData.postValue(list)
    }

    /**
     * Same videoId guard as saveHistory. The chapter id and name are passed as null when no
     * chapter is selected.
     */
    fun addCache(content: String) {
        if (videoId.isEmpty() || videoId == "-1") {
            return
        }
        withUI {
            withRequest {
                AcgApp.requireInstance().addVideoCache(
                    content, videoTitle, videoCover, siteKey,
                    videoId, chapter.value?.id, chapter.value?.name
                )
            }
        }
    }

    /**
     * The upload uses uid.info as both the field name and the file name. A result code of zero or
     * more posts result.data to generateUrl. Otherwise the server message, or a default text, goes
     * to error.
     */
    fun generateWebUrl(uid: String) {
        if (videoUrl.isNullOrEmpty()) {
            error.postValue(ApiException("未选择播放链接，无法生成网页地址"))
            return
        }
        withUI {
            withRequest {
                val fileName = "$uid.info"
                val fileData = videoUrl!!.toRequestBody()
                val multiPart = MultipartBody.Part.createFormData(fileName, fileName, fileData)
                val result = RetrofitHelper.getInstance().bangumiApis.uploadPlayInfo(videoTitle, multiPart)
                if (result.code >= 0) {
                    generateUrl.postValue(result.data)
                } else {
                    error.postValue(ApiException(result.message ?: "无法生成网页链接"))
                }
            }
        }
    }

    fun setVideoData(videoId: String, siteKey: String, videoTitle: String,
                     videoCover: String, index: Int,
                     menuData: List<AcgChapterBean>, reverse: Boolean) {
        this.videoId = videoId
        this.videoTitle = videoTitle
        this.videoCover = videoCover
        this.reverse = reverse
        this.siteKey = siteKey
        // Each volume is appended, and volume becomes the slot right after it. Every chapter is
        // then inserted at that slot, so the chapters under each volume come out reversed.
        // Example: [V1, a, b, V2, c] becomes [V1, b, a, V2, c]. Chapters before any volume go to
        // slot 0.
        if (reverse) {
            // chapters are inserted in reverse order after the volume they belong to
            val chapterBean = menuData.getOrNull(index)
            var volume = 0
            menuData.forEach {
                if (it.isVolume) {
                    this@VideoWatchViewModel.chapterData.add(it)
                    volume = chapterData.indexOf(it) + 1
                } else {
                    this@VideoWatchViewModel.chapterData.add(volume, it)
                }
            }
            // Relocates the chosen menu entry in the reordered list by equality. The result is -1
            // when index lies outside menuData.
            this.index = chapterBean?.let { this@VideoWatchViewModel.chapterData.indexOf(it) } ?: -1
        } else {
            this.index = index
            chapterData.addAll(menuData)
        }
        loadContentData(this.index)
    }
}
