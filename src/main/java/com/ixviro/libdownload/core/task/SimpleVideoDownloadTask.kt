/*
 * Downloads a video as one file straight to its final path in a single RxHttp request, passing
 * byte-level progress, completion and failure to the listener. start has to run before cancel does
 * anything, since it stores the disposable that cancel checks. retry is just cancel followed by
 * start.
 */
package com.ixviro.libdownload.core.task

import com.ixviro.libdownload.core.CoreDownloadConfig
import com.ixviro.libdownload.core.CoreDownloadManager
import com.ixviro.libdownload.core.listener.IDownloadTaskListener
import com.ixviro.libdownload.core.model.DownloadTaskItem
import com.ixviro.libdownload.core.utils.LogUtils
import com.ixviro.libdownload.core.utils.VideoDownloadUtils

import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import rxhttp.RxHttp
import rxhttp.wrapper.entity.Progress

class SimpleVideoDownloadTask(
    config: CoreDownloadConfig,
    taskItem: DownloadTaskItem
) : CoreDownloadTask(config, taskItem) {

    companion object {
        const val TAG = "SimpleVideoDownloadTask"
    }

    override fun start(listener: IDownloadTaskListener?) {
        this@SimpleVideoDownloadTask.listener = listener
        // 先检查是否已经下载完成
        if (mTaskItem.finished) {
            LogUtils.debug(TAG, "current download has finished")
            this@SimpleVideoDownloadTask.listener?.onComplete(mTaskItem)
            return
        }
        // Unlike the M3U8 task, the file goes directly under folderName with no per-task folder.
        var cacheDir: String = VideoDownloadUtils.getDownloadPath(
            CoreDownloadManager.getInstance().requireContext(),
            mTaskItem.folderName
        )
        val fileName = if (mTaskItem.mimeType.isNotEmpty()) {
            "${mTaskItem.fileName}.${mTaskItem.mimeType}"
        } else {
            mTaskItem.fileName
        }
        val filePath = "$cacheDir${File.separator}$fileName"
        mTaskItem.filePath = filePath
        mTaskItem.status = 3
        this@SimpleVideoDownloadTask.listener?.onStart(mTaskItem.url)
        // There is no temp file: a failed or cancelled request can leave a partial file at
        // filePath, and finished stays false.
        val disposable = RxHttp
            .get(mTaskItem.url)
            .addAllHeader(mTaskItem.headers ?: hashMapOf())
            .asDownload(
                filePath,
                Schedulers.io()
            ) { progress: Progress ->
                //下载进度回调
                mTaskItem.totalSize = progress.getTotalSize()
                // Unlike the M3U8 task, these sizes are bytes taken from RxHttp progress, and
                // percent is its whole-number progress converted to Float.
                mTaskItem.downloadedSize = progress.getCurrentSize()
                mTaskItem.percent = progress.getProgress().toFloat()
                mTaskItem.status = 3
                this@SimpleVideoDownloadTask.listener?.onProgress(mTaskItem.percent, mTaskItem.downloadedSize, mTaskItem.filePath, null)
            }
            .subscribe({
                //下载成功
                mTaskItem.status = 5
                mTaskItem.finished = true
                mTaskItem.percent = 100f
                this@SimpleVideoDownloadTask.listener?.onComplete(mTaskItem)
            }, {
                //下载失败
                mTaskItem.status = 6
                this@SimpleVideoDownloadTask.listener?.onFailed(it)
            })
        // Kept on the task item so that cancel can stop this request later.
        mTaskItem.disposable = disposable
    }

    override fun cancel() {
        val disposable = mTaskItem.disposable
        // Only a request that is not yet disposed is stopped and reported, so a second cancel does
        // nothing.
        if (disposable != null && !RxHttp.isDisposed(disposable)) {
            disposable.dispose()
            mTaskItem.status = 7
            listener?.onCancel()
        }
    }

    override fun retry() {
        // Because finished is still false after a failure or a cancel, start issues the whole
        // request again to the same filePath.
        cancel()
        start(listener)
    }
}
