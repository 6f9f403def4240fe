/*
 * Points the backend base URL at a mock server and sends two login calls through the Retrofit API
 * with the handleResult transformer. A code-0 envelope must unwrap to its data object. A non-zero
 * code must fail with an ApiException that carries the server's message. A second test drives
 * UserManager's token check with a valid future token, an expired one and an empty one.
 * ArchApp.init runs before each test.
 */
package com.ixviro.libarch

import org.robolectric.RuntimeEnvironment
import com.ixviro.libarch.cache.SettingManager
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.model.http.ApiException
import com.ixviro.libarch.model.http.HttpUtils
import com.ixviro.libarch.model.http.RetrofitHelper
import com.ixviro.libarch.model.http.RxUtils
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules the account jobs stand on: unwrapping the backend's answers, and the token's validity.
 */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @get:Rule
    val server = MockWebServer()

    @Before
    fun init() {
        ArchApp.init(RuntimeEnvironment.getApplication(), false)
    }

    @Test
    fun loginUnwrapsTheUserOrFailsWithTheServersMessage() {
        // The base URL is stored in the settings before bangumiApis is read. The mock server
        // answers in enqueue order, so the first login gets the success body.
        SettingManager.instance.putString(HttpUtils.BASE_URL_KEY, server.url("/").toString())
        server.enqueue(MockResponse().setBody("""{"code":0,"data":{"id":7,"nickname":"moe"}}"""))
        server.enqueue(MockResponse().setBody("""{"code":-1,"message":"密码错误"}"""))
        val apis = RetrofitHelper.getInstance().bangumiApis

        // await() blocks until the stream terminates, and values()[0] is the user unwrapped from
        // "data".
        val user = apis.login("13800000000", "pw").compose(RxUtils.handleResult()).test().await().values()[0]
        assertEquals(7, user.id)
        assertEquals("moe", user.nickname)
        // takeRequest returns the first recorded request, which is the successful login.
        assertEquals("/user/login", server.takeRequest().path)

        apis.login("13800000000", "bad").compose(RxUtils.handleResult()).test().await()
            .assertError { it is ApiException && it.message == "密码错误" }
    }

    @Test
    fun tokenIsValidOnlyWhenPresentAndNotExpired() {
        val users = UserManager.instance
        users.user.comicAccessToken = "token"
        users.user.comicAccessTokenExpires = System.currentTimeMillis() + 60_000
        assertTrue(users.isAccessTokenValid())
        // Even one millisecond in the past already counts as expired.
        users.user.comicAccessTokenExpires = System.currentTimeMillis() - 1
        assertFalse(users.isAccessTokenValid())
        users.user.comicAccessTokenExpires = System.currentTimeMillis() + 60_000
        // An empty token is invalid even though its expiry lies a minute ahead.
        users.user.comicAccessToken = ""
        assertFalse(users.isAccessTokenValid())
    }
}
