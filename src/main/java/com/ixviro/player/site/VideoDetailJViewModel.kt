/*
 * Detail-screen view model for JSON sites; it hands the current item and the chosen chapter to the
 * video player screen.
 */
package com.ixviro.player.site

import android.content.Context
import com.ixviro.player.ui.site.VideoWatchActivity
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.site.json.JsonDetailViewModel

/**
 * 动画详情界面viewModel
 */
class VideoDetailJViewModel(siteFactory: AcgSiteFactory) : JsonDetailViewModel(siteFactory) {

    override fun startContent(context: Context, index: Int, datas: ArrayList<AcgChapterBean>, offsetPos: Long) {
        var bean = acg.value
        // Nothing opens until the detail item has loaded.
        bean ?: return

        // The cast needs a VideoSiteFactory; a missing title or cover is passed as an empty
        // string.
        VideoWatchActivity.start(siteFactory as VideoSiteFactory,
                context,
                bean.id,
                bean.webKey,
                bean.title ?: "",
                bean.cover ?: "",
                index,
                datas,
                isReverse())
    }
}
