/*
 * Provides a lazily created singleton whose OkHttp client uses MasiroCookieJar, so AcgApis calls
 * carry WebView cookies.
 */
package com.ixviro.novel.model.http

import com.ixviro.libarch.model.http.BaseRetrofitHelper
import com.ixviro.novel.NovelApp
import com.ixviro.site.model.http.AcgApis
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import okhttp3.OkHttpClient

class MasiroRetrofitHelper private constructor() : BaseRetrofitHelper() {

    /**
     * Built on first access and reused afterwards.
     */
    val acgApi: AcgApis by lazy { getApiService(AcgApis.baseUrl, AcgApis::class.java) }

    override fun customOkHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder.cookieJar(MasiroCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(NovelApp.instance.context)))
    }

    companion object {
        private var instance: MasiroRetrofitHelper? = null

        /**
         * Synchronized so concurrent first calls create a single instance.
         */
        @Synchronized
        fun getOrCreateInstance(): MasiroRetrofitHelper {
            if (instance == null) instance = MasiroRetrofitHelper()
            return instance!!
        }
    }
}
