/*
 * Declares a video service provided through ARouter, covering app registration, per-site
 * factories, list and detail screen launches, and suspending content caching.
 */
package com.ixviro.libcomm.play

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.ixviro.libcomm.pandora.Site

interface VideoService : IProvider {
    companion object {
        val KEYWORD_VIDEO_PREFIX = "video_"
    }

    fun getVideoFactory(site: Site): Any

    fun startVideoList(context: Context, key: String): Boolean

    /**
     * homeKey and homeId default to empty strings when omitted.
     */
    fun startVideoDetail(context: Context, key: String, videoId: String, homeKey: String = "", homeId: String = ""): Boolean

    fun register(app: Application)

    suspend fun addCache(url: String, content: String, title: String)
}
