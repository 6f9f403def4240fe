/*
 * Downloads an HLS video one segment at a time into a folder of its own, then writes a local
 * playlist and reports completion. start calls prepareDownload, which fixes the folder and file
 * paths, saves the playlist, skips segments already on disk and fills pendingTs. downloadTs then
 * runs one request at a time: each success callback removes its segment and starts the next one,
 * until pendingTs is empty and completeTask runs. pendingTs, tsCount and retryCount are shared by
 * these callbacks, and mTaskItem.disposable always holds the request that is running now, which is
 * the one cancel stops.
 */
package com.ixviro.libdownload.core.task

import android.content.Context

import com.ixviro.libdownload.core.CoreDownloadConfig
import com.ixviro.libdownload.core.CoreDownloadManager
import com.ixviro.libdownload.core.listener.IDownloadTaskListener
import com.ixviro.libdownload.core.m3u8.M3U8
import com.ixviro.libdownload.core.m3u8.M3U8Ts
import com.ixviro.libdownload.core.m3u8.M3U8Utils
import com.ixviro.libdownload.core.model.DownloadTaskItem
import com.ixviro.libdownload.core.utils.LogUtils
import com.ixviro.libdownload.core.utils.VideoDownloadUtils
import com.ixviro.libdownload.model.DownloadDatabase

import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import rxhttp.RxHttp
import rxhttp.wrapper.entity.Progress

/**
 * M3U8视频下载Task.
 *
 * 逐个下载ts流至下载目录中，全部下载完成后储存本地m3u8文件。
 */
