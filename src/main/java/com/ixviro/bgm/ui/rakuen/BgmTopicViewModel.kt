/*
 * Loads one forum topic page, scrapes it with Jsoup into a TopicDetail with its comment list, and
 * publishes it through blogDetail. Callers set topicType and id before calling getTopicDetail.
 * That call first posts any cached copy stored under the same key, then fetches the HTML and
 * parses the header according to the topic type. It then adds the opening post, followed by each
 * top-level reply with its nested sub-replies, saves the result to the cache and posts it.
 */
package com.ixviro.bgm.ui.rakuen

import androidx.lifecycle.MutableLiveData
import com.ixviro.bgm.model.BaseBgmViewModel
import com.ixviro.bgm.model.bean.BgmCover
import com.ixviro.bgm.model.bean.BgmUser
import com.ixviro.bgm.model.bean.Comment
import com.ixviro.bgm.model.bean.TopicDetail
import com.ixviro.bgm.model.http.BgmRetrofitHelper
import com.ixviro.bgm.utils.RegUtils
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

class BgmTopicViewModel : BaseBgmViewModel() {

    /**
     * Observed by the view; one load may post two values here, the cached detail first and then
     * the freshly parsed one.
     */
    val blogDetail = MutableLiveData<TopicDetail>()

    /**
     * Both id and topicType must be set before getTopicDetail, since they choose the request and
     * form the cache key.
     */
    var id = 0
    var topicType: String = "group"

    /**
     * Builds a Comment from one reply element. Top-level replies (isSub false) and sub-replies
     * keep the user name in different places, read their body from different blocks, and only
     * top-level replies collect children.
     */
    private fun parseComment(node: Element, isSub: Boolean): Comment {
        val name = if (!isSub) {
            node.select("> div.inner > span.userInfo > strong > a")
                    .text()
        } else {
            node.select("> div.inner > strong > a")
                    .text()
        }

        val href = node.select("> a.avatar")
                .attr("href")
        // Captures everything after /user/ in the avatar link, so "/user/abc" gives "abc".
        val uid = RegUtils.extractGroup("/user/(.*?)$", href, 1)

        val style = node.select("> a.avatar > span")
                .attr("style")
        // The avatar image URL comes from the span's inline style, so url('x.jpg') yields x.jpg.
        val url = RegUtils.extractGroup("url\\('(.*?)'\\)", style, 1)
        val cover = BgmCover(null, null, url, null, null, -1)
        var date = ""
        val tip = node.select("> div.inner > span.tip_j")
                .text()
        val dateTag = node.select("> div.re_info > small")
        if (dateTag.size > 0) {
            // Removes the floor prefix, e.g. "#2 -" or "#2-1 -", from the reply's date text.
            date = dateTag[0].ownText().trim().replace(Regex("^#\\S*\\s+-\\s*"), "")
        }
        // The profile link is the relative avatar href with the site host prepended.
        val avatar = BgmUser(uid,
                name,
                cover, tip, "https://bgm.tv$href", uid.toString())

        return if (!isSub) {
            val subComments = ArrayList<Comment>()
            val content = node.select("div.reply_content > div.message").html()
            // Each div under the sub-reply container is parsed recursively as a sub-reply; if
            // there are none, the list stays empty.
            val subContents = node.select("div.reply_content > div.topic_sub_reply > div")
            subContents.forEach {
                subComments.add(parseComment(it, true))
            }
            Comment(avatar, date, 0, content, isSub, subComments)
        } else {
            val content = node.select("div.cmt_sub_content").html()
            Comment(avatar, date, 0, content, isSub)
        }

    }

    /**
     * Parses the opening post, which strips only the literal "#1 -" prefix from its date, reads
     * its body from div.topic_content and never has sub-replies.
     */
    private fun parseFirstComment(node: Element): Comment {
        val name = node.select("> div.inner > strong > a")
                .text()

        val href = node.select("> a.avatar")
                .attr("href")
        val uid = RegUtils.extractGroup("/user/(.*?)$", href, 1)

        val style = node.select("> a.avatar > span")
                .attr("style")
        val url = RegUtils.extractGroup("url\\('(.*?)'\\)", style, 1)
        val cover = BgmCover(null, null, url, null, null, -1)
        val tip = node.select("> div.inner > span.tip_j")
                .text()
        var date = ""
        val dateTag = node.select("> div.re_info > small")
        if (dateTag.size > 0) {
            date = dateTag[0].ownText().trim().replace("#1 -", "")
        }
        val avatar = BgmUser(uid,
                name,
                cover, tip, "https://bgm.tv$href", uid.toString())
        val content = node.select("div.topic_content").html()
        return Comment(avatar, date, 0, content, false)
    }

    /**
     * Group pages keep the group name, link, icon and title in the page header h1. The title is
     * the h1's own text without the link text, and first()!! throws if that h1 is missing.
     */
    private fun parseGroupHeader(id: Int, body: Element): TopicDetail {
        val nodes = body.select("div#pageHeader > h1")
        val tag = nodes.select("a.avatar")
                .text().trim()
        val url = "https://bgm.tv${nodes.select("a.avatar").attr("href")}"
        val image = nodes.select("a.avatar > img")
                .attr("src")
        val cover = BgmCover(null, null, null, image, null, -1)
        val title = nodes.first()!!.ownText()
        return TopicDetail(id, title, cover, tag, url)
    }

    /**
     * Subject pages take the title from the header h1 and the subject link and image from the info
     * block; the image goes into a different BgmCover slot than it does for groups.
     */
    private fun parseSubjectHeader(id: Int, body: Element): TopicDetail {
        val title = body.select("div#header > h1")
                .text()
        val nodes = body.select("div#subject_inner_info")
        val tag = nodes.select("a.avatar")
                .text().trim()
        val url = "https://bgm.tv${nodes.select("a.avatar").attr("href")}"
        val image = nodes.select("a.avatar > img")
                .attr("src")
        val cover = BgmCover(null, null, null, null, image, -3)
        return TopicDetail(id, title, cover, tag, url)
    }

    fun getTopicDetail() = withUI {
        val data = withRequest {
            // For example, topicType "group" with id 12 gives "group+12", so the same id under
            // different types is cached separately.
            val cacheKey = "$topicType+$id"
            val topic = getCache("TOPIC", cacheKey)
            // The cached copy is posted right away, so the view can show it while the network
            // request runs.
            topic?.let { fromObjJson(it.content, TopicDetail::class.java) }?.let {
                blogDetail.postValue(it)
            }
            val apis = BgmRetrofitHelper.getInstance().bgmApis
            val html = apis.getTopic(topicType, id)
            val body = Jsoup.parse(html.string()).body()
            // Any type other than "group" is parsed as a subject page.
            val topicDetail = when (topicType) {
                "group" -> {
                    parseGroupHeader(id, body)
                }
                "subject" -> {
                    parseSubjectHeader(id, body)
                }
                else -> {
                    parseSubjectHeader(id, body)
                }
            }
            val comments = ArrayList<Comment>()
            // The opening post always comes first in the list, and first()!! throws if the page
            // has no div.postTopic.
            comments.add(parseFirstComment(body.select("div.postTopic").first()!!))
            val replies = body.select("div#comment_list > div.row_reply")
            replies.forEach {
                comments.add(parseComment(it, false))
            }
            topicDetail.comments = comments
            // The cache is written only after the whole page has been parsed.
            saveCache(topicDetail, "TOPIC", cacheKey)
            topicDetail
        }
        blogDetail.postValue(data)
    }

}
