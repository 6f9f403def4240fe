/*
 * Turns a novel detail page into a list of volumes and requests pages through the site-specific
 * API instance. Volume nodes are read as a flat sequence: header items carry the vid attribute and
 * only name the pending volume, while other items supply its chapters. A volume is stored once it
 * has chapters, and a new one is then started.
 */
package com.ixviro.novel.site.masiro

import com.ixviro.libcomm.pandora.ParseDetailRule
import com.ixviro.libcomm.pandora.ParseVolumeRule
import com.ixviro.novel.model.http.MasiroRetrofitHelper
import com.ixviro.novel.site.common.NovelDetailViewModel
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.model.bean.AcgVolumeBean
import com.ixviro.site.model.http.AcgApis
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.utils.JSoupParseUtils
import com.ixviro.site.utils.SiteElement

class MasiroDetailViewModel(siteFactory: AcgSiteFactory) : NovelDetailViewModel(siteFactory) {
    /**
     * Requests go through acgApi on the single instance returned by
     * MasiroRetrofitHelper.getOrCreateInstance.
     */
    override fun getAcgApi(): AcgApis =
        MasiroRetrofitHelper.getOrCreateInstance().acgApi

    override suspend fun parseDetailChapter(acgId: String, detailRule: ParseDetailRule, body: SiteElement):
            ArrayList<AcgVolumeBean> {
        val volumeRule: ParseVolumeRule = detailRule.volumeRule
        val volumes = ArrayList<AcgVolumeBean>()
        val volumeNodes = body.selectAll(volumeRule.volumeNode)
        // This volume persists across loop iterations so that a header can name it before its
        // chapters arrive.
        var volume = AcgVolumeBean()
        for (volumeNode in volumeNodes) {
            // The vid rule's match path is used as an attribute name, not as a selector.
            if (volumeNode.hasAttr(volumeRule.vid?.match?.path)) {
                volumeRule.name?.let {
                    volume.volumeName = JSoupParseUtils.parseElement(volumeNode.element, it)
                }
                continue
            }
            val chapters = ArrayList<AcgChapterBean>()
            val chapterRule = volumeRule.chapterRule
            val chapterNodes = volumeNode.selectAll(chapterRule.chapterNode)
            for (node in chapterNodes) {
                val chapter = AcgChapterBean()
                chapter.isVolume = false
                // These rules are force-unwrapped, so a chapter rule without name, url or id
                // throws here.
                chapter.name = JSoupParseUtils.parseElement(node.element, chapterRule.name!!)
                chapter.url = chapterRule.preUrl + JSoupParseUtils.parseElement(node.element, chapterRule.url!!)
                chapter.id = JSoupParseUtils.parseElement(node.element, chapterRule.id!!)
                chapters.add(chapter)
            }
            volume.chapters = chapters
            // An item without chapters leaves the current volume in place. For example, header "A"
            // followed by an empty item and then an item with 3 chapters yields one volume "A"
            // with 3 chapters.
            if (chapters.size > 0) {
                volumes.add(volume)
                volume = AcgVolumeBean()
            }
        }
        return volumes
    }
}
