/*
 * Drives the cache screens against libdownload's database: each test seeds rows through
 * DownloadManager and the download DAO, opens one activity under Robolectric, and polls its view
 * tree for text. setUp initializes ArchApp, then DownloadDatabase, then the manager, in that
 * order, before any seeding, and tearDown closes the database. Seeding runs through io, which
 * blocks the test thread until the database call returns, so the rows are stored before the
 * activity is built.
 */
package com.ixviro.site

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixviro.libarch.ArchApp
import com.ixviro.libdownload.DownloadManager
import com.ixviro.libdownload.model.DownloadDatabase
import com.ixviro.libdownload.model.db.CacheBean
import com.ixviro.libdownload.model.db.DownloadBean
import com.ixviro.site.ui.cache.CacheActivity
import com.ixviro.site.ui.cache.DownloadDoneActivity
import com.ixviro.site.ui.cache.DownloadingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The cache manager and its download lists, over libdownload's database. */
@RunWith(RobolectricTestRunner::class)
class CacheJobsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ArchApp.init(app, false)
        DownloadDatabase.init(app)
        DownloadManager.getInstance().init(app)
    }

    @After
    fun tearDown() = DownloadDatabase.getInstance().close()

    /**
     * Runs a suspend block to completion on Dispatchers.IO while blocking the caller, so a test
     * can seed the database in line and get the result back.
     */
    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }

    private fun cache(cid: String, title: String, state: Int) = CacheBean().apply {
        stype = 0; siteKey = "local"; siteId = "2"; this.cid = cid; this.title = title; chapterTitle = "Ep $cid"
        content = "http://127.0.0.1/$cid.mp4"; updateTime = System.currentTimeMillis(); download = state
    }

    /**
     * Stores the cache through the manager, then reads it back to learn the id the database gave
     * it, since the download row links to it by cacheId. It then writes a one-byte file named
     * after cid in the app cache dir and inserts the download row pointing at it. If the cache is
     * not among the first ten rows loadCaches returns, first throws and the test fails.
     */
    private fun download(cache: CacheBean, finish: Int) = io {
        DownloadManager.getInstance().addCache(cache)
        val saved = DownloadManager.getInstance().loadCaches(0, 10).first { it.cid == cache.cid }
        DownloadDatabase.getInstance().downloadDao.insertAll(DownloadBean().apply {
            cacheBean = saved; cacheId = saved.id; ctype = 0; this.finish = finish; createTime = 1
            filePath = app.cacheDir.resolve("${cache.cid}.mp4").apply { writeText("v") }.path
        })
    }

    /**
     * Collects the text of every TextView under the view depth-first, in child order; views that
     * are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls up to 100 rounds. Each round advances the main looper by 100 ms of virtual time so
     * posted UI work runs, checks whether any shown text contains the wanted string, and sleeps 20
     * ms of real time so background threads can finish. After the last round it fails and lists
     * every text it saw.
     */
    private fun shows(activity: Activity, text: String) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (texts(activity.window.decorView).any { text in it }) return
            Thread.sleep(20)
        }
        throw AssertionError("\"$text\" not shown in ${texts(activity.window.decorView)}")
    }

    @Test
    fun cachedChaptersAreListed() {
        io { DownloadManager.getInstance().addCache(cache("1", "Cached show", CacheBean.STATE_DELETED)) }
        val activity = Robolectric.buildActivity(CacheActivity::class.java).setup().get()
        shows(activity, "Cached show")
    }

    @Test
    fun cacheScreenCountsFinishedAndRunningDownloads() {
        // Both downloads use defaultStatus as cache state and finish value; the screen is expected
        // to count both as finished (finishCount "2") and to keep the downloading row invisible.
        download(cache("4", "One", CacheBean.defaultStatus), CacheBean.defaultStatus)
        download(cache("5", "Two", CacheBean.defaultStatus), CacheBean.defaultStatus)
        val activity = Robolectric.buildActivity(CacheActivity::class.java).setup().get()
        shows(activity, "Two")
        assertEquals("2", activity.findViewById<TextView>(R.id.finishCount).text.toString())
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.downloadingLayout).visibility)
    }

    @Test
    fun downloadsInProgressAreListed() {
        // The same value goes to the cache state and the download's finish field; the downloading
        // list is expected to show this row.
        download(cache("2", "Loading show", CacheBean.pageSize), CacheBean.pageSize)
        val activity = Robolectric.buildActivity(DownloadingActivity::class.java).setup().get()
        shows(activity, "Loading show")
    }

    @Test
    fun finishedDownloadsAreListedByType() {
        download(cache("3", "Done show", CacheBean.defaultStatus), CacheBean.defaultStatus)
        // Unlike the other cache screens, this one is built from an explicit intent, here with no
        // extras.
        val activity = Robolectric.buildActivity(DownloadDoneActivity::class.java,
            Intent(app, DownloadDoneActivity::class.java)).setup().get()
        shows(activity, "Done show")
    }
}
