package com.ixviro.libdownload.core.listener

import com.ixviro.libdownload.core.m3u8.M3U8
import com.ixviro.libdownload.core.model.DownloadTaskItem

/** What a download task reports to the engine. */
interface IDownloadTaskListener {
    fun onStart(url: String)

    fun onProgress(percent: Float, downloadedSize: Long, filePath: String, m3u8: M3U8?)

    fun onComplete(item: DownloadTaskItem)

    fun onFailed(e: Throwable)

    /** The task was paused. */
    fun onCancel()
}
