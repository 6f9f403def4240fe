/*
 * Exercises DownloadManager's cache and download bookkeeping directly on the Room DAO. Each test
 * body runs through io(). cache() builds a chapter entry with a fixed site key and id, varying
 * cid, update time and download state. Tests cover updating a chapter in place, deleting a
 * download with its files, and refusing to restart a finished download. The database is
 * initialized in the constructor and closed after every test.
 */
package com.ixviro.libdownload

import com.ixviro.libdownload.model.DownloadDatabase
import com.ixviro.libdownload.model.db.CacheBean
import com.ixviro.libdownload.model.db.DownloadBean
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {

    private val manager = DownloadManager.getInstance()
    /**
     * A getter, so each use fetches the DAO of the current database instance.
     */
    private val dao get() = DownloadDatabase.getInstance().downloadDao

    init {
        DownloadDatabase.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() = DownloadDatabase.getInstance().close()

    private fun cache(cid: String, time: Long, state: Int = CacheBean.STATE_DELETED) = CacheBean().apply {
        stype = 1; siteKey = "site"; siteId = "7"; this.cid = cid; content = "[]"; updateTime = time; download = state
    }

    /**
     * Blocks the test thread on Dispatchers.IO. Every test block ends in an assertion returning
     * Unit, so the test functions stay Unit-typed as JUnit 4 requires.
     */
    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun aChapterAddedAgainKeepsOneRowAndItsDownloadState() = io {
        manager.addCache(cache("1", 100, CacheBean.defaultStatus))
        manager.addCache(cache("2", 200))
        // cid "1" comes in again with time 300 and the default deleted state. It stays one row
        // with time 300 but keeps defaultStatus from its first add, listed first at 300, ahead of
        // "2" at 200.
        manager.addCache(cache("1", 300))
        val caches = manager.loadCaches(0, 10)
        assertEquals(listOf("1" to 300L, "2" to 200L), caches.map { it.cid to it.updateTime })
        assertEquals(CacheBean.defaultStatus, caches[0].download)
        // Drops cid "2" at 200 but keeps cid "1" at exactly 300.
        manager.deleteCachesBefore(300)
        assertEquals(listOf("1"), manager.loadCaches(0, 10).map { it.cid })
        assertEquals(1, manager.getCacheCount())
    }

    @Test
    fun deletingADownloadRemovesItsFilesAndFreesTheChapter() = io {
        manager.addCache(cache("1", 100, CacheBean.defaultStatus))
        val cache = manager.loadCaches(0, 1).single()
        val dir = Files.createTempDirectory("show").toFile()
        val file = File(dir, "ep.mp4").apply { writeText("video") }
        // The row ties the cache to its file and to the directory that holds it.
        dao.insertAll(DownloadBean().apply {
            cacheBean = cache; cacheId = cache.id; filePath = file.path; fileDir = dir.path
            finish = CacheBean.defaultStatus
        })
        manager.deleteDownload(dao.getByCacheId(cache.id))
        // The whole directory is gone, not just the file.
        assertFalse(dir.exists())
        assertNull(dao.getByCacheId(cache.id))
        // Deleting the download resets the chapter's download state to STATE_DELETED.
        assertEquals(CacheBean.STATE_DELETED, manager.loadCaches(0, 1).single().download)
    }

    @Test
    fun aFinishedDownloadIsNotStartedAgain() = io {
        // id 5 is set by hand, and the only stored row for it is already marked finished.
        val cache = cache("1", 100).apply { id = 5 }
        dao.insertAll(DownloadBean().apply { cacheBean = cache; cacheId = 5; finish = CacheBean.defaultStatus })
        var started: Boolean? = null
        manager.startDownload(cache) { started = it }
        // startDownload reports false and adds no second row.
        assertEquals(false, started)
        assertEquals(1, manager.getDownloadCount())
    }
}
