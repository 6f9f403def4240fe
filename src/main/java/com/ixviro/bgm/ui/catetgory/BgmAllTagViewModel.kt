/*
 * Loads one channel's tag list page by page, from a cache or by parsing an HTML page, and
 * publishes the growing list with a has-more flag. Call setChannelType before load, which restarts
 * at page 1; loadMore then steps the page and appends.
 */
package com.ixviro.bgm.ui.catetgory

import androidx.lifecycle.MutableLiveData

import com.ixviro.bgm.model.BaseBgmViewModel
import com.ixviro.bgm.model.bean.AllTag
import com.ixviro.bgm.model.bean.SubjectType
import com.ixviro.bgm.model.bean.TagBean
import com.ixviro.bgm.model.http.BgmRetrofitHelper
import com.ixviro.bgm.utils.RegUtils
import com.ixviro.libarch.utils.MoeLogger

import org.jsoup.Jsoup

class BgmAllTagViewModel : BaseBgmViewModel() {

    /**
     * The first value is the tag list, which is reused and appended to across pages; the second
     * value tells whether another page exists.
     */
    val tags = MutableLiveData<Pair<ArrayList<TagBean>, Boolean>>()

    var page = 1
    var channel = "anime"
    var subjectType: Int = 2

    fun load() {
        // Empties the current list in place, so a new load starts from nothing.
        tags.value?.let {
            it.first.clear()
        }
        page = 1
        loadTags()
    }

    fun loadMore() {
        page++
        loadTags()
    }

    fun setChannelType(channelType: Int) {
        this.subjectType = channelType
        this.channel = SubjectType.getChannelName(channelType)
    }

    private fun loadTags() {
        // Saved so that a failure rolls the page back only if no other call has changed it since.
        val requestedPage = page
        withUI {
            val alltag = try { withRequest {
                val key = "$channel+$page"
                val cache = getCache("TAGLIST", key)
                var cacheTag: AllTag? = null
                if (cache != null) {
                    cacheTag = fromObjJson(cache.content, AllTag::class.java)
                }
                // A cached entry is used only if it parses and skipUpdate accepts it; otherwise
                // the page is fetched.
                if (cacheTag != null && skipUpdate(cache)) {
                    return@withRequest cacheTag
                }
                val html = BgmRetrofitHelper.getInstance().bgmApis.getChannelTags(channel, page)
                val body = Jsoup.parse(html.string()).body()
                val tags = body.select("div#tagList > a")
                val count = body.select("div#tagList > small")
                val items = arrayListOf<TagBean>()
                for (index in tags.indices) {
                    val tag = tags[index].text()
                    // Counts are matched to tags by index; a missing count defaults to "(1)",
                    // which yields "1".
                    val countTag = count.getOrNull(index)?.text() ?: "(1)"
                    val countRex = RegUtils.extractGroup("\\((.*?)\\)", countTag, 1)
                    val countText = countRex.trim()
                    items.add(TagBean(tag, tag, countText))
                }
                val pageInfo = try {
                    // With no pagination links, last() or !! throws, and the catch reports no more
                    // pages.
                    val pageResult = body.select("div#multipage div.page_inner > a.p").last()!!.attr("href").trim()
                    // 最后一个分页链接中带有 page=总页数
                    val pageNext = RegUtils.extractGroup("page=(.*?)$", pageResult, 1).trim()
                    // For example, on page 3 with a last link ending page=40, more pages remain;
                    // an unparsable number assumes page+1.
                    val pageTO = pageNext.toIntOrNull() ?: (page + 1)
                    (page < 999 && page < pageTO)
                } catch (e: Exception) {
                    MoeLogger.error(e.message)
                    false
                }
                val result = AllTag(items, pageInfo)
                // Only pages 1 to 10 are written to the cache.
                if (page <= 10) {
                    saveCache(result, "TAGLIST", key)
                }
                result
            } } catch (e: Throwable) {
                // A failed later page is not kept, so the next load-more asks for it again.
                if (requestedPage > 1 && page == requestedPage) page--
                throw e
            }
            // Appends the new tags to the existing list, then posts it with the new has-more flag.
            val cList = tags.value?.first ?: arrayListOf()
            cList.addAll(alltag.list)
            tags.postValue(Pair(cList, alltag.hasMore))
        }
    }
}
