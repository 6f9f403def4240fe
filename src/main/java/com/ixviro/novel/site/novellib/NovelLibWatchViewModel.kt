/*
 * Loads chapter text for the novellib reader. getContentData fetches all pages inside withRequest
 * under withUI, cleans the joined text for the site and turns it into chapter data via HtmlParser.
 * It then fills in fields from the ReaderPack, stores the result on the pack and calls
 * loadContent. getSplitPageData builds each page URL from the content rule and decodes the body.
 * It can optionally extract a node or Base64-decode the text, and it recurses to the next page
 * while a page looks continued.
 */
package com.ixviro.novel.site.novellib

import android.util.Base64
import com.ixviro.novel.model.bean.ReaderPack
import com.ixviro.novel.reader.utils.HtmlParser
import com.ixviro.novel.site.NovelSiteFactory
import com.ixviro.novel.site.common.NovelWatchViewModel
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.utils.JSoupParseUtils
import java.nio.charset.Charset
import kotlin.math.min
import kotlin.text.Charsets
import okhttp3.internal.toLongOrDefault
import org.jsoup.Jsoup

class NovelLibWatchViewModel(siteFactory: AcgSiteFactory) : NovelWatchViewModel(siteFactory) {
    override fun getContentData(data: ReaderPack) {
        withUI {
            val chapterData = withRequest {
                val content = getSplitPageData(data)
                HtmlParser.parseChapterString(
                    data.title,
                    NovelSiteFactory.cleanContent(site.key, content)
                )
            }
            chapterData.summary = data.cid
            chapterData.index = data.index
            chapterData.content = data.title
            // numeric novel id, else its first 15 characters, else the current time
            chapterData.lastUpdate = data.novelId.toLongOrDefault(
                data.novelId.substring(
                    0,
                    min(data.novelId.length, 15)
                ).toLongOrDefault(System.currentTimeMillis())
            )
            data.data = chapterData
            loadContent(data)
        }
    }

    private suspend fun getSplitPageData(data: ReaderPack, page: Int = 1): String {
        val result = StringBuilder()
        val contentRule = site.siteRule!!.contentRule
        // A path beginning with "http" is used as is; otherwise the host is prefixed. On page 2,
        // {page} then becomes "2".
        val contentPath = if (contentRule.path.startsWith("http")) {
            contentRule.path
        } else {
            site.siteRule!!.host + contentRule.path
        }.replace("{id}", data.novelId)
            .replace("{page}", page.toString())
            .replace("{cid}", data.cid)
        val body = getAcgApi().fetchContent(contentPath)
        // A non-empty charsetName decodes the raw bytes with that charset; otherwise body.string()
        // chooses the encoding.
        var dataString = site.siteRule?.charsetName?.takeIf {
            it.isNotEmpty()
        }?.let {
            body.bytes().toString(Charset.forName(it))
        } ?: body.string()

        contentRule.cData?.let {
            dataString = JSoupParseUtils.parseElement(Jsoup.parse(dataString), it)
        }

        if (contentRule.base64) {
            dataString = Base64.decode(dataString, Base64.DEFAULT).toString(Charsets.UTF_8)
        }
        result.append(dataString)
        // long pages containing the special key continue on the next page
        if (dataString.contains(
                contentRule.specialKey
            ) && dataString.length >= 1000
        ) {
            result.append(getSplitPageData(data, page + 1))
        }
        return result.toString()

    }

}
