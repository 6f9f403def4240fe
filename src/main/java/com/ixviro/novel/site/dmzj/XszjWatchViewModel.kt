/*
 * Loads one chapter for this site. Inside withUI, the withRequest block builds the URL from the
 * content rule, fetches the text, cleans it by site key and parses it into a BookChapterData. The
 * result is then filled from the ReaderPack, stored back as data.data and passed to loadContent.
 */
package com.ixviro.novel.site.dmzj

import com.ixviro.novel.model.bean.ReaderPack
import com.ixviro.novel.reader.element.BookChapterData
import com.ixviro.novel.reader.utils.HtmlParser
import com.ixviro.novel.site.NovelSiteFactory
import com.ixviro.novel.site.common.NovelWatchJViewModel
import com.ixviro.site.site.AcgSiteFactory

/**
 * Chapters of this site are plain text files, fetched with the rule's "reader" Referer.
 */
class XszjWatchViewModel(siteFactory: AcgSiteFactory) : NovelWatchJViewModel(siteFactory) {

    override fun getContentData(data: ReaderPack) {
        withUI {
            val siteRule = site.siteRule!!
            val chapterData = withRequest {
                val path = siteRule.contentRule.path
                // A path starting with "http" is used as is, otherwise it is appended to host;
                // with novelId 12 and cid 34, "{id}/{cid}.txt" becomes host + "12/34.txt".
                val url = (if (path.startsWith("http")) path else siteRule.host + path)
                    .replace("{id}", data.novelId)
                    .replace("{vid}", data.vid)
                    .replace("{cid}", data.cid)
                val referer = siteRule.refers.firstOrNull { it.key == "reader" }?.value ?: siteRule.host
                val text = getAcgApi().fetchWithReferer(referer, url).string()
                HtmlParser.parseChapterString(data.title, NovelSiteFactory.cleanContent(site.key, text))
            } as BookChapterData
            chapterData.summary = data.cid
            chapterData.index = data.index
            chapterData.content = data.title
            chapterData.lastUpdate = data.novelId.toLongOrNull() ?: System.currentTimeMillis()
            data.data = chapterData
            loadContent(data)
        }
    }
}
