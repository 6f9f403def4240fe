package com.ixviro.libarch.cache

/**
 * downloadSize excludes bytes fetched earlier; totalSize includes them.
 */
class Status(downloadSize: Long, totalSize: Long, isChunked: Boolean) {

    /**
     * 本次下载的文件的长度，不包括已经下载过的部分
     */
    var downloadSize: Long = downloadSize

    /**
     * 下载文件所占存储空间的总长度，包括已经下载过的部分
     */
    var totalSize: Long = totalSize

    /**
     * 当前下载文件是否是chunked状态
     */
    var isChunked: Boolean = isChunked
}
