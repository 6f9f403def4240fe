/*
 * Opens the novel reader for a chapter picked on a detail screen backed by the JSON-based detail
 * model. It takes the loaded book from acg and passes it, with the chapter list, to
 * NovelReaderActivity.
 */
package com.ixviro.novel.site.common

import android.content.Context

import com.ixviro.novel.site.NovelSiteFactory
import com.ixviro.novel.ui.NovelReaderActivity
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.site.json.JsonDetailViewModel

open class NovelDetailJViewModel(siteFactory: AcgSiteFactory) :
    JsonDetailViewModel(siteFactory) {

    override fun startContent(
        context: Context,
        index: Int,
        datas: ArrayList<AcgChapterBean>,
        offsetPos: Long
    ) {
        // Nothing starts while acg holds no book, and a null title or cover makes the !! throw.
        acg.value?.let {
            // offsetPos is narrowed with toInt, so a Long outside Int range loses its high bits.
            // The cast fails unless the factory implements NovelSiteFactory.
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
