/*
 * Scrapes a site's search result page into AcgBean items, following the site's configured parsing
 * rules. searchRequest fetches the HTML and selects the list nodes, then maps each node through
 * parseNormalAcg. It asks getLastPage for a page bound, which decides hasMore. The inherited page
 * counter is shared across calls and advances once per completed request.
 */
package com.ixviro.site.site.common

import com.ixviro.libcomm.pandora.ParseListItemRule
import com.ixviro.libcomm.pandora.ParseListRule
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.ui.AcgSearchViewModel
import com.ixviro.site.utils.JSoupParseUtils
import com.ixviro.site.utils.SiteElement
import org.jsoup.nodes.Element

open class CommonSearchViewModel(siteFactory: AcgSiteFactory) : AcgSearchViewModel(siteFactory) {

    // Falls back to the current page when paging is off or the last page cannot be parsed
    suspend fun getLastPage(listRule: ParseListRule, list: ArrayList<AcgBean>, data: Element): Int {
        return if (listRule.enablePage) {
            // A full page (e.g. maxPageNum 20, 20 items, page 1) returns 2, so hasMore stays true
            // without reading a last-page element.
            if (listRule.maxPageNum > 0 && list.size >= listRule.maxPageNum) {
                page + 1
            } else {
                try {
                    // A null lastPage rule or non-numeric text throws, and the catch turns either
                    // into the current page, which ends paging.
                    JSoupParseUtils.parseElement(data, listRule.lastPage!!).toInt()
                } catch (e: Exception) {
                    page
                }
            }
        } else {
            page
        }
    }

    fun parseNormalAcg(node: Element, listItemRule: ParseListItemRule): AcgBean {
        return AcgBean().apply {
            // preImg is prepended even without a cover rule, so cover is then just preImg.
            cover = listItemRule.preImg + if (listItemRule.cover != null) JSoupParseUtils.parseElement(node, listItemRule.cover!!) else ""
            title = if (listItemRule.title != null) JSoupParseUtils.parseElement(node, listItemRule.title!!) else "Unknown"
            author = if (listItemRule.author != null) JSoupParseUtils.parseElement(node, listItemRule.author!!) else ""
            category = if (listItemRule.category != null) JSoupParseUtils.parseElement(node, listItemRule.category!!) else ""
            status = if (listItemRule.status != null) JSoupParseUtils.parseElement(node, listItemRule.status!!) else ""
            description = if (listItemRule.description != null) JSoupParseUtils.parseElement(node, listItemRule.description!!) else ""
            // preUrl is only added when a url rule exists; otherwise url stays empty.
            url = if (listItemRule.url != null) listItemRule.preUrl + JSoupParseUtils.parseElement(node, listItemRule.url!!) else ""
            id = if (listItemRule.id != null) JSoupParseUtils.parseElement(node, listItemRule.id!!) else ""
            // Tags each item with the current site so it can be traced back to its source.
            webKey = site.key
            website = site.title
        }
    }

    override fun searchRequest(keyword: String, type: Int) {
        val searchRule = site.siteRule!!.searchRule
        withUI {
            // Written inside the request block and read afterwards; it stays 0 if the block never
            // assigns it.
            var lastPage = 0
            val result = withRequest {
                val html = requestSearch(searchRule, keyword)
                val document = SiteElement(html)
                val acgList = ArrayList<AcgBean>()
                val nodes = document.selectAll(searchRule.listNode)
                nodes.forEach { node ->
                    acgList.add(parseNormalAcg(node.element, searchRule.listitem))
                }
                lastPage = getLastPage(searchRule, acgList, document.element)
                acgList
            }
            // Appends to the existing list instead of replacing it, so results accumulate across
            // pages.
            val acgList = results.value ?: arrayListOf()
            acgList.addAll(result)
            results.postValue(acgList)
            // Evaluated before page++, so it compares the page just loaded with the parsed last
            // page.
            hasMore.postValue(result.isNotEmpty() && page < lastPage)
            page++
        }
    }

}
