/*
 * Video site that keeps the base URL and detail handling but swaps in its own watch view model.
 */
package com.ixviro.player.site.zzzfun

import com.ixviro.libcomm.pandora.Site
import com.ixviro.player.site.VideoSite
import com.ixviro.player.ui.site.VideoWatchViewModel
import kotlinx.parcelize.Parcelize

/**
 * 视频站点描述
 */
@Parcelize
class ZzzfunSite(private val site: Site) : VideoSite(site) {

    override fun getWatchViewModelClass(): Class<out VideoWatchViewModel> {
        return ZzzfunWatchViewModel::class.java
    }

}
