/*
 * Turns the wenku8 chapter listing into a list of volumes, each holding its chapters. It walks the
 * volume-rule nodes in document order. The class attribute of each cell decides whether the cell
 * opens a new volume or adds a chapter to the current one.
 */
package com.ixviro.novel.site.wenku8

import com.ixviro.libcomm.pandora.ParseDetailRule
import com.ixviro.novel.site.common.NovelDetailViewModel
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.model.bean.AcgVolumeBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.utils.SiteElement

class Wenku8DetailViewModel(siteFactory: AcgSiteFactory) : NovelDetailViewModel(siteFactory) {

    override suspend fun parseDetailChapter(acgId: String, detailRule: ParseDetailRule, body: SiteElement): ArrayList<AcgVolumeBean> {
        val volumeRule = detailRule.volumeRule
        val volumes = ArrayList<AcgVolumeBean>()
        var volume: AcgVolumeBean? = null
        // Both volume-creation paths share this counter, so volume ids run 1, 2, 3 in page order
        // whichever path made them.
        var chpId = 1
        // "vcss" cells are volume headers, "ccss" cells hold chapter links
        body.selectAll(volumeRule.volumeNode).forEach {
            val type = it.attr("class")
            if (type == "vcss") {
                var name = it.text()
                name = name.trim()
                volume = AcgVolumeBean()
                volume?.let {
                    it.id = chpId.toString()
                    it.volumeName = name
                    it.chapters = ArrayList()
                    chpId++
                    volumes.add(it)
                }
            } else if (type == "ccss") {
                var name = it.element.select("a").text()
                name = name.trim()
                // The chapter id is whatever follows the last '=' in the link, e.g. "x?cid=42"
                // gives "42"; a link without '=' keeps its whole href.
                val href = it.element.select("a").attr("href").split("=").last()
                val id = href.trim()
                // Cells with no usable id are skipped, and return@forEach ends only this
                // iteration, not the parse.
                if (id.isEmpty()) {
                    return@forEach
                }
                val chapter = AcgChapterBean()
                chapter.name = name
                chapter.id = id
                // A chapter that appears before any header gets its own volume, named after that
                // chapter, so it is not dropped; later chapters join that volume until a vcss cell
                // appears.
                if (volume == null) {
                    volume = AcgVolumeBean()
                    volume?.let {
                        it.id = chpId.toString()
                        it.volumeName = name
                        it.chapters = ArrayList()
                        chpId++
                        volumes.add(it)
                    }
                }
                volume?.apply {
                    this.chapters.add(chapter)
                }
            }
        }
        return volumes
    }
}
