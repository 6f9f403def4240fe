package com.ixviro.libarch.model.glide

/**
 * A picture url for Glide whose download reports its progress (see LibGlideModule). Two
 * pictures of one url are the same model, so they share Glide's caches.
 */
data class ProgressPicture(val cover: String) {
    internal var listener: ProgressListener? = null
        private set

    fun setListener(listener: ProgressListener) {
        this.listener = listener
    }
}
