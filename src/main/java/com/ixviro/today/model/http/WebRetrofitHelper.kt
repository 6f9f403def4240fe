/*
 * Keeps a single helper that lazily builds WebApis on the shared base URL, which an absolute URL
 * passed through @Url replaces on each call.
 */
package com.ixviro.today.model.http

import com.ixviro.libarch.model.http.BaseRetrofitHelper
import com.ixviro.libarch.model.http.HttpUtils

class WebRetrofitHelper private constructor() : BaseRetrofitHelper() {

    private val webApis: Lazy<WebApis> = lazy {
        this.getApiService(HttpUtils.BASE_URL, WebApis::class.java)
    }

    val apis: WebApis
        get() = webApis.value

    companion object {
        private var instance: WebRetrofitHelper? = null

        @Synchronized
        fun getInstance(): WebRetrofitHelper {
            if (instance == null) instance = WebRetrofitHelper()
            return instance!!
        }
    }
}
