/*
 * Scrapes a bgm.tv episode page with Jsoup into an EpDetail holding the subject summary, the
 * episode text and the comment threads, and publishes it through epDetail. getEpDetail reads a
 * cache entry keyed "EP" plus the id. If skipUpdate accepts that entry and its JSON parses, the
 * cached copy is used. Otherwise any cached copy is posted first, then loadBgmEp fetches and
 * parses the page, and the result is cached and posted again. The second lambda passed to
 * withBgmRequest returns loadBackCache's copy or throws ApiException.
 */
package com.ixviro.bgm.ui.subject

import androidx.lifecycle.MutableLiveData
import com.ixviro.bgm.model.BaseBgmViewModel
import com.ixviro.bgm.model.bean.BgmCover
import com.ixviro.bgm.model.bean.BgmUser
import com.ixviro.bgm.model.bean.Comment
import com.ixviro.bgm.model.bean.EpDetail
import com.ixviro.bgm.model.bean.SimpleBgmBean
import com.ixviro.bgm.model.http.BgmRetrofitHelper
import com.ixviro.bgm.utils.RegUtils
import com.ixviro.libarch.model.http.ApiException
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

class BgmEpViewModel : BaseBgmViewModel() {

    val epDetail = MutableLiveData<EpDetail>()

    /**
     * Top-level replies (isSub false) read div.message and recurse once over each topic_sub_reply
     * child with isSub true, so threads are at most two levels deep and sub-replies carry no child
     * list.
     */
    private fun parseComment(node: Element, isSub: Boolean): Comment {
        val name = node.select("> div.inner > strong > a").text()
        val userIdStr = node.select("> a.avatar").attr("href")
        // The user id is everything after "/user/" to the end of the avatar href, e.g. "/user/abc"
        // gives "abc"; the raw href is also reused for the profile url.
        val sid = RegUtils.extractGroup("/user/(.*?)\$", userIdStr, 1)
        val userCoverStr = node.select("> a.avatar > span").attr("style")
        // The avatar URL is only inside the span's inline style, as url('...').
        val coverUrl = RegUtils.extractGroup("url\\('(.*?)'\\)", userCoverStr, 1)
        val cover = BgmCover(
            large = coverUrl,
            showType = -1
        )
        val tip = node.select("> div.inner > span.tip_j").text()
        val user = BgmUser(
            id = sid,
            nickname = name,
            avatar = cover,
            sign = tip,
            url = "https://bgm.tv$userIdStr",
            username = sid.toString()
        )
        val dateList = node.select("> div.re_info > small")
        var date = ""
        if (dateList.size > 0) {
            // Removes a leading "#..." floor tag and its dash, e.g. "#2-1 - text" becomes "text";
            // date stays "" when the node has no small element.
            date = dateList[0].ownText().trim().replace(Regex("^(#\\S*)?\\s*-\\s*"), "")
        }
        if (!isSub) {
            val list = arrayListOf<Comment>()
            val content = node.select("div.reply_content > div.message").html()
            node.select("div.reply_content > div.topic_sub_reply > div").forEach {
                list.add(parseComment(it, true))
            }
            return Comment(user, date, 0, content, isSub, list)
        } else {
            val content = node.select("div.cmt_sub_content").html()
            return Comment(user, date, 0, content, isSub)
        }
    }

    private suspend fun loadBgmEp(id: Int): EpDetail {
        val apis = BgmRetrofitHelper.getInstance().bgmApis
        val epR = apis.getEpisode(id)
        // Only the body is kept; every selector below is relative to it.
        val dom = Jsoup.parse(epR.string()).body()
        val topH = dom.select("div#headerSubject > h1")
        val epJp = topH.select("a").text()
        // The Chinese title is the title attribute of the same link whose text gives the Japanese
        // title.
        val epCn = topH.select("a").attr("title")
        val subjectUrl = dom.select("div#subject_inner_info > a ").attr("href")
        val sid = RegUtils.extractGroup("/subject/(.*?)\$", subjectUrl, 1)
        // Despite the name, this is the subject cover image src.
        val subjectName = dom.select("div#subject_inner_info > a >img").attr("src")
        val subjectCover = BgmCover(small = subjectName, showType = 0)
        val subjectBean = SimpleBgmBean(sid, epJp, epCn, subjectCover)
        val desc = dom.select("div#columnEpA > div.epDesc").html()
        // ownText skips nested element text; a page without an h2 yields "".
        val title =  dom.select("div#columnEpA > h2").firstOrNull()?.ownText() ?: ""
        val date = dom.select("div#columnEpA > div.epDesc > span").text()
        val commentList = ArrayList<Comment>()
        dom.select("div#comment_list > div.row_reply").forEach {
            commentList.add(parseComment(it, false))
        }
        return EpDetail(id, title, date, desc, subjectBean, commentList)
    }

    fun getEpDetail(id: Int) {
        withUI {
            val epDetail = withBgmRequest({
                var cache = getCache("EP", id.toString())
                var epDetail = if (cache != null) fromObjJson(cache.content, EpDetail::class.java) else null
                if (skipUpdate(cache) && epDetail != null) {
                    return@withBgmRequest epDetail
                }
                // Show the cached detail first, then refresh it from the page
                epDetail?.apply {
                    // Posting the stale copy before the network call lets the UI show something
                    // while loading, so observers can receive two values.
                    this@BgmEpViewModel.epDetail.postValue(this)
                }
                epDetail = loadBgmEp(id)
                // Cache for one day
                saveCache(epDetail, "EP", id.toString(), 24 * 60 * 60 * 1000L)
                return@withBgmRequest epDetail
            }, {
                return@withBgmRequest loadBackCache(
                    "EP", id.toString(),
                    EpDetail::class.java
                ) ?: throw  ApiException("获取数据失败")
            })
            // Posted again here; the cached early return above never posts inside the lambda.
            this@BgmEpViewModel.epDetail.postValue(epDetail)
        }
    }
}
