package com.ixviro.bgm.model.http

import android.webkit.CookieManager
import com.ixviro.libarch.model.http.BaseRetrofitHelper
import okhttp3.Request

/**
 * The site's pages and its JSON api. Requests carry the web view's cookies for their host, so a
 * login made in BgmWebActivity shows in the pages read here.
 */
class BgmRetrofitHelper : BaseRetrofitHelper() {

    companion object {
        private var instance: BgmRetrofitHelper? = null

        @Synchronized
        fun getInstance(): BgmRetrofitHelper {
            if (instance == null) {
                instance = BgmRetrofitHelper()
            }
            return instance!!
        }
    }

    val bgmApis: BgmApis by lazy {
        getApiService(BgmApis.BGM_URL, BgmApis::class.java)
    }

    override fun addHeaders(request: Request): Request {
        val cookie = CookieManager.getInstance().getCookie(request.url.toString())
        return if (cookie.isNullOrEmpty()) request else request.newBuilder().header("Cookie", cookie).build()
    }
}
