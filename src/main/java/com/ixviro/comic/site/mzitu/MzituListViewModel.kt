/*
 * Loads site list pages whose list node holds an encrypted payload and turns it into AcgBean
 * items. getMenuList serves the category and rank rules, and getUpdateList serves the default
 * rule. Each reads a key from the "last" field of the response and passes it through
 * MzituDecrypt.md5Short. It decrypts the list node with that result and vi, then parses each array
 * element with the rule's listitem. The parsed pages are appended to acgList, and hasMore and
 * curPage are advanced afterwards.
 */
package com.ixviro.comic.site.mzitu

import com.ixviro.comic.model.http.MzituRetrofitHelper
import com.ixviro.libcomm.pandora.ParseListRule
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.model.http.AcgApis
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.site.json.JsonListViewModel
import com.ixviro.site.utils.JsonParseUtils
import org.json.JSONArray

class MzituListViewModel(siteFactory: AcgSiteFactory) : JsonListViewModel(siteFactory) {
    /**
     * Single-segment path into the response JSON where the value fed to md5Short is read.
     */
    val keyPath = arrayListOf<String>("last")
    /**
     * Comes from the site rule's globalParam.param1, or is empty when any part of that chain is
     * null.
     */
    val vi: String = site.siteRule?.globalParam?.param1 ?: ""

    init {
        loadMenu()
    }

    override fun getAcgApi(): AcgApis {
        return MzituRetrofitHelper.obtain(siteFactory).acgApi
    }

    private fun getMenuList(listRule: ParseListRule) {
        // Starts at curPage, so the later curPage < lastPage check stays false unless getLastPage
        // sets a higher value inside the request.
        var lastPage = curPage
        withUI {
            val list = withRequest {
                val jsonData = requestListRule(listRule) as String
                val acgList = ArrayList<AcgBean>()
                // A listNode such as "data=>list" becomes the path ["data", "list"].
                val displayPath = listRule.listNode.split("=>")
                val listData = JsonParseUtils.findValue(jsonData, displayPath).toString()
                val keyData = JsonParseUtils.findValue(jsonData, keyPath).toString()
                // the list payload is encrypted; the key comes from the response, the second value from the site rule
                val realKey = MzituDecrypt.md5Short(keyData)
                val showStr = MzituDecrypt.decryptAes(listData, realKey.toByteArray(Charsets.UTF_8), vi.toByteArray(Charsets.UTF_8))
                // The decrypted text must parse as a JSON array, and each element is re-serialized
                // before parseNormalAcg reads it.
                val jsonArray = JSONArray(showStr)
                for (i in 0 until jsonArray.length()) {
                    val json = jsonArray.get(i).toString()
                    acgList.add(parseNormalAcg(json, listRule.listitem))
                }
                lastPage = getLastPage(listRule, acgList, jsonData)
                return@withRequest acgList
            }
            // Appends to the items already held, so pages accumulate, and a null value starts a
            // fresh list.
            val mutableList = acgList.value ?: ArrayList<AcgBean>()
            mutableList.addAll(list)
            acgList.postValue(mutableList)
            // With curPage 3 and lastPage 5 this posts true, and curPage then becomes 4.
            hasMore.postValue(list.isNotEmpty() && curPage < lastPage)
            curPage++
        }
    }

    override fun getCategoryList_2() {
        // The !! throws when the site has no rule.
        getMenuList(site.siteRule!!.categoryRule)
    }

    override fun getRankList_2() {
        getMenuList(site.siteRule!!.rankRule)
    }

    override fun getUpdateList() {
        var lastPage = curPage
        withUI {
            val rule = site.siteRule!!.defaultRule
            val list = withRequest {
                val jsonData = requestListRule(rule) as String
                val acgList = ArrayList<AcgBean>()
                rule.apply {
                    val displayPath = listNode.split("=>")
                    val listData = JsonParseUtils.findValue(jsonData, displayPath).toString()
                    val keyData = JsonParseUtils.findValue(jsonData, keyPath).toString()
                    val realKey = MzituDecrypt.md5Short(keyData)
                    val showStr = MzituDecrypt.decryptAes(listData, realKey.toByteArray(Charsets.UTF_8), vi.toByteArray(Charsets.UTF_8))

                    val jsonArray = JSONArray(showStr)
                    for (i in 0 until jsonArray.length()) {
                        val json = jsonArray.get(i).toString()
                        val bean = parseNormalAcg(json, listitem)
                        // Adds a "p" suffix to each default-list status, so "12" becomes "12p".
                        bean.status = "${bean.status}p"
                        acgList.add(bean)
                    }
                }
                lastPage = getLastPage(rule, acgList, jsonData)
                return@withRequest acgList
            }
            val mutableList = acgList.value ?: ArrayList<AcgBean>()
            mutableList.addAll(list)
            // Only this list posts a title, taken from the default rule's name.
            title.postValue(rule.name)
            acgList.postValue(mutableList)
            hasMore.postValue(list.isNotEmpty() && curPage < lastPage)
            curPage++
        }
    }
}
