package com.ixviro.libdownload.core.listener

import com.ixviro.libdownload.model.DownloadEvent

/** Receives each change of a cache entry's download state. */
interface DownloadEventListener {
    fun onEvent(event: DownloadEvent)
}
