/*
 * Runs paged keyword searches for this site, whose JSON responses carry an encrypted item list.
 * Each response's "last" value, passed through md5Short, becomes the AES key, and the IV is the
 * site rule's first global parameter, as in the reader. Decrypted items are parsed into beans and
 * added to the existing results. hasMore is then set from the page counter and the last page
 * number.
 */
package com.ixviro.comic.site.mzitu

import com.ixviro.comic.model.http.MzituRetrofitHelper
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.model.http.AcgApis
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.site.json.JsonSearchViewModel
import com.ixviro.site.utils.JsonParseUtils
import org.json.JSONArray

open class MzituSearchViewModel(siteFactory: AcgSiteFactory) : JsonSearchViewModel(siteFactory) {

    override fun getAcgApi(): AcgApis {
        return MzituRetrofitHelper.obtain(siteFactory).acgApi
    }

    /**
     * Key path to the value that seeds the decryption key in each response.
     */
    val keyPath = arrayListOf("last")
    val vi = site.siteRule?.globalParam?.param1 ?: ""

    init {
        // Paging for this site begins at 1.
        firstPage = 1
    }

    override fun searchRequest(keyword: String, type: Int) {
        // Throws if the site has no rule.
        val siteRule = site.siteRule!!
        val parseListRule = siteRule.searchRule
        withUI {
            var lastPage = 0
            val items = withRequest {
                val json = requestSearch(parseListRule, keyword)
                val list = ArrayList<AcgBean>()
                val data = JsonParseUtils.findValue(json, parseListRule.listNode.split("=>"))
                val keyValue = JsonParseUtils.findValue(json, keyPath)
                val decrypted = MzituDecrypt.decryptAes(
                    data.toString(),
                    MzituDecrypt.md5Short(keyValue.toString()).toByteArray(),
                    vi.toByteArray()
                )
                val array = JSONArray(decrypted)
                for (i in 0 until array.length()) {
                    val bean = parseNormalAcg(array.get(i).toString(), parseListRule.listitem)
                    // Appends "p" to whatever status was parsed, e.g. "12" becomes "12p".
                    bean.status = "${bean.status}p"
                    list.add(bean)
                }
                // Set inside the request block so the code after withRequest can read it.
                lastPage = getLastPage(parseListRule, list, json)
                return@withRequest list
            }
            // Adds to earlier pages' results instead of replacing them.
            val list = results.value ?: ArrayList<AcgBean>()
            list.addAll(items)
            results.postValue(list)
            // For example, page 2 with lastPage 5 and some items gives true, while page 5, or an
            // empty page, gives false.
            hasMore.postValue(items.isNotEmpty() && page < lastPage)
            page++
        }
    }
}
