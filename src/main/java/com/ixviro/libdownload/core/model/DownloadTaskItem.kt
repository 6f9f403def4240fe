package com.ixviro.libdownload.core.model

import com.ixviro.libdownload.core.m3u8.M3U8
import io.reactivex.rxjava3.disposables.Disposable

/**
 * One download as the engine runs it. id is the cache entry's id; url is what is downloaded (a
 * video URL, or a comic chapter's image URLs as a JSON list); type is the cache entry's stype.
 */
class DownloadTaskItem(
    val id: Int,
    val url: String,
    val fileName: String,
    val folderName: String,
    val type: Int,
    val siteKey: String
) {
    /** -1 waiting, 2 preparing, 3 downloading, 5 done, 6 failed, 7 paused. */
    var status = 0
    var percent = 0f
    var downloadedSize = 0L
    var totalSize = 0L
    var finished = false
    var filePath = ""
    var downloadDir = ""
    /** The file extension of the download, without the dot. */
    var mimeType = ""
    var headers: HashMap<String, String>? = null
    var m3U8: M3U8? = null
    var m3u8Url = ""
    var disposable: Disposable? = null
}
