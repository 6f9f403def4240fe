/*
 * Scrapes a channel's subject browse listing one page at a time into SimpleBgmBean rows and
 * publishes them, with a has-more flag, through dataList. The UI sets the filter fields (channel,
 * series, category, sort, year, month) from the tab lists the getters build. load resets to page 1
 * and loadMore advances the page, and both go through getData, which builds its request and cache
 * key from those same fields. Each channel setter restores the other filters to their defaults
 * through initParams. Results are appended to the list already held, so load empties it first.
 */
package com.ixviro.bgm.ui.catetgory

import androidx.lifecycle.MutableLiveData
import com.ixviro.bgm.model.BaseBgmViewModel
import com.ixviro.bgm.model.bean.AllSubject
import com.ixviro.bgm.model.bean.BgmCover
import com.ixviro.bgm.model.bean.BgmTabBean
import com.ixviro.bgm.model.bean.SimpleBgmBean
import com.ixviro.bgm.model.http.BgmRetrofitHelper
import com.ixviro.bgm.utils.RegUtils
import com.ixviro.libarch.utils.DateUtils
import com.ixviro.libarch.utils.MoeLogger
import org.jsoup.Jsoup

class BgmAllViewModel : BaseBgmViewModel() {
    var channel: String = "anime"
    /**
     * Posted by each channel setter so observers get the channel's display name.
     */
    var channelName = MutableLiveData<String>()

    var series: String = "all" //系列
    var seriesName: String = "系列"  //系列

    var category: String = "all" //类型
    var categoryName: String = "类型"

    var sort: String = "date" //排序
    var sortName: String = "日期"   //排序

    var yearName = "2020年"
    var year: String = "2020"
    /**
     * An empty month drops the month from the airtime path, and an empty year drops the airtime
     * segment entirely.
     */
    var month: String = ""
    var monthName: String = "月份"

    val airtime = "airtime"

    /**
     * Holds the rows gathered so far and whether another page is expected.
     */
    val dataList = MutableLiveData<Pair<ArrayList<SimpleBgmBean>, Boolean>>()
    /**
     * Number of the last requested page; loadMore raises it before the request is made.
     */
    var page = 1

    private fun getData() {
        // Captured so the failure handler can tell whether page still refers to this request.
        val requestedPage = page
        withUI {
            val result = try { withRequest {
                // For example, category "comic" with series "series" gives "comic/series".
                val cate: String = if (series == "all") category else "$category/$series"
                val air = if (year.isNotEmpty()) {
                    // For example, year "2020" with month "04" gives "airtime/2020-04".
                    if (month.isNotEmpty()) "$airtime/${year}-${month}" else "$airtime/$year"
                } else ""
                // Every filter and the page number go into the key, so each combination gets its
                // own cache entry.
                val key = "$channel+$cate+$air+$sort+$page"
                val cache = getCache("BROWSER", key)
                var result: AllSubject? = cache?.let {
                    fromObjJson(cache.content, AllSubject::class.java)
                }
                // When skipUpdate accepts the cached entry and it parsed, the network request is
                // skipped.
                if (skipUpdate(cache) && result != null) {
                    return@withRequest result
                }
                val browserList = BgmRetrofitHelper.getInstance().bgmApis.getChannelBrowse(channel, cate, air, sort, page)
                val doc = Jsoup.parse(browserList.string()).body()
                val list = arrayListOf<SimpleBgmBean>()
                doc.select("ul#browserItemList > li").forEach {
                    // The subject id is the part of the item link after "/subject/".
                    val id = RegUtils.extractGroup("""/subject/(.*?)$""", it.select("a").attr("href"), 1)
                    var url = (it.select("a img").attr("src"))
                    // Falls back to the data-cfsrc attribute when the image has no src.
                    if (url.isEmpty()) url = it.select("a img").attr("data-cfsrc")
                    val cover = BgmCover(common = url)

                    val title = it.select("div.inner > h3 > a").text()
                    val name = it.select("div.inner > h3 > small").text()
                    val info = it.select("div.inner > p.info").text()
                    val rank = it.select("div.inner > span.rank").text()
                    val rate = it.select("div.inner > p.rateInfo > small.fade").text()
                    list.add(SimpleBgmBean(id, name, title, cover, rate, info, rank))
                }
                // If the page has no pager link, this lookup throws, and hasMore becomes false.
                val hasMore = try {
                    val pageText = doc.select("div#columnSubjectBrowserA div.page_inner > a.p").last()!!.attr("href").trim()
                    // A page number that cannot be parsed falls back to page + 1.
                    val toInt = RegUtils.extractGroup("""page=(.*?)$""", pageText, 1).trim().toIntOrNull() ?: page + 1
                    // For example, page 3 with a last pager link of page=10 and 24 items gives
                    // true; with only 20 items it gives false.
                    if(page<999 && page < toInt && list.size >= 24) true else false
                } catch (e: Exception) {
                    MoeLogger.error(e.message)
                    false
                }
                result = AllSubject(list, hasMore)
                // Only the first ten pages are cached, so later pages are always fetched again.
                if (page <= 10) {
                    // keep the cache for one day
                    saveCache(result, "BROWSER", key, 86400000L)
                }
                return@withRequest result
            } } catch (e: Throwable) {
                // A failed later page is not kept, so the next load-more asks for it again.
                if (requestedPage > 1 && page == requestedPage) page--
                throw e
            }
            // New rows are appended to the current list, which is why load must clear it before a
            // fresh query.
            val list = dataList.value?.first?: arrayListOf()
            list.addAll(result.list)
            dataList.postValue(Pair(list, result.hasMore))
        }
    }

