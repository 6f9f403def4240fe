/*
 * Replaces the default catalog parsing for this site with a JSON-based one. parseCatalog reads a
 * catalog id from the detail page's start-reading link and fetches the catalog from catalogPath.
 * It then walks the volume and chapter arrays using the "=>" key paths from the detail rule.
 * parseJson is the single-value lookup used for each field, and startContent hands the resulting
 * chapter list to the novel reader.
 */
package com.ixviro.novel.site.qxs

import android.content.Context
import com.ixviro.libcomm.pandora.ParseDetailRule
import com.ixviro.libcomm.pandora.ParseNode
import com.ixviro.novel.site.NovelSiteFactory
import com.ixviro.novel.ui.NovelReaderActivity
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.model.bean.AcgVolumeBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.site.common.CommonDetailViewModel
import com.ixviro.site.utils.JsonParseUtils
import com.ixviro.site.utils.SiteElement

class QxsDetailViewModel(siteFactory: AcgSiteFactory) : CommonDetailViewModel(siteFactory) {
    override suspend fun parseCatalog(
        acgId: String,
        detailRule: ParseDetailRule,
        body: SiteElement
    ): ArrayList<AcgVolumeBean> {
        val volumeRule = detailRule.volumeRule
        val list = arrayListOf<AcgVolumeBean>()
        // the catalog id is the second-to-last segment of the "start reading" link
        val volumes = body.element.select("a#start_read").attr("href").split("/")
        // For an href "x/42/7.html" the split gives ["x","42","7.html"], so id is "42". An href
        // with no "/" gives a one-element list and index -1, which throws
        // IndexOutOfBoundsException.
        val id = volumes[volumes.size - 2]
        val catalogUrl = (site.siteRule!!.host + detailRule.catalogPath).replace("{id}", id)
        val response = getAcgApi().fetchPage(catalogUrl)
        val bodyStr = response.string()
        // "Volumes=>[]" becomes the segments ["Volumes","[]"]. If the array is not found,
        // volumeArr is null and an empty list is returned.
        val volumeArr = JsonParseUtils.findArray(volumeRule.volumeNode.split("=>"), bodyStr)
        volumeArr?.apply {
            for (index in (0 until this.length())) {
                val volumeJson = this[index].toString()
                val volume = AcgVolumeBean()
                if (volumeRule.name != null) {
                    volume.volumeName = parseJson(volumeJson, volumeRule.name)
                }
                // Every volume gets the catalog id, not a per-volume value, so each chapter's vid
                // below equals that catalog id as well.
                volume.id = id
                val chapters = arrayListOf<AcgChapterBean>()
                val chapterRule = volumeRule.chapterRule
                val chapterArr = JsonParseUtils.findArray(
                    chapterRule.chapterNode.split("=>"),
                    volumeJson
                )
                chapterArr?.apply {
                    for (i in (0 until this.length())) {
                        val chapterJson = this[i].toString()
                        val chapter = AcgChapterBean()
                        chapter.id = parseJson(chapterJson, chapterRule.id)
                        chapter.vid = volume.id
                        chapter.isVolume = false
                        chapter.name = parseJson(chapterJson, chapterRule.name)
                        if (chapterRule.url != null) {
                            chapter.url = parseJson(chapterJson, chapterRule.url)
                        } else {
                            val path = site.siteRule!!.contentRule.path
                                .replace("{id}", acgId)
                                .replace("{cid}", chapter.id)
                            chapter.url = "${site.siteRule!!.host}$path"
                        }
                        chapters.add(chapter)
                    }
                    volume.chapters = chapters
                    // Volumes whose chapter array is missing or empty are left out of the result.
                    if (chapters.size > 0) {
                        list.add(volume)
                    }
                }
            }
        }
        return list
    }

    /**
     * The node's match path is split on "=>" and looked up with findValue. The default is returned
     * when node is null or when the lookup yields null.
     */
    fun parseJson(content: String, node: ParseNode?, default: String = ""): String {
        node?.apply {
            return JsonParseUtils.findValue(content, this.match.path.split("=>"))
                ?.toString() ?: default
        }
        return default
    }

    override fun startContent(
        context: Context, index: Int, datas: ArrayList<AcgChapterBean>, offsetPos: Long
    ) {
        // Nothing happens if no book is loaded. A null title or cover throws, and offsetPos is
        // narrowed to Int before it is passed on.
        acg.value?.apply {
            NovelReaderActivity.start(
                context, id, title!!, cover!!, datas,
                webKey, index, offsetPos.toInt(),
                siteFactory as NovelSiteFactory
            )
        }
    }
}
