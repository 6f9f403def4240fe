package com.ixviro.liblist

/**
 * Called when the user taps the empty message or the load-more error footer of a
 * [RefreshRecyclerView]. A fun interface, so callers can pass a Kotlin lambda.
 */
fun interface OnReloadCallback {
    fun onReload()
}
