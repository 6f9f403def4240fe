package com.ixviro.liblist

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Pauses Glide requests for [context] while the list is flinging and resumes them once it is
 * dragged or comes to rest. Subclasses may override how requests are paused and resumed.
 */
open class GlideAutoLoadScrollListener(private val context: Context) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            pauseRequest()
        } else {
            resumeRequest()
        }
    }

    open fun pauseRequest() {
        Glide.with(context).pauseRequests()
    }

    open fun resumeRequest() {
        Glide.with(context).resumeRequests()
    }
}
