/*
 * Base class for paged list screens of one site, where a subclass supplies the three abstract
 * loaders. setType stores the data type and extra, then loadMore or refresh sends work to the
 * loader for that type. refresh first resets curPage to firstPage and empties the current list.
 * requestListRule turns a ParseListRule plus extra and curPage into a URL, fetches it by GET or
 * form POST, and decodes the body using the site charset. Results reach the UI through the
 * LiveData fields.
 */
package com.ixviro.site.ui

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libcomm.pandora.ParseListRule
import com.ixviro.libcomm.pandora.Site
import com.ixviro.player.model.http.AcgRetrofitHelper
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.model.bean.AcgMenuBean
import com.ixviro.site.model.http.AcgApis
import com.ixviro.site.site.AcgSiteFactory

import java.nio.charset.Charset

import okhttp3.ResponseBody

abstract class AcgListViewModel(val siteFactory: AcgSiteFactory) : BaseViewModel() {
    enum class AcgDataType {
        DATA_RECENTLY, DATA_RANK, DATA_CATEGORY
    }

    val acgList = MutableLiveData<MutableList<AcgBean>>()
    val hasMore = MutableLiveData<Boolean>()
    val categoryList = arrayListOf<AcgMenuBean>()
    val rankList = arrayListOf<AcgMenuBean>()
    val title = MutableLiveData<String>()
    val refresh = MutableLiveData<Boolean>()
    val login = MutableLiveData<Boolean>()
    val reLogin = MutableLiveData<Boolean>()

    var dataType: AcgDataType = AcgDataType.DATA_RECENTLY
    /**
     * Starts at 1 even when firstPage differs; it is only set to firstPage when a refresh runs.
     */
    var curPage: Int = 1
    /**
     * Taken from the site's default rule when one exists, otherwise 1.
     */
    var firstPage: Int = siteFactory.getAcgSite().siteRule?.defaultRule?.firstPage ?: 1
    var site: Site = siteFactory.getAcgSite()
    var extra: String = ""

    open fun getAcgApi(): AcgApis {
        return AcgRetrofitHelper.obtain(siteFactory).acgApi
    }

    fun getLogo(): String? {
        return siteFactory.getAcgSite().logo
    }

    open fun needLogin(): Boolean {
        return false
    }

    open fun login(context: Context, reLogin: Boolean = false): Boolean {
        return false
    }

    open fun loginRequest(account: String, password: String) {}

    fun loadMore() {
        when (dataType) {
            AcgDataType.DATA_RECENTLY -> getUpdateList()
            AcgDataType.DATA_RANK -> getRankList_2()
            AcgDataType.DATA_CATEGORY -> getCategoryList_2()
        }
    }

    fun refresh() {
        when (dataType) {
            AcgDataType.DATA_RECENTLY -> refreshUpdateList()
            AcgDataType.DATA_RANK -> refreshRankList()
            AcgDataType.DATA_CATEGORY -> refreshCategoryList()
        }
    }

    open fun refreshCategoryList() {
        curPage = firstPage
        // Clears the list in place without posting, so observers are not told until the loader
        // posts a new value.
        acgList.value?.clear()
        getCategoryList_2()
    }

    open fun refreshRankList() {
        curPage = firstPage
        acgList.value?.clear()
        getRankList_2()
    }

    open fun refreshUpdateList() {
        curPage = firstPage
        acgList.value?.clear()
        getUpdateList()
    }

    fun getCategoryMenu(): List<AcgMenuBean> = categoryList

    fun getRankMenu(): List<AcgMenuBean> = rankList

    abstract fun getUpdateList()

    abstract fun getRankList_2()

    abstract fun getCategoryList_2()

    suspend fun requestListRule(listRule: ParseListRule): String {
        // Paths not starting with "http" are treated as relative and prefixed with the host; this
        // throws if siteRule is null.
        var url = if (!listRule.path.startsWith(("http"))) {
            site.siteRule!!.host + listRule.path.replace("{extra}", extra)
        } else {
            listRule.path.replace("{extra}", extra)
        }
        // With firstPage 1 and ignoreFirstPageAdd true, page 1 keeps the bare URL, while curPage 2
        // appends addPage with {page} set to 2.
        if (listRule.enablePage &&
            (listRule.firstPage != curPage || !listRule.ignoreFirstPageAdd)
        ) {
            url = (url + listRule.addPage).replace("{page}", "" + curPage)
        }
        var body: ResponseBody
        if (!listRule.isPost) {
            body = getAcgApi().fetchPage(url)
        } else {
            val map = hashMapOf<String, String>()
            // Only {page} is replaced in the form values; keys and {extra} placeholders are sent
            // unchanged.
            listRule.postMap.forEach {
                map.put(it.key, it.value.replace("{page}", "" + curPage))
            }
            body = getAcgApi().postForm(url, map)
        }
        // With no charset configured, OkHttp decodes the body from its Content-Type charset or
        // UTF-8. Otherwise the raw bytes are decoded with the named charset, which throws if that
        // name is unknown.
        return if (site.siteRule?.charsetName.isNullOrEmpty()) {
            body.string()
        } else {
            val bs = body.bytes()
            String(bs, Charset.forName(site.siteRule?.charsetName))
        }
    }

    fun setTitle(title: String) {
        this.title.postValue(title)
    }

    /**
     * Resets firstPage but leaves curPage alone, so call refresh afterwards to start from the
     * first page.
     */
    fun setType(type: AcgDataType, extra: String = "0") {
        this.dataType = type
        this.extra = extra
        this.firstPage = siteFactory.getAcgSite().siteRule?.defaultRule?.firstPage ?: 1
    }

    fun isGallery(): Boolean {
        return site.siteRule?.isGallery ?: false
    }

    fun isSearchEnable(): Boolean {
        // Search counts as available only when the search rule has a non-empty path.
        return !site.siteRule?.searchRule?.path.isNullOrEmpty()
    }
}
