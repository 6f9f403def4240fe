/*
 * Starts the novel reader from a detail screen built on the common detail model. It forwards the
 * current book and the chosen chapter to NovelReaderActivity.
 */
package com.ixviro.novel.site.common

import android.content.Context

import com.ixviro.novel.site.NovelSiteFactory
import com.ixviro.novel.ui.NovelReaderActivity
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.site.common.CommonDetailViewModel

open class NovelDetailViewModel(siteFactory: AcgSiteFactory) : CommonDetailViewModel(siteFactory) {

    override fun startContent(
        context: Context,
        index: Int,
        datas: ArrayList<AcgChapterBean>,
        offsetPos: Long
    ) {
        // With no book loaded, the call does nothing. A loaded book with a null title or cover
        // throws here.
        acg.value?.let {
            // index picks the chapter within datas. The offset is truncated to Int, and
            // siteFactory must be a NovelSiteFactory or the cast throws.
            NovelReaderActivity.start(
                context,
                it.id,
                it.title!!,
                it.cover!!,
                datas,
                it.webKey,
                index,
                offsetPos.toInt(),
                siteFactory as NovelSiteFactory
            )
        }
    }
}
