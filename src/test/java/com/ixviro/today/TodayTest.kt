/*
 * Runs the news feed, the topic list and a locked topic against one lazily started MockWebServer
 * that answers fixed JSON for three path prefixes and 404 for anything else. setUp stores the
 * server's base url in SettingManager before any screen is built. Each test then builds an
 * activity, lets settle run background requests and main-looper work, and counts rows in the
 * RefreshRecyclerView adapter or reads the view model. The lock test drives one
 * TopicConsumerDialog through its ad and coin buttons, changing the user's coins in UserManager
 * between clicks, and finally reopens the topic to read its unlock back from TodayDatabase.
 */
package com.ixviro.today

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ixviro.libarch.cache.SettingManager
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.model.http.HttpUtils
import com.ixviro.liblist.RefreshRecyclerView
import com.ixviro.today.db.TodayDatabase
import com.ixviro.today.ui.TodayActivity
import com.ixviro.today.ui.topic.MessageActivity
import com.ixviro.today.ui.topic.TopicActivity
import com.ixviro.today.ui.widgets.TopicConsumerDialog
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The backend on localhost; the Retrofit helper keeps the first base URL it sees, so one server
 * serves every test of the run.
 */
private val server: MockWebServer by lazy {
    // Built on first access, and no test shuts it down, so one port serves the whole run.
    MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A null path becomes empty and falls through to the 404 branch.
                val path = request.path ?: ""
                // Matching is by prefix, so extra query parameters after these paths still get the
                // same body.
                val body = when {
                    path.startsWith("/index/list/topic/1/30") -> newsPage()
                    path.startsWith("/topic/list?page=1&rows=30") ->
                        """{"code":0,"data":{"total":2,"rows":[${topic(1, "春")},${topic(2, "夏")}]}}"""
                    // Topic 7 is served with lock true and no links; this is the topic the lock
                    // test opens.
                    path.startsWith("/topic/get/7") ->
                        """{"code":0,"data":{"topic":${topic(7, "秋")},"lock":true,"topicLinks":[]}}"""
                    else -> return MockResponse().setResponseCode(404)
                }
                return MockResponse().setBody(body)
            }
        }
        start()
    }
}

/**
 * One news row with the given id and type; all other fields are fixed.
 */
private fun news(id: Int, type: Int) =
    """{"id":$id,"title":"新闻$id","cover":"","description":"","type":$type,"wikitype":0,"wikiid":0,"typeid":0,
        "srcUrl":"http://localhost/$id","srcName":"src","publishTime":1600000000,"createTime":0,"updateTime":0,"status":1}"""

// 17 rows: the feed puts an ad slot after the 16th (index 15).
private fun newsPage() = """{"code":0,"data":{"total":17,"rows":[${(0 until 17).joinToString(",") { news(it, 0) }}]}}"""

/**
 * Every topic has the same content: a Markdown heading and public text, then a lock marker with
 * its quoted text, then the hidden text. Its price is 5.
 */
private fun topic(id: Int, title: String) =
    """{"id":$id,"title":"$title","cover":"","author":"作者","price":5,"description":"简介","status":1,"extra":"",
        "publishTime":1600000000000,"content":"# 开头\n公开部分<custom lock \"付费内容\" />隐藏部分"}"""

@RunWith(RobolectricTestRunner::class)
class TodayTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Written before each test's activity is built; the lazy server gives the same url every
        // time, so the first value kept stays right.
        SettingManager.instance.putString(HttpUtils.BASE_URL_KEY, server.url("/").toString())
    }

    /**
     * Ten rounds, each of 100 ms of real sleep followed by 100 ms of main-looper time, with no
     * condition checked; the tests assert right after it returns.
     */
    private fun settle() {
        repeat(10) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Counts the items in the list's adapter, which for the feed includes the ad slot.
     */
    private fun rows(activity: android.app.Activity) =
        activity.findViewById<RefreshRecyclerView>(R.id.refreshLayout).getRefreshRecycleAdapter().dataCount

    @Test
    fun newsFeedShowsServedPageWithAnAdSlot() {
        val activity = Robolectric.buildActivity(TodayActivity::class.java).setup().get()
        settle()
        // 17 news and one ad slot after the 16th.
        assertEquals(18, rows(activity))
    }

    @Test
    fun topicListShowsServedTopics() {
        val activity = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        settle()
        // The two rows served in the topic list's data.rows.
        assertEquals(2, rows(activity))
    }

    @Test
    fun lockedPartStaysLockedWithoutAdOrCoinsAndOpensWithCoins() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TopicActivity::class.java)
            .putExtra("id", 7).putExtra("title", "秋")
        // Declared var so the same intent can build a second activity at the end.
        var activity = Robolectric.buildActivity(TopicActivity::class.java, intent).setup().get()
        settle()
        // Public text, then the lock row with the marker's text.
        assertEquals(listOf(1, 3), activity.viewModel.topicData.value!!.map { it.type })
        val lockTv = activity.findViewById<TextView>(R.id.lockTv)
        assertEquals("付费内容", lockTv.text.toString())
        lockTv.performClick()
        // The cast fails the test if the latest dialog is not a TopicConsumerDialog.
        val dialog = ShadowDialog.getLatestDialog() as TopicConsumerDialog
        assertTrue(dialog.isShowing)
        // The reward-ad button gives nothing when no ad provider is there.
        dialog.findViewById<View>(R.id.adView).performClick()
        settle()
        assertEquals(listOf(1, 3), activity.viewModel.topicData.value!!.map { it.type })
        // Too few coins: a toast, still locked.
        UserManager.instance.user.level.coin = 4
        dialog.findViewById<View>(R.id.coinView).performClick()
        // Checked with no settle in between, so the toast is expected during the click itself.
        assertEquals(activity.getString(R.string.topic_coin_not_enough), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(1, 3), activity.viewModel.topicData.value!!.map { it.type })
        // Enough coins and no login: the price is taken locally and the topic unlocks.
        UserManager.instance.user.level.coin = 8
        dialog.findViewById<View>(R.id.coinView).performClick()
        settle()
        assertEquals(3, UserManager.instance.user.level.coin)
        assertEquals(listOf(1, 1), activity.viewModel.topicData.value!!.map { it.type })
        // The unlock is stored under topic 7 and the current user's id.
        assertNotNull(TodayDatabase.instance.topicDao.queryTopicMap(7, UserManager.instance.user.id))
        // Reopened, the topic comes unlocked from today_db.
        activity = Robolectric.buildActivity(TopicActivity::class.java, intent).setup().get()
        settle()
        // The new activity reads the stored unlock, so both rows are type 1 without going through
        // the dialog.
        assertEquals(listOf(1, 1), activity.viewModel.topicData.value!!.map { it.type })
    }
}
