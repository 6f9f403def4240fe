/*
 * Runs a paged subject search, 25 items per page, and publishes the accumulated results in
 * LiveData along with a flag saying whether more pages remain. Each page is reused from the SEARCH
 * cache when skipUpdate accepts it; otherwise it is fetched and stored. search resets the offset
 * and clears the list before loading the first page, and searchMore continues from the advanced
 * offset. Construction also starts deleting expired SEARCH cache entries.
 */
package com.ixviro.bgm.ui.search

import android.webkit.CookieManager
import androidx.lifecycle.MutableLiveData
import com.ixviro.bgm.db.BgmDatabase
import com.ixviro.bgm.model.BaseBgmViewModel
import com.ixviro.bgm.model.bean.SearchBean
import com.ixviro.bgm.model.bean.SearchResult
import com.ixviro.bgm.model.http.BgmRetrofitHelper
import com.ixviro.libarch.utils.AnalyticUtils

class SearchViewModel : BaseBgmViewModel() {

    val results: MutableLiveData<Pair<ArrayList<SearchBean>, Boolean>> = MutableLiveData()

    var keyword = ""
    var type = 2
    var start = 0
    val count = 25

    init {
        removeHistorySearch()
    }

    private fun loadSearchList() {
        withUI {
            val searchData = withRequest {
                val result: SearchResult

                // Each page gets its own key, for example "cat+2+25" for the second page of
                // keyword cat in type 2.
                val cacheKey = "$keyword+$type+$start"

                val cache = getCache("SEARCH", cacheKey)
                val cacheBean = cache?.let {
                    fromObjJson(cache.content, SearchResult::class.java)
                }
                //超时或者无数据,则重新请求数据
                if (skipUpdate(cache) && cacheBean != null) {
                    result = cacheBean
                } else {
                    //设置日期限制
                    CookieManager.getInstance().setCookie(".bgm.tv",
                            "chii_searchDateLine=" + ((System.currentTimeMillis() / 1000) - 10) + ";")

                    result = BgmRetrofitHelper.getInstance()
                            .bgmApis
                            .searchSubjects(keyword, type, start)
                    result.list.forEach {
                        it.images?.initBgmWith(0)
                    }

                    // Only pages whose offset is at most 250 (25 × 10) are cached.
                    if (start <= count * 10) {
                        saveCache(result, "SEARCH", cacheKey)
                    }
                }
                result
            }

            // The offset is advanced before the check, so with 60 total results the first page
            // gives 25 < 60 (more), and the third gives 75, which is not less than 60 (done).
            start += count
            val canMore = searchData.results > start
            // The same list instance is appended to and reposted, so the pages accumulate.
            val nList = results.value?.first ?: ArrayList<SearchBean>()
            nList.addAll(searchData.list)
            results.postValue(Pair(nList, canMore))
        }
    }

    private fun removeHistorySearch() {
        withUI {
            withRequest {
                BgmDatabase.instance.getCacheDao().deleteExpiredCache("SEARCH", System.currentTimeMillis())
            }
        }
    }

    fun search(keyword: String, type: Int) {
        AnalyticUtils.trackSearch(keyword)
        this.keyword = keyword
        this.type = type
        val nList = results.value?.first ?: ArrayList<SearchBean>()
        // This clears the list that results already holds, so the next load appends to an empty
        // list.
        nList.clear()
        start = 0
        loadSearchList()
    }

    fun searchMore() {
        loadSearchList()
    }
}
