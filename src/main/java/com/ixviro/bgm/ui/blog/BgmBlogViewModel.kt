/*
 * Loads a paged list of blog entries for one channel, either from a local cache or by scraping the
 * channel's blog page with Jsoup, and posts the rows gathered so far with a has-more flag through
 * dataList. Call setParam first so that channel is set. load resets page and clears the rows, and
 * loadMore bumps page. Both then run getData, which reads the shared page counter.
 */
package com.ixviro.bgm.ui.blog

import androidx.lifecycle.MutableLiveData
import com.ixviro.bgm.model.BaseBgmViewModel
import com.ixviro.bgm.model.bean.AllBlog
import com.ixviro.bgm.model.bean.BgmCover
import com.ixviro.bgm.model.bean.BgmUser
import com.ixviro.bgm.model.bean.Blog
import com.ixviro.bgm.model.bean.SubjectType
import com.ixviro.bgm.model.http.BgmRetrofitHelper
import com.ixviro.bgm.utils.RegUtils
import com.ixviro.libarch.utils.MoeLogger
import org.jsoup.Jsoup

class BgmBlogViewModel : BaseBgmViewModel() {
    /**
     * The same list object is cleared by load and appended to by getData, then posted again in a
     * new Pair.
     */
    val dataList = MutableLiveData<Pair<ArrayList<Blog>, Boolean>>()
    var channel: String = ""
    var page: Int = 1
    var firstPage = 1

    private fun getData() {
        // Captured before the request so that the failure handler can tell whether page has moved
        // on since this load started.
        val requestedPage = page
        withUI {
            val x = try { withRequest {
                // A channel X on page 2 gives the key X+2, so each page of each channel is cached
                // separately.
                val CACHE_KEY = "$channel+$page"
                val cache = getCache("BLOGLIST", CACHE_KEY)
                var cacheData = cache?.run {
                    val bgmCache = fromObjJson(content, AllBlog::class.java)
                    bgmCache
                }

                // The network is skipped only when skipUpdate allows it and the cached JSON parsed
                // to an AllBlog.
                if (skipUpdate(cache) && cacheData != null) {
                    return@withRequest cacheData!!
                }

                val html = BgmRetrofitHelper.getInstance().bgmApis.getChannelBlog(channel, page).string()
                val body = Jsoup.parse(html).body()
                val elements = body.select("div#news_list > div.item")
                val list = ArrayList<Blog>()
                for (e in elements) {
                    val title = e.select("div.entry > h2.title > a").text()
                    val blogUrl = e.select("div.entry > h2.title > a").attr("href")
                    val blogId =
                        RegUtils.extractGroup("/blog/(.*?)$", blogUrl, 1).toIntOrNull() ?: 0
                    val blogHref = "https://bgm.tv$blogUrl"
                    val cover = e.select("p.cover span.image > img").attr("src")

                    val userName = e.select("div.entry > div.time > small.blue > a").text()
                    val userHref =
                        e.select("div.entry > div.time > small.blue > a").attr("href")
                    val userId = RegUtils.extractGroup("/user/(.*?)$", userHref, 1)
                    val userBean = BgmUser(
                        userId, userName, BgmCover(cover, null, null, null, null, 1),
                        url = "https://bgm.tv$userHref",
                        username = userId.toString(),
                    )
                    // If an item has no small element, the !! throws and the whole page load
                    // fails.
                    val date = e.select("div.entry > div.time > small").last()!!.text()
                    val intro = e.select("div.entry > div.content")[0].html()

                    val numStr = e.select("div.entry > div.content > small > a").text()
                    // Reads the number between the brackets, so (12) gives 12, and anything else
                    // gives 0.
                    val commentSize =
                        RegUtils.extractGroup("\\(+(.*?)\\)", numStr, 1).toIntOrNull() ?: 0

                    val replyTime = e.select("div.entry > div.time > small:contains(评论) > a").text()

                    list.add(
                        Blog(
                            blogId, title, blogHref, date, userBean,
                            commentSize, intro, 0L, replyTime
                        )
                    )
                }
                var hasMore = true
                try {
                    // With no pager link, last() is null, so the !! throws and the catch below
                    // sets hasMore to false.
                    val pageText = body.select("div#columnInSubjectA div.page_inner > a.p").last()!!.attr("href")
                    val lastPage = pageText.trim().run {
                        RegUtils.extractGroup("blog/(.*?).html", this, 1).trim().toIntOrNull()
                    } ?: page+1

                    // For example, page 3 of 8 with 12 items gives true, and the same page with 7
                    // items gives false.
                    hasMore = page < 999 && page < lastPage && list.size >= 12
                } catch (e: Exception) {
                    MoeLogger.e(e.message)
                    hasMore = false
                }

                val data = AllBlog(list, hasMore)
                // Only pages 1 to 5 are written to the cache here.
                if (page <= 5) {
                    // cached for 3 hours
                    saveCache(data, "BLOGLIST", CACHE_KEY, 10800000L)
                }
                return@withRequest data
            } } catch (e: Throwable) {
                // A failed later page is not kept, so the next load-more asks for it again.
                if (requestedPage > firstPage && page == requestedPage) page--
                throw e
            }

            val olds = dataList.value?.first ?: arrayListOf()
            olds.addAll(x.list)
            dataList.postValue(Pair(olds, x.hasMore))
        }
    }

    fun load() {
        // The shown list is emptied in place so that the first result replaces the old rows
        // instead of extending them.
        page = firstPage
        val olds = dataList.value?.first ?: arrayListOf()
        olds.clear()
        getData()
    }

    fun loadMore() {
        page++
        getData()
    }

    fun setParam(channelType: Int) {
        channel = SubjectType.getChannelName(channelType)
    }

}
