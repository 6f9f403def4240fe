/*
 * Runs DownloadManager and CoreDownloadManager end to end against a mock server. Each test adds
 * one cache entry, starts its download and waits for the listener to report finish or error. It
 * then checks the bus events, the listener calls, the stored download row and the file on disk.
 * The constructor initializes DownloadDatabase before the manager, collects bus events into a
 * queue and installs a listener that logs each callback name. The server and database are shut
 * down after every test. The cases cover a plain file, an m3u8 going from master to media playlist
 * to segments, and a 404.
 */
package com.ixviro.libdownload

import android.os.Looper
import com.ixviro.libdownload.core.CoreDownloadManager
import com.ixviro.libdownload.core.listener.DownloadListener
import com.ixviro.libdownload.core.model.DownloadTaskItem
import com.ixviro.libdownload.model.DownloadDatabase
import com.ixviro.libdownload.model.DownloadEvent
import com.ixviro.libdownload.model.db.CacheBean
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoreDownloadManagerTest {

    /**
     * Not a JUnit rule, so stop() shuts it down explicitly.
     */
    private val server = MockWebServer()
    private val events = LinkedBlockingQueue<DownloadEvent>()
    /**
     * Listener callback names in call order. The wait loop in download() and the assertions both
     * read this list.
     */
    private val calls = mutableListOf<String>()
    private val manager = DownloadManager.getInstance()

    init {
        val app = RuntimeEnvironment.getApplication()
        DownloadDatabase.init(app)
        manager.init(app)
        // Every bus event is appended to events in arrival order.
        manager.registerBus { events.add(it) }
        CoreDownloadManager.getInstance().setDownloadListener(object : DownloadListener {
            override fun onTaskWait(item: DownloadTaskItem?) { calls += "wait" }
            override fun onTaskPrepare(item: DownloadTaskItem?) { calls += "prepare" }
            override fun onTaskProgress(item: DownloadTaskItem?) { calls += "progress" }
            override fun onTaskPause(item: DownloadTaskItem?) { calls += "pause" }
            override fun onTaskError(item: DownloadTaskItem?) { calls += "error" }
            override fun onTaskFinish(item: DownloadTaskItem?) { calls += "finish" }
        })
    }

    @After
    fun stop() {
        server.shutdown()
        DownloadDatabase.getInstance().close()
    }

    /** Adds a video cache entry for url, starts its download and waits until it ends. */
    private fun download(url: String): CacheBean {
        // single() fails unless the first page of caches holds exactly one entry. The
        // startDownload callback asserts that the download was accepted.
        val cache = runBlocking(Dispatchers.IO) {
            manager.addCache(CacheBean().apply {
                title = "Show"; chapterTitle = "Ep 1"; siteKey = "site"; siteId = "7"; cid = "1"; content = url
            })
            manager.loadCaches(0, 1).single().also { cache ->
                manager.startDownload(cache) { assertTrue(it) }
            }
        }
        // Waits for up to 10 seconds, idling the main looper every 20 ms, until the listener has
        // logged finish or error.
        val deadline = System.currentTimeMillis() + 10_000
        while (calls.none { it == "finish" || it == "error" } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return cache
    }

    /**
     * Reads the download row for the cache id on the IO dispatcher.
     */
    private fun row(cache: CacheBean) = runBlocking(Dispatchers.IO) {
        DownloadDatabase.getInstance().downloadDao.getByCacheId(cache.id)
    }

    @Test
    fun aVideoIsDownloadedWithProgressAndRecordedAsDone() {
        // toByte() wraps past 127, so the bytes cycle through all 256 values. For example, index
        // 300 holds 44.
        val bytes = ByteArray(100_000) { it.toByte() }
        server.enqueue(MockResponse().setBody(Buffer().write(bytes)))
        val cache = download(server.url("/v/ep1.mp4").toString())
        // Exactly two events, in this order: first with pageSize, then with defaultStatus.
        assertEquals(listOf(DownloadEvent(cache.id, CacheBean.pageSize), DownloadEvent(cache.id, CacheBean.defaultStatus)), events.toList())
        val item = CoreDownloadManager.getInstance().queue.getTaskItem(cache.id)!!
        assertEquals(100_000L, item.downloadedSize)
        assertEquals(100_000L, item.totalSize)
        // distinct() collapses the repeated progress calls, keeping the order in which each name
        // first appeared.
        assertEquals(listOf("wait", "prepare", "progress", "finish"), calls.distinct())
        val done = row(cache)
        assertEquals(CacheBean.defaultStatus, done.finish)
        // The file path ends in title/chapterTitle.mp4, taken from the cache entry.
        assertTrue(done.filePath.endsWith("Show/Ep 1.mp4"))
        assertArrayEquals(bytes, File(done.filePath).readBytes())
        assertEquals(1, runBlocking(Dispatchers.IO) { manager.getDownloadCountBySite(0) })
    }

    @Test
    fun anM3u8VideoIsSavedAsSegmentsWithALocalPlaylist() {
        // The master playlist names hd/index.m3u8, then come the media playlist and the two
        // segment bodies, served in request order.
        server.enqueue(MockResponse().setBody("#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=1\nhd/index.m3u8\n"))
        server.enqueue(MockResponse().setBody("#EXTM3U\n#EXTINF:2,\na.ts\n#EXTINF:2,\nb.ts\n#EXT-X-ENDLIST\n"))
        server.enqueue(MockResponse().setBody("segment a"))
        server.enqueue(MockResponse().setBody("segment b"))
        val cache = download(server.url("/v/index.m3u8").toString())
        assertEquals(CacheBean.defaultStatus, row(cache).finish)
        // The fourth request is /v/hd/b.ts, so segments resolve against the variant playlist's
        // directory, not the master's.
        assertEquals("/v/hd/b.ts", (1..4).map { server.takeRequest().path }.last())
        // The non-comment lines of the local playlist are file paths whose contents are the served
        // segment bodies, in order.
        val playlist = File(row(cache).filePath).readLines().filter { !it.startsWith("#") }
        assertEquals(listOf("segment a", "segment b"), playlist.map { File(it).readText() })
    }

    @Test
    fun aFailedDownloadStaysUnfinished() {
        server.enqueue(MockResponse().setResponseCode(404))
        val cache = download(server.url("/v/gone.mp4").toString())
        // A 404 must end the task with the error callback as the last call.
        assertEquals("error", calls.last())
        // Back to not started, as the event tells the cache list.
        assertEquals(DownloadEvent(cache.id, 0), events.last())
        assertEquals(0, row(cache).finish)
        // The failed row keeps finish 0 and is still counted by getDownloadingCount.
        assertEquals(1, runBlocking(Dispatchers.IO) { manager.getDownloadingCount() })
    }
}
