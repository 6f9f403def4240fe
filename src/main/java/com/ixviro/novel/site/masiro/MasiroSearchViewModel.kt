/*
 * Runs a keyword search by fetching one results page, optionally unwrapping markup from a JSON
 * field, and parsing each list node into an AcgBean. Each call appends that page's items to
 * results, updates hasMore and advances page, so calls must run in page order.
 */
package com.ixviro.novel.site.masiro

import com.ixviro.novel.model.http.MasiroRetrofitHelper
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.model.http.AcgApis
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.site.common.CommonSearchViewModel
import com.ixviro.site.utils.SiteElement
import org.json.JSONObject

open class MasiroSearchViewModel(siteFactory: AcgSiteFactory) : CommonSearchViewModel(siteFactory) {

    // Key of the JSON field that holds the result markup; null when the response is markup itself
    private val jsonNode: String? by lazy {
        site.siteRule?.globalParam?.param1
    }

    /**
     * Routes this view model's API calls through MasiroRetrofitHelper's acgApi.
     */
    override fun getAcgApi(): AcgApis =
        MasiroRetrofitHelper.getOrCreateInstance().acgApi

    override fun searchRequest(keyword: String, type: Int) {
        // Throws before any request starts if the site has no rule.
        val siteRule = site.siteRule!!
        val searchRule = siteRule.searchRule
        withUI {
            var lastPage = 0
            val acgList = withRequest {
                var result = requestSearch(searchRule, keyword)
                // When param1 is set, the body must be a JSON object whose named field holds the
                // markup; getString throws when that field is absent.
                jsonNode?.let {
                    //json格式
                    val jo = JSONObject(result)
                    result = jo.getString(it)
                }
                val element = SiteElement(result)
                val list = ArrayList<AcgBean>()
                element.selectAll(searchRule!!.listNode).forEach {
                    val bean = parseNormalAcg(it.element, searchRule!!.listitem)
                    list.add(bean)
                }
                // Set inside the request block so the value is still available after the list is
                // returned.
                lastPage = getLastPage(searchRule, list, element.element)
                return@withRequest list
            }
            // Appends to the existing list so earlier pages stay; a missing value starts a new
            // list.
            val list = results.value ?: mutableListOf()
            list.addAll(acgList)
            results.postValue(list)
            // page is compared before the increment: on page 1 with lastPage 3, hasMore is true
            // and page then becomes 2.
            hasMore.postValue(acgList.isNotEmpty() && page < lastPage)
            this@MasiroSearchViewModel.page++
        }
    }


}
