/*
 * Provides one shared Retrofit helper for billing. It lengthens the OkHttp timeouts through the
 * base class's builder hook and builds the BillingApis proxy from HttpUtils.BASE_URL the first
 * time billingApis is read.
 */
package com.ixviro.billing.model.http

import com.ixviro.libarch.model.http.BaseRetrofitHelper
import com.ixviro.libarch.model.http.HttpUtils
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class BillingRetrofitHelper private constructor(): BaseRetrofitHelper() {

    companion object {
        private var instance: BillingRetrofitHelper? = null
        fun obtain(): BillingRetrofitHelper {
            if (instance == null) {
                instance = BillingRetrofitHelper()
            }
            return instance!!
        }
    }

    override fun customOkHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.connectTimeout(90L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
        return builder
    }

    /**
     * The proxy is created on first access and the same instance is reused on every later read.
     */
    private val billingApisLazy: Lazy<BillingApis> = lazy {
        getApiService(HttpUtils.BASE_URL, BillingApis::class.java)
    }
    val billingApis: BillingApis
        get() = billingApisLazy.value
}
