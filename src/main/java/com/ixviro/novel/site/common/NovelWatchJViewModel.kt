/*
 * Loads one chapter's text for the reader from a site whose rule describes the content request. It
 * builds the URL and fetches the body. Depending on the rule, it can pull a JSON value out of the
 * body and Base64-decode it, then it cleans the text per site and parses it into a
 * BookChapterData. withRequest wraps the network and parsing step inside withUI. The result is
 * stored on the ReaderPack and handed to loadContent.
 */
package com.ixviro.novel.site.common

import android.util.Base64

import com.ixviro.libsign.SignManager
import com.ixviro.novel.NovelApp
import com.ixviro.novel.model.bean.ReaderPack
import com.ixviro.novel.reader.element.BookChapterData
import com.ixviro.novel.reader.utils.HtmlParser
import com.ixviro.novel.site.NovelSiteFactory
import com.ixviro.novel.ui.NovelReaderViewModel
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.utils.JsonParseUtils

import java.nio.charset.Charset

import okhttp3.internal.toLongOrDefault

open class NovelWatchJViewModel(siteFactory: AcgSiteFactory) : NovelReaderViewModel(siteFactory) {

    val site = siteFactory.getAcgSite()

    var siteKey = SignManager.instance.getSiteKey(NovelApp.instance.context)
    var siteVi = SignManager.instance.getSiteVi(NovelApp.instance.context)
    var extraScript: ArrayList<String>? = null

    override fun getContentData(data: ReaderPack) {
        withUI {
            val siteRule = site.siteRule!!
            val contentRule = siteRule.contentRule
            val chapterData = withRequest {
                // An absolute path is used as is, and a relative one is appended to the host. For
                // example, host h with path /c/{cid} gives h/c/{cid}.
                val chapterUri = if (contentRule.path.startsWith("http")) {
                    contentRule.path
                } else site.siteRule!!.host + contentRule.path

                // The {id}, {vid} and {cid} placeholders take the pack's novelId, vid and cid.
                val realPath = chapterUri.replace("{id}", data.novelId)
                    .replace(
                        "{vid}", data.vid
                    ).replace("{cid}", data.cid)
                val mResponse = getAcgApi().fetchContent(realPath)
                var s: String

                val charsetName = site.siteRule?.charsetName
                // Without a charset name, the response decodes itself. With one, the raw bytes are
                // decoded in that charset, and an unknown name makes Charset.forName throw.
                if (charsetName.isNullOrEmpty()) {
                    s = mResponse.string()
                } else {
                    val bytes = mResponse.bytes()
                    s = String(bytes, Charset.forName(site.siteRule?.charsetName))
                }
                if (contentRule.cData != null) {
                    val json = contentRule.cData!!
                    // The match path is split on => into keys for JsonParseUtils.findValue, so
                    // data=>content gives [data, content]. The found value's toString replaces the
                    // text.
                    val keys = json.match.path.split("=>")
                    val obj = JsonParseUtils.findValue(s, keys)
                    s = obj.toString()
                }
                // This runs after JSON extraction, so it decodes the extracted value.
                // String(bytes) uses the platform default charset.
                if (contentRule.base64) {
                    val bytes = Base64.decode(s, Base64.DEFAULT)
                    s = String(bytes)
                }
                // Cleanup is keyed by site.key and happens before HTML parsing.
                val contentString =
                    NovelSiteFactory.cleanContent(site.key, s)
                // The block's result is cast to BookChapterData, so any other type throws
                // ClassCastException.
                HtmlParser.parseChapterString(data.title, contentString)
            } as BookChapterData

            chapterData.summary = data.cid
            chapterData.index = data.index
            chapterData.content = data.title
            // Numeric novel id, else its first 15 chars as a number, else the current time
            chapterData.lastUpdate = data.novelId
                .toLongOrDefault(
                    data.novelId.substring(
                        0,
                        data.novelId.length.coerceAtMost(15)
                    ).toLongOrDefault(
                        System.currentTimeMillis()
                    )
                )
            // The pack carries the parsed chapter into loadContent.
            data.data = chapterData
            loadContent(data)
        }
    }

}
