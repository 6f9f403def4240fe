/*
 * Gives OkHttp requests the cookies held by the WebView CookieManager, so HTTP calls share the
 * WebView session. Cookies from responses are not stored here. The cache and persistor are used
 * only by the two clear methods.
 */
package com.ixviro.novel.model.http

import android.webkit.CookieManager
import com.ixviro.libarch.utils.MoeLogger
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.franmontiel.persistentcookiejar.cache.CookieCache
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import okhttp3.Cookie
import okhttp3.HttpUrl
import java.io.IOException

/**
 * 从 WebView 的 CookieManager 读取 cookie
 */
class MasiroCookieJar(private val cache: CookieCache, private val persistor: CookiePersistor) : ClearableCookieJar {

    @Synchronized
    @Throws(IOException::class)
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // Keeps only cookies whose domain and path match the request URL.
        val cookies = ArrayList<Cookie>()
        loadCookies(url).forEach { cookie ->
            if (cookie.matches(url)) cookies.add(cookie)
        }
        return cookies
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        //保存在WebView中
    }

    @Throws(IOException::class)
    private fun loadCookies(url: HttpUrl): List<Cookie> {
        val cookieStr = CookieManager.getInstance().getCookie(url.toString())
        MoeLogger.log("CookieManager $cookieStr")
        // The WebView returns null when it holds no cookies for the URL.
        if (cookieStr == null) return emptyList()
        // Splits on semicolons and drops pieces Cookie.parse rejects, e.g. a=1;b=2 yields cookies
        // a and b.
        return cookieStr.split(";").mapNotNull { Cookie.parse(url, it) }
    }

    @Synchronized
    override fun clear() {
        cache.clear()
        persistor.clear()
    }

    @Synchronized
    override fun clearSession() {
        cache.clear()
        // Rebuilds the in-memory cache from persisted cookies only.
        cache.addAll(persistor.loadAll())
    }

}
