/*
 * Turns JSON search responses into lists of AcgBean for a site whose rules locate values by
 * "=>"-separated key paths. searchRequest fetches the response, finds the list array, builds one
 * bean per element through parseNormalAcg (which reads each field via parseJson), then asks
 * getLastPage for the paging limit. The results are appended to the existing list, and hasMore and
 * page are updated.
 */
package com.ixviro.site.site.json

import com.ixviro.libcomm.pandora.ParseListItemRule
import com.ixviro.libcomm.pandora.ParseListRule
import com.ixviro.libcomm.pandora.ParseNode
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.ui.AcgSearchViewModel
import com.ixviro.site.utils.JsonParseUtils

open class JsonSearchViewModel(siteFactory: AcgSiteFactory) : AcgSearchViewModel(siteFactory) {

    /**
     * Returns def when the rule node is absent or its path finds no value.
     */
    private fun parseJson(content: String, node: ParseNode?, def: String = ""): String {
        if (node == null) {
            return def
        }
        return JsonParseUtils.findValue(content, node.match.path.split("=>"))?.toString()
                ?: def
    }

    suspend fun getLastPage(
            listRule: ParseListRule,
            list: ArrayList<AcgBean>,
            data: String
    ): Int {
        // Paging disabled gives the current page, so hasMore ends false; a full page (for example
        // maxPageNum 20 with 20 items on page 2) gives page + 1.
        return if (!listRule.enablePage) {
            page
        } else if (listRule.maxPageNum > 0 && list.size >= listRule.maxPageNum) {
            page + 1
        } else {
            // Otherwise uses the value at the lastPage path, falling back to page when it is
            // missing, not an integer or throws.
            try {
                (JsonParseUtils.findValue(data,
                        (listRule.lastPage?.match?.path ?: "").split("=>"))?.toString()
                        ?.toIntOrNull() ?: page)
            } catch (e: Exception) {
                page
            }
        }
    }

    fun parseNormalAcg(content: String, listItemRule: ParseListItemRule): AcgBean {
        val bean = AcgBean()
        // The preImg prefix is always applied, so a missing cover yields preImg alone.
        bean.cover = "${listItemRule.preImg}${parseJson(content, listItemRule.cover)}"
        bean.title = parseJson(content, listItemRule.title, "Unknown")
        bean.author = parseJson(content, listItemRule.author)
        bean.category = parseJson(content, listItemRule.category)
        bean.status = parseJson(content, listItemRule.status)
        bean.description = parseJson(content, listItemRule.description)
        bean.id = parseJson(content, listItemRule.id)
        if (listItemRule.url == null) {
            // Without a url rule, the url comes from detailUrl with {id} replaced; it is null when
            // the site has no siteRule.
            bean.url = site.siteRule?.detailUrl?.replace("{id}", bean.id)
        } else {
            bean.url = parseJson(content, listItemRule.url)
        }
        bean.webKey = site.key
        bean.website = site.title
        return bean
    }

    override fun searchRequest(keyword: String, type: Int) {
        val rule = site.siteRule!!.searchRule

        withUI {
            var lastPage = 0
            val requestList = withRequest {
                val content = requestSearch(rule, keyword)
                val list = ArrayList<AcgBean>()
                // A missing array returns an empty list and leaves lastPage at 0, so hasMore
                // becomes false.
                val array = JsonParseUtils.findArray(rule.listNode.split("=>"), content)
                        ?: return@withRequest ArrayList<AcgBean>()
                for (i in 0 until array.length()) {
                    list.add(parseNormalAcg(array.get(i).toString(), rule.listitem))
                }
                lastPage = getLastPage(rule, list, content)
                list
            }

            // New items are appended to the current results, so successive pages accumulate.
            val newData = (results.value as? MutableList<AcgBean>) ?: arrayListOf()
            newData.addAll(requestList)
            results.postValue(newData)
            hasMore.postValue(page < lastPage && requestList.isNotEmpty())
            page++
        }
    }

}
