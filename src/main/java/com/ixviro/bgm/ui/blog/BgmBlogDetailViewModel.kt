/*
 * Turns a blog page into a BlogDetail and publishes it through the blogDetail LiveData.
 * getBlogDetail first posts any cached copy for the id. It then fetches the page through the
 * Retrofit API, parses it with Jsoup, saves the new object under the same "BLOG" cache key and
 * posts it again, so observers can get two values per call. parseComment reads the author, date
 * and HTML body of one reply node, and for a top-level reply it also reads the nested sub-replies.
 * Sub-replies are not searched for further nesting.
 */
package com.ixviro.bgm.ui.blog

import androidx.lifecycle.MutableLiveData
import com.ixviro.bgm.model.BaseBgmViewModel
import com.ixviro.bgm.model.bean.BgmCover
import com.ixviro.bgm.model.bean.BgmUser
import com.ixviro.bgm.model.bean.BlogDetail
import com.ixviro.bgm.model.bean.Comment
import com.ixviro.bgm.model.bean.SimpleBgmBean
import com.ixviro.bgm.model.http.BgmRetrofitHelper
import com.ixviro.bgm.utils.RegUtils
import com.ixviro.libarch.utils.MoeLogger
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

class BgmBlogDetailViewModel : BaseBgmViewModel() {


    val blogDetail = MutableLiveData<BlogDetail>()

    /**
     * Builds one Comment from a reply element. With isSub false the element is a top-level row,
     * and its sub-replies are parsed with isSub true; with isSub true only the sub-reply content
     * is read. Selectors that start with ">" match direct children only, so a parent row does not
     * pick up the name or avatar of its nested replies.
     */
    private fun parseComment(
        node: Element,
        isSub: Boolean
    ): Comment {
        val name = node.select("> div.inner > strong > a").text()
        val userLink = node.select("> a.avatar").attr("href")
        // The user id is everything after "/user/" in the avatar link, so "/user/abc" gives "abc".
        val uid = RegUtils.extractGroup("/user/(.*?)$", userLink, 1)
        val bg = node.select("> a.avatar > span").attr("style")
        // The avatar URL sits in the span's inline style, so the text between url(' and ') is
        // taken out.
        val userCover = RegUtils.extractGroup("url\\('(.*?)'\\)", bg, 1)
        val cover = BgmCover(null, null, userCover, null, null, -1)
        val des = node.select("> div.inner > span.tip_j").text()
        // Links on the page are site-relative, so the host is put in front to build the profile
        // URL.
        val user = BgmUser(uid, name, cover, des, "https://bgm.tv${userLink}", uid.toString())

        // When the reply has no date block, the date is an empty string.
        val date = node.select("> div.re_info > small").let {
            if (it.size > 0) {
                val children = it[0].ownText().trim()
                // The floor prefix ("#1 -" or a bare "-") is removed, so the date keeps its dashes.
                children.replace(Regex("^(#\\S*)?\\s*-\\s*"), "")
            } else {
                ""
            }
        }
        if (!isSub) {
            val list = ArrayList<Comment>()
            val message = node.select("div.reply_content > div.message")
            val text = message.html()
            // Each direct div child of the sub-reply container is one nested reply.
            val subIt = node.select("div.reply_content > div.topic_sub_reply > div")
            for (e in subIt) {
                val comment = this.parseComment(e, true)
                list.add(comment)
            }
            return Comment(
                user, date, 0, desc = text,
                isSub = isSub,
                subComments = list
            )
        } else {
            val message = node.select("div.cmt_sub_content")
            val text = message.html()
            return Comment(
                user, date, 0, desc = text,
                isSub = isSub
            )
        }
    }

    fun getBlogDetail(id: Int) {
        withUI {
            val blog = withRequest {
                // show the cached detail first, then refresh it from the page
                getCache("BLOG", id.toString())?.let { cache ->
                    fromObjJson(cache.content, BlogDetail::class.java)?.let {
                        blogDetail.postValue(it)
                    }
                }
                // The network call and parsing run after the cached value has been posted, so an
                // older detail can be on screen while the page loads.
                val document = BgmRetrofitHelper.getInstance().bgmApis
                    .getBlog(id)
                val body = Jsoup.parse(document.string()).body()
                val userInfo = body.select("div#pageHeader > h1")
                val user = userInfo.let {
                    val name = it.select("a.avatar").text().trim()
                    val link = it.select("a.avatar").attr("href")
                    val uid = RegUtils.extractGroup("/user/(.*?)$", link, 1)
                    val icon = it.select("a.avatar > img").attr("src")
                    val cover = BgmCover(null, null, null, icon, null, -1)
                    BgmUser(uid, name, cover, null, "https://bgm.tv${link}", uid.toString())
                }
                val blogContent = body.select("div#entry_content").html()
                // ownText keeps only the h1's own text nodes, so the author name inside the avatar
                // link stays out of the title. The title is read before the subject list because
                // each linked subject is built with it.
                val blogTitle = userInfo.first()!!.ownText()
                val blogDate = body.select("div#columnA > div.re_info > small").text()
                val linkSubjects = body.select("ul#related_subject_list > li").let {
                    val s = ArrayList<SimpleBgmBean>()
                    for (item in it) {
                        val link = item.select("a.avatar").attr("href")
                        // The subject id is the part after "/subject/" in the item's link.
                        val sid = RegUtils.extractGroup("/subject/(.*?)$", link, 1)
                        val icon = item.select("a.avatar img").attr("src")
                        val cover = BgmCover(null, null, null, null, icon, 0)
                        val title = item.select("div > a.avatar").text()
                        val sub = SimpleBgmBean(sid, blogTitle, title, cover)
                        MoeLogger.log("link $sub")
                        s.add(sub)
                    }
                    s
                }
                // Only top-level rows are passed here; their replies are gathered inside
                // parseComment.
                val comments = body.select("div#comment_list > div.row_reply").let {
                    val list = ArrayList<Comment>()
                    for (e in it) {
                        list.add(parseComment(e, false))
                    }
                    list
                }

                BlogDetail(
                    id,
                    blogTitle,
                    "https://bgm.tv/blog/${id}",
                    blogDate,
                    user,
                    blogContent,
                    linkSubjects,
                    comments
                ).apply {
                    // Saving inside apply stores exactly the object that is returned and posted
                    // below.
                    saveCache(this, "BLOG", id.toString())
                }
            }
            blogDetail.postValue(blog)
        }

    }
}
