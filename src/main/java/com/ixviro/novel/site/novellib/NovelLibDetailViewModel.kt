/*
 * Parses the novellib detail page's table of contents into volumes of chapters, overriding the
 * chapter step of the shared detail view model. It selects every node matching the volume rule and
 * walks them in document order. It keeps the current volume as running state, so each chapter goes
 * into the most recent volume seen.
 */
package com.ixviro.novel.site.novellib

import com.ixviro.libcomm.pandora.ParseDetailRule
import com.ixviro.novel.site.common.NovelDetailViewModel
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.model.bean.AcgVolumeBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.utils.JSoupParseUtils
import com.ixviro.site.utils.SiteElement

class NovelLibDetailViewModel(siteFactory: AcgSiteFactory) : NovelDetailViewModel(siteFactory) {
    override suspend fun parseDetailChapter(
        acgId: String,
        detailRule: ParseDetailRule,
        body: SiteElement
    ): ArrayList<AcgVolumeBean> {
        val volumeList = ArrayList<AcgVolumeBean>()
        val volumeRule = detailRule.volumeRule
        val itemList = body.selectAll(volumeRule.volumeNode)
        // A nameless volume that holds chapters appearing before any volume node; it is added to
        // the list only when the first such chapter arrives.
        var curVolume = AcgVolumeBean()
        val chapterRule = volumeRule.chapterRule

        itemList.forEach {
            // items carrying the volume attribute start a new volume, the rest are its chapters
            if (it.hasAttr(volumeRule.name?.match?.path)) {
                curVolume = AcgVolumeBean()
                curVolume.volumeName = it.element.text()
                volumeList.add(curVolume)
            } else {
                // For nodes [chapter, volume "A", chapter], this yields an unnamed volume with one
                // chapter, then "A" with one chapter.
                if (volumeList.isEmpty()) volumeList.add(curVolume)
                val nodeList = curVolume.chapters
                val acgChapter = AcgChapterBean()
                acgChapter.isVolume = false
                // The name, url and id rules are asserted non-null, so a chapter rule lacking any
                // of them throws on the first chapter node.
                acgChapter.name = JSoupParseUtils.parseElement(
                    it.element, chapterRule.name!!
                )
                acgChapter.url = chapterRule.preUrl + JSoupParseUtils.parseElement(
                    it.element, chapterRule.url!!
                )
                acgChapter.id = JSoupParseUtils.parseElement(
                    it.element, chapterRule.id!!
                )
                nodeList.add(acgChapter)
            }
        }
        return volumeList
    }

}
