/*
 * Loads one chapter's text for the reader from a site described by rules. getContentData builds
 * the content URL from the site's contentRule and fetches it inside withRequest. It then decodes
 * the body with the configured charset, can narrow it to one element with the cData selector, and
 * can Base64-decode it. The cleaned text becomes a chapter, which is stamped from the ReaderPack,
 * stored back on it and passed to loadContent. site, siteKey and siteVi are all read once, when
 * the view model is built.
 */
package com.ixviro.novel.site.common

import android.util.Base64
import com.ixviro.libcomm.pandora.Site
import com.ixviro.libsign.SignManager
import com.ixviro.novel.NovelApp
import com.ixviro.novel.model.bean.ReaderPack
import com.ixviro.novel.reader.utils.HtmlParser
import com.ixviro.novel.site.NovelSiteFactory
import com.ixviro.novel.ui.NovelReaderViewModel
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.utils.JSoupParseUtils
import java.nio.charset.Charset
import kotlin.math.min
import okhttp3.internal.toLongOrDefault
import org.jsoup.Jsoup

open class NovelWatchViewModel(siteFactory: AcgSiteFactory) : NovelReaderViewModel(siteFactory) {

    val site: Site = siteFactory.getAcgSite()

    var siteKey = SignManager.instance.getSiteKey(NovelApp.instance.context)
    var siteVi = SignManager.instance.getSiteVi(NovelApp.instance.context)

    var extraScript: ArrayList<String>? = null

    override fun getContentData(data: ReaderPack) {
        withUI {
            // siteRule is asserted non-null here, so a site without rules throws before any
            // request is made.
            val contentRule = site.siteRule!!.contentRule
            val chapter = withRequest {
                // A path starting with http is used as given. Any other path is joined to host by
                // plain concatenation, so exactly one of the two should supply the separating
                // slash.
                var url = if (contentRule.path.startsWith("http")) {
                    contentRule.path
                } else {
                    site.siteRule!!.host + contentRule.path
                }
                // Placeholders are replaced as plain text. For example, a path ending in
                // "{vid}_{cid}.txt" with vid 12 and cid 345 becomes "12_345.txt".
                url = url.replace("{id}", data.novelId)
                        .replace("{vid}", data.vid)
                        .replace("{cid}", data.cid)
                val retronStr = getAcgApi().fetchContent(url)
                        .run {
                            // Without a charset name, the body's own decoding is used. Otherwise
                            // the raw bytes are decoded with the named charset, and
                            // Charset.forName throws if that name is unknown.
                            if (site.siteRule?.charsetName.isNullOrEmpty()) {
                                string()
                            } else {
                                String(bytes(), Charset.forName(site.siteRule?.charsetName))
                            }
                        }.run {
                            return@run if (contentRule.cData != null) {
                                JSoupParseUtils.parseElement(Jsoup.parse(this), contentRule.cData!!)
                            } else {
                                this
                            }
                        }.run {
                            // Base64 decoding runs after the cData extraction, so when both are
                            // set, the selected element's text must be the Base64 payload.
                            if (contentRule.base64) {
                                String(Base64.decode(this, Base64.DEFAULT), Charsets.UTF_8)
                            } else {
                                this
                            }
                        }
                // The text is cleaned by the site's key before HtmlParser splits it into a
                // chapter.
                return@withRequest HtmlParser.parseChapterString(data.title, NovelSiteFactory.cleanContent(site.key, retronStr))
            }
            chapter.summary = data.cid
            chapter.index = data.index
            chapter.content = data.title
            // numeric novel id, else the id's first 15 characters, else the current time
            chapter.lastUpdate =
                    data.novelId.toLongOrDefault(data.novelId.substring(0, min(data.novelId.length, 15)).toLongOrDefault(System.currentTimeMillis()))
            // The chapter is stored on the same pack that loadContent receives.
            data.data = chapter
            loadContent(data)
        }
    }

}
