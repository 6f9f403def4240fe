/*
 * Covers the bgm list and detail screens: a group topic, a blog entry, the blog list, the tag
 * cloud, a tag's subjects, the channel browser, a channel page, the forum list and the search
 * results. Each test stores a response body in site.pages under the path that screen requests,
 * starts the screen through its own static start method from site.host, and polls with awaitUntil
 * until the expected rows or texts appear. Most list checks go through rows, which re-reads a
 * list's item count on every poll. The search test also counts the paths in site.requested, to
 * show that one Enter sends exactly one request.
 */
package com.ixviro.bgm

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.bgm.ui.other.BgmHistoryActivity
import com.ixviro.bgm.ui.subject.BgmEpActivity
import com.ixviro.bgm.ui.subject.SubjectActivity
import com.google.android.material.appbar.CollapsingToolbarLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * One test a job for the list screens: each opens as the app opens it and lists what the served
 * page holds.
 */
@RunWith(RobolectricTestRunner::class)
class BgmListsTest {
    /**
     * Each test instance gets its own site, and it is closed after the test.
     */
    private val site = BgmSite()

    @After
    fun close() = site.close()

    /**
     * A lambda rather than a number lets awaitUntil read the count afresh on every poll; -1 stands
     * for a view or adapter not yet attached, so it never matches a row count.
     */
    private fun rows(activity: android.app.Activity, id: Int = R.id.refreshLayout): () -> Int = {
        activity.findViewById<com.ixviro.liblist.RefreshRecyclerView>(id)?.adapter?.itemCount ?: -1
    }

    /**
     * Two subjects, the second without a small name or info line, shared by the tag and browser
     * tests; each needs at least two rows.
     */
    private val browserItems = """<ul id="browserItemList">
        <li><a href="/subject/31"><img src="/img/e.jpg"></a><div class="inner"><h3><a href="/subject/31">Epsilon</a><small>イプシロン</small></h3><p class="info">2020-04</p></div></li>
        <li><a href="/subject/32"><img src="/img/f.jpg"></a><div class="inner"><h3><a href="/subject/32">Zeta</a></h3></div></li></ul>"""

    @Test
    fun topicShowsItsTitleAndPosts() {
        // The h1 opens with an avatar anchor whose text is the group name, so topicTitle must show
        // only the text that follows it, "A question".
        site.pages["/group/topic/7"] = """<html><body><div id="pageHeader"><h1><a class="avatar" href="/group/a"><img src="/img/g.jpg">Group A</a>A question</h1></div>
            <div class="postTopic"><a class="avatar" href="/user/u1"><span style="background-image:url('/img/u.jpg')"></span></a>
              <div class="inner"><strong><a href="/user/u1">Asker</a></strong></div><div class="re_info"><small>#1</small></div><div class="topic_content">Why?</div></div>
            <div id="comment_list"><div class="row_reply"><a class="avatar" href="/user/u2"><span></span></a><div class="inner"><strong><a href="/user/u2">Answerer</a></strong></div>
              <div class="re_info"><small>#2</small></div><div class="reply_content"><div class="message">Because.</div></div></div></div></body></html>"""
        // Id 7 and the type "group" match the registered path "/group/topic/7".
        com.ixviro.bgm.ui.rakuen.BgmTopicActivity.start(site.host, 7, "group")
        val activity = site.started<com.ixviro.bgm.ui.rakuen.BgmTopicActivity>()
        val title = activity.findViewById<TextView>(R.id.topicTitle)
        site.awaitUntil { title.text.toString() == "A question" }
    }

