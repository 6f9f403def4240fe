/*
 * Drives three bgm screens end to end against BgmSite: each test registers HTML in site.pages
 * under the path the screen asks for, starts the screen from site.host as the app would, and waits
 * with awaitUntil until the page's contents reach the views. The loads run off the test thread, so
 * every first check is a wait rather than a plain assert, and later asserts rely on that wait
 * having passed. The site is closed after each test. The pages cover the home tab, a subject with
 * its episodes and history, and an episode with one reply.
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
 * One test a job: the screen opens as the app opens it, reads the site's page served on localhost
 * and shows what the page holds.
 */
@RunWith(RobolectricTestRunner::class)
class BgmJobsTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own site and its
     * own page map.
     */
    private val site = BgmSite()

    @After
    fun close() = site.close()

    /**
     * The caller chooses the return type, so findViewById resolves straight to RecyclerView.
     */
    private fun list(activity: android.app.Activity, id: Int): RecyclerView = activity.findViewById(id)

    @Test
    fun homeTabShowsTodaysOnAirAndTheFeaturedChannels() {
        // Two calendar anchors should become two on-air rows, and the tip item gives the airTip
        // text; each anchor's title holds escaped markup, a name followed by a small episode line.
        site.pages["/"] = """<html><body>
            <div id="home_calendar"><ul class="calendarMini"><li><div class="coverList">
              <a href="/subject/11" title="Alpha&lt;br /&gt;&lt;small&gt;ep 3&lt;/small&gt;"><img src="/img/a.jpg"></a>
              <a href="/subject/12" title="Beta&lt;br /&gt;&lt;small&gt;ep 1&lt;/small&gt;"><img src="/img/b.jpg"></a>
            </div></li><li class="tip">2 on air today</li></ul></div>
            <div id="columnHomeA"><ul id="featuredItems"><li>
              <div class="mainItem"><a href="/subject/21"><div class="image" style="background:url(/img/c.jpg)"></div></a>
                <p class="title">Gamma</p><p class="info"><small>12 watching</small></p></div>
              <div class="subitem"><a href="/subject/22" style="background:url('/img/d.jpg')"></a><p class="title">Delta</p></div>
            </li></ul></div></body></html>"""
        val activity = site.host
        // The fragment is taken from BgmServiceImpl and committed with commitNow, so its views
        // exist before findViewById runs.
        val fragment = BgmServiceImpl().getBgmFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val airList = list(activity, R.id.airList)
        // The airTip text is checked only after this wait, once the page has been parsed into the
        // views.
        site.awaitUntil { airList.adapter!!.itemCount == 2 }
        assertEquals("2 on air today", activity.findViewById<TextView>(R.id.airTip).text.toString())
        assertEquals(5, list(activity, R.id.mainList).adapter!!.itemCount)
    }

    @Test
    fun subjectOpensWithItsEpisodesAndSheetsAndIsRememberedInHistory() {
        // The display title comes from the anchor's title attribute, "Sample Show", not from its
        // text; the episode list holds one episode anchor and one subtitle item.
        site.pages["/subject/12"] = """<html><body>
            <div id="headerSubject"><h1 class="nameSingle"><a href="/subject/12" title="Sample Show">サンプル</a><small>TV</small></h1></div>
            <ul id="navMenuNeue"><li><a href="/anime" class="focus">anime</a></li></ul>
            <div class="subject_prg"><ul class="prg_list"><li><a href="/ep/501" title="Start" class="epBtnAir">01</a></li><li class="subtitle"><span>SP</span></li></ul></div>
            <span property="v:votes">120</span><span property="v:average">7.5</span>
            <div id="subject_summary">What it is about.</div></body></html>"""
        // The id "12" makes the screen ask for "/subject/12", the key registered above.
        SubjectActivity.start(site.host, "12")
        val activity = site.started<SubjectActivity>()
        val title = activity.findViewById<TextView>(R.id.titleThumb)
        site.awaitUntil { title.text.toString() == "Sample Show" }
        // a section's title row only sets the type of the episodes after it
        assertEquals(1, list(activity, R.id.epList).adapter!!.itemCount)
        // These two clicks open the fragments tagged "bgminfo" and "bgmep"; the test waits for
        // "bgmep" and then expects "bgminfo" to be there as well.
        activity.findViewById<android.view.View>(R.id.descMore).performClick()
        activity.findViewById<android.view.View>(R.id.epAll).performClick()
        site.awaitUntil { activity.supportFragmentManager.findFragmentByTag("bgmep") != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("bgminfo"))

        // Opening the subject must be enough to record it, since the history screen is started
        // straight afterwards with no further step.
        site.host.startActivity(android.content.Intent(site.host, BgmHistoryActivity::class.java))
        val history = site.started<BgmHistoryActivity>()
        val rows = history.findViewById<com.ixviro.liblist.RefreshRecyclerView>(R.id.refreshLayout)
        // a day header, then the subject
        site.awaitUntil { (rows.adapter?.itemCount ?: 0) == 2 }
    }

    @Test
    fun episodePageShowsItsTitleAndComments() {
        // The h2 "ep.1 Start" supplies the toolbar title, and the one row_reply gives one comment
        // whose re_info holds "#1 - 2020-1-2".
        site.pages["/ep/501"] = """<html><body>
            <div id="headerSubject"><h1><a href="/subject/12" title="Sample Show">サンプル</a></h1></div>
            <div id="subject_inner_info"><a href="/subject/12"><img src="/img/s.jpg"></a></div>
            <div id="columnEpA"><h2>ep.1 Start</h2><div class="epDesc"><span>2020-01-01</span>First.</div></div>
            <div id="comment_list"><div class="row_reply"><a class="avatar" href="/user/u1"><span style="background-image:url('/img/u.jpg')"></span></a>
              <div class="inner"><strong><a href="/user/u1">Reader</a></strong></div>
              <div class="re_info"><small>#1 - 2020-1-2</small></div>
              <div class="reply_content"><div class="message">Nice</div></div></div></div></body></html>"""
        // Episode 501 makes the screen ask for "/ep/501".
        BgmEpActivity.start(site.host, 501)
        val activity = site.started<BgmEpActivity>()
        val bar = activity.findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout)
        // contains is used because the title holds more than the word "Start".
        site.awaitUntil { bar.title?.toString()?.contains("Start") == true }
        // the reply's date keeps its dashes under the floor that the list numbers itself
        val date = { activity.findViewById<android.view.View>(R.id.refreshLayout).findViewById<TextView>(R.id.date)?.text?.toString() }
        site.awaitUntil { date() != null }
        // "#1 - 2020-1-2" becomes "#1 2020-1-2": only the " - " between the floor and the date is
        // dropped.
        assertEquals("#1 2020-1-2", date())
    }
}

