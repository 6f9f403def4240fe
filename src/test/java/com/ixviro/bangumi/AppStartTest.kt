/*
 * Checks under Robolectric how the application wires its start-up pieces: ARouter path routing,
 * including a route built with the "auth" group, the router activity that forwards an intent's
 * topic, the download receiver's hand-off to the installer, Glide's loader for OssCoverBean, the
 * splash screen's refusal dialog, and the main screen's tab pager. Before each test, bindRouter
 * rebinds ARouter's static context and handler to that test's application. Routed starts can land
 * after the call returns, so those tests read the result through nextStarted, which polls the main
 * looper and the shadow application.
 */
package com.ixviro.bangumi

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ixviro.bangumi.ui.BangumiActivity
import com.ixviro.bangumi.ui.DownloadBroadcastReceiver
import com.ixviro.bangumi.ui.RouterActivity
import com.ixviro.today.ui.topic.TopicActivity
import java.io.File
import com.ixviro.bangumi.ui.account.AboutActivity
import com.ixviro.bangumi.ui.account.AccountFragment
import com.ixviro.bangumi.ui.account.LoginActivity
import com.ixviro.bangumi.ui.other.SplashActivity
import com.ixviro.libarch.model.bean.OssCoverBean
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Robolectric builds a new application for each test, so the router's static fields must be
     * reset every time rather than once.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The router starts once per process; point it at this test's application. */
    @Before
    fun bindRouter() {
        // _ARouter is loaded by name and its static fields are written by reflection, with a null
        // receiver because they are static; otherwise they would still hold a context and handler
        // from an earlier test's application.
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        router.getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        // A handler on the main looper means anything the router posts runs when the test idles
        // Robolectric's main looper.
        router.getDeclaredField("mHandler").apply { isAccessible = true }.set(null, Handler(Looper.getMainLooper()))
    }

    /** The class of the next activity started, waiting for ARouter's interceptor thread. */
    private fun nextStarted(): String? {
        // 100 rounds of 20 ms give roughly two seconds before giving up.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent it returns, so each start is read once; the
            // component is required because only explicit starts are expected here.
            shadowOf(app).nextStartedActivity?.let { return it.component!!.className }
            Thread.sleep(20)
        }
        // A null makes the caller's assertEquals fail and show the expected class name.
        return null
    }

    @Test
    fun applicationRoutesAPathToItsActivity() {
        assertTrue(app is BangumiApplication)
        ARouter.getInstance().build("/account/about").navigation(app)
        assertEquals(AboutActivity::class.java.name, nextStarted())
    }

    @Test
    fun authRoutesSendALoggedOutUserToLogin() {
        // The second argument is the route's group; with no user signed in on the fresh test
        // application, the setting screen is not opened and the login screen starts instead.
        ARouter.getInstance().build("/account/setting", "auth").navigation(app)
        assertEquals(LoginActivity::class.java.name, nextStarted())
    }

    @Test
    fun routerOpensTheTopicThatAnIntentNames() {
        val intent = Intent(app, RouterActivity::class.java).putExtra("topic", 12)
        val router = Robolectric.buildActivity(RouterActivity::class.java, intent).setup().get()
        // RouterActivity has already finished itself during setup after handing the topic on.
        assertTrue(router.isFinishing)
        assertEquals(TopicActivity::class.java.name, nextStarted())
    }

    @Test
    fun downloadedApkIsHandedToTheInstaller() {
        val apk = File(app.externalCacheDir, "bangumi_1.9.11.apk").apply { writeText("apk") }
        DownloadBroadcastReceiver().onReceive(app, Intent().putExtra("apk_path", apk.path))
        // The receiver starts the installer synchronously, so the intent can be read at once
        // without polling.
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun glideTakesTheAppsSignedCovers() {
        // A non-empty loader list shows that Glide's registry holds a ModelLoader for OssCoverBean
        // once Glide is initialised with this application.
        val loaders = Glide.get(app).registry.getModelLoaders(OssCoverBean(1, 2, "cover", "bangumi/cover.jpg"))
        assertTrue(loaders.isNotEmpty())
    }

    @Test
    fun splashRefusesWhenTheSignatureCheckFails() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The refusal dialog is the latest one shown while the splash activity is set up.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(splash.isFinishing)
        // Three seconds of looper time let any delayed post from the splash screen run, so a null
        // start shows that pressing the button did not lead on to another screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun mainScreenOpensOnTheTabItIsAskedForAndSwitchesBetweenItsThreeTabs() {
        // tab_index 2 asks for the third tab, counting from 0.
        val main = Robolectric.buildActivity(BangumiActivity::class.java,
            Intent(app, BangumiActivity::class.java).putExtra("tab_index", 2)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navigation = main.findViewById<BottomNavigationBar>(R.id.navigation)
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(2, pager.currentItem)
        assertEquals(2, navigation.currentSelectedPosition)
        // Only the fragment of the selected tab, the account page, is expected to be resumed.
        assertTrue(main.supportFragmentManager.fragments.any { it is AccountFragment && it.isResumed })
        // The library's own container holds one child view per tab.
        val tabs = navigation.findViewById<ViewGroup>(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container)
        assertEquals(3, tabs.childCount)
        // Clicking the second child must move the pager to page 1, so the bottom bar drives the
        // pager as well as following it.
        tabs.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
    }
}
