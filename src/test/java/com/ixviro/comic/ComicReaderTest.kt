/*
 * Drives the comic sites' view models and readers against a MockWebServer that answers queued
 * bodies in order, so each test enqueues bodies in the order its code fetches them. setUp
 * initialises ArchApp and registers the comic service before any site code runs, and tearDown
 * shuts the server. Each test reaches the server by overwriting siteRule.host and waits for
 * background loads with waitFor. The checks then read the view models' LiveData and the paths that
 * takeRequest returns.
 */
package com.ixviro.comic

import android.os.Looper
import com.ixviro.comic.site.dmzj.Dmzj
import com.ixviro.comic.site.dmzj.DmzjDetailViewModel
import com.ixviro.comic.site.dmzj.DmzjSite
import com.ixviro.comic.site.dogemh.DogeMhSite
import com.ixviro.comic.site.mgbz.Mgbz
import com.ixviro.comic.site.mgbz.MgbzSite
import com.ixviro.comic.ui.ComicReaderActivity
import com.ixviro.comic.ui.local.ComicLocalReaderActivity
import com.ixviro.libarch.ArchApp
import com.ixviro.libcomm.pandora.ParseItem
import com.ixviro.libcomm.pandora.ParseListItemRule
import com.ixviro.libcomm.pandora.ParseListRule
import com.ixviro.libcomm.pandora.ParseNode
import com.ixviro.libcomm.pandora.Site
import com.ixviro.libcomm.pandora.SiteRule
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.site.AcgSiteFactory
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The two readers: a site's chapter opened from its detail page, and a downloaded chapter. */
@RunWith(RobolectricTestRunner::class)
class ComicReaderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        ArchApp.init(app, false)
        ComicServiceImpl().register(app)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Polls up to 100 times, 50 ms apart, idling the main looper before each check. After about 5
     * s it returns without failing and leaves the next assertion to report.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun fromTheDetailPageAChapterOpensInTheReaderWithItsPages() {
        // These URLs are never fetched. They enter the packed script's word list through $a and
        // $b, so unpacking must yield exactly these two.
        val a = server.url("/img/a.jpg")
        val b = server.url("/img/b.jpg")
        // The detail page gives the title from detail-info-title and one chapter per anchor, each
        // chapter's id taken from the number in its href.
        server.enqueue(MockResponse().setBody(
            """<div class="detail-info-1"><div class="container"><div class="detail-info">
              |<p class="detail-info-title">漫画</p></div></div></div>
              |<div class="container"><div class="detail-list-form-con">
              |<a href="/m43/">第2话</a><a href="/m42/">第1话</a></div></div>""".trimMargin()))
        // The chapter's image page answers with a packed script whose result is the page list.
        server.enqueue(MockResponse().setBody(
            "eval(function(p,a,c,k,e,d){return p}('0 1=[\\'2\\',\\'3\\'];1',10,4,'var|d|$a|$b'.split('|'),0,{}))"))
        // Overwriting the host after the site is built sends every path the rules form to the mock
        // server.
        val site = Mgbz.buildSite().apply { siteRule!!.host = server.url("/").toString() }
        val factory = MgbzSite(site)

        val detailActivity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The view-model class comes from the factory and is built by reflection, with the factory
        // as its only constructor argument.
        val detail = factory.getVMDetailClass().getConstructor(AcgSiteFactory::class.java).newInstance(factory)
        detail.getAcgDetail(AcgBean(id = "7bz"))
        waitFor { detail.acg.value != null }
        assertEquals("/7bz/", server.takeRequest().path)
        assertEquals("漫画", detail.acg.value!!.title)
        val chapters = detail.acg.value!!.volumes!![0].chapters
        assertEquals(listOf("43", "42"), chapters.map { it.id })

        // Index 1 picks the second chapter in page order, 42, which the cid in the next request
        // confirms.
        detail.startContent(detailActivity, 1, chapters)
        val intent = shadowOf(detailActivity).nextStartedActivity
        val reader = Robolectric.buildActivity(ComicReaderActivity::class.java, intent).setup().get()
        // Keeps only image URLs and drops the entries the reader marks with an index: prefix.
        val pages = { reader.viewModel.showData.value?.second.orEmpty().map { it.imgUrl }.filter { !it.startsWith("index:") } }
        waitFor { pages().isNotEmpty() }

        assertEquals("/m42/chapterimage.ashx?cid=42", server.takeRequest().path)
        assertEquals(listOf(a.toString(), b.toString()), pages())
    }

    @Test
    fun aDownloadedChapterOpensOffline() {
        // The download task leaves the pages and a list of their paths in the chapter folder.
        val folder = File(app.filesDir, "chapter").apply { mkdirs() }
        val pages = listOf(File(folder, "0-a.jpg"), File(folder, "1-b.jpg")).onEach { it.writeBytes(ByteArray(1)) }
        val catalog = File(folder, "chapter.txt")
        // The catalog is a JSON array of the pages' absolute paths, and the adapter shows one item
        // per entry.
        catalog.writeText(pages.joinToString(",", "[", "]") { "\"${it.absolutePath}\"" })

        // The reader takes its title and catalog path from the comic_title and comic_catalog
        // extras.
        val activity = Robolectric.buildActivity(
            ComicLocalReaderActivity::class.java,
            android.content.Intent(app, ComicLocalReaderActivity::class.java)
                .putExtra("comic_title", "漫画").putExtra("comic_catalog", catalog.absolutePath)
        ).setup().get()
        waitFor { (activity.comicReader.adapter?.itemCount ?: 0) > 0 }

        assertEquals(2, activity.comicReader.adapter!!.itemCount)
        assertEquals("漫画", activity.getReaderTitle())
    }

    @Test
    fun keysTheCodeDoesNotHoldEndInTheErrorPath() {
        // The dmzj detail cannot read this four-character body, so whatever fails must land in
        // error and leave acg null.
        server.enqueue(MockResponse().setBody("AAAA"))
        val site = Dmzj.createSite().apply { siteRule!!.host = server.url("/").toString() }
        val detail = DmzjDetailViewModel(DmzjSite(site))
        detail.getAcgDetail(AcgBean(id = "237"))
        waitFor { detail.error.value != null }

        assertEquals("/comic/detail/237", server.takeRequest().path)
        assertNull(detail.acg.value)
        assertTrue(detail.error.value != null)
    }

    @Test
    fun aSearchPageWithoutANextPageStillListsItsResults() {
        server.enqueue(MockResponse().setBody("""{"data":["<a href=\"/m/1\">One</a>"]}"""))
        // The title is the anchor's text and the id is its href attribute.
        val item = ParseListItemRule(title = ParseNode(ParseItem("a")), id = ParseNode(ParseItem("a"), ParseItem("href")))
        // The rule has no next-page node. data=>[] picks the items from the JSON body's data
        // array, and {keyword} takes the search word.
        val rule = SiteRule(host = server.url("/").toString(), searchRule = ParseListRule(path = "s?q={keyword}", listNode = "data=>[]", listitem = item))
        val factory = DogeMhSite(Site(title = "Doge", key = "dogemh", siteRule = rule))
        val search = factory.getVMSearchClass().getConstructor(AcgSiteFactory::class.java).newInstance(factory)
        search.startSearch("one")
        waitFor { search.results.value != null }

        assertEquals(listOf("One"), search.results.value.orEmpty().map { it.title })
    }
}
