/*
 * Loads one chapter's video for the site that the AcgSiteFactory supplies, and publishes it to the
 * watch screen. loadContentData picks a chapter by position and starts the request inside withUI
 * and withRequest. requestContent fills the site's content path with the video and chapter ids,
 * then posts a form that carries a timestamp and a signature built from that timestamp. The reply
 * is read as JSON, and parseJson follows the rule's "=>" path to pull out the video address.
 */
package com.ixviro.player.site.zzzfun

import com.ixviro.libarch.utils.StringUtils
import com.ixviro.libcomm.pandora.ParseContentRule
import com.ixviro.libcomm.pandora.ParseNode
import com.ixviro.libcomm.pandora.Site
import com.ixviro.player.ui.site.VideoWatchViewModel
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.utils.JsonParseUtils
import java.nio.charset.Charset

class ZzzfunWatchViewModel (siteFactory: AcgSiteFactory) : VideoWatchViewModel(siteFactory) {
    var site: Site = siteFactory.getAcgSite()

    /**
     * Splits the node's path on "=>" into a key chain for JsonParseUtils.findValue, so "data=>url"
     * becomes ["data", "url"]; a null node or an unfound value gives defValue, and anything else
     * gives its toString().
     */
    private fun parseJson(content: String, node: ParseNode?, defValue: String = ""): String {
        if (node == null) {
            return defValue
        }
        val paths: List<String> = node.match.path.split("=>")
        val value: Any? = JsonParseUtils.findValue(content, paths)
        return (value ?: defValue).toString()
    }


    /**
     * The chapter at position must be an AcgChapterBean or the cast throws; the parsed address is
     * posted as a one-element list.
     */
    override fun loadContentData(position: Int) {
        this.index = position
        val siteMedia = chapterData[position] as AcgChapterBean

        val siteRule = site.siteRule!!
        val replaceTmp = siteRule.contentRule

        tip.postValue("正在加载网页：${siteMedia.url}")

        withUI {
            withRequest {
                val content = requestContent(replaceTmp, siteMedia.id)
                val video = parseJson(content, replaceTmp.cData)
                videoListData.postValue(mutableListOf(video))
            }
        }
    }

    suspend fun requestContent(contentRule: ParseContentRule, chapterId: String): String {
        val path = contentRule.path
        val siteRule = site.siteRule!!
        // With host "H", path "/play/{id}?c={cid}", videoId "7" and chapterId "3", the url becomes
        // "H/play/7?c=3".
        val url: String =
            (siteRule.host + path).replace("{id}", videoId).replace("{cid}", chapterId)

        // The timestamp is read once, so the value sent as "map" is the same one that went into
        // the signature.
        val now = System.currentTimeMillis().toString()
        val des = site.siteRule?.globalParam?.param1 ?: ""

        // the request is signed with the site's global param followed by the timestamp
        val text = des + now
        val sign = StringUtils.md5(text)

        val params = hashMapOf(
            "playid" to chapterId,
            "sing" to sign,
            "map" to now
        )
        val response = getAcgApi().postFormData(url, params)
        // With no charset name, the body is decoded by response.string(); otherwise the raw bytes
        // are decoded with the named charset, and Charset.forName throws on an unknown name.
        val charsetName = site.siteRule?.charsetName
        return if (charsetName.isNullOrEmpty()) {
            response.string()
        } else {
            String(response.bytes(), Charset.forName(charsetName))
        }
    }
}
