/*
 * Ties download records in DownloadDatabase to the task queue run by CoreDownloadManager. Start
 * and resume calls re-read the stored DownloadBean, check its finish state, and hand a
 * DownloadTaskItem or cacheId to the core manager. Removal cancels the running task, then deletes
 * files and rows, and marks the linked cache row as deleted. syncProgress copies live percentages
 * from the core queue into beans in memory, and the paging helpers pass offsets and sizes straight
 * to the DAOs.
 */
package com.ixviro.libdownload

import android.annotation.SuppressLint
import android.app.Application
import android.os.Environment
import com.ixviro.libdownload.core.CoreDownloadManager
import com.ixviro.libdownload.core.listener.DownloadEventListener
import com.ixviro.libdownload.core.model.DownloadTaskItem
import com.ixviro.libdownload.core.utils.LogUtils
import com.ixviro.libdownload.core.utils.VideoDownloadUtils
import com.ixviro.libdownload.model.DownloadDatabase
import com.ixviro.libdownload.model.DownloadEvent
import com.ixviro.libdownload.model.DownloadUtils
import com.ixviro.libdownload.model.db.CacheBean
import com.ixviro.libdownload.model.db.DownloadBean
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext

/**
 * Coroutines launched on this object use the MainScope context, so they run on the main dispatcher
 * unless a caller switches context.
 */
