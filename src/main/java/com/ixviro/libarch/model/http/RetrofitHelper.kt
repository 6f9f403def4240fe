/*
 * A process-wide singleton whose backend service is built on first access, against the base url
 * read at that moment.
 */
package com.ixviro.libarch.model.http

/**
 * The app backend's services.
 */
class RetrofitHelper private constructor() : BaseRetrofitHelper() {

    val bangumiApis: BangumiApis by lazy { getApiService(HttpUtils.BASE_URL, BangumiApis::class.java) }

    companion object {
        private val self by lazy { RetrofitHelper() }

        fun getInstance(): RetrofitHelper = self
    }
}
