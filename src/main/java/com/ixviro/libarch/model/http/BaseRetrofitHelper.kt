package com.ixviro.libarch.model.http

import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.utils.MoeLogger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds Retrofit services (Gson bodies; RxJava 3 or suspend returns) on one OkHttp client.
 * Subclasses shape the client in customOkHttpClientBuilder and the requests in addHeaders. One
 * whose hooks read its own constructor properties passes initClient = false and calls initOkHttp
 * itself once they are set.
 */
open class BaseRetrofitHelper(initClient: Boolean = true) {
    private lateinit var okHttpClient: OkHttpClient

    init {
        if (initClient) initOkHttp()
    }

    fun initOkHttp() {
        val logging = HttpLoggingInterceptor()
        logging.level = if (MoeLogger.isDebug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        val builder = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(addHeaders(chain.request())) }
            .addInterceptor(logging)
        okHttpClient = customOkHttpClientBuilder(builder).build()
    }

    open fun customOkHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder

    /** Requests to the backend carry the signed-in user's token, in the form the site helper sends its own. */
    open fun addHeaders(request: Request): Request {
        val token = UserManager.instance.getAccessToken()
        if (token.isNullOrEmpty() || !request.url.toString().startsWith(HttpUtils.BASE_URL)) return request
        return request.newBuilder().addHeader("Cookie", "token=${token}").build()
    }

    fun <T> getApiService(baseUrl: String, clazz: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(clazz)
}