class DownloadManager : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val scope = MainScope()

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: DownloadManager? = null
        // Double-checked locking: the @Volatile field and the second null check inside the lock
        // mean concurrent first calls create only one instance.
        fun getInstance(): DownloadManager {
            if (instance == null) {
                synchronized(DownloadManager::class.java) {
                    if (instance == null) {
                        instance = DownloadManager()
                    }
                }
            }
            return instance!!
        }
    }


    /**
     * Deletes the whole external Downloads directory, then every download row, then resets the
     * download state on cache rows, so on-disk files and records are cleared together.
     */
    suspend fun clearAll() {
        VideoDownloadUtils.deleteFile(
            CoreDownloadManager.getInstance()
                .requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        )
        DownloadDatabase.getInstance().downloadDao.deleteAll()
        DownloadDatabase.getInstance().cacheDao.resetDownload()
    }

    /**
     * A failure while deleting files is only logged, so the database row is still removed even if
     * files remain on disk.
     */
    suspend fun deleteDownload(downloadBean: DownloadBean) {
        try {
            downloadBean.filePath?.let {
                VideoDownloadUtils.deleteFile(File(it))
            }
            downloadBean.fileDir?.let {
                VideoDownloadUtils.deleteFile(File(it))
            }
        } catch (e: Exception) {
            LogUtils.error("DownloadManager", "Delete file failed, exception=${e.message}")
        }
        DownloadDatabase.getInstance().downloadDao.delete(downloadBean)
        // The linked cache row, if any, has its download field set back to CacheBean.STATE_DELETED.
        DownloadDatabase.getInstance().cacheDao.getById(downloadBean.cacheId)?.let {
            it.download = CacheBean.STATE_DELETED
            DownloadDatabase.getInstance().cacheDao.update(it)
        }
    }

    /**
     * When a row with the same stype, siteKey, siteId and cid already exists, its download state
     * is copied onto the new bean so the insert keeps that state. A null cid is matched as "".
     */
    suspend fun addCache(cache: CacheBean) {
        return withContext(Dispatchers.IO) {
            // 检查是否已存在
            val existing = DownloadDatabase.getInstance().cacheDao.findByKey(
                cache.stype,
                cache.siteKey,
                cache.siteId,
                cache.cid ?: ""
            )
            if (existing != null) {
                cache.download = existing.download
            }
            DownloadDatabase.getInstance().cacheDao.insert(cache)
        }
    }

    suspend fun deleteCachesBefore(updateTime: Long) {
        DownloadDatabase.getInstance().cacheDao.deleteOlderThan(updateTime)
    }

    /**
     * Beans are updated in place and nothing is written back to the database. A bean whose cacheId
     * has no task in the queue keeps its old progress.
     */
    suspend fun syncProgress(list: List<DownloadBean>) {
        val state = CoreDownloadManager.getInstance().queue
        list.forEach {
            state.getTaskItem(it.cacheId)?.let { taskItem ->
                it.progress = taskItem.percent
            }
        }
    }

    /**
     * The row is looked up again by cacheBean.content rather than trusting the passed bean. The
     * callback gets false when there is no row, no linked cache, or when finish equals
     * CacheBean.defaultStatus. On success the callback runs before startTask, and the item takes
     * its type from download.ctype.
     */
    suspend fun startExistingDownload(
        downloadBean: DownloadBean,
        callback: (ok: Boolean) -> Unit
    ) {
        val download = DownloadDatabase.getInstance().downloadDao.getDownload(downloadBean.cacheBean.content)
        val cache = download?.cacheBean
        if (download == null || cache == null) {
            callback(false)
            return
        }
        if (download.finish == CacheBean.defaultStatus) {
            callback(false)
            return
        }

        val item = DownloadTaskItem(
            cache.id,
            cache.content,
            DownloadUtils.sanitizeFileName(cache.chapterTitle),
            DownloadUtils.sanitizeFileName(cache.title),
            download.ctype,
            cache.siteKey
        )
        callback(true)
        CoreDownloadManager.getInstance().startTask(item)
    }

    /**
     * Reuses the stored row for cache.content if one exists. Otherwise it inserts a new row with
     * progress 0, finish 0 and ctype taken from cache.stype. Either way the finish check below
     * decides whether a task is started.
     */
    suspend fun startDownload(cache: CacheBean, callback: (ok: Boolean) -> Unit) {
        var download = DownloadDatabase.getInstance().downloadDao.getDownload(cache.content)
        if (download == null) {
            download = DownloadBean()
            download.cacheBean = cache
            download.progress = 0f
            download.cacheId = cache.id
            download.createTime = System.currentTimeMillis()
            download.ctype = cache.stype
            download.finish = 0
            DownloadDatabase.getInstance().downloadDao.insertAll(download)
        }
        if (download.finish == CacheBean.defaultStatus) {
            callback(false)
            return
        }
        val item = DownloadTaskItem(
            cache.id,
            cache.content,
            DownloadUtils.sanitizeFileName(cache.chapterTitle),
            DownloadUtils.sanitizeFileName(cache.title),
            cache.stype,
            cache.siteKey
        )
        callback(true)
        CoreDownloadManager.getInstance().startTask(item)
    }

    /**
     * The task is cancelled first so the core manager stops working on it before deleteDownload
     * removes its files and rows.
     */
    suspend fun removeDownload(downloadBean: DownloadBean) {
        CoreDownloadManager.getInstance().cancel(downloadBean.cacheId)
        deleteDownload(downloadBean)
    }

    /**
     * Builds the core manager with debug logging and auto-resume turned on.
     */
    fun init(app: Application) {
        CoreDownloadManager.Build(app).setDebug(true)
            .setAutoResume(true)
            .build()
    }

    /**
     * Each event from the core manager is forwarded unchanged to the given lambda through a
     * listener wrapper.
     */
    fun registerBus(bus: (DownloadEvent) -> Unit) {
        CoreDownloadManager.getInstance().setEventListener(object :
            DownloadEventListener {
            override fun onEvent(event: DownloadEvent) {
                bus(event)
            }
        })
    }

    /**
     * Does nothing when no row is found, when it has no linked cache, or when finish equals
     * CacheBean.defaultStatus. Otherwise the task is resumed by the stored cacheId.
     */
    suspend fun resumeDownload(downloadBean: DownloadBean) {
        val download = DownloadDatabase.getInstance().downloadDao.getDownload(downloadBean.cacheBean.content)
        if (download?.cacheBean != null && download.finish != CacheBean.defaultStatus) {
            CoreDownloadManager.getInstance().resume(download.cacheId)
        }
    }


    suspend fun loadCaches(start: Int, pageSize: Int): List<CacheBean> {
        return DownloadDatabase.getInstance().cacheDao.getPage(start, pageSize)
    }

    suspend fun getCacheCount(): Int {
        return DownloadDatabase.getInstance().cacheDao.count()
    }

    /**
     * Only finished downloads of the given site type are listed. start is an offset and pageSize
     * is the page length.
     */
    suspend fun loadDownloadsBySite(siteType: Int, start: Int, pageSize: Int): List<DownloadBean> {
        return DownloadDatabase.getInstance().downloadDao.listFinishedByTypePage(siteType, start, pageSize)
    }

    suspend fun getDownloadCountBySite(siteType: Int): Int {
        return DownloadDatabase.getInstance().downloadDao.countFinishedByType(siteType)
    }

    suspend fun getDownloadCount(): Int {
        return DownloadDatabase.getInstance().downloadDao.countAll()
    }

    // 分页查询下载任务
    suspend fun loadDownloading(start: Int, pageSize: Int): List<DownloadBean> {
        return DownloadDatabase.getInstance().downloadDao.listUnfinishedPage(start, pageSize)
    }

    /**
     * Gives the total matching loadDownloading, so callers can tell when the last page has been
     * reached.
     */
    suspend fun getDownloadingCount(): Int {
        return DownloadDatabase.getInstance().downloadDao.countUnfinished()
    }

}
