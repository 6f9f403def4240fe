/*
 * Fetches a chapter's content page and collects the href of every sample-box link inside the
 * waterfall container, in page order. When the rule has no path or no cData, it returns an empty
 * list without making any request.
 */
package com.ixviro.comic.site.busdmm

import com.ixviro.comic.site.common.ComicWatchViewModel
import com.ixviro.libcomm.pandora.ParseContentRule
import com.ixviro.libcomm.pandora.ParseItem
import com.ixviro.libcomm.pandora.ParseNode
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.utils.JSoupParseUtils
import com.ixviro.site.utils.SiteElement
import org.jsoup.Jsoup

class BusDmmReaderViewModel(siteFactory: AcgSiteFactory) : ComicWatchViewModel(siteFactory) {

    override suspend fun parseData(contentRule: ParseContentRule, cpId: String): List<String> {
        val array = ArrayList<String>()
        if (contentRule.path.isEmpty() || contentRule.cData == null) {
            //没有地址，直接返回空列表
            return array
        }
        val dataContent = requestContent(contentRule, cpId)

        val document = Jsoup.parse(dataContent)
        // A page without these boxes gives an empty list rather than an error.
        SiteElement(document).selectAll("div#sample-waterfall > a.sample-box").apply {
            forEach {
                val href = JSoupParseUtils.parseElement(it.element, ParseNode(match = ParseItem(path = "a", position = -1000), attr = ParseItem("href")))
                array.add(href)
            }
        }
        return array
    }
}
