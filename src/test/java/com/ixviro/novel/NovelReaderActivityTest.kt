/*
 * Drives the novel reader end to end under Robolectric. A MockWebServer serves one chapter page of
 * sixty paragraphs, and an in-memory Site has a content rule that points at that server.
 * NovelReaderActivity is launched through its start helper with a three-entry catalog. The test
 * then polls until the chapter has been split into pages, turns one page without animation, opens
 * the catalog drawer and opens the settings dialog. The app singletons are initialised and the
 * response is enqueued before the reader is built, because the reader requests the chapter while
 * it loads.
 */
package com.ixviro.novel

import android.app.Activity
import android.os.Looper
import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.libarch.ArchApp
import com.ixviro.libcomm.pandora.ParseContentRule
import com.ixviro.libcomm.pandora.ParseItem
import com.ixviro.libcomm.pandora.ParseNode
import com.ixviro.libcomm.pandora.Site
import com.ixviro.libcomm.pandora.SiteRule
import com.ixviro.novel.site.NovelSiteFactory
import com.ixviro.novel.ui.NovelReaderActivity
import com.ixviro.novel.ui.NovelSettingDialog
import com.ixviro.site.AcgApp
import com.ixviro.site.model.bean.AcgChapterBean
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The screen qualifiers fix the reader's page size, and the sixty paragraphs are paginated into
 * pages of that size.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class NovelReaderActivityTest {
    /**
     * As a JUnit rule, the mock server is started before the test and shut down after it.
     */
    @get:Rule
    val server = MockWebServer()

    @Test
    fun opensAChapterOfTheSiteTurnsPagesAndOpensCatalogAndSettings() {
        // Sixty paragraphs make the chapter longer than one screen, so more than one page can be
        // expected.
        val paragraphs = (1..60).joinToString("") { "<p>第${it}段：风吹过山岗，少年抬头看着远方的城墙。</p>" }
        // Only one response is enqueued, and the reader's single chapter request consumes it.
        server.enqueue(MockResponse().setBody("<html><body><div id=\"content\">$paragraphs</div></body></html>"))
        val app = RuntimeEnvironment.getApplication()
        AcgApp.init(app)
        ArchApp.init(app, true)
        NovelServiceImpl().register(app)
        val site = Site().apply {
            key = "testsite"
            title = "Test"
            stype = 2
            siteRule = SiteRule().apply {
                // The host ends with a slash. Book "7" and chapter "101" therefore fill the path
                // template as /book/7/101.html, which is asserted below.
                host = server.url("/").toString()
                contentRule = ParseContentRule().apply {
                    path = "book/{id}/{cid}.html"
                    cData = ParseNode(ParseItem("div#content", 0), ParseItem("outerhtml"))
                }
            }
        }
        // The volume entry carries no vid, and both chapters name "v1". The catalog later shows
        // this as one header and two rows.
        val chapters = arrayListOf(
            AcgChapterBean("v1", "第一卷", isVolume = true),
            AcgChapterBean("101", "第一章", vid = "v1"),
            AcgChapterBean("102", "第二章", vid = "v1")
        )
        // A plain activity exists only to call the start helper from. Robolectric records the
        // started intent instead of launching it.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        NovelReaderActivity.start(host, "7", "书名", "", chapters, "testsite", 1, 0,
            NovelSiteFactory.create(site, "testsite"))
        // The recorded intent is taken from the application shadow and used to build the reader
        // directly.
        val intent = shadowOf(app).nextStartedActivity
        val reader = Robolectric.buildActivity(NovelReaderActivity::class.java, intent).setup().get()
        val view = reader.getBookReaderView()!!
        // The chapter loads off the main thread. Each round sleeps 100 ms of real time and
        // advances the main looper by 100 ms, for about five seconds at most. return@repeat ends
        // only the current round, so once pages exist the remaining rounds just recheck and
        // return.
        repeat(50) {
            if (view.endPage - view.startPage > 1) return@repeat
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        // takeRequest blocks until the reader's request arrives, then returns its recorded path.
        assertEquals("/book/7/101.html", server.takeRequest().path)
        assertTrue(view.endPage - view.startPage > 1)
        val first = view.currentPageIndex
        // With animation off, flipToNext moves the index at once, so the assertion right after it
        // can read the new value.
        view.isNeedAnime = false
        view.flipToNext()
        assertEquals(first + 1, view.currentPageIndex)

        reader.openCatalogFragment()
        val drawer = reader.findViewById<DrawerLayout>(R.id.drawerLayout)
        // The drawer slides in frame by frame; each frame computes the scroll.
        repeat(60) {
            // Sixty steps of 16 ms advance about one second of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            drawer.computeScroll()
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START))
        // One volume header and its two chapters.
        assertEquals(3, reader.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        reader.openBookSettingDialog()
        // Idling runs the queued main-thread work, so the dialog is shown before ShadowDialog is
        // queried.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog() is NovelSettingDialog)
    }
}
