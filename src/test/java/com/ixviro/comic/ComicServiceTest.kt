/*
 * Registers the comic service against a Robolectric application and checks which site factory each
 * site key yields. It then seeds the legacy comic history table and runs loadDbCache. The moved
 * rows must show up in the site collection table, and the history table must end up empty.
 * ArchApp.init runs before the service is built and registered. Both databases are initialized
 * before the seeding job runs on the single worker thread.
 */
package com.ixviro.comic

import com.ixviro.comic.db.ComicDatabase
import com.ixviro.comic.db.bean.HistoryBean
import com.ixviro.comic.site.common.ComicSite
import com.ixviro.comic.site.dmzj.DmzjSite
import com.ixviro.comic.site.pica.PicaSite
import com.ixviro.libarch.ArchApp
import com.ixviro.libcomm.pandora.Site
import com.ixviro.site.model.db.AcgDatabase
import com.ixviro.site.model.db.CollectionBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/** The /comic/app provider: a factory per site key, and the old comic history moved to site_db. */
@RunWith(RobolectricTestRunner::class)
class ComicServiceTest {

    @Test
    fun factoriesAndLegacyCollections() {
        val app = RuntimeEnvironment.getApplication()
        ArchApp.init(app, false)
        val service = ComicServiceImpl()
        service.register(app)

        // "dmzj" and "pica" map to their own site classes. Any other key falls back to a ComicSite
        // that carries that key, as the "some-rule-site" case shows.
        assertTrue(service.getComicFactory(Site().apply { key = "dmzj" }) is DmzjSite)
        assertTrue(service.getComicFactory(Site().apply { key = "pica" }) is PicaSite)
        val rule = service.getComicFactory(Site().apply { key = "some-rule-site" })
        assertTrue(rule is ComicSite)
        assertEquals("some-rule-site", (rule as ComicSite).getSiteKey())

        AcgDatabase.initialize(app)
        ComicDatabase.init(app)
        // Room refuses the main thread.
        val io = Executors.newSingleThreadExecutor()
        // collection: 0 history only, 1 collected, 10 both.
        io.submit { listOf(0 to "a", 1 to "b", 10 to "c").forEach { (collection, id) ->
            ComicDatabase.getInstance().getHistoryDao().insert(HistoryBean().apply {
                // The title is built from the id, so a moved row can be matched back to the
                // history row it came from.
                webKey = "dmzj"; comicId = id; comicTitle = "漫画$id"; this.collection = collection
            })
        }; service.loadDbCache() }.get()

        val moved = io.submit<List<CollectionBean>> { AcgDatabase.getDatabase().collectionDao.getAll() }.get()
        // Row "a" has collection 0 and must not be moved. The ids are sorted so that insertion
        // order does not matter.
        assertEquals(listOf("b", "c"), moved.map { it.webId }.sorted())
        assertEquals("漫画b", moved.first { it.webId == "b" }.title)
        // After loadDbCache the history table holds none of the three rows, including "a", which
        // was never collected.
        assertEquals(0, io.submit<Int> { ComicDatabase.getInstance().getHistoryDao().getAll().size }.get())
    }
}
