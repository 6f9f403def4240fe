package com.ixviro.libdownload.core.listener

import com.ixviro.libdownload.core.model.DownloadTaskItem

/** Task states for a screen, called on the main thread. */
interface DownloadListener {
    fun onTaskWait(item: DownloadTaskItem?)

    fun onTaskPrepare(item: DownloadTaskItem?)

    fun onTaskProgress(item: DownloadTaskItem?)

    fun onTaskPause(item: DownloadTaskItem?)

    fun onTaskError(item: DownloadTaskItem?)

    fun onTaskFinish(item: DownloadTaskItem?)
}
