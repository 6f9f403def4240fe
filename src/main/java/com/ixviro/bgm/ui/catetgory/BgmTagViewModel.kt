/*
 * Lists the subjects filed under one tag in one channel, optionally filtered by air year and month
 * and sorted by `sort`. Each page is fetched as HTML, parsed with Jsoup and cached for the first
 * ten pages. `load` starts over at page 1 and `loadMore` moves to the next page. Both go through
 * `getData`, which appends results to the shared `dataList`. `setParam` chooses the channel and
 * tag and resets filters and page, so it belongs before `load`.
 */
package com.ixviro.bgm.ui.catetgory

import androidx.lifecycle.MutableLiveData
import com.ixviro.bgm.db.bean.CacheBean
import com.ixviro.bgm.model.BaseBgmViewModel
import com.ixviro.bgm.model.bean.AllSubject
import com.ixviro.bgm.model.bean.BgmCover
import com.ixviro.bgm.model.bean.BgmTabBean
import com.ixviro.bgm.model.bean.SimpleBgmBean
import com.ixviro.bgm.model.bean.SubjectType
import com.ixviro.bgm.model.http.BgmRetrofitHelper
import com.ixviro.bgm.utils.RegUtils
import com.ixviro.libarch.utils.DateUtils
import com.ixviro.libarch.utils.MoeLogger
import org.jsoup.Jsoup

class BgmTagViewModel : BaseBgmViewModel() {

    var tagName: MutableLiveData<String> = MutableLiveData()
    var channel = "anime"

    var sort = "date"
    var sortName = "日期"
    var yearName = "年份"
    var year = ""
    var month = ""
    var monthName = "月份"
    val airtime = "airtime"

    /**
     * An empty code means every month; the getter builds a new list on each access.
     */
    val monthList: List<BgmTabBean>
        get() = listOf(BgmTabBean("", "全部"), BgmTabBean("01", "一月"), BgmTabBean("02", "二月"), BgmTabBean("03", "三月"),
            BgmTabBean("04", "四月"), BgmTabBean("05", "五月"), BgmTabBean("06", "六月"),
            BgmTabBean("07", "七月"), BgmTabBean("08", "八月"), BgmTabBean("09", "九月"),
            BgmTabBean("10", "十月"), BgmTabBean("11", "十一月"), BgmTabBean("12", "十二月"))

    /**
     * Starts with an empty-code "all" entry, then one entry per year from DateUtils with the 年
     * suffix.
     */
    val yearList: List<BgmTabBean>
        get() {
            val years = DateUtils.getYearList()
            val yearList = ArrayList<BgmTabBean>()
            yearList.add(BgmTabBean("", "全部"))
            years.mapTo(yearList) { BgmTabBean(it, "$it" + "年") }
            return yearList
        }

    /**
     * Holds the accumulated subjects and whether another page can be loaded.
     */
    val dataList = MutableLiveData<Pair<ArrayList<SimpleBgmBean>, Boolean>>()
    var page: Int = 1

    private fun getData() {
        // The page is captured before the request so the failure handler can see whether `page`
        // moved meanwhile.
        val requestedPage = page
        withUI {
            val allSubjects = try { withRequest({
                // The path stays empty without a year, and the month is ignored unless a year is
                // set; year "2020" and month "04" give "airtime/2020-04".
                var timePath = ""
                if (year.isNotEmpty()) {
                    timePath = if (month.isNotEmpty()) {
                        "$airtime/$year-$month"
                    } else {
                        "$airtime/$year"
                    }
                }
                // Every request parameter is in the key, so each filter, sort and page combination
                // is cached apart.
                val cacheKey = "$channel+${tagName.value ?: ""}+$timePath+$sort+$page"
                val cache: CacheBean? = getCache("TAGNAME", cacheKey)
                var cacheResult: AllSubject? = if (cache != null) fromObjJson(cache.content, AllSubject::class.java) else null
                // The cached copy is used only when `skipUpdate` allows it and the stored JSON
                // parsed to a non-null result.
                if (skipUpdate(cache) && cacheResult != null) {
                    return@withRequest cacheResult
                }
                val body =
                    BgmRetrofitHelper.getInstance().bgmApis.getChannelTagList(channel, tagName.value
                        ?: "", timePath, sort, page)
                val document = Jsoup.parse(body.string()).body()

                val subjectList = ArrayList<SimpleBgmBean>()
                for (element in document.select("ul#browserItemList > li")) {
                    val urlStr = element.select("a").attr("href")
                    val id = RegUtils.extractGroup("/subject/(.*?)$", urlStr, 1)
                    var src = element.select("a img").attr("src")
                    // Some images carry their address in `data-cfsrc` rather than `src`.
                    if (src.isEmpty()) {
                        src = element.select("a img").attr("data-cfsrc")
                    }
                    val cover = BgmCover(null, null, null, src, null, 0)
                    val title = element.select("div.inner > h3 > a").text()
                    val typeName = element.select("div.inner > h3 > small").text()
                    val startDate = element.select("div.inner > p.info").text()
                    val rate = element.select("div.inner > span.rank").text()
                    val rank = element.select("div.inner > p.rateInfo > small.fade").text()
                    subjectList.add(SimpleBgmBean(id, typeName, title, cover, rank, startDate, rate))
                }

                var hasMore: Boolean = false
                try {
                    // The last pager link's href holds the last page number; with no pager, `!!`
                    // throws and `hasMore` stays false.
                    val pages = document.select("div#columnSubjectBrowserA div.page_inner > a.p").last()!!.attr("href").trim()
                    // An unreadable number becomes `page + 1`, so the `page < lastPage` test
                    // passes.
                    val lastPage = RegUtils.extractGroup("page=(.*?)$", pages, 1).trim().toIntOrNull() ?: page + 1
                    // For example, page 3 of 5 with 24 items gives true, while 20 items gives
                    // false.
                    hasMore = page < 999 && page < lastPage && subjectList.size >= 24
                } catch (e: Exception) {
                    MoeLogger.e(e.message)
                }
                val result = AllSubject(subjectList, hasMore)
                // Only the first ten pages are written to the cache.
                if (page <= 10) {
                    saveCache(result, "TAGNAME", cacheKey)
                }
                result
            }) } catch (e: Throwable) {
                // A failed later page is not kept, so the next load-more asks for it again.
                if (requestedPage > 1 && page == requestedPage) page--
                throw e
            }
            // New items are appended to the same list object, which is posted again with the new
            // flag.
            val cacheList = dataList.value?.first ?: ArrayList()
            cacheList.addAll(allSubjects.list)
            dataList.postValue(Pair(cacheList, allSubjects.hasMore))
        }
    }

    fun load() {
        page = 1
        val cacheList = dataList.value?.first ?: ArrayList()
        // Clears the list in place, so the next `getData` starts from empty.
        cacheList.clear()
        getData()
    }

    fun loadMore() {
        // `page` is raised before the request, and a failed request lowers it again.
        page++
        getData()
    }

    private fun initParams() {
        sort = "date"
        sortName = "日期"
        page = 1
        yearName = "年份"
        year = ""
        month = ""
        monthName = "月份"
    }

    fun setParam(tagName: String, channelType: Int) {
        // Also resets the page to 1 through `initParams`.
        channel = SubjectType.getChannelName(channelType)
        this.tagName.postValue(tagName)
        initParams()
    }


}
