/*
 * Runs a paged keyword search against wenku8 and appends each page's parsed results to the shared
 * results list. The URL comes from the search rule. When the site redirects the search straight to
 * a book page, the code opens that novel's detail screen and returns an empty page instead. page,
 * results and hasMore are parent state that this method reads and advances, so it fetches one page
 * per call.
 */
package com.ixviro.novel.site.wenku8

import com.ixviro.libarch.model.http.ApiException
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libcomm.arouter.ARouterUtils
import com.ixviro.novel.NovelApp
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.site.common.CommonSearchViewModel
import com.ixviro.site.utils.SiteElement

open class Wenku8SearchViewModel(siteFactory: AcgSiteFactory) : CommonSearchViewModel(siteFactory) {

    override fun searchRequest(keyword: String, type: Int) {
        val searchRule = site.siteRule!!.searchRule

        withUIAndError({
            var lastPage = 0
            val searchList = withRequest {
                var url = site.siteRule!!.host + searchRule.path.replace("{keyword}", keyword)
                if (searchRule.enablePage) {
                    //忽略第一页时，page为1不进行下一页路径叠加
                    if (searchRule.firstPage != page || !searchRule.ignoreFirstPageAdd) {
                        url += searchRule.addPage
                        url = url.replace("{page}", page.toString())
                    }

                }
                val response = getAcgApi().fetchResponse(url)
                try {
                    //wenku8搜索自动跳转
                    val isReDirect = response.raw().request.url.toString().contains(site.siteRule!!.host + "book")
                    if (isReDirect) {
                        // The detail id is the last path segment without its extension, e.g.
                        // ".../book/1234.htm" gives "1234".
                        val path = response.raw().request.url.toString().split("/").last().split(".").first()
                        ARouterUtils.novelDetailNav(NovelApp.instance.context, path, "wenku8")
                        return@withRequest ArrayList<AcgBean>()
                    }
                } catch (e: Exception) {
                    MoeLogger.e("搜索跳转失败")
                }
                val html = response.body()!!.string()
                val body = SiteElement(html)
                val  list = ArrayList<AcgBean>()
                body.selectAll(searchRule.listNode).forEach {
                    list.add(parseNormalAcg(it.element, searchRule.listitem))
                }
                // lastPage is set inside the request block and read below to decide hasMore.
                lastPage = getLastPage(searchRule, list, body.element)
                list
            }
            // Results from earlier pages are kept, and this page is appended to them.
            val allList = results.value ?: mutableListOf()
            allList.addAll(searchList)
            results.postValue(allList)
            // More pages exist only if this page had items and page is below lastPage, e.g. page 2
            // of lastPage 3 gives true. After that, page advances for the next call.
            hasMore.postValue(searchList.isNotEmpty() && page < lastPage)
            page++
        }, {
            // Any failure posts a fixed retry message. page is not advanced, so the next call
            // fetches the same page again.
            error.postValue(ApiException("请稍候再试！"))
        })
    }

}
