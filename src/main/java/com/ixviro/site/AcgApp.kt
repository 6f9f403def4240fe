/*
 * Sets up the site module once per process and gives it a shared entry point for saving cache
 * entries. Building the single instance creates the database, hands it to both the site and
 * download databases, initializes the download manager and relays its bus events onto the default
 * RxBus. init must run before requireInstance is called. The comic and video methods fill a
 * CacheBean that differs only in stype and uri, then pass it to the download manager, as addCache
 * does with a caller-built bean.
 */
package com.ixviro.site

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.ixviro.libarch.db.DatabaseCreator
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libdownload.DownloadManager
import com.ixviro.libdownload.model.DownloadDatabase
import com.ixviro.libdownload.model.db.CacheBean
import com.ixviro.site.model.db.AcgDatabase

class AcgApp private constructor(application: Application) {
    var context: Context = application

    companion object {
        const val LIMIT = 100
        const val MODULE_NAME = "site"

        @SuppressLint("StaticFieldLeak")
        private var instance: AcgApp? = null

        /**
         * Returns the instance created by init. If init has not run yet, it throws
         * NullPointerException instead of returning null.
         */
        fun requireInstance(): AcgApp{
            instance?.apply {
                return this
            }
            throw NullPointerException("please register Acg module before use!!")
        }

        /**
         * Only the first call creates the instance. Later calls, even with a different
         * Application, keep the first one.
         */
        fun init(application: Application) {
            if (instance == null) {
                instance = AcgApp(application)
            }
        }
    }

    init {
        DatabaseCreator.createDb(application) { db ->
            AcgDatabase.initialize(db)
            DownloadDatabase.init(db)
        }
        DownloadManager.getInstance().init(application)
        // Each event the download manager emits is posted again on the default RxBus.
        DownloadManager.getInstance().registerBus { RxBus.getDefault().post(it) }
    }

    suspend fun addCache(cache: CacheBean) {
        DownloadManager.getInstance().addCache(cache)
    }

    suspend fun addComicCache(
        content: String,
        title: String,
        cover: String,
        siteKey: String,
        comicId: String,
        cid: String?,
        chapterName: String?
    ) {
        val bean = CacheBean()
        // stype 1 marks comic entries and 0 marks video entries (see addVideoCache), and the uri
        // path differs in the same way.
        bean.stype = 1 // comic
        bean.title = title
        bean.cover = cover
        bean.siteKey = siteKey
        bean.siteId = comicId
        bean.cid = cid
        bean.chapterTitle = chapterName
        bean.uri = CacheBean.keyPrefix + "/comic/read"
        bean.download = 0
        bean.content = content
        bean.updateTime = System.currentTimeMillis()
        DownloadManager.getInstance().addCache(bean)
    }

    suspend fun addVideoCache(
        content: String,
        title: String,
        cover: String,
        siteKey: String,
        videoId: String,
        cid: String?,
        chapterName: String?
    ) {
        val bean = CacheBean()
        bean.stype = 0 // video
        bean.title = title
        bean.cover = cover
        bean.siteKey = siteKey
        bean.siteId = videoId
        bean.cid = cid
        bean.chapterTitle = chapterName
        bean.uri = CacheBean.keyPrefix + "/player/watch"
        bean.download = 0
        bean.content = content
        bean.updateTime = System.currentTimeMillis()
        DownloadManager.getInstance().addCache(bean)
    }

    suspend fun clearCache() {
        DownloadManager.getInstance().clearAll()
    }
}
