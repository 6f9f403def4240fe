/*
 * Scrapes one channel page's HTML into a ChannelData holding blogs, subject items, group topics
 * and tags, then publishes it through the channel LiveData. getChannelData picks the page by type
 * and parses the response body once with Jsoup. It hands that body to four private parsers, and
 * each one reads it with CSS selectors and the match regex helper. The result is cached under
 * "CHANNEL" plus the type. A cache that skipUpdate accepts avoids the network, and a stale one is
 * posted before the fetch. Set type before calling getChannelData.
 */
package com.ixviro.bgm.ui.channel

import androidx.lifecycle.MutableLiveData
import com.ixviro.bgm.model.BaseBgmViewModel
import com.ixviro.bgm.model.bean.BgmCover
import com.ixviro.bgm.model.bean.BgmUser
import com.ixviro.bgm.model.bean.Blog
import com.ixviro.bgm.model.bean.ChannelData
import com.ixviro.bgm.model.bean.SimpleBgmBean
import com.ixviro.bgm.model.bean.TagBean
import com.ixviro.bgm.model.bean.Topic
import com.ixviro.bgm.model.http.BgmRetrofitHelper
import com.ixviro.libarch.model.http.ApiException
import com.ixviro.libarch.utils.MoeLogger
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import java.util.regex.Pattern

class ChannelViewModel : BaseBgmViewModel() {

    /**
     * Observers get each ChannelData here, and one getChannelData call can post twice: first the
     * stale cached copy, then the fresh or fallback one.
     */
    val channel = MutableLiveData<ChannelData>()
    /**
     * Picks both the endpoint and the cache key: 1, 3, 4 and 6 call their own endpoints, and every
     * other value, including the default 2, calls getAnime.
     */
    var type = 2

    private fun getBlogList(body: Element): List<Blog> {
        val blogList = ArrayList<Blog>()
        // Each div.item under div#news_list becomes one Blog, and no matching nodes gives an empty
        // list.
        for (blogEle in body.select("div#news_list > div.item")) {
            //博客名字
            val name = blogEle.select("div.entry > h2.title > a").text()
            // The lazy group in the id pattern is anchored to the end, so it takes everything
            // after "/blog/": "/blog/31415" gives 31415, and an empty or non-numeric id becomes 0.
            val href = blogEle.select("div.entry > h2.title > a").attr("href")
            //博客id
            val blogId = match("""/blog/(.*?)$""", href, 1).toIntOrNull() ?: 0
            //博客链接
            val link = "https://bgm.tv" + href
            val cover =
                    BgmCover(common = blogEle.select("p.cover span.image > img").attr("src"))
            //博客作者名
            val authorName = blogEle.select("div.entry > div.time > small.blue > a").text()
            val authorLink =
                    blogEle.select("div.entry > div.time > small.blue > a").attr("href")
            //博客主id
            val userId = match("""/user/(.*?)$""", authorLink, 1)
            //博客发送时间
            val publishTime =
                    blogEle.select("div.entry > div.time > small").last()!!.text()
            //博客内容
            val content =
                    blogEle.select("div.entry > div.content")[0].html()
            // The like count is read from text in parentheses, so "(12)" yields 12, and anything
            // that does not parse yields 0.
            val likenum = blogEle.select("div.entry > div.content > small > a").text()
            val likeNum = match("""\(+(.*?)\)""", likenum, 1).toIntOrNull() ?: 0
            val replyNum = blogEle.select("div.entry > div.time > small:contains(评论) > a").text()
            blogList.add(
                    Blog(
                            id = blogId, title = name, url = link, dateline = publishTime,
                            user = BgmUser(id = userId, nickname = authorName, avatar = cover, null, url = "https://bgm.tv$authorLink", username = userId.toString()),
                            replies = likeNum, summary = content, 0L, target = replyNum
                    )
            )
        }
        return blogList
    }

    private fun getItemList(body: Element): List<SimpleBgmBean> {
        // Chart rows are added first, then the side-list entries, all into this one list.
        val hotItems = ArrayList<SimpleBgmBean>()
        //获取热门列表
        val hotItemsId = body.select("table.mediumImageChart > tbody > tr")
        for (simEle in hotItemsId) {
            val tmp_str1 = simEle.select("td.imageCell > a").attr("href")
            //热门id
            val itemid = match("""/subject/(.*?)$""", tmp_str1, 1)
            //热门项目ico
            val cover = BgmCover(common = simEle.select("td.imageCell > a > img").attr("src"))
            // name_cn is "0" for chart rows and "1" for side-list entries below, so the two
            // sources can be told apart in the merged list.
            val item =
                    SimpleBgmBean(
                            id = itemid,
                            name = simEle.select("span.subject > a").text()
                            , name_cn = "0",
                            cover = cover,
                            count = simEle.select("div.chartbar > span").text()
                    )

            hotItems.add(item)
        }
        for (attItem in body.select("div#chl_subitem ul li")) {
            //收视名字
            val attlink = attItem.select("a").attr("href")
            // Side-list entries fill only the small cover size, while chart rows fill common.
            val cover =
                    BgmCover(small = attItem.select("a > img").attr("src"))
            val item =
                    SimpleBgmBean(
                            id = match("""/subject/(.*?)$""", attlink, 1),
                            name = attItem.select("span > strong > a").text(),
                            name_cn = "1",
                            cover = cover,
                            count = attItem.select("span > small.feed").text()
                    )

            hotItems.add(item)
        }
        return hotItems
    }


