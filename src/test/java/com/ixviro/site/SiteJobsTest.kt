/*
 * Runs the site screens end to end against a MockWebServer whose dispatcher maps each expected
 * path to a canned HTML, JSON or header-only response and answers 404 to anything else. setUp
 * starts the server, initializes AcgDatabase and builds a SiteRule whose selector rules read the
 * list, search and detail pages held in fields, wrapped in a VideoSiteFactory that the tests pass
 * as the "site" extra. Each test builds an activity with Robolectric, then polls with waitUntil,
 * either on view-model LiveData or on the text in the view tree, until background loading has
 * landed. tearDown shuts the server and closes the database.
 */
package com.ixviro.site

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixviro.libcomm.pandora.ParseChapterRule
import com.ixviro.libcomm.pandora.ParseData
import com.ixviro.libcomm.pandora.ParseDetailRule
import com.ixviro.libcomm.pandora.ParseItem
import com.ixviro.libcomm.pandora.ParseListItemRule
import com.ixviro.libcomm.pandora.ParseListRule
import com.ixviro.libcomm.pandora.ParseNode
import com.ixviro.libcomm.pandora.ParseVolumeRule
import com.ixviro.libcomm.pandora.Site
import com.ixviro.libcomm.pandora.SiteRule
import com.ixviro.libcomm.pandora.ParseLoginRule
import com.ixviro.libcomm.pandora.SiteItem
import com.ixviro.site.model.SiteSettingManager
import com.ixviro.player.site.VideoSiteFactory
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.model.db.AcgDatabase
import com.ixviro.site.ui.AcgDetailActivity
import com.ixviro.site.ui.AcgHistoryActivity
import com.ixviro.site.ui.AcgListActivity
import com.ixviro.site.ui.AcgSearchActivity
import com.ixviro.site.ui.AllDataActivity
import com.ixviro.player.PlayerApp
import com.ixviro.player.ui.site.VideoWatchActivity
import org.robolectric.shadows.ShadowDialog
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * A rule-driven HTML site served on localhost: its list, a search in it, a detail page with its
 * chapters and the collection toggle, watching a chapter (links sniffed from the page, checked and
 * played), and the collection and history lists, each opened as the app opens it.
 */
