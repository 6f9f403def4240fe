/*
 * Picks the video site factory for a key; the result is parcelable and names its watch view model.
 */
package com.ixviro.player.site

import android.os.Parcelable
import com.ixviro.libcomm.pandora.Site
import com.ixviro.player.site.zzzfun.ZzzfunSite
import com.ixviro.player.ui.site.VideoWatchViewModel
import com.ixviro.site.site.AcgSiteFactory

/**
 * 创建方式接口，获取视频播放的restful请求，和初始化的VM
 */
interface VideoSiteFactory : AcgSiteFactory, Parcelable {

    /**
     * 获取视频播放ViewModel的class
     */
    fun getWatchViewModelClass(): Class<out VideoWatchViewModel>

    companion object {
        const val DEFAULT_KEY = "default"
        const val ZZZFUN_KEY = "zzzfun"

        fun create(site: Site? = null, key: String): VideoSiteFactory {
            // With no Site given an empty one is made; the zzzfun key still gets that empty Site,
            // not the rules from Zzzfun.buildSite.
            return createSite(site ?: Site(), key)
        }

        private fun createSite(site: Site, key: String): VideoSiteFactory {
            return when (key) {
                ZZZFUN_KEY -> ZzzfunSite(site)
                else -> {
                    // A Site without a rule has its key changed in place to default, whatever key
                    // was passed.
                    if(site.siteRule == null){
                        site.key = DEFAULT_KEY
                    }
                    VideoSite(site)
                }
            }
        }
    }
}
