/*
 * Keeps the state of a site-backed search (keyword, type, page counter, a LiveData result list and
 * a has-more flag) and leaves the actual request to subclasses through searchRequest. startSearch
 * stores the keyword and type, then search resets paging and clears old results before it
 * delegates, while searchMore repeats the request at the current page. requestSearch turns a
 * ParseListRule into a GET or form POST through the site's API and decodes the reply with the
 * rule's charset. Search history is stored under the category string that searchType derives from
 * the site's stype.
 */
package com.ixviro.site.ui

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.utils.AnalyticUtils
import com.ixviro.libcomm.pandora.ParseListRule
import com.ixviro.player.model.http.AcgRetrofitHelper
import com.ixviro.site.model.SiteSettingManager
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.model.http.AcgApis
import com.ixviro.site.site.AcgSiteFactory
import okhttp3.ResponseBody
import java.net.URLEncoder
import java.nio.charset.Charset

abstract class AcgSearchViewModel(val siteFactory: AcgSiteFactory) : BaseViewModel() {
    var type = 0
    val results = MutableLiveData<MutableList<AcgBean>>()
    var firstPage = 1
    open var page: Int = 0
    val hasMore = MutableLiveData<Boolean>()
    var keyword = MutableLiveData<String>()
    /**
     * Read once when the object is built, whereas searchType and getAcgApi ask siteFactory again
     * on every call.
     */
    var site = siteFactory.getAcgSite()
    fun addHistory(keyword: String) {
        SiteSettingManager.getInstance().addSearchHistory(searchType, keyword)
    }

    fun clearHistory() {
        SiteSettingManager.getInstance().clearSearchHistory(searchType)
    }

    /**
     * 网络请求
     */
    abstract fun searchRequest(keyword: String, type: Int = 0)

    open fun getAcgApi(): AcgApis {
        val acgRetrofit = AcgRetrofitHelper.obtain(siteFactory)
        return acgRetrofit.acgApi
    }

    val history: MutableList<String>
        get() = SiteSettingManager.getInstance().getSearchHistory(searchType)

    val searchType: String
        get() {
            val type = siteFactory.getAcgSite().stype
            // For example, stype 5 maps to "news", while 4 or any other unlisted value falls to
            // "other".
            return when (type) {
                0 -> "video"
                1 -> "comic"
                2 -> "novel"
                3 -> "music"
                5 -> "news"
                else -> "other"
            }
        }

    val isGallery: Boolean
        get() = site.siteRule?.isGallery ?: false

    suspend fun requestSearch(listRule: ParseListRule, keyword: String): String {
        // With no charset the keyword goes into the URL unencoded; otherwise it is URL-encoded in
        // that charset.
        val encodeKey = if (site.siteRule?.charsetName.isNullOrEmpty()) keyword else URLEncoder.encode(keyword, site.siteRule?.charsetName)
        // A relative path is prefixed with the site host, which throws if siteRule is null.
        var url = if (!listRule.path.startsWith("http")) site.siteRule!!.host + listRule.path.replace("{keyword}", encodeKey) else listRule.path.replace("{keyword}", encodeKey)
        // For example, with firstPage 1 and ignoreFirstPageAdd set, page 1 adds no suffix, while
        // page 2 appends addPage and replaces every {page} in the URL with 2.
        if (listRule.enablePage && (listRule.firstPage != page || !listRule.ignoreFirstPageAdd)) {
            url = (url + listRule.addPage).replace("{page}", page.toString())
        }
        val response: ResponseBody = if (listRule.isPost) {
            val map = HashMap<String, String>()
            listRule.postMap.forEach {
                map[it.key] = it.value.replace("{keyword}", encodeKey).replace("{page}", page.toString())
            }
            getAcgApi().postFormSearch(url, map)
        } else getAcgApi().fetchPage(url)
        // The body is consumed once, either as a default string or as bytes decoded with the site
        // charset.
        return if (site.siteRule?.charsetName.isNullOrEmpty()) response.string() else String(
            response.bytes(),
            Charset.forName(site.siteRule?.charsetName))
    }

    /**
     * 整套搜索逻辑
     */
    fun search() {
        AnalyticUtils.trackSearch(keyword.value?: "")
        // When the site has no search rule, the previous firstPage is kept (initially 1).
        firstPage = site.siteRule?.searchRule?.firstPage ?: firstPage
        page = firstPage
        val data = results.value
        // The list is cleared in place, so observers are not told until a new value is posted.
        if (data is MutableList) {
            data.clear()
        }
        searchRequest(keyword.value ?: "unknown", type)
    }

    fun searchMore() {
        // Reuses the current page unchanged, with "unknown" as the fallback keyword.
        searchRequest(keyword.value ?: "unknown", type)
    }

    open fun startSearch(keyword: String, type: Int = 0) {
        // The keyword and type are set first because search reads both.
        this.keyword.value = keyword
        this.type = type
        search()
    }
}
