/*
 * Drives the app's account, settings, backup and schedule screens under Robolectric, with the
 * stored HTTP base URL pointed at a MockWebServer. Each test queues answers in the order its
 * requests go out, and takeRequest checks what the screen sent. settle pumps the main looper until
 * a condition holds so background calls can finish. snack and texts read what the screen shows.
 */
package com.ixviro.bangumi

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.bangumi.ui.account.AboutActivity
import com.ixviro.bangumi.ui.account.DownloadSettingActivity
import com.ixviro.bangumi.ui.account.FeedbackActivity
import com.ixviro.bangumi.ui.account.LastBangumiActivity
import com.ixviro.bangumi.ui.account.LoginActivity
import com.ixviro.bangumi.ui.account.QuestionActivity
import com.ixviro.bangumi.ui.account.RegisterActivity
import com.ixviro.bangumi.ui.backup.BackUpActivity
import com.ixviro.bangumi.ui.bangumi.BangumiTimeActivity
import com.ixviro.bangumi.ui.account.SettingActivity
import com.ixviro.bangumi.ui.account.UserSettingActivity
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import com.ixviro.libarch.cache.SettingManager
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.model.http.HttpUtils
import com.ixviro.libarch.utils.FileUtils
import com.afollestad.materialdialogs.MaterialDialog
import okhttp3.Credentials
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The account jobs of the app module, against a backend served on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    companion object {
        /**
         * As a class rule the server starts once for all tests. Answers left unused in its queue,
         * or requests left untaken, pass on to the next test.
         */
        @ClassRule
        @JvmField
        val server = MockWebServer()
    }

    @Before
    fun backend() {
        // Runs before each test, so every screen built afterwards sends its calls to the shared
        // server.
        SettingManager.instance.putString(HttpUtils.BASE_URL_KEY, server.url("/").toString())
    }

    /**
     * Up to 250 rounds, each advancing the paused main looper by 100 ms, checking done, then
     * sleeping 20 ms of real time so network threads can post back. The worst case is 25 s of
     * looper time and 5 s of sleep. On timeout it returns quietly, and the assert that follows
     * reports the failure.
     */
    private fun settle(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * Null while no snackbar shows; snackbar_text is the message view of Material's Snackbar.
     */
    private fun snack(activity: Activity) =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun loginChecksItsInputThenSignsIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val account = login.findViewById<EditText>(R.id.phoneEt)
        val button = login.findViewById<View>(R.id.login)
        // No answer is queued for this step or the next, because both inputs are expected to be
        // refused on the device with a tip.
        account.setText("not an account")
        button.performClick()
        settle { snack(login) != null }
        assertEquals(login.getString(R.string.account_input_tip), snack(login))
        account.setText("13800000000")
        button.performClick()
        settle { snack(login) == login.getString(R.string.account_input_password) }
        assertEquals(login.getString(R.string.account_input_password), snack(login))

        // An expiry of Long.MAX_VALUE keeps isAccessTokenValid from turning false before it is
        // checked.
        server.enqueue(MockResponse().setBody(
            """{"code":0,"data":{"id":7,"nickname":"moe","comicAccessToken":"t","comicAccessTokenExpires":${Long.MAX_VALUE}}}"""))
        login.findViewById<EditText>(R.id.passwordEt).setText("secret")
        button.performClick()
        settle { UserManager.instance.user.id == 7 }
        assertEquals("/user/login", server.takeRequest().path)
        assertTrue(UserManager.instance.isAccessTokenValid())
    }

    @Test
    fun feedbackRefusesAnEmptyTextAndSendsAnother() {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val send = feedback.findViewById<View>(R.id.feedbackBtn)
        // The empty-text check is read at once with no settle, so the toast has to be shown on the
        // click itself.
        send.performClick()
        assertEquals(feedback.getString(R.string.setting_feedback_empty), ShadowToast.getTextOfLatestToast())

        server.enqueue(MockResponse().setBody("""{"code":0,"data":true}"""))
        feedback.findViewById<EditText>(R.id.feedbackEt).setText("字幕不同步")
        send.performClick()
        settle { feedback.isFinishing }
        val request = server.takeRequest()
        assertEquals("/feedback", request.path)
        assertTrue(request.body.readUtf8().contains("content="))
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun settingsKeepTheChosenOptions() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // getBoolean2 gets defaults opposite to the expected values, so a setting that was never
        // written fails the assertions.
        settings.findViewById<View>(R.id.autoBtn).performClick()
        settings.findViewById<View>(R.id.stopBtn).performClick()
        settle { settings.findViewById<View>(R.id.autoBtn).isSelected }
        assertTrue(SettingManager.instance.getBoolean2(SettingManager.videoKey, false))
        assertFalse(SettingManager.instance.getBoolean2(SettingManager.appJumpKey, true))
        assertTrue(settings.findViewById<View>(R.id.stopBtn).isSelected)
    }

    @Test
    fun registerSendsACodeToAValidEmailOnce() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        settle { register.findViewById<View>(R.id.emailEt) != null }
        val sendCode = register.findViewById<TextView>(R.id.verifyCodeTv)
        sendCode.performClick()
        settle { snack(register) != null }
        assertEquals(register.getString(R.string.account_input_email), snack(register))

        register.findViewById<EditText>(R.id.emailEt).setText("moe@mail.example")
        // a send that fails stops the countdown, so the code can be asked for again
        server.enqueue(MockResponse().setResponseCode(500))
        sendCode.performClick()
        // takeRequest blocks until the request arrives, so the send has gone out before the
        // countdown text is awaited.
        assertEquals("/user/email", server.takeRequest().path)
        val again = register.getString(R.string.account_code_require_again)
        settle { sendCode.text.toString() == again }
        assertEquals(again, sendCode.text.toString())

        // A good send starts a countdown showing 60 at first. A click during it is turned away
        // with the countdown tip, and no further answer is queued for it.
        server.enqueue(MockResponse().setBody("""{"code":0,"message":"验证码已发送","data":true}"""))
        sendCode.performClick()
        val request = server.takeRequest()
        assertEquals("/user/email", request.path)
        assertTrue(request.body.readUtf8().contains("type=register"))
        settle { sendCode.text.contains("60") }
        sendCode.performClick()
        settle { snack(register) == register.getString(R.string.account_input_countdown) }
        assertEquals(register.getString(R.string.account_input_countdown), snack(register))
    }

    @Test
    fun aboutShowsTheVersionAndThePrivacyText() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        settle { about.findViewById<TextView>(R.id.versionName).text.isNotEmpty() }
        assertEquals("1.9.10", about.findViewById<TextView>(R.id.versionName).text.toString())
        about.findViewById<View>(R.id.privacyLayout).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(FileUtils.readAssetFile(about, "privacy.txt"),
            dialog.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message).text.toString())
    }

    @Test
    fun timelineListsTodaysShowsWithTheirEpisode() {
        // 7 * 24 * 3600 * 1000L is 604,800,000 ms, one week, computed in Long. With that start the
        // screen is expected to show the entry as episode 2.
        val weekAgo = System.currentTimeMillis() - 7 * 24 * 3600 * 1000L
        server.enqueue(MockResponse().setBody(
            """{"code":0,"data":[{"id":1,"title":"今日新番","total":-1,"rule":"7","time":$weekAgo,"bgmid":9}]}"""))
        // The answer is queued before the activity is built because the screen asks for it during
        // setup.
        val timeline = Robolectric.buildActivity(BangumiTimeActivity::class.java).setup().get()
        settle { texts(timeline.window.decorView).contains("今日新番") }
        assertEquals("/bangumi?type=1", server.takeRequest().path)
        assertTrue(texts(timeline.window.decorView).contains("第2集"))
    }

    @Test
    fun lastSeasonListsThePreviousShows() {
        server.enqueue(MockResponse().setBody(
            """{"code":0,"data":[{"id":1,"title":"上季新番","time":${System.currentTimeMillis()},"bgmid":9}]}"""))
        val controller = Robolectric.buildActivity(LastBangumiActivity::class.java).setup()
        val last = controller.get()
        settle { texts(last.window.decorView).contains("上季新番") }
        assertEquals("/bangumi?type=2", server.takeRequest().path)
        assertTrue(texts(last.window.decorView).contains("上季新番"))
        // made again (a rotation), the screen asks again and lists only the new answer
        server.enqueue(MockResponse().setBody(
            """{"code":0,"data":[{"id":2,"title":"再放送","time":${System.currentTimeMillis()},"bgmid":9}]}"""))
        controller.recreate()
        settle { texts(controller.get().window.decorView).contains("再放送") }
        assertEquals("/bangumi?type=2", server.takeRequest().path)
        // "上季新番" stays only as the screen's title, not as a row kept from the first answer
        assertEquals(1, texts(controller.get().window.decorView).count { it == "上季新番" })
    }

    /**
     * Gathers the text of every TextView under view, depth first, buttons included since they
     * extend TextView; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun backupConnectsToTheUsersWebDavAndUploadsTheCollections() {
        // A second server plays the WebDAV host, and use closes it when the block ends, even on
        // failure.
        MockWebServer().use { dav ->
            val files = mutableSetOf("/dav/")
            val puts = mutableListOf<RecordedRequest>()
            // Answers by request rather than from a queue. Wrong or missing Basic credentials get
            // a 401 challenge. HEAD reports whether a path was created. MKCOL and PUT record the
            // path and succeed, and any other method gets 405.
            dav.dispatcher = object : Dispatcher() {
                // Dispatch runs on the server's thread while the test reads files and puts, so
                // every access locks on files.
                override fun dispatch(request: RecordedRequest): MockResponse = synchronized(files) {
                    when {
                        request.getHeader("Authorization") != Credentials.basic("moe", "pw") ->
                            MockResponse().setResponseCode(401).setHeader("WWW-Authenticate", "Basic realm=\"dav\"")
                        request.method == "HEAD" -> MockResponse().setResponseCode(if (request.path in files) 200 else 404)
                        request.method == "MKCOL" || request.method == "PUT" -> {
                            files += request.path!!
                            if (request.method == "PUT") puts += request
                            MockResponse().setResponseCode(201)
                        }
                        else -> MockResponse().setResponseCode(405)
                    }
                }
            }
            // The app is expected to add "connected":true to this stored JSON once it reaches the
            // server, which the next settle waits for.
            SettingManager.instance.putString(SettingManager.webdavKey,
                """{"server":"${dav.url("/dav/")}","account":"moe","password":"pw"}""")
            val backup = Robolectric.buildActivity(BackUpActivity::class.java).setup().get()
            settle { SettingManager.instance.getString2(SettingManager.webdavKey).contains("\"connected\":true") }
            backup.findViewById<View>(R.id.collectionBackup).performClick()
            settle { synchronized(files) { puts.isNotEmpty() } }
            // single() fails if the backup sent more than one PUT.
            val upload = synchronized(files) { puts.single() }
            assertEquals("/dav/bangumi/collection.beta", upload.path)
            assertEquals(Credentials.basic("moe", "pw"), upload.getHeader("Authorization"))
        }
    }

    @Test
    fun downloadSettingsSwitchWifiOnly() {
        val settings = Robolectric.buildActivity(DownloadSettingActivity::class.java).setup().get()
        // A tap on the row, not the checkbox itself, is expected to tick the box and store the
        // wifi-only setting.
        settings.findViewById<View>(R.id.wifi_layout).performClick()
        settle { settings.findViewById<CompoundButton>(R.id.wifi_checkbox).isChecked }
        assertTrue(SettingManager.instance.getBoolean2(SettingManager.downloadWifiKey, false))
    }

    @Test
    fun profileSendsTheNewNicknameWhenSaved() {
        // takeRequest below reads the first request the server saw, so the update must be the
        // screen's first call.
        server.enqueue(MockResponse().setBody("""{"code":0,"data":true}"""))
        val profile = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        profile.findViewById<View>(R.id.settingAccount).performClick()
        val input = ShadowDialog.getLatestDialog() as MaterialDialog
        input.getInputField().setText("新名字")
        input.getActionButton(WhichButton.POSITIVE).performClick()
        // settle { true } runs exactly one 100 ms looper round, letting the dialog's result reach
        // the screen before the save menu is used.
        settle { true }
        shadowOf(profile).clickMenuItem(R.id.action_save)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // Waits at most 5 s; !! turns a missing request into a failure rather than a null.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/user/update", request.path)
        assertTrue(request.body.readUtf8().contains("nickname=" + URLEncoder.encode("新名字", "UTF-8")))
    }

    @Test
    fun faqListsItsSevenQuestions() {
        val faq = Robolectric.buildActivity(QuestionActivity::class.java).setup().get()
        // settle { false } always runs all 250 rounds, about 25 s of looper time, so the list has
        // every chance to fill before it is counted.
        settle { false }
        assertEquals(7, faq.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }
}
