/*
 * Wraps a Site configuration as a parcelable video site factory, reading host and detail URL from
 * its rule and choosing which detail and watch view models the player screens create.
 */
package com.ixviro.player.site

import com.ixviro.libcomm.pandora.Site
import com.ixviro.player.ui.site.VideoWatchViewModel
import com.ixviro.site.ui.AcgDetailViewModel
import kotlinx.parcelize.Parcelize

/**
 * 视频站点描述
 */
@Parcelize
open class VideoSite(private val site: Site) : VideoSiteFactory {

    override fun getAcgSite(): Site {
        return site
    }

    override fun getSiteKey(): String {
        return site.key
    }

    override fun getOriginUri(): String {
        // Requires siteRule; a null rule throws here and in getDetailUri.
        return site.siteRule!!.host
    }

    override fun getDetailUri(id: String): String {
        // Example: a detailUrl ending in videoId={id} with id 123 gives videoId=123.
        return site.siteRule!!.detailUrl.replace("{id}", id)
    }

    override fun getVMDetailClass(): Class<out AcgDetailViewModel> {
        // acg type 1: json-based site
        return if (getAcgType() == 1) {
            VideoDetailJViewModel::class.java
        } else {
            VideoDetailViewModel::class.java
        }
    }

    override fun getWatchViewModelClass(): Class<out VideoWatchViewModel> {
        return VideoWatchViewModel::class.java
    }

}
