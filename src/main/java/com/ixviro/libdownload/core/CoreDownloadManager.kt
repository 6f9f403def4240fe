package com.ixviro.libdownload.core

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ixviro.libdownload.core.listener.DownloadEventListener
import com.ixviro.libdownload.core.listener.DownloadListener
import com.ixviro.libdownload.core.listener.IDownloadTaskListener
import com.ixviro.libdownload.core.m3u8.M3U8
import com.ixviro.libdownload.core.m3u8.M3U8Utils
import com.ixviro.libdownload.core.model.DownloadTaskItem
import com.ixviro.libdownload.core.task.ComicDownloadTask
import com.ixviro.libdownload.core.task.CoreDownloadTask
import com.ixviro.libdownload.core.task.M3U8VideoDownloadTask
import com.ixviro.libdownload.core.task.SimpleVideoDownloadTask
import com.ixviro.libdownload.core.utils.LogUtils
import com.ixviro.libdownload.core.utils.VideoDownloadUtils
import com.ixviro.libdownload.model.DownloadDatabase
import com.ixviro.libdownload.model.DownloadEvent
import com.ixviro.libdownload.model.DownloadUtils
import com.ixviro.libdownload.model.db.CacheBean
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Runs downloads one at a time in the order they are started: comic chapters, m3u8 videos and
 * plain videos. The state of each download is written to the download and cache tables and sent
 * to the event listener; the download listener gets every task state on the main thread.
 */
class CoreDownloadManager private constructor(
    private val context: Context,
    private val config: CoreDownloadConfig
) {
    val queue = TaskQueue()
    private val tasks = ConcurrentHashMap<Int, CoreDownloadTask>()
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var eventListener: DownloadEventListener? = null
    private var downloadListener: DownloadListener? = null

    class TaskQueue {
        private val items = ConcurrentHashMap<Int, DownloadTaskItem>()

        fun getTaskItem(id: Int): DownloadTaskItem? = items[id]

        internal fun put(item: DownloadTaskItem) {
            items[item.id] = item
        }

        internal fun remove(id: Int) {
            items.remove(id)
        }
    }

    class Build(private val app: Application) {
        private var debug = false
        private var autoResume = false

        fun setDebug(debug: Boolean) = apply { this.debug = debug }

        fun setAutoResume(autoResume: Boolean) = apply { this.autoResume = autoResume }

        fun build(): CoreDownloadManager {
            val config = CoreDownloadConfig(debug, autoResume)
            LogUtils.enabled = config.debug
            val manager = CoreDownloadManager(app, config)
            instance = manager
            if (config.autoResume) manager.executor.execute { manager.resumeUnfinished() }
            return manager
        }
    }

    companion object {
        private const val TAG = "CoreDownloadManager"

        @SuppressLint("StaticFieldLeak")
        private var instance: CoreDownloadManager? = null

        fun getInstance(): CoreDownloadManager = instance!!
    }

    fun requireContext(): Context = context

    fun setEventListener(listener: DownloadEventListener?) {
        eventListener = listener
    }

    fun setDownloadListener(listener: DownloadListener?) {
        downloadListener = listener
    }

    /** Queues the download unless the same one is already waiting or downloading. */
    fun startTask(item: DownloadTaskItem) {
        if (queue.getTaskItem(item.id)?.status in -1..3) return
        item.status = -1
        queue.put(item)
        notifyListener { it.onTaskWait(item) }
        executor.execute { runTask(item) }
    }

    /** Stops the download and forgets it. */
    fun cancel(id: Int) {
        tasks.remove(id)?.cancel()
        queue.remove(id)
    }

    /**
     * Pauses the download while it runs or waits (a waiting one is forgotten, as by cancel), and
     * starts it again when it is paused or failed.
     */
    fun resume(id: Int) {
        val task = tasks[id]
        if (task != null) {
            task.cancel()
        } else if (queue.getTaskItem(id)?.status == -1) {
            queue.remove(id)
        } else {
            queue.getTaskItem(id)?.let { startTask(it) }
        }
    }

    private fun runTask(item: DownloadTaskItem) {
        // Cancelled or replaced while it waited.
        if (queue.getTaskItem(item.id) !== item) return
        val listener = TaskListener(item)
        try {
            item.status = 2
            notifyListener { it.onTaskPrepare(item) }
            val task = when {
                item.type == 1 -> ComicDownloadTask(config, item)
                item.url.substringBefore('?').endsWith(".m3u8", true) -> {
                    val m3u8 = M3U8Utils.parseNetworkM3U8Info(item.url, item.headers)
                    item.m3U8 = m3u8
                    item.m3u8Url = m3u8.url
                    M3U8VideoDownloadTask(config, item)
                }
                else -> {
                    item.mimeType = item.url.substringBefore('?').substringAfterLast('/')
                        .substringAfterLast('.', "mp4")
                    SimpleVideoDownloadTask(config, item)
                }
            }
            tasks[item.id] = task
            task.start(listener)
        } catch (e: Exception) {
            listener.onFailed(e)
        }
    }

    private fun resumeUnfinished() {
        DownloadDatabase.getInstance().downloadDao.listUnfinishedPage(0, -1).forEach { download ->
            val cache = download.cacheBean ?: return@forEach
            startTask(DownloadTaskItem(cache.id, cache.content,
                DownloadUtils.sanitizeFileName(cache.chapterTitle),
                DownloadUtils.sanitizeFileName(cache.title), download.ctype, cache.siteKey))
        }
    }

    /** Writes the state to the download row and the cache row, then sends the event. */
    private fun saveState(item: DownloadTaskItem, state: Int) {
        val db = DownloadDatabase.getInstance()
        db.downloadDao.getByCacheId(item.id)?.let {
            it.finish = state
            it.filePath = item.filePath
            it.fileDir = item.downloadDir.ifEmpty { null }
            db.downloadDao.update(it)
        }
        db.cacheDao.getById(item.id)?.let {
            it.download = state
            db.cacheDao.update(it)
        }
        eventListener?.onEvent(DownloadEvent(item.id, state))
    }

    private fun notifyListener(call: (DownloadListener) -> Unit) {
        mainHandler.post { downloadListener?.let(call) }
    }

    private inner class TaskListener(private val item: DownloadTaskItem) : IDownloadTaskListener {
        override fun onStart(url: String) {
            LogUtils.debug(TAG, "start ${item.id}: $url")
            saveState(item, CacheBean.pageSize)
        }

        override fun onProgress(percent: Float, downloadedSize: Long, filePath: String, m3u8: M3U8?) {
            notifyListener { it.onTaskProgress(item) }
        }

        override fun onComplete(item: DownloadTaskItem) {
            tasks.remove(item.id)
            // An m3u8 download is opened through the playlist of its local segments.
            if (item.m3U8 != null) {
                item.filePath = M3U8Utils.localM3U8File(item.downloadDir,
                    VideoDownloadUtils.urlToFileName(item.url)).absolutePath
            }
            saveState(item, CacheBean.defaultStatus)
            notifyListener { it.onTaskFinish(item) }
        }

        override fun onFailed(e: Throwable) {
            LogUtils.error(TAG, "download ${item.id} failed: $e")
            tasks.remove(item.id)
            item.status = 6
            // Back to not started: the row stays in the downloading list and can be started again.
            saveState(item, 0)
            notifyListener { it.onTaskError(item) }
        }

        override fun onCancel() {
            tasks.remove(item.id)
            notifyListener { it.onTaskPause(item) }
        }
    }
}
