/*
 * Tests the pandora module against one MockWebServer. The covered parts are the site store, the
 * rule editor, search, collections, site links, backups and widgets. The server is shared by every
 * test: its dispatcher answers by request path and logs every request. setUp points the HTTP base
 * URL at that server, initialises PandoraApp once per JVM and waits for its database, then clears
 * all tables and sets the user level to 1. tearDown clears that level again. Screens are built
 * with Robolectric from intents recorded off a host activity. Results are read by polling
 * LiveData, or by collecting TextView text from the view tree, while the main looper is idled.
 */
package com.ixviro.pandora

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.widget.EditText
import com.ixviro.player.VideoServiceImpl
import com.ixviro.pandora.ui.search.PandoraSearchActivity
import com.ixviro.pandora.ui.PandoraEditActivity
import com.ixviro.pandora.ui.PandoraLinkCreateActivity
import com.ixviro.pandora.ui.PandoraRuleActivity
import com.ixviro.pandora.ui.collection.CollectionActivity
import com.ixviro.pandora.ui.collection.CollectionListActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ixviro.pandora.ui.PandoraCreateActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.ixviro.libarch.cache.SettingManager
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.model.bean.UserLevelBean
import com.ixviro.libarch.model.http.HttpUtils
import com.ixviro.libcomm.pandora.Collection
import com.ixviro.libcomm.pandora.SiteLink
import com.ixviro.pandora.db.PandoraDatabase
import com.ixviro.pandora.db.bean.CollectionBean
import com.ixviro.pandora.db.bean.CollectionShipBean
import com.ixviro.pandora.db.bean.PandoraSiteBean
import com.ixviro.pandora.ui.PandoraStoreViewModel
import com.ixviro.pandora.ui.collection.CollectionCreateViewModel
import com.ixviro.pandora.ui.collection.CollectionShareViewModel
import com.ixviro.pandora.ui.news.NewsSiteFragment
import com.ixviro.pandora.ui.novel.NovelSiteFragment
import com.ixviro.pandora.widget.PandoraRemoteViewsFactory
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PandoraTest {

    companion object {
        /**
         * The request log is never cleared, so a test looks up the last request that matches the
         * path it cares about.
         */
        val requests = mutableListOf<RecordedRequest>()
        val server: MockWebServer by lazy {
            MockWebServer().apply {
                dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest): MockResponse {
                        requests.add(request)
                        val path = request.path ?: ""
                        return when {
                            // The store list has four server sites: "new", "have" at version 2,
                            // "high" with level 9, and "newer" with appversion 1000000. The store
                            // test checks how each one is marked.
                            path.startsWith("/site/list/all/1") -> MockResponse().setBody("""{"code":0,"data":[
                                {"id":1,"stype":1,"title":"New","logo":"","skey":"new","sort":0,"version":1},
                                {"id":2,"stype":1,"title":"Have","logo":"","skey":"have","sort":0,"version":2},
                                {"id":3,"stype":1,"title":"High","logo":"","skey":"high","sort":0,"version":1,"level":9},
                                {"id":4,"stype":1,"title":"Newer","logo":"","skey":"newer","sort":0,"version":1,"appversion":1000000}]}""")
                            // The search request for keyword "abc" gets one li.v entry, whose link
                            // gives the title and href.
                            path == "/s?q=abc" -> MockResponse().setBody("""<ul><li class="v"><a href="/v/1">Found One</a></li></ul>""")
                            path == "/rule.json" -> MockResponse().setBody(
                                """{"id":5,"stype":0,"title":"Served","logo":"","skey":"served","sort":0,"version":1,"rule":"{}"}""")
                            // Sharing a collection answers with the URL string the share test
                            // expects.
                            path.startsWith("/collection/share") -> MockResponse().setBody("""{"code":0,"data":"shared-url"}""")
                            path.startsWith("/sitelink/save/custom") -> MockResponse().setBody("""{"code":0,"data":true}""")
                            else -> MockResponse().setResponseCode(404)
                        }
                    }
                }
                // The server starts inside lazy, on first access, which is when setUp reads its
                // URL.
                start()
            }
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = PandoraDatabase.getInstance()

    @Before
    fun setUp() {
        // The base URL is set before the app starts, so app requests go to the mock server.
        SettingManager.instance.putString(HttpUtils.BASE_URL_KEY, server.url("/").toString())
        // getInstance fails before init, so init happens only on the first test in the JVM.
        if (runCatching { PandoraApp.getInstance() }.isFailure) {
            PandoraApp.init(app)
            // PandoraApp opens the database on an IO thread.
            while (runCatching { PandoraDatabase.getInstance() }.isFailure) Thread.sleep(10)
        }
        PandoraDatabase.initDatabase(app)
        // Every test starts with no video service. Only the search test sets one.
        PandoraApp.getInstance().videoService = null
        // The tables are cleared so each test starts from an empty database.
        db.clearAllTablesOffMain()
        // Level 1 is the baseline for the per-level caps checked in the collection tests.
        UserManager.instance.user.userLevel = UserLevelBean(level = 1)
    }

    @After
    fun tearDown() {
        // The user is shared by every test in this JVM: leave it as the app starts it.
        UserManager.instance.user.userLevel = null
    }

    /**
     * runBlocking on the IO dispatcher keeps clearAllTables off the main thread, and blocks the
     * test until the clear finishes.
     */
    private fun PandoraDatabase.clearAllTablesOffMain() = runBlocking(kotlinx.coroutines.Dispatchers.IO) { clearAllTables() }

    /**
     * Tries up to 500 rounds: idle the main looper, return the first non-null value, otherwise
     * sleep 10 ms. It fails after about five seconds. A null value counts as not ready.
     */
    private fun <T> await(data: LiveData<T>): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(10)
        }
        error("no value")
    }

    /**
     * Builds a site bean whose title is its key. Version and widget flag default to 1 and 0.
     */
    private fun site(key: String, type: Int = 1, version: Int = 1, widget: Int = 0) = PandoraSiteBean().apply {
        skey = key; stype = type; title = key; this.version = version; this.widget = widget
    }

    /**
     * Lists the view and all its descendants in depth-first order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun aRuleServedFromAUrlIsSavedAndShownOnTheVideoShelf() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val store = PandoraStoreViewModel()
        // The store fetches /rule.json and posts the parsed site, which is awaited as the create
        // screen's argument.
        store.requestUrl(server.url("/rule.json").toString())
        PandoraCreateActivity.start(host, 0, await(store.site))
        val create = Robolectric.buildActivity(PandoraCreateActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Save opens a confirmation dialog, and its positive button confirms the save.
        create.findViewById<View>(R.id.save).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // Rounds keep idling until the site row appears. Later rounds skip the work, because the
        // condition is checked first.
        repeat(500) { if (db.siteDao.findBySiteKey("served") == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals("{}", db.siteDao.findBySiteKey("served").rule)
        assertEquals("Served", PandoraServiceImpl().getPandoraSite("served")!!.title)

        // The main screen's second tab is the fragment the provider hands out.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, PandoraServiceImpl().getPandoraFragment()).commitNow()
        var titles = emptyList<CharSequence>()
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            titles = views(host.window.decorView).filterIsInstance<TextView>().map { it.text }
            // return ends the test as passed. If "Served" never appears, the error below lists
            // what was shown.
            if ("Served" in titles) return
            Thread.sleep(10)
        }
        error("shelf shows $titles")
    }

    private fun screen(intent: Intent): Pair<Activity, List<CharSequence>> {
        // The activity class is loaded from the intent's component name.
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        // Fifty rounds of idling and 10 ms sleeps, with no exit condition, give asynchronous loads
        // about half a second.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return activity to views(activity.window.decorView).filterIsInstance<TextView>().map { it.text }
    }

    /**
     * Runs a start helper on a fresh host and returns the intent it recorded.
     */
    private fun started(start: (Activity) -> Unit): Intent {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        start(host)
        return shadowOf(host).nextStartedActivity
    }

    @Test
    fun collectionScreensListCollectionsAndTheirItems() {
        // insert returns the new row id, which is used as the collection id.
        val cid = db.collectionDao.insert(CollectionBean(0, "mine")).toInt()
        db.collectionShipDao.insertAll(CollectionShipBean(null, cid, 100, "BGM", "7", null, "Item", 5L))
        // Recomputes the stored sizes after the ship row is added.
        db.collectionDao.updateAllSizes()
        assertTrue("mine" in screen(Intent(app, CollectionActivity::class.java)).second)
        assertTrue("Item" in screen(started { CollectionListActivity.start(it, cid) }).second)
    }

    @Test
    fun editScreenShowsTheInstalledSite() {
        db.siteDao.insert(site("mysite"))
        val id = db.siteDao.findBySiteKey("mysite").id
        assertTrue("mysite" in screen(started { PandoraEditActivity.start(it, id) }).second)
    }

    @Test
    fun linkScreenStartsWithTheSubjectName() {
        val texts = screen(started { PandoraLinkCreateActivity.start(it, "bgm", "7", 0, "Subject") }).second
        assertTrue(texts.toString(), "Subject" in texts)
        // a new link is kept here too once the server takes it
        val model = com.ixviro.pandora.ui.PandoraLinkViewModel().apply { initLink("bgm", "7", 0, "Subject") }
        await(model.link)
        // The save goes to /sitelink/save/custom, which answers true. The test then expects one
        // local link row.
        model.saveChanged()
        assertTrue(await(model.saveResult))
        assertEquals(1, db.siteLinkDao.findByHomeAndHomeId("bgm", "7").size)
    }

    @Test
    fun ruleEditorHandsBackTheEditedRule() {
        val (editor, _) = screen(started { PandoraRuleActivity.start(it, "{\"host\":\"a.example\"}") })
        // A header that isn't JSON is not saved, and the editor stays open with the edits.
        editor.findViewById<TextView>(R.id.header).text = "[{"
        shadowOf(editor).clickMenuItem(R.id.action_save)
        assertFalse(editor.isFinishing)
        editor.findViewById<TextView>(R.id.header).text = ""
        editor.findViewById<TextView>(R.id.host).text = "b.example"
        shadowOf(editor).clickMenuItem(R.id.action_save)
        // The edited rule comes back as JSON in the "siteRule" extra.
        val result = shadowOf(editor).resultIntent.getStringExtra("siteRule")!!
        assertTrue(result, result.contains("b.example"))
    }

    @Test
    fun ruleEditorOpensForASiteWithNoRule() {
        val (editor, _) = screen(started { PandoraRuleActivity.start(it, "") })
        // An empty rule opens with the host of a default SiteRule.
        assertEquals(com.ixviro.libcomm.pandora.SiteRule().host, editor.findViewById<TextView>(R.id.host).text.toString())
    }

    @Test
    fun searchAsksEveryInstalledSiteOfTheTypeAndListsTheirResults() {
        PandoraApp.getInstance().videoService = VideoServiceImpl()
        // The rule's host is the mock server, so "s?q={keyword}" with "abc" requests /s?q=abc.
        // Each li.v yields a title from the link text and an id from its href.
        val rule = """{"host":"${server.url("/")}","searchRule":{"path":"s?q={keyword}","enablePage":false,"listNode":"li.v",
            "listitem":{"title":{"match":{"path":"a"},"attr":{"path":"text"}},"id":{"match":{"path":"a"},"attr":{"path":"href"}}}}}"""
        db.siteDao.insert(site("vs", type = 0).apply { title = "VS"; this.rule = rule })
        val (search, _) = screen(started { PandoraSearchActivity.startWithKeyword(it, "abc", 0) })
        // The enter key on the search field starts the search.
        search.findViewById<EditText>(R.id.search_et).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        var texts = emptyList<CharSequence>()
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            texts = views(search.window.decorView).filterIsInstance<TextView>().map { it.text }
            if ("Found One" in texts) return
            Thread.sleep(10)
        }
        // The failure message includes every recorded request path, to show what the search asked
        // for.
        error("results show $texts after ${requests.map { it.path }}")
    }

    @Test
    fun storeMergesServerSitesWithInstalledOnesAndMarksLevelAndVersion() {
        // "have" is installed at version 1 while the server offers version 2.
        db.siteDao.insert(site("have", version = 1))
        val vm = PandoraStoreViewModel()
        vm.setArgs(1)
        vm.getSiteStore()
        val list = await(vm.store)
        // Expected: "new" is marked 0, "high" 3 (level 9 is above the user's), "newer" 4 and the
        // installed "have" 2. Entries with an empty key, marked -1 and -2, come before "high" and
        // before "have".
        assertEquals(listOf("new", "", "high", "newer", "", "have"), list.map { it.skey })
        assertEquals(listOf(0, -1, 3, 4, -2, 2), list.map { it.inDb })
    }

    @Test
    fun collectionCountIsCappedAtFivePerLevel() {
        // Five collections at level 1 reach a cap of five per level.
        repeat(5) { db.collectionDao.insert(CollectionBean(0, "c$it")) }
        val full = CollectionCreateViewModel()
        full.loadCollection(0)
        // At the cap, finish carries a message instead of opening a new collection.
        assertEquals("已到达收藏夹数量上限", await(full.finish))

        // Level 2 raises the cap to ten, so a new collection with id 0 is offered.
        UserManager.instance.user.userLevel = UserLevelBean(level = 2)
        val room = CollectionCreateViewModel()
        room.loadCollection(0)
        assertEquals(0, await(room.collection).id)
        room.setCollectionTitle("new")
        room.saveChanged()
        await(room.finish)
        assertEquals(6, db.collectionDao.count())
    }

    @Test
    fun bgmItemsSkipCollectionsAtThirtyPerLevelUnlessAlreadyHeld() {
        val service = PandoraServiceImpl()
        // A size of 30 at level 1 reaches a cap of thirty per level.
        val full = db.collectionDao.insert(CollectionBean(0, "full", size = 30)).toInt()
        val holding = db.collectionDao.insert(CollectionBean(0, "holding", size = 30)).toInt()
        db.collectionShipDao.insertAll(CollectionShipBean(null, holding, 100, "BGM", "7", null, "x", 1L))
        db.collectionDao.insert(CollectionBean(0, "open"))
        // "full" is left out. "holding" is offered because it already holds item 7, and "open" is
        // offered because it has room.
        val offered = service.getCollectionsFromBgm(7)
        assertEquals(listOf("holding", "open"), offered.map { it.name }.sorted())
        assertTrue(offered.first { it.name == "holding" }.isContain)
        assertTrue(offered.none { it.id == full })

        // Saving adds the item where it is marked and removes it where it is not.
        service.saveCollectionFromBgm(offered.map { it.copy().apply { itemId = "7"; isContain = !isContain } })
        assertEquals(0, db.collectionShipDao.findByCid(holding).size)
        assertEquals(1, db.collectionDao.getAll().first { it.title == "open" }.size)
    }

    @Test
    fun linksAndCollectionsSurviveABackupAsJson() = runBlocking {
        val service = PandoraServiceImpl()
        service.siteBindBgm(SiteLink("bgm", "7", 0, 0, "bilibili", "B", "", "Item", "ss", "99", 0, "u"))
        val cid = db.collectionDao.insert(CollectionBean(0, "mine")).toInt()
        db.collectionShipDao.insertAll(CollectionShipBean(null, cid, 100, "BGM", "7", null, "Item", 5L))
        val gson = Gson()
        val links = gson.toJson(service.backupLink())
        val collections = gson.toJson(service.backupCollection())
        // The collection's extra key begins with its id. A restore matches collections by this
        // key.
        val key = db.collectionDao.findById(cid).extra
        assertTrue(key.startsWith("$cid"))

        // The tables are emptied, then both backups are restored from their JSON round trip.
        db.clearAllTablesOffMain()
        service.loadBackupLink(gson.fromJson(links, Array<SiteLink>::class.java).toList())
        service.loadBackupCollection(gson.fromJson(collections, Array<Collection>::class.java).toList())
        assertEquals("bilibili", db.siteLinkDao.findByHomeAndHomeId("bgm", "7").single().sitekey)
        val restored = db.collectionDao.findByExtra(key)
        // A restored collection's title gets a "backup_" prefix.
        assertEquals("backup_mine", restored.title)
        assertEquals("Item", db.collectionShipDao.findByCid(restored.id).single().name)

        // Restoring again merges into the same collection by its key.
        service.loadBackupCollection(gson.fromJson(collections, Array<Collection>::class.java).toList())
        assertEquals(1, db.collectionDao.getAll().size)
        assertEquals(1, db.collectionShipDao.findByCid(restored.id).size)
    }

    @Test
    fun subjectLinksOpenThroughTheMatchingAppPlugin() {
        val service = PandoraServiceImpl()
        val link = SiteLink("bgm", "7", 0, 0, "bilibili", "B", "", "Item", "ss", "99", 0, "u")
        // The expected results are: an unknown site key returns 0; a known key whose app package
        // is missing returns -1; after the package is installed it returns 1 and starts an
        // ACTION_VIEW intent built from the link's "99".
        assertEquals(0, service.startSiteDetail(app, link.copy(sitekey = "nowhere")))
        assertEquals(-1, service.startSiteDetail(app, link))
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "tv.danmaku.bili" })
        assertEquals(1, service.startSiteDetail(app, link))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("bilibili://bangumi/season/99"), started.data)
    }

    @Test
    fun sharingACollectionUploadsItsJsonToTheBackend() {
        // Creates one collection holding one item, whose name the upload body must contain.
        val cid = db.collectionDao.insert(CollectionBean(0, "mine")).toInt()
        db.collectionShipDao.insertAll(CollectionShipBean(null, cid, 100, "BGM", "7", null, "Item", 5L))
        val vm = CollectionShareViewModel()
        vm.loadCollection(cid)
        val key = await(vm.collection).extra
        vm.setCollectionPassword("123456")
        vm.share()
        assertEquals("shared-url", await(vm.bgmUrl))
        // The last share request is the one this test sent, because the shared log keeps earlier
        // ones.
        val upload = requests.last { it.path!!.startsWith("/collection/share") }
        assertEquals("POST", upload.method)
        // The collection key and the password travel as query parameters, and the items travel as
        // JSON in the body.
        assertEquals(key, upload.requestUrl!!.queryParameter("extra"))
        assertEquals("123456", upload.requestUrl!!.queryParameter("password"))
        assertTrue(upload.body.readUtf8().contains("\"name\":\"Item\""))
    }

    @Test
    fun widgetListsTheSitesMarkedForIt() {
        // Only "on" is marked for the widget.
        db.siteDao.insert(site("on", widget = 1), site("off"))
        val factory = PandoraRemoteViewsFactory(app, Intent())
        assertEquals(1, factory.count)
        db.siteDao.insert(site("on2", widget = 1))
        // onDataSetChanged reads the marked sites again, so the count rises to 2.
        factory.onDataSetChanged()
        assertEquals(2, factory.count)
    }

    @Test
    fun aWidgetToggleOnTheSiteTabsIsSavedBeforeTheWidgetIsToldToRedraw() {
        db.siteDao.insert(site("news", type = 5), site("novel", type = 2))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Counts the widget-update broadcasts sent so far.
        val updates = { shadowOf(app).broadcastIntents.count { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE } }
        // The loop index equals the number of broadcasts expected before each round.
        listOf("news" to NewsSiteFragment(), "novel" to NovelSiteFragment()).forEachIndexed { sent, (key, fragment) ->
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val bean = db.siteDao.findBySiteKey(key)
            if (fragment is NewsSiteFragment) fragment.onSlotWidgetListener(bean) else (fragment as NovelSiteFragment).onSlotWidgetListener(bean)
            (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
            // No broadcast is expected straight after the click. The poll below waits until the
            // widget flag is saved and one more update is sent.
            assertEquals(sent, updates())
            repeat(500) { if (updates() == sent) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
            assertEquals(sent + 1, updates())
            assertEquals(1, db.siteDao.findBySiteKey(key).widget)
        }
    }
}
