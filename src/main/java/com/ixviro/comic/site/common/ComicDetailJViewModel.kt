/*
 * Starts the comic reader for a chosen chapter from a JSON-based detail view model, forwarding the
 * loaded detail entry, chapter list, reading direction and start offset.
 */
package com.ixviro.comic.site.common

import android.content.Context
import com.ixviro.comic.ui.ComicReaderActivity
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.model.bean.AcgDetailBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.site.json.JsonDetailViewModel

open class ComicDetailJViewModel(siteFactory: AcgSiteFactory) :
    JsonDetailViewModel(siteFactory) {
    override fun startContent(context: Context, index: Int, datas: ArrayList<AcgChapterBean>, offsetPos: Long) {
        // The cast throws if acg holds null or anything other than an AcgDetailBean.
        val detailBean = acg.value as AcgDetailBean
        // A missing title or cover becomes an empty string, and the Long offset is narrowed to
        // Int, so offsets outside the Int range wrap.
        ComicReaderActivity.start(siteFactory, context,
            detailBean.id,
            detailBean.webKey,
            detailBean.title?:"",
            detailBean.cover?:"",
            index, datas,
            isReverse(),
            offsetPos.toInt()
        )
    }
}