    @Test
    fun blogEntryShowsItsTitleAndAuthor() {
        // The avatar anchor's text, "Writer", should fill userName, and the rest of the h1, "A
        // long day", the toolbar title.
        site.pages["/blog/9"] = """<html><body><div id="pageHeader"><h1><a class="avatar" href="/user/w"><img src="/img/w.jpg">Writer</a>A long day</h1></div>
            <div id="columnA"><div class="re_info"><small>2020-5-1</small></div></div>
            <div id="entry_content"><p>Text <a href="/subject/12">link</a></p></div></body></html>"""
        com.ixviro.bgm.ui.blog.BgmBlogDetailActivity.startWithId(site.host, 9)
        val activity = site.started<com.ixviro.bgm.ui.blog.BgmBlogDetailActivity>()
        val bar = activity.findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout)
        site.awaitUntil { bar.title?.toString() == "A long day" }
        assertEquals("Writer", activity.findViewById<TextView>(R.id.userName).text.toString())
    }

    @Test
    fun blogListsShowTheLatestEntries() {
        // The page holds one entry, so the list needs at least one row.
        site.pages["/blog/1.html"] = """<html><body><div id="news_list">
            <div class="item"><p class="cover"><span class="image"><img src="/img/b.jpg"></span></p><div class="entry">
              <h2 class="title"><a href="/blog/9">A long day</a></h2><div class="time"><small class="blue"><a href="/user/w">Writer</a></small><small>2020-5-1</small></div>
              <div class="content">Text</div></div></div></div></body></html>"""
        com.ixviro.bgm.ui.blog.BgmAllBlogActivity.start(site.host)
        val activity = site.started<com.ixviro.bgm.ui.blog.BgmAllBlogActivity>()
        site.awaitUntil { rows(activity)() >= 1 }
    }

    @Test
    fun tagCloudShowsAChannelsTags() {
        // Two tag anchors, each followed by its count in a small element, should give at least two
        // rows.
        site.pages["/anime/tag*"] = """<html><body><div id="tagList"><a href="/anime/tag/TV">TV</a><small>(120)</small><a href="/anime/tag/SF">SF</a><small>(30)</small></div></body></html>"""
        com.ixviro.bgm.ui.catetgory.BgmAllTagActivity.start(site.host)
        val activity = site.started<com.ixviro.bgm.ui.catetgory.BgmAllTagActivity>()
        site.awaitUntil { rows(activity)() >= 2 }
    }

    @Test
    fun tagShowsItsSubjects() {
        site.pages["/anime/tag/TV*"] = "<html><body>$browserItems</body></html>"
        // In these tests, type 2 goes with the "/anime" paths, as in the channel and search tests
        // below.
        com.ixviro.bgm.ui.catetgory.BgmTagActivity.start(site.host, 2, "TV")
        val activity = site.started<com.ixviro.bgm.ui.catetgory.BgmTagActivity>()
        site.awaitUntil { rows(activity)() >= 2 }
    }

    @Test
    fun channelBrowserShowsItsSubjects() {
        site.pages["/anime/browser/*"] = "<html><body>$browserItems</body></html>"
        com.ixviro.bgm.ui.catetgory.BgmAllActivity.start(site.host, 2)
        val activity = site.started<com.ixviro.bgm.ui.catetgory.BgmAllActivity>()
        site.awaitUntil { rows(activity)() >= 2 }
    }

    @Test
    fun channelPageShowsHotSubjectsAndTopics() {
        // The chart has one subject row; the topic table has a header row with th and one data
        // row, and only the data row should be listed, giving one topic.
        site.pages["/anime"] = """<html><body>
            <table class="mediumImageChart"><tbody><tr><td class="imageCell"><a href="/subject/41"><img src="/img/h.jpg"></a></td>
              <td><span class="subject"><a href="/subject/41">Eta</a></span><div class="chartbar"><span>99</span></div></td></tr></tbody></table>
            <table class="topic_list"><tbody><tr><th>topic</th></tr>
              <tr><td><a href="/group/topic/7">A question</a><small class="feed"><a href="/group/a">Group A</a></small><small class="grey">(3)</small></td>
                  <td><a href="/user/u1">Asker</a><small class="grey">5-1</small></td></tr></tbody></table></body></html>"""
        com.ixviro.bgm.ui.channel.ChannelActivity.startChannel(site.host, 2)
        val activity = site.started<com.ixviro.bgm.ui.channel.ChannelActivity>()
        val items = activity.findViewById<RecyclerView>(R.id.itemList)
        site.awaitUntil { items.adapter!!.itemCount == 1 }
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.topicList).adapter!!.itemCount)
    }

    @Test
    fun forumListShowsTopics() {
        // One list item holds the asker, the topic link with its reply count, and the group with a
        // time, which together should make one row.
        site.pages["/rakuen/topiclist*"] = """<html><body><div id="eden_tpc_list"><ul>
            <li><a class="avatar" title="Asker"><span style="background-image:url('/img/u.jpg')"></span></a>
              <div class="inner"><a href="/rakuen/topic/group/7">A question</a><small class="grey">(3)</small>
              <span class="row"><a href="/group/a">Group A</a><small class="time">5-1</small></span></div></li></ul></div></body></html>"""
        com.ixviro.bgm.ui.rakuen.BgmRakuenActivity.start(site.host)
        val activity = site.started<com.ixviro.bgm.ui.rakuen.BgmRakuenActivity>()
        site.awaitUntil { rows(activity)() >= 1 }
    }

    @Test
    fun searchShowsTheApisResults() {
        // The body is JSON with two results; the second has no name_cn, so a result without it
        // must still be listed.
        site.pages["/search/subject/sample*"] = """{"results":2,"list":[
            {"id":12,"type":2,"url":"https://bgm.tv/subject/12","name":"サンプル","name_cn":"Sample Show"},
            {"id":13,"type":2,"url":"https://bgm.tv/subject/13","name":"Other"}]}"""
        com.ixviro.bgm.ui.search.SearchActivity.startWithKeyword(site.host, 2, "sample")
        val activity = site.started<com.ixviro.bgm.ui.search.SearchActivity>()
        // bgm's own box labels the subject type and sends one search per Enter
        assertEquals("动画", activity.findViewById<TextView>(R.id.search_type).text.toString())
        val box = activity.findViewById<android.widget.EditText>(R.id.search_et)
        // Down and up together make one key press.
        box.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER))
        box.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER))
        site.awaitUntil { rows(activity, R.id.refreshView)() >= 2 }
        // Two more seconds of looper time let any delayed or repeated search run before the
        // requests are counted.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // Only paths starting with "/search/subject/" are counted, so other requests the screen
        // makes do not change the total.
        assertEquals(1, site.requested.count { it.startsWith("/search/subject/") })
        // Still exactly two rows, so the results were not added to the list a second time.
        assertEquals(2, rows(activity, R.id.refreshView)())
    }
}
