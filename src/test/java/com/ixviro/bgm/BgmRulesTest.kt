/*
 * Checks under Robolectric how the bgm screens route site links, hand other pages to the web
 * activity, fall back to the backup server, reuse a stored page and turn comment HTML into spans.
 * JUnit builds a new test instance for each test, so each one gets a fresh BgmSite, and close()
 * releases that site's mock server and database afterwards. Screens start from site.host, and
 * site.started builds the screen from the next intent the host started. awaitUntil then drives the
 * main looper until the io-thread load reaches a view. Tests put response bodies in site.pages and
 * check the fetched paths in site.requested.
 */
package com.ixviro.bgm

import android.text.Spanned
import android.webkit.CookieManager
import android.widget.TextView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.ixviro.bgm.ui.blog.BgmAllBlogActivity
import com.ixviro.bgm.ui.blog.BgmBlogDetailActivity
import com.ixviro.bgm.ui.catetgory.BgmAllActivity
import com.ixviro.bgm.ui.catetgory.BgmAllTagActivity
import com.ixviro.bgm.ui.catetgory.BgmTagActivity
import com.ixviro.bgm.ui.channel.ChannelActivity
import com.ixviro.bgm.ui.other.BgmRouterActivity
import com.ixviro.bgm.ui.other.BgmWebActivity
import com.ixviro.bgm.ui.rakuen.BgmRakuenActivity
import com.ixviro.bgm.ui.rakuen.BgmTopicActivity
import com.ixviro.bgm.ui.search.SearchActivity
import com.ixviro.bgm.ui.subject.BgmEpActivity
import com.ixviro.bgm.ui.subject.SubjectActivity
import com.ixviro.bgm.utils.BgmClickSpanWrapper
import com.ixviro.bgm.utils.BgmMaskSpanWrapper
import com.ixviro.bgm.utils.BgmPriorityTagHandler
import com.ixviro.libarch.ui.WatchPictureActivity
import com.ixviro.libhtml.Html
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BgmRulesTest {
    private val site = BgmSite()

    @After
    fun close() = site.close()

    /**
     * Routes the URL from the host and returns the class name of the started activity, or null if
     * the router started nothing. Robolectric's nextStartedActivity removes the intent it returns,
     * so each call in a row sees only its own route.
     */
    private fun opened(url: String): String? {
        BgmRouterActivity.route(site.host, url)
        return shadowOf(site.host).nextStartedActivity?.component?.className
    }

    @Test
    fun siteLinksOpenTheirNativeScreensOnAnyMirror() {
        // Host, scheme, a #fragment, a query and a bare relative path all vary across these cases,
        // and each still reaches its native screen.
        assertEquals(ChannelActivity::class.java.name, opened("https://bgm.tv/anime"))
        assertEquals(SubjectActivity::class.java.name, opened("https://bangumi.tv/subject/12"))
        assertEquals(BgmEpActivity::class.java.name, opened("http://chii.in/ep/501#top"))
        assertEquals(BgmAllActivity::class.java.name, opened("/book/browser/comic"))
        assertEquals(BgmAllTagActivity::class.java.name, opened("https://bgm.tv/anime/tag"))
        assertEquals(BgmTagActivity::class.java.name, opened("https://bgm.tv/anime/tag/TV"))
        assertEquals(SearchActivity::class.java.name, opened("https://bgm.tv/search/anime/sample"))
        assertEquals(BgmAllBlogActivity::class.java.name, opened("https://bgm.tv/music/blog/2.html"))
        assertEquals(BgmBlogDetailActivity::class.java.name, opened("https://bgm.tv/blog/9?from=x"))
        assertEquals(BgmRakuenActivity::class.java.name, opened("https://bgm.tv/rakuen/grouplist"))
        assertEquals(BgmTopicActivity::class.java.name, opened("https://bgm.tv/group/topic/7"))
        assertEquals(WatchPictureActivity::class.java.name, opened("https://lain.bgm.tv/pic/a.jpg"))
        // other pages are left to the web page
        assertNull(opened("https://bgm.tv/user/w"))
        // The same path on a host outside the site is not a site URL, so matching depends on the
        // host as well as the path.
        assertFalse(BgmRouterActivity.isBgmUrl("https://example.org/subject/12"))
    }

    @Test
    fun otherSitePagesOpenInTheWebPageAndLoginEndsOnTheSitesCookie() {
        // Unlike route, openUrl sends a page with no native screen to BgmWebActivity, which loads
        // the URL unchanged.
        BgmRouterActivity.openUrl(site.host, "https://bgm.tv/user/w")
        val page = site.started<BgmWebActivity>()
        assertEquals("https://bgm.tv/user/w", shadowOf(page.findViewById<android.webkit.WebView>(R.id.h5Web)).lastLoadedUrl)

        // In login mode the site's front page is intercepted, but the page stays open while no
        // auth cookie exists.
        page.isAuth = true
        assertTrue(page.bgmWebListener.onUrlIntercept("https://bgm.tv/"))
        assertFalse(page.isFinishing)
        // Once chii_auth is set for the site, the same intercepted URL finishes the page and ends
        // the login.
        CookieManager.getInstance().setCookie("https://bgm.tv", "chii_auth=abc; domain=.bgm.tv")
        page.bgmWebListener.onUrlIntercept("https://bgm.tv/")
        assertTrue(page.isFinishing)
    }

    @Test
    fun aMissingPageFallsBackToTheBackupServersCopy() {
        // Only the backup cache path has a body, so the site's own /ep/501 gets a 404. The episode
        // travels as a JSON string nested inside the cache entry's content field.
        site.pages["/bgm/cache?key=EP&index=501"] =
            """{"code":200,"data":{"id":1,"cachekey":"EP","cacheindex":"501","content":"{\"id\":501,\"title\":\"Kept copy\",\"dateLine\":\"\",\"content\":\"\"}","updatetime":0}}"""
        BgmEpActivity.start(site.host, 501)
        val activity = site.started<BgmEpActivity>()
        val bar = activity.findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout)
        site.awaitUntil { bar.title?.toString() == "Kept copy" }
        // The episode page was requested too, and since it had no body, the title can only have
        // come from the backup copy.
        assertTrue("/ep/501" in site.requested)
    }

    @Test
    fun aFreshCopyAnswersWithoutAskingTheSiteAgain() {
        // The screen takes its title from the anchor's title attribute, not from the anchor text.
        site.pages["/subject/12"] = """<html><body><div id="headerSubject"><h1 class="nameSingle"><a title="Sample Show">サンプル</a></h1></div>
            <ul id="navMenuNeue"><li><a href="/anime" class="focus">anime</a></li></ul></body></html>"""
        repeat(2) {
            SubjectActivity.start(site.host, "12")
            val title = site.started<SubjectActivity>().findViewById<TextView>(R.id.titleThumb)
            site.awaitUntil { title.text.toString() == "Sample Show" }
        }
        // The subject opens twice but is requested once, so the second open is answered from the
        // stored copy.
        assertEquals(1, site.requested.count { it == "/subject/12" })
    }

    @Test
    fun commentLinksGoThroughTheRouterAndSpoilersStartMasked() {
        val handler = BgmPriorityTagHandler().apply {
            addSpanWrapper(BgmClickSpanWrapper())
            addSpanWrapper(BgmMaskSpanWrapper(1, 2, 3))
        }
        // The anchor becomes a click span and the background-coloured span becomes the mask span.
        val text = Html.fromHtml("""<a href="/subject/12">Sample</a> and <span style="background-color:#555">the end</span>""", 0, null, handler)
        val link = text.getSpans(0, text.length, BgmClickSpanWrapper.UrlClickSpan::class.java).single()
        assertEquals("Sample", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())
        // Clicking sends the relative href through the router, which starts the subject screen
        // from the view's context, here the host.
        link.onClick(TextView(site.host))
        assertEquals(SubjectActivity::class.java.name, shadowOf(site.host).nextStartedActivity.component!!.className)
        val mask = text.getSpans(0, text.length, BgmMaskSpanWrapper.SpanMaskSpan::class.java).single()
        assertTrue(mask.isMasked())
        assertEquals("the end", (text as Spanned).subSequence(text.getSpanStart(mask), text.getSpanEnd(mask)).toString())
    }
}
