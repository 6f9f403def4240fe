/*
 * Callback carrying a download's byte counts and the listener to report them to.
 */
package com.ixviro.comic.utils

interface SourceContentListener {

    fun onProgress(listener: ProgressListener?, url:String?, bytesRead: Long, contentLength: Long, done: Boolean)

}
