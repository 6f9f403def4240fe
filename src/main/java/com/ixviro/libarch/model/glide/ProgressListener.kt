package com.ixviro.libarch.model.glide

/**
 * Download progress of a picture, 0 to 100, called on the main thread.
 */
interface ProgressListener {

    fun progress(url: String, progress: Int)

}
