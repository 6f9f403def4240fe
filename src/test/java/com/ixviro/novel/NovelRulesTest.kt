/*
 * Tests the novel module piece by piece. The pieces are site factory selection, catalog grouping,
 * catalog parsing for two sites, a login and a detail error against a MockWebServer, moving legacy
 * history rows into collections, chapter pagination and page-turn gestures. setUp initialises the
 * app singletons before each test. It first records whichever NovelDatabase already existed, so
 * the history test can wait for a different instance. Asynchronous view models are polled by
 * sleeping and idling the main looper. Database and parser calls run on a separate thread, which
 * is joined before the results are asserted.
 */
package com.ixviro.novel

import android.app.Activity
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.ixviro.libarch.ArchApp
import com.ixviro.libcomm.pandora.ParseDetailRule
import com.ixviro.libcomm.pandora.Site
import com.ixviro.libcomm.pandora.SiteRule
import com.ixviro.novel.db.NovelDatabase
import com.ixviro.novel.db.bean.HistoryBean
import com.ixviro.novel.reader.bookreader.BookReaderView
import com.ixviro.novel.reader.element.BookChapterData
import com.ixviro.novel.reader.pageanim.PageAnimController
import com.ixviro.novel.reader.utils.HtmlParser
import com.ixviro.novel.site.NovelSiteFactory
import com.ixviro.novel.site.common.NovelSite
import com.ixviro.novel.site.common.NovelWatchViewModel
import com.ixviro.novel.site.dmzj.Xszj
import com.ixviro.novel.site.dmzj.XszjDetailJViewModel
import com.ixviro.novel.site.esj.EsjDetailViewModel
import com.ixviro.novel.site.esj.EsjSite
import com.ixviro.novel.site.qxs.QxsDetailViewModel
import com.ixviro.novel.site.qxs.QxsSite
import com.ixviro.novel.site.wenku8.Wenku8
import com.ixviro.novel.site.wenku8.Wenku8ListViewModel
import com.ixviro.novel.ui.NovelCatalogAdapter
import com.ixviro.site.AcgApp
import com.ixviro.site.model.SiteSettingManager
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.model.db.AcgDatabase
import com.ixviro.site.utils.SiteElement
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Native graphics mode gives the pagination test real text measurement, so a larger font changes
 * the page count.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NovelRulesTest {
    @get:Rule
    val server = MockWebServer()

    /**
     * Holds the database instance from before this test's init. The history test waits until a
     * different instance appears.
     */
    private var previousDb: NovelDatabase? = null

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // runCatching turns the failure of reading an instance that does not exist yet into null.
        previousDb = runCatching { NovelDatabase.instance }.getOrNull()
        AcgApp.init(app)
        ArchApp.init(app, true)
        NovelServiceImpl().register(app)
    }

    @Test
    fun factoryFollowsTheKeyAndFallsBackToTheBuiltInRule() {
        val service = NovelServiceImpl()
        // A bare "esj" key with no rule of its own yields an EsjSite that carries its built-in
        // host.
        val esj = service.getNovelFactory(Site().apply { key = "esj" }) as EsjSite
        assertEquals("https://www.esjzone.cc/", esj.getAcgSite().siteRule!!.host)
        // An unknown key with its own rule must give exactly NovelSite. Comparing javaClass
        // rejects subclasses.
        val other = service.getNovelFactory(Site().apply { key = "mine"; siteRule = SiteRule() })
        assertEquals(NovelSite::class.java, other.javaClass)
    }

    @Test
    fun catalogGroupsChaptersUnderTheirVolumes() {
        val viewModel = NovelWatchViewModel(NovelSiteFactory.create(Site(), "mine"))
        // Chapters belong to the nearest volume above them. "1" and "2" fall under the first
        // volume and "3" under the second, which gives the counts 2 and 1.
        viewModel.catalog = listOf(
            AcgChapterBean("v1", "卷一", isVolume = true), AcgChapterBean("1", "一"), AcgChapterBean("2", "二"),
            AcgChapterBean("v2", "卷二", isVolume = true), AcgChapterBean("3", "三")
        )
        val adapter = NovelCatalogAdapter(RuntimeEnvironment.getApplication(), viewModel)
        assertEquals(2, adapter.numberOfSections)
        assertEquals(2, adapter.getNumberOfItemsInSection(0))
        assertEquals(1, adapter.getNumberOfItemsInSection(1))
        // Two headers and three chapters.
        assertEquals(5, adapter.itemCount)
    }

    @Test
    fun esjCatalogKeepsLeadingChaptersDropsEmptyVolumesAndMarksOffSiteLinks() = runBlocking {
        val site = Site().apply { key = "esj"; siteRule = SiteRule().apply { host = "esjzone.cc" } }
        val viewModel = EsjDetailViewModel(EsjSite(site))
        // The HTML holds two links before any volume, two volume markers with nothing between
        // them, and one link to another host.
        val html = """<div class="tab-content"><div id="chapterList">
            <a href="https://esjzone.cc/forum/1/11.html"><p>序章</p></a>
            <a href="https://esjzone.cc/forum/1/12.html"><p>第一话</p></a>
            <p>第一卷</p>
            <p>第二卷</p>
            <a href="https://elsewhere.example/x"><p>外站</p></a>
            </div></div>"""
        // The leading chapters are expected under a "WEB" volume, and the empty first volume is
        // dropped. On-site links keep their file name without ".html" as id, as in "11" and "12".
        // The off-site link keeps its full href behind a "url-" prefix.
        val volumes = viewModel.parseDetailChapter("1", ParseDetailRule(), SiteElement(html))
        assertEquals(listOf("WEB", "第二卷"), volumes.map { it.volumeName })
        assertEquals(listOf("11", "12"), volumes[0].chapters.map { it.id })
        assertEquals("url-https://elsewhere.example/x", volumes[1].chapters[0].id)
    }

    @Test
    fun qxsChaptersTakeTheCatalogIdThatTheirReadPathNeeds() = runBlocking {
        // The server answers the catalog request with one volume holding one chapter.
        server.enqueue(MockResponse().setBody("""{"Volumes":[{"Volume_name":"卷一","Volume_id":"9","Chapters":[{"Chapter_name":"一","Chapter_id":"5"}]}]}"""))
        val factory = NovelServiceImpl().getNovelFactory(Site().apply { key = "qxs" }) as QxsSite
        // The host is repointed after the factory builds its built-in rule, so the catalog request
        // reaches the mock server.
        val rule = factory.getAcgSite().siteRule!!.apply { host = server.url("/").toString() }
        // The start_read link's path /read/0/1234/ supplies 1234. The test expects 1234 in the
        // request path and as the chapter's vid, rather than the book id "7" or the Volume_id "9".
        val volumes = QxsDetailViewModel(factory).parseCatalog("7", rule.detailRule,
            SiteElement("""<a id="start_read" href="/read/0/1234/">read</a>"""))
        assertEquals("/api/user/book/get/1234", server.takeRequest().path)
        assertEquals("1234", volumes[0].chapters[0].vid)
    }

    @Test
    fun wenku8LoginTakesTheTokenFromTheNamedHeader() {
        // The first login answer carries a token in the P3P header. The second answer, enqueued
        // next, carries none.
        server.enqueue(MockResponse().setHeader("P3P", "token-1"))
        server.enqueue(MockResponse())
        val site = Wenku8.createSite()
        site.siteRule!!.host = server.url("/").toString()
        val viewModel = Wenku8ListViewModel(NovelSiteFactory.create(site, NovelSiteFactory.WENKU8_KEY))
        // Each attempt resets login to null first, so the poll waits for that attempt's own
        // result, for at most about five seconds.
        for (password in listOf("secret", "wrong")) {
            viewModel.login.value = null
            viewModel.loginRequest("reader", password)
            repeat(50) {
                if (viewModel.login.value != null) return@repeat
                Thread.sleep(100)
                ShadowLooper.idleMainLooper()
            }
        }
        // takeRequest returns the earliest recorded request, which is the first login.
        val request = server.takeRequest()
        assertEquals("/login.php?do=submit", request.path)
        // The form body carries the user name given to loginRequest.
        assertTrue(request.body.readUtf8().contains("username=reader"))
        // The second answer carries no token: that login fails and the saved token stays.
        assertEquals(false, viewModel.login.value)
        assertEquals("token-1", SiteSettingManager.getInstance().getToken("wenku8"))
    }

    @Test
    fun xszjDetailWithoutTheHiddenKeyReportsAnError() {
        // The served body is one the detail parse cannot use. The test expects an error and no acg
        // value.
        server.enqueue(MockResponse().setBody("c2VjcmV0"))
        val site = Xszj.buildSite()
        // The detail path becomes a full URL on the mock server, and AcgBean("5") fills its {id}.
        site.siteRule!!.detailRule.path = server.url("/novel/detail/{id}").toString()
        val viewModel = XszjDetailJViewModel(NovelSiteFactory.create(site, NovelSiteFactory.XSZJ_KEY))
        viewModel.getAcgDetail(AcgBean("5"))
        repeat(50) {
            if (viewModel.error.value != null) return@repeat
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        assertNotNull(viewModel.error.value)
        assertEquals(null, viewModel.acg.value)
    }

    @Test
    fun collectedLegacyHistoryMovesToCollectionsAndHistoryIsCleared() {
        // Both databases are opened off the main thread at start.
        repeat(50) {
            // Waits up to about five seconds for both databases to open. NovelDatabase must also
            // be a different object from the one seen before setUp's init.
            val db = runCatching { AcgDatabase.getDatabase(); NovelDatabase.instance }.getOrNull()
            if (db != null && db !== previousDb) return@repeat
            Thread.sleep(100)
        }
        val dao = NovelDatabase.instance.historyDao
        // The collection flags 0, 1 and 10 give three rows. The test expects the rows with 1 and
        // 10 to become collections, and every history row to be gone afterwards.
        val rows = listOf(0, 1, 10).map { flag ->
            HistoryBean().apply { novelTitle = "书$flag"; novelId = "$flag"; webKey = "wenku8"; collection = flag }
        }
        // The insert runs on a worker thread, and join waits for it to finish before the next
        // step.
        Thread { dao.insertAll(*rows.toTypedArray()) }.apply { start(); join() }

        // Room refuses the main thread, as on a device.
        Thread { NovelApp.instance.moveHistoryToCollection() }.apply { start(); join() }

        // These are written on the worker thread. join makes the writes visible here before the
        // assertions read them.
        var titles = listOf<String?>()
        var left = -1
        Thread {
            titles = AcgDatabase.getDatabase().collectionDao.getAll().map { it.title }.sorted()
            left = dao.getAll().size
        }.apply { start(); join() }
        assertEquals(listOf("书1", "书10"), titles)
        assertEquals(0, left)
    }

    @Test
    fun pagesFollowEachOtherAndALargerFontNeedsMorePages() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The view is attached and laid out at exactly 720 by 1280, so every page has a known
        // size.
        val view = BookReaderView(activity)
        activity.setContentView(view)
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 720, 1280)
        val html = (1..40).joinToString("") { "<p>第${it}段，夜里的雨一直下到天亮，街上没有一个行人。</p>" }
        // The parser refuses the main thread, as the app runs it in a request.
        var chapter: BookChapterData? = null
        Thread { chapter = HtmlParser.parseChapterString("第一章", html) }.apply { start(); join() }
        // every paragraph is kept, the last one too
        assertEquals(40, chapter!!.children.size)
        // Each call paginates again with the view's current settings.
        fun paginate() = view.loadChapterPages(chapter)

        val pages = paginate()
        assertTrue(pages.size > 1)
        assertEquals(0, pages[0].startPosition)
        // Each page starts where the previous one ends, so no text is skipped or repeated between
        // pages.
        for (i in 1 until pages.size) assertEquals(pages[i - 1].endPosition, pages[i].startPosition)

        // Doubling the text size and refreshing the settings makes each page hold less, so the
        // test expects more pages.
        view.settingParams.setTextSize(view.settingParams.textSize * 2)
        view.refreshSettings()
        assertTrue(paginate().size > pages.size)
    }

    @Test
    fun horizontalTapTurnsForwardAndAReversedDragRecovers() {
        // Carver records the animation callbacks as "start <cancel>" and "stop <cancel>".
        val carver = Carver()
        val controller = PageAnimController.create(RuntimeEnvironment.getApplication(), 1)
        // A tap in the right half turns to the next page.
        controller.onTouchEvent(event(MotionEvent.ACTION_DOWN, 300f), carver)
        controller.onTouchEvent(event(MotionEvent.ACTION_UP, 300f), carver)
        finish(controller, carver)
        // cancel is false in both calls, so the turn completed.
        assertEquals(listOf("start false", "stop false"), carver.calls)

        // A drag to the left that ends moving right brings the page back.
        carver.calls.clear()
        // The finger goes left from 300 to 200, then back right to 220 and 230. The test expects
        // the last direction to decide, which reports cancel true.
        controller.onTouchEvent(event(MotionEvent.ACTION_DOWN, 300f), carver)
        controller.onTouchEvent(event(MotionEvent.ACTION_MOVE, 200f), carver)
        controller.onTouchEvent(event(MotionEvent.ACTION_MOVE, 220f), carver)
        controller.onTouchEvent(event(MotionEvent.ACTION_UP, 230f), carver)
        finish(controller, carver)
        assertEquals(listOf("start true", "stop true"), carver.calls)
    }

    /**
     * Draws up to 100 frames 20 ms apart, about two seconds, and returns as soon as the controller
     * reports its animation stopped.
     */
    private fun finish(controller: PageAnimController, carver: Carver) {
        repeat(100) {
            if (controller.isAnimStopped) return
            SystemClock.sleep(20)
            controller.draw(Canvas(), carver)
        }
    }

    /**
     * The events have down time 0, y at 300 and no meta state.
     */
    private fun event(action: Int, x: Float) =
        MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 300f, 0)

    /**
     * The page source is fixed: the current page is 0, there is no previous page, the next page is
     * 1, and both screen and content are 400 by 600.
     */
    private class Carver : PageAnimController.PageCarver {
        val calls = mutableListOf<String>()
        override fun getCurrentPageIndex() = 0
        override fun getPreviousPageIndex(): Int? = null
        override fun getNextPageIndex(): Int? = 1
        override fun requestInvalidate() {}
        override fun getPageBackgroundColor() = 0
        override fun getScreenWidth() = 400
        override fun getScreenHeight() = 600
        override fun getContentWidth() = 400
        override fun getContentHeight() = 600
        override fun onStartAnim(cancel: Boolean) { calls += "start $cancel" }
        override fun onStopAnim(cancel: Boolean) { calls += "stop $cancel" }
        override fun drawPage(canvas: Canvas, pageIndex: Int) {}
    }
}
