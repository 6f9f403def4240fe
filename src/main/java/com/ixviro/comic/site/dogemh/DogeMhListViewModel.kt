/*
 * Loads paged ranking and update lists for a site whose responses are JSON holding HTML fragments.
 * Each load builds a GET URL or POST form from a site rule and fetches and decodes the body. It
 * parses every array element with Jsoup into an AcgBean and pulls the next page token out of a
 * JSON value with a regex. That token lives in specialPage and carries over between calls, so both
 * refresh methods clear it and the accumulated list before reloading.
 */
package com.ixviro.comic.site.dogemh

import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libcomm.pandora.ParseListRule
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.site.common.CommonListViewModel
import com.ixviro.site.utils.JsonParseUtils
import org.jsoup.Jsoup
import org.json.JSONArray
import okhttp3.ResponseBody
import java.io.IOException
import java.nio.charset.Charset
import java.util.regex.Pattern

class DogeMhListViewModel(siteFactory: AcgSiteFactory) : CommonListViewModel(siteFactory) {
    /**
     * Page token substituted for {page} in the next request; empty before the first load and after
     * a response with no token.
     */
    var specialPage: String = ""

    override fun getRankList_2() {
        withUI {
            val listRule = site.siteRule!!.rankRule
            val dataList = withRequest {
                val listData = requestListData(listRule)
                val array: MutableList<AcgBean> = ArrayList()
                val listNodes = listRule.listNode.split("=>")
                // A missing array yields an empty JSONArray, so the page adds no items and hasMore
                // becomes false.
                val jsonArray = JsonParseUtils.findArray(listNodes, listData) ?: JSONArray()
                for (i in 0 until jsonArray.length()) {
                    val item = jsonArray.get(i).toString()
                    val doc = Jsoup.parse(item)
                    array.add(parseNormalAcg(doc, listRule.listitem))
                }
                val lastpage = listRule.lastPage?.match?.path ?: "next"
                val nodes = lastpage.split("=>")
                // Defaults apply when the rule has no lastPage settings: the JSON path "next" and
                // a regex whose group 1 is the text between "p=" and "&s=", so "x?p=abc&s=2" gives
                // "abc".
                val pageRule = listRule.lastPage?.data?.getOrNull(0)?.rule ?: "p=(.*?)&s="
                val pageString = JsonParseUtils.findValue(listData, nodes)
                // A failed match stores "", which ends paging through the hasMore check below.
                specialPage = match(pageRule, pageString.toString(), 1)
                array
            }
            // Appends to the list already shown, so successive calls accumulate pages instead of
            // replacing them.
            val acgs: MutableList<AcgBean> = if (acgList.value != null) acgList.value!! else ArrayList()
            acgs.addAll(dataList)
            title.postValue(listRule.name) //标题名复位
            acgList.postValue(acgs)
            hasMore.postValue(dataList.isNotEmpty() && specialPage.isNotEmpty())
        }
    }

    override fun getCategoryList_2() {
    }

    override fun getUpdateList() {
        withUI {
            val listRule = site.siteRule!!.defaultRule
            val dataList = withRequest {
                val listData = requestListData(listRule)
                val array: MutableList<AcgBean> = ArrayList()
                val listNodes = listRule.listNode.split("=>")
                val jsonArray = JsonParseUtils.findArray(listNodes, listData) ?: JSONArray()
                for (i in 0 until jsonArray.length()) {
                    val item = jsonArray.get(i).toString()
                    val doc = Jsoup.parse(item)
                    array.add(parseNormalAcg(doc, listRule.listitem))
                }
                val lastpage = listRule.lastPage?.match?.path ?: "next"
                val nodes = lastpage.split("=>")
                val pageRule = listRule.lastPage?.data?.getOrNull(0)?.rule ?: "p=(.*?)&s="
                val pageString = JsonParseUtils.findValue(listData, nodes)
                specialPage = match(pageRule, pageString.toString(), 1)
                // The rank menu is loaded as part of the update-list request.
                loadMenu(rankList, null, site.siteRule!!.rankMenu)
                array
            }
            val acgs: MutableList<AcgBean> = if (acgList.value != null) acgList.value!! else ArrayList()
            acgs.addAll(dataList)
            title.postValue(listRule.name) //标题名复位
            acgList.postValue(acgs)
            hasMore.postValue(dataList.isNotEmpty() && specialPage.isNotEmpty())
        }
    }

    override fun refreshUpdateList() {
        // The token is reset first so the reloaded request is built without a page token.
        specialPage = ""
        if (acgList.value != null) acgList.value!!.clear()
        getUpdateList()
    }

    override fun refreshRankList() {
        specialPage = ""
        if (acgList.value != null) acgList.value!!.clear()
        getRankList_2()
    }

    @Throws(IOException::class)
    suspend fun requestListData(listRule: ParseListRule): String {
        var listPath = site.siteRule!!.host + listRule.path.replace("{extra}", extra)
        if (listRule.enablePage) {
            // The page suffix is added unless this is the first page and the rule skips it there;
            // {page} takes the token, not the page number.
            if (!listRule.firstPage.equals(curPage) || !listRule.ignoreFirstPageAdd) {
                listPath = (listPath + listRule.addPage).replace("{page}", specialPage)
            }
        }
        val data: ResponseBody
        if (!listRule.isPost) {
            data = getAcgApi().fetchPage(listPath)
        } else {
            val postParam: HashMap<String, String> = HashMap()
            for (map in listRule.postMap) {
                // POST forms get the same {page} substitution in every value.
                postParam[map.key] = map.value.replace("{page}", specialPage)
            }
            data = getAcgApi().postForm(listPath, postParam)
        }
        // Without a configured charset, OkHttp's string() decodes the body; otherwise the raw
        // bytes are decoded with the named charset.
        return if (site.siteRule?.charsetName.isNullOrEmpty()) data.string() else
            String(data.bytes(), Charset.forName(site.siteRule?.charsetName))
    }

    /**
     * Returns the given group of the first match, or "" when nothing matches or the regex is
     * invalid; the exception is logged, not thrown.
     */
    fun match(regex: String, input: String, group: Int): String {
        try {
            val matcher = Pattern.compile(regex).matcher(input)
            if (matcher.find()) {
                return matcher.group(group) ?: "".trim { it <= ' ' }
            }
        } catch (e: Exception) {
            MoeLogger.e(e.stackTraceToString())
        }
        return ""
    }
}
