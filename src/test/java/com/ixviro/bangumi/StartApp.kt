package com.ixviro.bangumi

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixviro.libarch.cache.SettingManager
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.model.http.HttpUtils
import com.ixviro.libarch.model.http.RetrofitHelper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.StandIn
import java.io.File
import java.time.Duration

/**
 * The README's start command: plays the host's part for the app, as a phone's launcher would.
 * Robolectric creates the Application from the manifest; this starts the servers' stand-in
 * (stubs/server, on the data folder of -Ddata, else stubs/server/data) as the phone's network and
 * points the setting baseUrl at it, signs in with -Dlogin=account:password when given, then
 * starts the launcher activity, or the one named by -Dactivity with the string extras of -Dextras
 * (key=value,key=value) and the int extras of -Dintextras, follows the
 * activities that it starts, runs the main looper until the screen settles, prints the resumed
 * screen's views (and those of a dialog over it) and saves PNGs of them under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The servers' stand-in (stubs/server), as the network that this phone is on.
        val baseUrl = StandIn.start(File(System.getProperty("data") ?: "stubs/server/data"))
        SettingManager.instance.putString(HttpUtils.BASE_URL_KEY, baseUrl)
        // -Dlogin=account:password signs in first, through the app's own login call.
        System.getProperty("login")?.let {
            val user = RetrofitHelper.getInstance().bangumiApis.login(it.substringBefore(':'), it.substringAfter(':')).blockingFirst()
            UserManager.instance.updateServerUser(user.data ?: error("login: ${user.message}"))
        }
        val named = System.getProperty("activity").orEmpty()
        var intent = if (named.isEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        } else {
            Intent(Intent.ACTION_MAIN).setClassName(app, named)
        }
        System.getProperty("extras").orEmpty().split(',').filter { '=' in it }.forEach {
            intent.putExtra(it.substringBefore('='), it.substringAfter('='))
        }
        System.getProperty("intextras").orEmpty().split(',').filter { '=' in it }.forEach {
            intent.putExtra(it.substringBefore('='), it.substringAfter('=').toInt())
        }
        var top: Activity? = null
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            settle()
            if (!activity.isFinishing) top = activity
            intent = shadowOf(app).nextStartedActivity ?: break
        }
        val screen = top ?: error("every activity finished")
        println("== ${screen.javaClass.name}")
        print(screen.window.decorView, "")
        save(screen.window.decorView, "screen-${screen.javaClass.simpleName}")
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("== dialog")
            print(it.window!!.decorView, "")
            save(it.window!!.decorView, "screen-${screen.javaClass.simpleName}-dialog")
        }
    }

    // The replies come on io threads in real time: the looper runs 5 s of its time over 5 s of ours.
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(250)
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id > 0 && view.id ushr 24 != 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }

    private fun save(view: View, name: String) {
        val metrics = view.resources.displayMetrics
        val width = if (view.width > 0) view.width else metrics.widthPixels
        val height = if (view.height > 0) view.height else metrics.heightPixels
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }
}
