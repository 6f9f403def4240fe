/*
 * Runs keyword searches against a site whose search endpoint returns JSON. requestListData builds
 * the URL from the host and the search rule, fetches it by GET or form POST, and decodes the body.
 * searchRequest walks the JSON array found at listNode, parses each element as HTML into an
 * AcgBean, reads a page number back from the JSON, and appends the beans to the shared results.
 * The page field is read when the URL is built and rewritten after each response.
 */
package com.ixviro.comic.site.dogemh

import com.ixviro.site.model.bean.AcgBean
import com.ixviro.libcomm.pandora.ParseListRule
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.site.common.CommonSearchViewModel
import com.ixviro.site.utils.JSoupParseUtils
import com.ixviro.site.utils.JsonParseUtils
import java.net.URLEncoder
import java.nio.charset.Charset
import okhttp3.ResponseBody
import org.json.JSONArray
import org.jsoup.Jsoup

open class DogeMhSearchViewModel(siteFactory: AcgSiteFactory) : CommonSearchViewModel(siteFactory) {

    suspend fun requestListData(searchRule: ParseListRule, keyword: String): String {
        val charSet = site.siteRule?.charsetName
        // The keyword is URL-encoded only when the site declares a charset; otherwise it is
        // inserted raw.
        val key = if (charSet.isNullOrEmpty()) keyword else URLEncoder.encode(keyword, charSet)
        var path = site.siteRule!!.host + searchRule.path.replace("{keyword}", key)
        // The page suffix is skipped only on the first page when ignoreFirstPageAdd is set. For
        // example, firstPage 1, page 1 and the flag on give no suffix, while page 2 appends
        // addPage with {page} set to 2.
        if (searchRule.enablePage && (searchRule.firstPage != page || !searchRule.ignoreFirstPageAdd)) {
            path = (path + searchRule.addPage).replace("{page}", page.toString())
        }
        val responseBody: ResponseBody? = if (!searchRule.isPost) {
            getAcgApi().fetchPage(path)
        } else {
            val map: MutableMap<String, String> = HashMap()
            for (item in searchRule.postMap) {
                map[item.key] = item.value.replace("{page}", page.toString())
            }
            getAcgApi().postFormSearch(path, HashMap(map))
        }
        // When a charset is declared, the raw bytes are decoded with it instead of the body's own
        // encoding.
        return if (charSet.isNullOrEmpty()) {
            responseBody!!.string()
        } else {
            val bytes = responseBody!!.bytes()
            String(bytes, Charset.forName(charSet))
        }
    }

    override fun searchRequest(keyword: String, type: Int) {
        withUI {
            val listRule = site.siteRule!!.searchRule
            val result = withRequest {
                val data = requestListData(listRule, keyword)
                val nodes: MutableList<AcgBean> = mutableListOf()
                // listNode holds "=>"-separated path segments for JsonParseUtils.findArray.
                val paths = listRule.listNode.split("=>")
                val array = JsonParseUtils.findArray(paths, data) ?: JSONArray("")
                for (i in 0 until array.length()) {
                    val nodeStr = array[i].toString()
                    val html = Jsoup.parse(nodeStr)
                    nodes.add(parseNormalAcg(html, listRule.listitem))
                }

                //查找总的页数
                val pagePath = listRule.lastPage?.match?.path ?: "next"
                val pagePaths = pagePath.split("=>")
                page = JSoupParseUtils.matchGroup(
                    listRule.lastPage?.data?.getOrNull(0)?.rule ?: "",
                    JsonParseUtils.findValue(data, pagePaths).toString(), 1
                ).toIntOrNull() ?: page
                return@withRequest nodes
            }
            // New beans are appended to the existing list, so successive pages accumulate.
            val oldResult = results.value as MutableList<AcgBean>? ?: mutableListOf()
            oldResult.addAll(result)
            results.postValue(oldResult)
            // hasMore turns false when a page returns nothing or fewer items than maxPageNum.
            hasMore.postValue(!(result.isEmpty() || listRule.maxPageNum > result.size))
        }
    }
}
