/*
 * Robolectric tests that drive the web module's browser activities and site dialog against a
 * MockWebServer. setUp gives the router the test application, stores the server's root URL under
 * the base-URL setting, and installs a dispatcher that answers each path with a content type and
 * no body. One test checks that the page browser loads the given URL and shows the title. Another
 * reports page resources one by one and expects only the video-typed ones to be listed, with a
 * dialog shown. The last drives the site dialog from an empty submit to a started video browser
 * and a saved history entry.
 */
package com.ixviro.web

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libarch.cache.SettingManager
import com.ixviro.libarch.model.http.HttpUtils
import com.ixviro.web.model.WebSettingManager
import com.ixviro.web.ui.AppVideoWebView
import com.ixviro.web.ui.H5WebActivity
import com.ixviro.web.ui.Html5WebView
import com.ixviro.web.ui.VideoWebActivity
import com.ixviro.web.ui.video.VideoChooseDialog
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WebTest {
    @get:Rule
    val server = MockWebServer()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // ARouter initialises once per process: point it at this test's application.
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        // set(null, ...) writes a static field, so each test run replaces the context left in it
        // by the previous one.
        router.getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        // Stored before any activity is built, so code that reads this setting during the test
        // reaches the mock server rather than a real host.
        SettingManager.instance.putString(HttpUtils.BASE_URL_KEY, server.url("/").toString())
        server.dispatcher = object : Dispatcher() {
            // Only the two /v/ paths answer as video; every other path, /s/site.css and /p/frame
            // included, answers as text/html.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v/a.mp4" -> MockResponse().setHeader("Content-Type", "video/mp4")
                "/v/index.m3u8" -> MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl")
                // A page; a HEAD answer carries no body.
                else -> MockResponse().setHeader("Content-Type", "text/html")
            }
        }
    }

    /**
     * Five rounds of a real 100 ms sleep and a 100 ms advance of the paused main looper. Work on
     * other threads gets about half a second to finish, and whatever it posts back to the main
     * thread runs before the assertions.
     */
    private fun settle() = repeat(5) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun browserLoadsTheServedPage() {
        val url = server.url("/page").toString()
        val intent = Intent(RuntimeEnvironment.getApplication(), H5WebActivity::class.java)
            .putExtra("url", url).putExtra("title", "资讯")
        val activity = Robolectric.buildActivity(H5WebActivity::class.java, intent).setup().get()
        // lastLoadedUrl is what the shadow recorded from loadUrl, so no page is actually fetched
        // through the WebView here.
        assertEquals(url, shadowOf(activity.findViewById<Html5WebView>(R.id.h5Web)).lastLoadedUrl)
        assertEquals("资讯", activity.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun videoBrowserListsOnlyResourcesServedAsVideo() {
        val page = server.url("/page").toString()
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoWebActivity::class.java)
            .putExtra("url", page).putExtra("title", "番剧")
        val activity = Robolectric.buildActivity(VideoWebActivity::class.java, intent).setup().get()
        val web = activity.findViewById<AppVideoWebView>(R.id.appWeb)
        assertEquals(page, shadowOf(web).lastLoadedUrl)
        // The resources the page loads, reported one by one as the engine would.
        val client = shadowOf(web).webViewClient
        // A style sheet, an HTML frame and two video resources, in that order; settle() after each
        // lets any check it starts finish before the next is reported.
        for (path in listOf("/s/site.css", "/p/frame", "/v/a.mp4", "/v/index.m3u8")) {
            client.onLoadResource(web, server.url(path).toString())
            settle()
        }
        val videos = listOf(server.url("/v/a.mp4").toString(), server.url("/v/index.m3u8").toString())
        // Compared as sets because the checks may finish in any order.
        assertEquals(videos.toSet(), activity.viewModel.videoListData.value!!.toSet())
        assertTrue((ShadowDialog.getLatestDialog() as MaterialDialog).isShowing)
        // A style sheet is never asked for; the others get a HEAD request.
        val asked = (0 until server.requestCount).map { server.takeRequest() }.map { it.method + " " + it.path }
        assertEquals(setOf("HEAD /p/frame", "HEAD /v/a.mp4", "HEAD /v/index.m3u8"), asked.toSet())
    }

    @Test
    fun siteDialogFromTheProviderOpensTheVideoBrowserAndKeepsHistory() {
        // A bare Activity is enough as the dialog's host; it only needs to be a started activity.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        WebServiceImpl().openVideoDialog(host)
        val dialog = ShadowDialog.getLatestDialog() as VideoChooseDialog
        // Both fields are still empty here, so the click must only show the tip toast and start
        // nothing.
        dialog.findViewById<TextView>(R.id.go).performClick()
        assertEquals(host.getString(R.string.video_dialog_tip), ShadowToast.getTextOfLatestToast())

        val site = server.url("/page").toString()
        dialog.findViewById<EditText>(R.id.nameEt).setText("本地")
        dialog.findViewById<EditText>(R.id.siteEt).setText(site)
        dialog.findViewById<TextView>(R.id.go).performClick()
        // Runs what the click posted to the main thread before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(VideoWebActivity::class.java.name, started.component!!.className)
        assertEquals(site, started.getStringExtra("url"))
        // The history keeps the name typed in the dialog, so a single successful submit leaves
        // exactly one entry.
        assertEquals(listOf("本地"), WebSettingManager.getInstance().getHistory().map { it.name })
    }
}
