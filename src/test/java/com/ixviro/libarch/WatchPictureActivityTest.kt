/*
 * Serves two solid-color PNGs from a mock server and opens WatchPictureActivity on the second URL.
 * The test long-presses the shown PhotoView and taps save in the dialog. It then pumps the main
 * looper until a toast appears and checks the saved file. That file is the md5 of the URL plus
 * ".jpg", inside FileUtils.imageDirectory. LibGlideModule's components are registered by hand on a
 * host activity before the viewer starts.
 */
package com.ixviro.libarch

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.ixviro.libarch.model.glide.LibGlideModule
import com.ixviro.libarch.ui.WatchPictureActivity
import com.ixviro.libarch.utils.FileUtils
import com.ixviro.libarch.utils.StringUtils
import java.io.ByteArrayOutputStream
import java.io.File
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WatchPictureActivityTest {
    @get:Rule
    val server = MockWebServer()

    /**
     * Fills a 40x30 bitmap with one color and returns its PNG bytes in an okio Buffer.
     */
    private fun png(color: Int): Buffer {
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return Buffer().write(out.toByteArray())
    }

    @Test
    fun opensTwoPicturesAndSavesTheLongPressedOne() {
        val red = png(Color.RED)
        val blue = png(Color.BLUE)
        server.dispatcher = object : Dispatcher() {
            // Answers /a.png with red and any other path with blue. clone() gives each response
            // its own copy, so serving one does not drain the shared buffer.
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody((if (request.path == "/a.png") red else blue).clone())
        }
        val urls = listOf(server.url("/a.png").toString(), server.url("/b.png").toString())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The app's generated Glide module would register libarch's; here the test does.
        Glide.get(host).let { LibGlideModule().registerComponents(host, it, it.registry) }

        // Index 1 opens on the second picture, which the page label shows one-based as "2 / 2".
        WatchPictureActivity.start(host, urls, 1)
        // The intent that start() launched is taken from the host's shadow and used to build the
        // viewer.
        val activity = Robolectric.buildActivity(WatchPictureActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        assertEquals("2 / 2", activity.findViewById<TextView>(R.id.page).text.toString())
        assertEquals(2, activity.adapter.itemCount)

        // The view holder for position 1 is the picture currently shown.
        val shown = activity.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!
        (shown.itemView as PhotoView).performLongClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.onSaveWebImage).performClick()

        val saved = File(FileUtils.imageDirectory(activity), StringUtils.md5(urls[1]) + ".jpg")
        // Polls for up to 10 seconds. Each pass sleeps 20 ms and idles the main looper so that
        // posted callbacks run. The loop stops as soon as any toast exists or the deadline passes.
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(activity.getString(R.string.image_saved), ShadowToast.getTextOfLatestToast())
        assertTrue(saved.length() > 0)
        // Only a lower bound on requests is checked, not an exact count.
        assertTrue(server.requestCount >= 1)
    }
}
