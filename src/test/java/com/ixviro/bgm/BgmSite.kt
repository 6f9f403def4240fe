package com.ixviro.bgm

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ixviro.bgm.db.BgmDatabase
import com.ixviro.bgm.model.http.BetaApis
import com.ixviro.bgm.model.http.BetaRetrofitHelper
import com.ixviro.bgm.model.http.BgmApis
import com.ixviro.bgm.model.http.BgmRetrofitHelper
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The site's pages served from this machine: every request of the app's BgmApis (relative pages,
 * bgm.tv itself and api.bgm.tv) goes to a MockWebServer on localhost, which answers by path.
 */
class BgmSite {
    val server = MockWebServer()
    val pages = linkedMapOf<String, String>()
    val requested: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    val app: Application = RuntimeEnvironment.getApplication()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                requested.add(request.path!!).let { _ ->
                // By the whole path, else by a key ending in "*" that the path starts with.
                (pages[request.path] ?: pages.entries.firstOrNull { it.key.endsWith("*") && request.path!!.startsWith(it.key.dropLast(1)) }?.value)
                    ?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
                }
        }
        server.start()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        val apis = Retrofit.Builder().baseUrl(BgmApis.BGM_URL).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(BgmApis::class.java)
        val field = BgmRetrofitHelper::class.java.getDeclaredField("bgmApis\$delegate")
        field.isAccessible = true
        field.set(BgmRetrofitHelper.getInstance(), lazyOf(apis))
        // The backup server (the app's backend) is this machine too.
        val beta = Retrofit.Builder().baseUrl(server.url("/")).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(BetaApis::class.java)
        BetaRetrofitHelper::class.java.getDeclaredField("betaApis\$delegate").apply { isAccessible = true }
            .set(BetaRetrofitHelper.getInstance(), lazyOf(beta))
        BgmServiceImpl().register(app)
        BgmDatabase.initDatabase(app)
    }

    fun close() {
        BgmDatabase.instance.close()
        server.shutdown()
    }

    /** Runs the main looper until the condition holds (the pages load on io threads). */
    fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; asked for $requested" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The screen that the jobs are opened from. */
    val host: AppCompatActivity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /** Starts the activity that the app's own start call (from host) asked for. */
    fun <T : Activity> started(): T {
        val intent = shadowOf(host).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
}