    private fun getTagList(body: Element): List<TagBean> {
        //获取标签序列
        val tags = ArrayList<TagBean>()
        // Jsoup's :eq(0) keeps only SidePanel divs that are the first child of their parent, and
        // each link's text is used for both TagBean fields.
        for (tag in body.select("div.SidePanel:eq(0) > a")) {
            //标签名
            val name = tag.text()
            tags.add(TagBean(name, name))
        }
        return tags
    }

    private fun getTopicList(body: Element): List<Topic> {
        /**小组部分开始*/
        //解析小组列表
        val postTopicList = ArrayList<Topic>()
        // :gt(0) drops the row at sibling index 0, so only the rows after it become topics.
        val neighTopics = body.select("table.topic_list > tbody > tr:gt(0)")
        for (topics in neighTopics) {
            val hrefid = topics.select("td:eq(0) > a").attr("href")
            //小组帖子id
            val topicid = match("""/topic/(.*?)$""", hrefid, 1).toIntOrNull() ?: 0
            //小组id
            val groupname = match("""^/(.*?)/topic""", hrefid, 1)
            //帖子链接
            val grouplink = "https://bgm.tv$hrefid"
            //小组主题名
            val topicName = topics.select("td:eq(0) > a").text()
            //主题者名
            val userName = topics.select("td:eq(1) > a").text()
            //主题者链接
            val userhref = topics.select("td:eq(1) > a").attr("href")
            //主题者id
            val userId = match("""/user/(.*?)$""", userhref, 1)
            val publish_time = topics.select("td:eq(0) > small.feed > a").text()
            val rep_time = topics.select("td:eq(1) > small.grey").text()
            // Uses the same parenthesis pattern as blog likes: "(12)" gives 12, and a missing
            // count gives 0.
            val reply_num = match("""\(+(.*?)\)""", topics.select("td:eq(0) > small.grey").text(), 1).toIntOrNull() ?: 0
            postTopicList.add(
                    Topic(
                            id = topicid,
                            title = topicName,
                            url = grouplink,
                            user = BgmUser(id = userId, nickname = userName, null, null, url = "https://bgm.tv$userhref", username = userId.toString()),
                            target = publish_time,
                            dateStr = rep_time,
                            replies = reply_num,
                            0,
                            0L,
                            0L,
                            group = groupname
                    )
            )

        }
        return postTopicList
    }

    /**
     * Returns the requested group of the first match in input, or an empty string when nothing
     * matches or the group is null. A bad pattern or group index is logged and also gives an empty
     * string, so parsers never see an exception from here.
     */
    private fun match(regex: String, input: String, group: Int): String {
        try {
            val pattern: Pattern = Pattern.compile(regex)
            val m: java.util.regex.Matcher = pattern.matcher(input)
            if (m.find()) {
                return m.group(group)?:"".trim()
            }
        } catch (e: Exception) {
            MoeLogger.e(e.stackTraceToString())
        }
        return ""
    }

    /**
     * 获取模块数据
     */
    fun getChannelData() {
        withUI {
            val channelData = withBgmRequest({
                // Cache entries are keyed by "CHANNEL" plus the type, so each channel type keeps
                // its own copy.
                val cache = getCache("CHANNEL", type.toString())
                var cacheData = cache?.let { fromObjJson(it.content, ChannelData::class.java) }

                // When skipUpdate accepts the cache and its content decodes, that copy is returned
                // with no network request.
                if (skipUpdate(cache) && cacheData != null) {
                    cacheData
                } else {
                    // Otherwise any decoded stale copy is posted first, so observers can show it
                    // while the page loads.
                    cacheData?.run {
                        channel.postValue(this)
                    }
                    val newChannelData = ChannelData()
                    val response = when (type) {
                        1 -> {
                            BgmRetrofitHelper.getInstance().bgmApis.getBook()
                        }
                        3 -> {
                            BgmRetrofitHelper.getInstance().bgmApis.getMusic()
                        }
                        4 -> {
                            BgmRetrofitHelper.getInstance().bgmApis.getGame()
                        }
                        6 -> {
                            BgmRetrofitHelper.getInstance().bgmApis.getReal()
                        }
                        else -> {
                            BgmRetrofitHelper.getInstance().bgmApis.getAnime()
                        }
                    }

                    // The body is parsed once, and the four parsers below only read from it.
                    val data = Jsoup.parse(response.string()).body()

                    newChannelData.blogs = getBlogList(data)

                    newChannelData.items = getItemList(data)

                    newChannelData.topics = getTopicList(data)

                    newChannelData.tags = getTagList(data)

                    // Saved before returning, so a later call with the same type can reuse it.
                    saveCache(newChannelData, "CHANNEL", type.toString())
                    newChannelData
                }
            }, {
                // The second lambda returns loadBackCache for the same key and throws ApiException
                // when that returns null.
                loadBackCache("CHANNEL", type.toString(), ChannelData::class.java) ?: throw ApiException("获取数据失败")
            })

            // This post comes after withBgmRequest returns, so it follows any earlier post of the
            // stale cache.
            channel.postValue(channelData)
        }
    }
}