@RunWith(RobolectricTestRunner::class)
class SiteJobsTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own server, port and
     * host in the rule.
     */
    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Two li.v items whose links end in ids 1 and 2, each with a cover, plus #last holding 1,
     * which the default rule reads as its last page.
     */
    private val listPage = """<ul><li class="v"><a href="/v/1">First show</a><img src="/c1.jpg"></li>
        <li class="v"><a href="/v/2">Second show</a><img src="/c2.jpg"></li></ul><span id="last">1</span>"""
    private val searchPage = """<div class="r"><a href="/v/2">Second show</a></div>"""
    /**
     * One div.vol volume named by its b tag, with two chapter links whose hrefs the chapter rule
     * turns into ids 21 and 22.
     */
    private val detailPage = """<h1>Second show</h1><p class="d">About it</p>
        <div class="vol"><b>Main</b><a href="/p/21">Ep 1</a><a href="/p/22">Ep 2</a></div>"""

    private lateinit var factory: VideoSiteFactory

    @Before
    fun setUp() {
        // Matches the whole path including its query, so a page number or keyword that differs
        // from these strings gets a 404. For example, "list" plus "?p={page}" on page 1 is
        // /list?p=1.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/list?p=1" -> MockResponse().setBody(listPage)
                "/search?kw=Second&p=1" -> MockResponse().setBody(searchPage)
                "/v/2" -> MockResponse().setBody(detailPage)
                "/media/ep1" -> MockResponse().setHeader("Content-Type", "video/mp4")
                "/style" -> MockResponse().setHeader("Content-Type", "text/css")
                "/api/login" -> MockResponse().setBody("""{"data":{"token":"tk9"}}""")
                "/api/list?page=1" -> MockResponse().setBody("""{"data":{"total":1,"list":[{"vid":"5","name":"Json show"}]}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // The database is initialized per test and closed in tearDown, so collection and history
        // rows from one test do not carry over through this handle.
        AcgDatabase.initialize(app)
        // Title is the link text, cover is the img src, and id is the href split on "/v/" taking
        // part 1, so "/v/1" splits into "" and "1" and gives "1".
        val item = ParseListItemRule(
            title = ParseNode(ParseItem("a")),
            id = ParseNode(ParseItem("a"), ParseItem("href"), listOf(ParseData("/v/", 1, "split"))),
            cover = ParseNode(ParseItem("img"), ParseItem("src"))
        )
        // The host is the server root with a trailing slash, so the paths have none. Search builds
        // "search?kw={keyword}" plus "&p={page}", which becomes /search?kw=Second&p=1 for keyword
        // Second on page 1.
        val rule = SiteRule(
            host = server.url("/").toString(),
            defaultRule = ParseListRule(name = "Latest", path = "list", addPage = "?p={page}", listNode = "li.v",
                listitem = item, lastPage = ParseNode(ParseItem("#last"))),
            searchRule = ParseListRule(path = "search?kw={keyword}", addPage = "&p={page}", listNode = "div.r", listitem = item),
            detailRule = ParseDetailRule(
                path = "v/{id}",
                title = ParseNode(ParseItem("h1")),
                description = ParseNode(ParseItem("p.d")),
                volumeRule = ParseVolumeRule(
                    volumeNode = "div.vol", name = ParseNode(ParseItem("b")),
                    chapterRule = ParseChapterRule(
                        chapterNode = "a", name = ParseNode(ParseItem("a", -1000)),
                        id = ParseNode(ParseItem("a", -1000), ParseItem("href"), listOf(ParseData("/", 2, "split"))),
                        url = ParseNode(ParseItem("a", -1000), ParseItem("href"))
                    )
                )
            )
        )
        // Site key "local" is the key the collection and history checks look rows up by.
        factory = VideoSiteFactory.create(Site(title = "Local", key = "local", siteRule = rule), "local")
    }

    @After
    fun tearDown() {
        // The server is shut down before the database is closed.
        server.shutdown()
        AcgDatabase.getDatabase().close()
    }

    /**
     * Polls up to 100 rounds: it idles the main looper for 100 ms of virtual time, checks, then
     * sleeps 20 ms of real time so background threads can progress. It fails with "timed out"
     * after about two seconds of real sleep in all.
     */
    private fun waitUntil(check: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Not a suspend block: it runs a blocking call on an IO thread and hands its result back to
     * the test thread.
     */
    private fun <T> io(block: () -> T) = runBlocking(Dispatchers.IO) { block() }

    /**
     * Depth-first text of all TextViews, so a test can check what is drawn rather than only what
     * the view model holds.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun browsesTheSiteList() {
        val activity = Robolectric.buildActivity(AcgListActivity::class.java,
            Intent(app, AcgListActivity::class.java).putExtra("site", factory)).setup().get()
        // Waits for both listPage items; the first item's id comes from the split rule.
        waitUntil { activity.viewModel.acgList.value?.size == 2 }
        val first = activity.viewModel.acgList.value!![0]
        assertEquals("First show" to "1", first.title to first.id)
        // Only the end of the cover is checked, so the test does not depend on whether the src is
        // made absolute against the host.
        assertTrue(first.cover!!.endsWith("/c1.jpg"))
        // The LiveData value and the drawn list are checked in separate waits; the second wait
        // covers the adapter binding rows after the value is set.
        waitUntil { "Second show" in texts(activity.window.decorView) }
    }

    @Test
    fun aListOpenedWithoutItsSiteClosesWithoutACrash() {
        // With no intent and so no site extra, setup is expected to finish the activity rather
        // than throw.
        val activity = Robolectric.buildActivity(AcgListActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun searchesTheSite() {
        // The keyword extra fills {keyword}, giving /search?kw=Second&p=1, the only search path
        // the server answers.
        val activity = Robolectric.buildActivity(AcgSearchActivity::class.java,
            Intent(app, AcgSearchActivity::class.java).putExtra("site", factory)
                .putExtra("keyword", "Second").putExtra("type", 0)).setup().get()
        waitUntil { activity.viewModel.results.value?.size == 1 }
        // The single div.r result gets id "2" by the same split rule the list uses.
        assertEquals("2", activity.viewModel.results.value!![0].id)
    }

    @Test
    fun showsDetailAndTogglesTheCollection() {
        // AcgBean("2") carries only the id, which the detail path v/{id} turns into a request for
        // /v/2.
        val activity = Robolectric.buildActivity(AcgDetailActivity::class.java,
            Intent(app, AcgDetailActivity::class.java).putExtra("site", factory).putExtra("acg", AcgBean("2"))).setup().get()
        waitUntil { activity.viewModel.acg.value != null }
        val detail = activity.viewModel.acg.value!!
        assertEquals("Second show", detail.title)
        // single() also asserts that exactly one volume was parsed.
        assertEquals(listOf("Ep 1" to "21", "Ep 2" to "22"), detail.volumes!!.single().chapters.map { it.name to it.id })
        // Each click flips the collection: the first stores one row under stype 0 and key local,
        // the second removes it, so the table is empty again.
        activity.findViewById<View>(com.ixviro.site.R.id.collectButton).performClick()
        waitUntil { activity.viewModel.collection.value == true }
        // DAO reads go through io so they do not run on the test's main thread.
        assertEquals(1, io { AcgDatabase.getDatabase().collectionDao.countByStypeAndWebKey(0, "local") })
        activity.findViewById<View>(com.ixviro.site.R.id.collectButton).performClick()
        waitUntil { activity.viewModel.collection.value == false }
        assertEquals(0, io { AcgDatabase.getDatabase().collectionDao.count() })
    }

    @Test
    fun listsTheSiteCollection() {
        io {
            // Inserted straight through the DAO before the screen opens; webKey matches the
            // factory key and webId the detail id.
            AcgDatabase.getDatabase().collectionDao.insert(com.ixviro.site.model.db.CollectionBean().apply {
                title = "Second show"; cover = server.url("/c2.jpg").toString(); webKey = "local"; webId = "2"; updateTime = 5
            })
        }
        // With the collection extra set to true, the history screen is expected to list this
        // site's collection.
        val activity = Robolectric.buildActivity(AcgHistoryActivity::class.java,
            Intent(app, AcgHistoryActivity::class.java).putExtra("site", factory).putExtra("collection", true)).setup().get()
        waitUntil { "Second show" in texts(activity.window.decorView) }
    }

    @Test
    fun listsTheHistoryOfAllSites() {
        io {
            // A history row under another site key; the all-data screen is opened with no factory
            // and is still expected to list it.
            AcgDatabase.getDatabase().historyDao.insert(com.ixviro.site.model.db.HistoryBean().apply {
                title = "Watched show"; cover = server.url("/c1.jpg").toString(); webKey = "other"; webId = "9"
                chapterTitle = "Ep 3"; updateTime = System.currentTimeMillis()
            })
        }
        val activity = Robolectric.buildActivity(AllDataActivity::class.java,
            Intent(app, AllDataActivity::class.java)).setup().get()
        waitUntil { "Watched show" in texts(activity.window.decorView) }
    }

    /**
     * Returns the first TextView, depth-first, whose whole text equals the string, or null. This
     * is an exact match, unlike the substring checks made over texts.
     */
    private fun viewWithText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun watchesAChapterThroughItsCheckedLinks() {
        val detail = Robolectric.buildActivity(AcgDetailActivity::class.java,
            Intent(app, AcgDetailActivity::class.java).putExtra("site", factory).putExtra("acg", AcgBean("2"))).setup().get()
        waitUntil { viewWithText(detail.window.decorView, "Ep 1") != null }
        (viewWithText(detail.window.decorView, "Ep 1")!!.parent as View).performClick()
        // The started intent is read back instead of being launched. Its video_index points into
        // the chapter list PlayerApp holds, and the entry at that index must be chapter 21.
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals("21", PlayerApp.getChapters()!![intent.getIntExtra("video_index", -1)].id)

        // The watch screen is built from the very intent the detail screen started.
        val watch = Robolectric.buildActivity(VideoWatchActivity::class.java, intent).setup().get()
        // What the hidden web view reports loading: a stylesheet, a script (never checked) and the video.
        watch.onResourceLoad(server.url("/style").toString())
        watch.onResourceLoad(server.url("/app.js").toString())
        watch.onResourceLoad(server.url("/media/ep1").toString())
        // Once a playable link is found, a dialog of links is expected to open. videoListData then
        // holds only the video url; the stylesheet and the unanswered script are not in it.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(listOf(server.url("/media/ep1").toString()), watch.viewModel.videoListData.value)
        // The dialog row is found by its exact url text and its parent clicked, which is expected
        // to start that url in the player.
        val link = viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, server.url("/media/ep1").toString())!!
        (link.parent as View).performClick()
        val player = watch.getGSYVideoPlayer().currentPlayer
        assertEquals(server.url("/media/ep1").toString(), player.playUrl)
        // History is keyed by stype 0, site key local and detail id 2 and must record chapter 21.
        // It is polled through io because the write may land after playback starts.
        waitUntil { io { AcgDatabase.getDatabase().historyDao.findByKey(0, "local", "2") }?.chapterId == "21" }
    }

    @Test
    fun logsInToAJsonSiteAndListsIt() {
        // JSON paths are keys joined by "=>", with [] marking the item array: data=>list=>[]
        // reaches the items, and name and vid are read from each. The login posts user and pass
        // filled from {account} and {password} and reads its token at data=>token.
        val rule = SiteRule(
            host = server.url("/").toString(), apiType = 1,
            loginRule = ParseLoginRule(path = server.url("/api/login").toString(), postMap = listOf(SiteItem("user", "{account}"), SiteItem("pass", "{password}")),
                loginToken = ParseNode(ParseItem("data=>token"))),
            defaultRule = ParseListRule(path = "api/list", addPage = "?page={page}", listNode = "data=>list=>[]",
                listitem = ParseListItemRule(title = ParseNode(ParseItem("name")), id = ParseNode(ParseItem("vid"))))
        )
        val json = VideoSiteFactory.create(Site(title = "Json", key = "jsite", siteRule = rule), "jsite")
        val activity = Robolectric.buildActivity(AcgListActivity::class.java,
            Intent(app, AcgListActivity::class.java).putExtra("site", json)).setup().get()
        // No token yet, so the site's login comes first.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(com.ixviro.site.R.id.accountEt).text = "alice"
        dialog.findViewById<TextView>(com.ixviro.site.R.id.passwordEt).text = "secret1"
        // Clicking loginLayout sends the form; once the token arrives, the list request follows.
        dialog.findViewById<View>(com.ixviro.site.R.id.loginLayout).performClick()
        waitUntil { activity.viewModel.acgList.value?.map { it.title to it.id } == listOf("Json show" to "5") }
        // The token is stored per site key, here jsite.
        assertEquals("tk9", SiteSettingManager.getInstance().getToken("jsite"))
        // takeRequest returns recorded requests in arrival order, so the first is the login POST.
        // Its form body is compared as a set, so field order does not matter.
        val login = server.takeRequest()
        assertEquals("/api/login" to setOf("user=alice", "pass=secret1"), login.path to login.body.readUtf8().split("&").toSet())
        // The second request, the list, carries the token as the Cookie header token=tk9.
        assertEquals("token=tk9", server.takeRequest().getHeader("Cookie"))
    }
}