    /**
     * Restores every filter and the page number to their defaults but leaves channel unchanged.
     */
    private fun initParams() {
        series = "all"
        seriesName = "系列"

        category = "all"
        categoryName = "类型"

        sort = "date"
        sortName = "日期"

        page = 1
        yearName = "2020年"
        year = "2020"
        month = ""
        monthName = "月份"
    }

    fun load() {
        page = 1
        // Empties the list inside dataList in place, so the next getData starts from an empty
        // list.
        dataList.value?.first?.clear()
        getData()
    }

    fun loadMore() {
        page++
        getData()
    }

    fun setRealChannel() {
        channel = "real"
        channelName.postValue("三次元")
        initParams()
    }

    fun setGameChannel() {
        channel = "game"
        channelName.postValue("游戏")
        initParams()
    }

    fun setAnimeChannel() {
        channel = "anime"
        channelName.postValue("动画")
        initParams()
    }

    fun setMusicChannel() {
        channel = "music"
        channelName.postValue("音乐")
        initParams()
    }

    fun setBookChannel() {
        channel = "book"
        channelName.postValue("书籍")
        initParams()
    }

    /**
     * Builds the type tabs for the current channel; music and any unknown channel get an empty
     * list.
     */
    fun getCategoryData(): List<BgmTabBean> {
        val list = arrayListOf<BgmTabBean>()
        val more = when (channel) {
            "anime" -> listOf(BgmTabBean("all", "全部"), BgmTabBean("tv", "TV"), BgmTabBean("web", "WEB"),
                BgmTabBean("ova", "OVA"), BgmTabBean("movie", "剧场版"),BgmTabBean("misc","其他"))
            "book" -> listOf(BgmTabBean("all", "全部"), BgmTabBean("comic", "漫画"), BgmTabBean("novel", "小说"),
                BgmTabBean("illustration", "画集"),BgmTabBean("misc","其他"))
            "game" -> listOf(BgmTabBean("all", "全部"), BgmTabBean("pc", "PC"), BgmTabBean("mac", "Mac"),
                BgmTabBean("xbox", "Xbox"), BgmTabBean("ns", "Switch"), BgmTabBean("iphone", "iOS"),
                BgmTabBean("android", "Android"),BgmTabBean("psv","PS Vita"),BgmTabBean("GBA","GBA"))
            "real" -> listOf(BgmTabBean("all", "全部"), BgmTabBean("jp", "日剧"), BgmTabBean("en", "欧美剧"),
                BgmTabBean("cn", "华语剧"),BgmTabBean("misc","其他"))
            else -> arrayListOf()
        }
        list.addAll(more)
        return list
    }

    /**
     * The month codes are two digits to fit the airtime path, and "" stands for the whole year.
     */
    fun getMonthList(): List<BgmTabBean> {
        return listOf(
            BgmTabBean("", "全部"), BgmTabBean("01", "一月"),
            BgmTabBean("02", "二月"),
            BgmTabBean("03", "三月"),
            BgmTabBean("04", "四月"),
            BgmTabBean("05", "五月"),
            BgmTabBean("06", "六月"),
            BgmTabBean("07", "七月"),
            BgmTabBean("08", "八月"),
            BgmTabBean("09", "九月"),
            BgmTabBean("10", "十月"),
            BgmTabBean("11", "十一月"),
            BgmTabBean("12", "十二月")
        )
    }

    fun isMusicChannel(): Boolean {
        return channel == "music"
    }

    fun isBookChannel(): Boolean {
        return channel == "book"
    }

    /**
     * Only the book channel has series tabs; every other channel gets an empty list.
     */
    fun getSeriesList(): List<BgmTabBean> {
        val list = arrayListOf<BgmTabBean>()
        val more = when (channel) {
            "book" -> listOf(BgmTabBean("all", "全部"), BgmTabBean("series", "系列"), BgmTabBean("offprint", "单行本"))
            else -> arrayListOf()
        }
        list.addAll(more)
        return list
    }

    /**
     * Puts an "" entry first, which clears the year filter, followed by the years from DateUtils.
     */
    fun getYearList(): List<BgmTabBean> {
        val yearList = DateUtils.getYearList()
        val list = arrayListOf<BgmTabBean>()
        list.add(BgmTabBean("", "全部"))
        yearList.forEach {
            list.add(BgmTabBean(it, "${it}年"))
        }
        return list
    }

}
