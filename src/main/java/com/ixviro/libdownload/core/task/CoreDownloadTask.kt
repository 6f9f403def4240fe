/*
 * Base class for download tasks. It holds the config and task item, plus listener, size and
 * progress state for subclasses, and declares the start, cancel and retry operations they
 * implement.
 */
package com.ixviro.libdownload.core.task

import com.ixviro.libdownload.core.CoreDownloadConfig
import com.ixviro.libdownload.core.listener.IDownloadTaskListener
import com.ixviro.libdownload.core.model.DownloadTaskItem

import kotlin.jvm.JvmField
import kotlin.math.abs

abstract class CoreDownloadTask protected constructor(
    protected val mConfig: CoreDownloadConfig,
    protected val mTaskItem: DownloadTaskItem
) {

    @JvmField
    protected var listener: IDownloadTaskListener? = null

    @JvmField
    protected var downloadedSize: Long = 0

    @JvmField
    protected var progress: Float = 0f

    protected fun floatEquals(f1: Float, f2: Float): Boolean {
        // Uses an absolute tolerance of 0.0001, so 0.99995f equals 1.0f but 0.9998f does not.
        return abs(f1 - f2) < 0.0001f

    }

    /**
     * 开始下载
     */
    abstract fun start(listener: IDownloadTaskListener?)

    /**
     * 取消下载
     */
    abstract fun cancel()

    /**
     * 重新下载
     */
    abstract fun retry()

    companion object {
        /** 最大重试下载次数  */
        protected const val MAX_RETRY = 3

        // 8 * 1024 = 8192 bytes.
        protected const val BUFFER_SIZE = 8 * 1024

    }
}
