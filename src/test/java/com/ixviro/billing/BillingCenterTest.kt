/*
 * Exercises the billing center under Robolectric against a MockWebServer: the logged-in screen,
 * empty ad answers, a purchase with no billing service, daily missions with their coin claim, and
 * the bead game's score. start() points the app's base URL at the server and saves a logged-in
 * user with 10 coins at level 1. The server's dispatcher answers /coin/gain with data 13 and every
 * other path with a bare success code. Screens open through the ARouter path and are built from
 * the started intent, and await covers io-thread work. Mission state lives in
 * BillingSettingManager, so tests seed it before opening a screen.
 */
package com.ixviro.billing

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.billing.beadbattle.BeadBattleLayout
import com.ixviro.billing.beadbattle.BeadView
import com.ixviro.billing.model.BillingSettingManager
import com.ixviro.billing.model.bean.MissionBean
import com.ixviro.billing.ui.BillingCenterActivity
import com.ixviro.libarch.ArchApp
import com.ixviro.libarch.cache.SettingManager
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.model.http.HttpUtils
import com.ixviro.libarch.utils.CheckSumBuilder
import com.ixviro.libarch.utils.DateUtils
import com.ixviro.libcomm.ad.AdService
import com.ixviro.libcomm.billing.BillingService
import com.ixviro.libcomm.ad.OnAdCallback
import com.ixviro.libcomm.ad.OnLifecycleCallback
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BillingCenterTest {
    /**
     * As a JUnit rule, the server starts before each test and shuts down after it, so each test
     * records only its own requests.
     */
    @get:Rule
    val server = MockWebServer()

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody(if (request.path == "/coin/gain") """{"code":0,"data":13}""" else """{"code":0}""")
        }
        ArchApp.init(app, false)
        // The server's root URL, with its trailing slash, becomes the app's base URL, so claim
        // requests arrive as /coin/gain.
        SettingManager.instance.putString(HttpUtils.BASE_URL_KEY, server.url("/").toString())
        // Logged in as the app leaves it after a login.
        UserManager.instance.user.apply {
            id = 7
            nickname = "moe"
            comicAccessToken = "token"
            comicAccessTokenExpires = System.currentTimeMillis() + 3_600_000
            level.level = 1
            level.coin = 10
        }
        UserManager.instance.saveUser()
    }

    /**
     * Advances the main looper's clock by the given seconds and runs everything posted to fall due
     * in that time.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Runs the main looper until the work of the io threads has come back, or 10 s have passed. */
    private fun await(done: () -> Boolean) {
        // This wait does not fail at the deadline; it returns quietly and leaves the next
        // assertion to report the failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
    }

    private fun open(): BillingCenterActivity {
        // Navigating from the application context starts the activity on the application, so the
        // intent is read from the application's shadow.
        ARouter.getInstance().build("/billing/center").navigation(app)
        val started = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(BillingCenterActivity::class.java, started).setup().get()
        idle()
        return activity
    }

    private fun text(activity: BillingCenterActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun opensForALoggedInUserWithNoAdAnywhere() {
        val activity = open()
        assertTrue(activity.findViewById<NestedScrollView>(R.id.refreshLayout).isShown)
        assertEquals("moe", text(activity, R.id.account))
        assertEquals("10", text(activity, R.id.coinCount))
        assertEquals(activity.getString(R.string.user_level_require, 90), text(activity, R.id.levelTip))
        // The banner slot stays hidden; the reward ad ends in its no-ad path and counts nothing.
        await { activity.findViewById<View>(R.id.adContainer).visibility == View.GONE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.adContainer).visibility)
        activity.findViewById<View>(R.id.adButton).performClick()
        await { ShadowToast.getTextOfLatestToast() != null }
        // The reward-ad click ends in the app's no-ad toast, and the ad counter in the mission
        // stays at zero.
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast())
        assertEquals(0, BillingSettingManager.obtain().getMission().adCount)
        // getLatestDialog is dereferenced directly, so a dialog must have been created, and the
        // no-ad path has already closed it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun adProviderGivesTheReadersAndFeedsNoAd() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val ads = ARouter.getInstance().navigation(AdService::class.java)!!.getAdManager()!!
        val calls = mutableListOf<String>()
        val callback = object : OnAdCallback {
            override fun onNoAd() { calls += "noAd" }
            override fun onAdClick() { calls += "click" }
            override fun onAdShow() { calls += "show" }
            override fun setLifecycleCallback(l: OnLifecycleCallback?) {}
        }
        // Between the reader load and the native preload, exactly two onNoAd calls arrive and
        // nothing else, which is why the wait is for two calls.
        ads.loadReaderAd(host, callback)
        ads.setNativeAdCallback(callback)
        ads.preloadNativeAd(host, 3)
        await { calls.size >= 2 }
        assertEquals(listOf("noAd", "noAd"), calls)
        // Nothing was loaded, so there is no reader ad to show and the native cache at index 0 is
        // empty.
        assertFalse(ads.showReaderAd())
        assertEquals(0, ads.getCacheNativeAdSize(0))
    }

    @Test
    fun purchaseDialogMeetsNoBillingServiceAndStaysUnpaid() {
        val activity = open()
        activity.findViewById<View>(R.id.googleLayout).performClick()
        idle()
        // With no billing service the click only shows the failure toast: no purchase result is
        // posted and the coin count stays at 10.
        assertEquals(activity.getString(R.string.google_pay_fail), ShadowToast.getTextOfLatestToast())
        assertNull(activity.viewModel.purchaseResult.value)
        assertEquals(10, UserManager.instance.user.level.coin)
    }

    @Test
    fun missionsRollOverReachTheirTargetAndAreClaimedOnce() {
        // Dated one millisecond before today's start, so the stored mission belongs to an earlier
        // day.
        val stale = MissionBean().apply { date = DateUtils.getTodayStartTime() - 1; sign = 1; bangumi = 2 }
        BillingSettingManager.obtain().saveMission(stale)
        // Reading back a mission dated before today gives sign 0 even though 1 was saved, so an
        // old day's counts do not carry over.
        assertEquals(0, BillingSettingManager.obtain().getMission().sign)
        val billing = ARouter.getInstance().navigation(BillingService::class.java)!!
        // Three browse counts are enough for the bangumi mission to show as complete when the
        // screen opens.
        repeat(3) { billing.addBgmCount() }

        val activity = open()
        assertEquals(activity.getString(R.string.mission_complete), text(activity, R.id.bangumiTv))
        activity.findViewById<View>(R.id.bangumiButton).performClick()
        // Skips other requests until the claim arrives. If none comes within 5 s, takeRequest
        // returns null, the sequence ends and first() throws.
        val claim = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.path == "/coin/gain" }
        await { UserManager.instance.user.level.coin == 13 }
        // The check value is built by sha1Concat from today's start time and the mission id 1. It
        // must sit in the form body after coin=3, missionId=1 and the URL-encoded description.
        val verify = CheckSumBuilder.sha1Concat("", DateUtils.getTodayStartTime().toString(), "1")
        assertEquals("coin=3&missionId=1&description=%E6%B5%8F%E8%A7%88%E5%A5%96%E5%8A%B1&verify=$verify",
            claim.body.readUtf8())
        assertEquals(activity.getString(R.string.mission_done), text(activity, R.id.bangumiTv))
        // The 13 the server returns equals the starting 10 plus the claimed 3.
        assertEquals(13, UserManager.instance.user.level.coin)
        assertEquals(1, BillingSettingManager.obtain().getMission().bgmCheck)

        activity.findViewById<View>(R.id.bangumiButton).performClick()
        idle()
        // The second click sends no claim: the next request within a second is either absent or
        // for some other path.
        assertNull(server.takeRequest(1, TimeUnit.SECONDS)?.takeIf { it.path == "/coin/gain" })
    }

    @Test
    fun beadGameScoresChainsAndReachesTheMission() {
        BillingSettingManager.obtain().saveMission(MissionBean().apply { gameScore = 196 })
        val activity = open()
        activity.findViewById<View>(R.id.gameButton).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val grid = dialog.findViewById<BeadBattleLayout>(R.id.battle_layout)
        idle(3)
        val beads = (0 until grid.childCount).map { grid.getChildAt(it) as BeadView }.associateBy { it.beadId }
        // Presses the first bead's centre, moves across the other beads' centres and lifts, then
        // idles two seconds so the score is saved.
        fun drag(vararg ids: Int) {
            ids.forEachIndexed { i, id ->
                val bead = beads.getValue(id)
                val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
                val x = (bead.left + bead.right) / 2f
                val y = (bead.top + bead.bottom) / 2f
                grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
            }
            grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
            idle(2)
        }
        // A bead of another type does not join a chain: one bead alone scores nothing.
        val (a, b) = (0 until 35).firstNotNullOf { i ->
            (i + 1).takeIf { i % 6 != 5 && beads.getValue(i).beadType != beads.getValue(it).beadType }?.let { i to it }
        }
        drag(a, b)
        assertEquals(196, BillingSettingManager.obtain().getMission().gameScore)
        // Two alike neighbours score 2.
        val pair = (0 until 36).flatMap { i -> listOf(i + 1, i + 5, i + 6, i + 7).map { i to it } }
            .first { (i, j) -> j < 36 && grid.isAdjacent(i, j) && i != j && beads.getValue(i).beadType == beads.getValue(j).beadType }
        drag(pair.first, pair.second)
        assertEquals(198, BillingSettingManager.obtain().getMission().gameScore)
        // Longer chains earn 10 % more per bead above two, rounded down.
        grid.onBeadScoreListener.onScore(5)
        assertEquals(204, BillingSettingManager.obtain().getMission().gameScore)
        assertEquals(activity.getString(R.string.bead_score, 204), dialog.findViewById<TextView>(R.id.bead_score).text.toString())

        // Dismissing the game refreshes the center, where a score of 204 shows the game mission as
        // complete.
        dialog.dismiss()
        idle()
        assertEquals(activity.getString(R.string.mission_complete), text(activity, R.id.gameTv))
    }
}