class M3U8VideoDownloadTask(
    config: CoreDownloadConfig,
    taskItem: DownloadTaskItem
) : CoreDownloadTask(config, taskItem) {

    companion object {
        const val TAG = "M3U8VideoDownloadTask"

        /**
         * Each M3U8 task gets its own folder, folderName/fileName, so ts files of different tasks
         * never share a directory.
         */
        fun getDownloadDir(context: Context, taskItem: DownloadTaskItem): String {
            return VideoDownloadUtils.getDownloadPath(
                context,
                taskItem.folderName + File.separator + taskItem.fileName
            )
        }
    }

    /**
     * Set from pendingTs after resumable segments are skipped, so it is the count still to fetch
     * and not the playlist total: with 10 segments and 4 already on disk it is 6.
     */
    private var tsCount = 0
    /**
     * 重试次数
     */
    private var retryCount = 0;

    /**
     * 待下载的ts列表
     */
    private val pendingTs = ArrayList<M3U8Ts>()


    /**
     * 储存M3U8到本地.
     */
    private fun writeLocalM3U8(): Boolean {
        // 生成本地M3U8文件
        val m3u8Name = VideoDownloadUtils.urlToFileName(mTaskItem.url)
        M3U8Utils.createLocalM3U8File(mTaskItem.m3u8Url, mTaskItem.downloadDir, mTaskItem.m3U8, m3u8Name)
        return true
    }

    private fun joinPath(absPath: String, tsName: String): String {
        return absPath + File.separator + tsName
    }

    /**
     * 下载ts文件
     */
    private fun downloadTs(item: M3U8Ts) {
        LogUtils.i(TAG, "start download:${item.getName(mTaskItem.fileName)}")
        updateProgress()

        val absPath = mTaskItem.downloadDir
        val tsName = item.getName(mTaskItem.fileName)
        val filePath = joinPath(absPath, tsName)
        // Bytes go to a temp name and are renamed to the final name only on success, so
        // markExistingTs on a later run never counts a half-written segment as done.
        val tempPath = joinPath(absPath, item.getTempName(mTaskItem.fileName))
        VideoDownloadUtils.prepareFile(File(tempPath))
        item.localPath = filePath

        val disposable = RxHttp
            .get(item.url)
            .addAllHeader(mTaskItem.headers ?: hashMapOf())
            .asDownload(
                tempPath,
                Schedulers.io()
            ) { progress: Progress ->
                // 忽略单个ts的下载进度
            }
            .subscribe({
                //下载成功
                retryCount = 0
                item.downloaded = true
                val f = File(tempPath)
                if (f.exists()) {
                    f.renameTo(File(filePath))
                }
                // The next request starts from inside this callback, so segments download strictly
                // one after another in pendingTs order.
                pendingTs.remove(item)
                if (pendingTs.size > 0) {
                    downloadTs(pendingTs.first())
                    updateProgress()
                } else {
                    // 已经下载结束
                    completeTask()
                }
            }, {
                // 下载失败
                LogUtils.error(TAG, " download:${item.getName(mTaskItem.fileName)} failed:${it.stackTraceToString()}")
                // retryCount is reset on every success, so it counts consecutive failures; the
                // checks at 0, 1, 2 and 3 allow four retries, and the fifth failure in a row ends
                // the task.
                if (retryCount <= 3 && pendingTs.size > 0) {
                    retryCount++
                    downloadTs(pendingTs.last())
                } else {
                    mTaskItem.status = 6
                    listener?.onFailed(it)
                }
            })

        // This is overwritten for every segment, so cancel always disposes the request that is
        // currently in flight.
        mTaskItem.disposable = disposable
    }

    /**
     * Does nothing unless the database holds a record with a filePath for this task id; otherwise
     * every ts found under its final name in downloadDir counts as done.
     */
    private fun markExistingTs(taskItem: DownloadTaskItem, m3u8: M3U8) {
        val bean = DownloadDatabase.getInstance().downloadDao.getByCacheId(taskItem.id)
        if (bean == null || bean.filePath == null) {
            return
        }
        m3u8.tsList.forEach { item ->
            val tsName = item.getName(mTaskItem.fileName)
            val filePath = joinPath(taskItem.downloadDir, tsName)
            // Only the final name is checked, so a temp file left by an interrupted request leaves
            // its segment pending.
            if (File(filePath).exists()) {
                item.localPath = filePath
                item.downloaded = true
            }
        }
    }

    /**
     * Must run before any downloadTs, because downloadDir, which every segment path is built on,
     * is set here. With no playlist it returns early and start reports the failure.
     */
    private fun prepareDownload() {
        val m3u8 = mTaskItem.m3U8
        if (m3u8 == null) {
            LogUtils.error(TAG, "task doesn't have m3u8 file!")
            return
        }

        val fileName = if (mTaskItem.mimeType.isNotEmpty()) {
            "${mTaskItem.fileName}.${mTaskItem.mimeType}"
        } else {
            mTaskItem.fileName
        }
        mTaskItem.downloadDir = getDownloadDir(CoreDownloadManager.getInstance().requireContext(), mTaskItem)
        mTaskItem.filePath = mTaskItem.downloadDir + File.separator + fileName
        val m3u8Name = "${VideoDownloadUtils.urlToFileName(mTaskItem.url)}.m3u8"
        M3U8Utils.saveM3U8File(
            File(mTaskItem.downloadDir),
            m3u8Name,
            m3u8
        )
        markExistingTs(mTaskItem, m3u8)
        // Cleared first so that a retry, which runs this again, does not queue segments twice.
        pendingTs.clear()
        m3u8.tsList.forEach { item ->
            if (!item.downloaded) {
                pendingTs.add(item)
            }
        }
        tsCount = pendingTs.size
    }

    private fun completeTask() {
        writeLocalM3U8()
        mTaskItem.status = 5
        mTaskItem.finished = true
        mTaskItem.percent = 100f
        listener?.onComplete(mTaskItem)
    }

    private fun updateProgress() {
        // Sizes here are segment counts, not bytes: with tsCount 8 and 6 still pending, progress
        // is 2 and percent is 25.
        val progress = tsCount - pendingTs.size
        mTaskItem.status = 3
        mTaskItem.percent = progress * 100f / tsCount
        mTaskItem.downloadedSize = progress.toLong()
        mTaskItem.totalSize = tsCount.toLong()
        LogUtils.i(TAG, "downloaded:$progress,percent:${mTaskItem.percent}")
        listener?.apply {
            onProgress(mTaskItem.percent, mTaskItem.downloadedSize, mTaskItem.filePath, mTaskItem.m3U8)
        }
    }

    /**
     * If the playlist was missing, prepareDownload has already returned early, so the null check
     * after it reports that failure instead of starting.
     */
    override fun start(listener: IDownloadTaskListener?) {
        this@M3U8VideoDownloadTask.listener = listener
        prepareDownload()
        if (mTaskItem.m3U8 == null) {
            mTaskItem.status = 6
            this@M3U8VideoDownloadTask.listener?.onFailed(IllegalStateException("task doesn't have m3u8 file!"))
            return
        }
        this@M3U8VideoDownloadTask.listener?.onStart(mTaskItem.url)
        // When nothing is pending, the task completes without calling updateProgress, so tsCount,
        // which is 0 here, is never used as a divisor.
        if (pendingTs.isNotEmpty()) {
            downloadTs(pendingTs.first())
        } else {
            // 已经下载结束
            completeTask()
        }
    }

    override fun cancel() {
        val disposable = mTaskItem.disposable
        // The status change and onCancel happen only while a request is still live, so cancelling
        // twice, or after the request has ended, reports nothing.
        if (disposable != null && !RxHttp.isDisposed(disposable)) {
            disposable.dispose()
            mTaskItem.status = 7
            listener?.onCancel()
        }
    }

    override fun retry() {
        // start runs prepareDownload again, which rebuilds pendingTs from the disk, so segments
        // already saved under their final names are skipped when the database holds a record for
        // the task.
        cancel()
        start(listener)
    }
}
