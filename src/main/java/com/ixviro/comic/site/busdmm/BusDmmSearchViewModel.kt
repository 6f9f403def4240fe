/*
 * Runs keyword searches for one site and appends each fetched page of parsed entries to the shared
 * results list, advancing a page counter after each load. searchRequest picks one of two paths by
 * type. Both paths parse every node matching the rule's list node into AcgBean items, compute the
 * last page, and set hasMore. searchText builds the request URL itself, encoding the keyword and
 * decoding the reply with the rule's charset when one is set.
 */
package com.ixviro.comic.site.busdmm

import com.ixviro.libcomm.pandora.ParseListRule
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.site.common.CommonSearchViewModel
import com.ixviro.site.utils.SiteElement
import java.net.URLEncoder
import java.nio.charset.Charset

class BusDmmSearchViewModel(siteFactory: AcgSiteFactory) : CommonSearchViewModel(siteFactory) {

    init {
        /**BusDmm 定义的第一页是从1页开始，而非0，所以初始化的时候，将firstPage设置为1*/
        firstPage = 1
    }

    private fun searchCategory(keyword : String) {
        val searchRule = site.siteRule!!.searchRule

        withUI {
            var lastPage = 0
            val acgList = withRequest {
                val body = requestSearch(searchRule, keyword)
                val element = SiteElement(body)
                val list = arrayListOf<AcgBean>()
                element.selectAll(searchRule.listNode).forEach {
                    list.add(parseNormalAcg(it.element, searchRule.listitem))
                }
                lastPage = getLastPage(
                    searchRule,
                    list,
                    element.element
                )
                list
            }

            // Results build up across pages: the existing list is reused and new items are
            // appended, and a fresh list is used only when none exists yet.
            val list = (results.value as MutableList<AcgBean>?) ?: arrayListOf()
            list.addAll(acgList)
            results.postValue(list)
            // This uses page before the increment below, so page 3 with lastPage 3 reports no
            // more, and an empty page always stops paging.
            hasMore.postValue(acgList.isNotEmpty() && page < lastPage)
            page++
        }
    }

    /**
     * Same flow as searchCategory, except the body is fetched through searchText instead of
     * requestSearch.
     */
    fun searchAdvanced(keyword : String) {
        val searchRule = site.siteRule!!.searchRule

        withUI {
            var lastPage = 0
            val acgList = withRequest {
                /**老的高级搜索*/
                val body = searchText(searchRule, keyword)
                val element = SiteElement(body)
                val list = arrayListOf<AcgBean>()
                element.selectAll(searchRule.listNode).forEach {
                    list.add(parseNormalAcg(it.element, searchRule.listitem))
                }
                lastPage = getLastPage(
                    searchRule,
                    list,
                    element.element
                )
                list
            }

            val list = (results.value as MutableList<AcgBean>?) ?: arrayListOf()
            list.addAll(acgList)
            results.postValue(list)
            hasMore.postValue(acgList.isNotEmpty() && page < lastPage)
            page++
        }
    }

    /**
     * Type 1 and any unknown type both go to searchAdvanced; only type 2 uses searchCategory.
     */
    override fun searchRequest(keyword: String, type: Int) {
        when(type) {
            1 -> searchAdvanced(keyword)
            2 -> searchCategory(keyword)
            else -> searchAdvanced(keyword)
        }
    }

    suspend fun searchText(listRule: ParseListRule, keyword: String): String {
        /**比较关键字是否需要进行编码*/
        var encodeKeyword = keyword
        if (!site.siteRule?.charsetName.isNullOrEmpty()) {
            // The keyword is encoded only when a charset is configured; otherwise it goes into the
            // URL unchanged.
            encodeKeyword = URLEncoder.encode(keyword, site.siteRule?.charsetName)
        }
        var searchUrlString = "https://www.busdmm.cam/search/{keyword}".replace("{keyword}", encodeKeyword)

        // The page suffix is skipped on the first page when ignoreFirstPageAdd is set: with
        // firstPage 1, page 1 adds nothing, while page 2 appends addPage with {page} set to 2.
        if (listRule.enablePage && !(listRule.firstPage == page && listRule.ignoreFirstPageAdd)) {
            searchUrlString += listRule.addPage
            searchUrlString =
                searchUrlString.replace("{page}", page.toString())
        }

        val response = getAcgApi().fetchPage(searchUrlString)

        // Without a charset the body is read by response.string(); with one, the raw bytes are
        // decoded using that named charset.
        return if (site.siteRule?.charsetName.isNullOrEmpty()) {
            response.string()
        } else {
            val reqB = response.bytes()
            val charset = Charset.forName(site.siteRule?.charsetName)
            String(reqB, charset)
        }
    }
}
