/*
 * Retrofit client for the pica service, built once over HOST and then reused. Every request passes
 * addHeaders, which looks up an authorization value in ComicSettingManager under a key formed from
 * the chosen address, so each address keeps its own login. The custom DNS sends any hostname to
 * that address when one is set and to the system resolver otherwise. Both read the setting on each
 * call, so changing the address needs no new client.
 */
package com.ixviro.comic.model.http

import com.ixviro.comic.model.ComicSettingManager
import com.ixviro.comic.model.bean.PicaComicData
import com.ixviro.comic.model.bean.PicaComicsData
import com.ixviro.comic.model.bean.PicaEpisodesData
import com.ixviro.comic.model.bean.PicaInitData
import com.ixviro.comic.model.bean.PicaLoginBody
import com.ixviro.comic.model.bean.PicaPagesData
import com.ixviro.comic.model.bean.PicaResponse
import com.ixviro.comic.model.bean.PicaTokenData
import com.ixviro.comic.model.bean.SortBean
import com.ixviro.libarch.model.http.BaseRetrofitHelper
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.net.InetAddress

/**
 * Retrofit for the pica service. Each request carries the authority stored for the chosen
 * address; a chosen address (an IP) answers for the service's host.
 */
class PicaRetrofitHelper(private val baseUrl: String) : BaseRetrofitHelper(false) {

    /**
     * Suspend endpoints relative to baseUrl; each wraps its data in PicaResponse.
     */
    interface PicaApis {
        @GET("init")
        suspend fun init(): PicaResponse<PicaInitData>

        @POST("auth/sign-in")
        suspend fun signIn(@Body body: PicaLoginBody): PicaResponse<PicaTokenData>

        /**
         * The keyword and sort travel as the JSON body, the page as a query parameter.
         */
        @POST("comics/advanced-search")
        suspend fun searchComics(@Body sort: SortBean, @Query("page") page: Int): PicaResponse<PicaComicsData>

        @GET("comics")
        suspend fun searchCategory(@Query("page") page: Int, @Query("c") category: String): PicaResponse<PicaComicsData>

        @GET("comics")
        suspend fun searchTag(@Query("page") page: Int, @Query("t") tag: String): PicaResponse<PicaComicsData>

        @GET("comics/{id}")
        suspend fun comicInfo(@Path("id") comicId: String): PicaResponse<PicaComicData>

        @GET("comics/{id}/eps")
        suspend fun comicEpisodes(@Path("id") comicId: String, @Query("page") page: Int): PicaResponse<PicaEpisodesData>

        /**
         * order is an episode's order number sent as text; page pages through the images within
         * that episode.
         */
        @GET("comics/{id}/order/{order}/pages")
        suspend fun comicPages(
            @Path("id") comicId: String,
            @Path("order") order: String,
            @Query("page") page: Int
        ): PicaResponse<PicaPagesData>
    }

    companion object {
        /** The service's address is not in the code; requests fail until one is supplied. */
        private const val HOST = ""

        private var instance: PicaRetrofitHelper? = null

        /**
         * Synchronized so two first callers cannot build two helpers.
         */
        @Synchronized
        fun getInstance(): PicaRetrofitHelper {
            return instance ?: PicaRetrofitHelper(HOST).also { instance = it }
        }
    }

    init {
        initOkHttp()
    }

    /**
     * Read afresh on every call, so header and DNS lookups follow the current setting.
     */
    private fun address(): String = ComicSettingManager.instance.getString2("comic_pica_address")

    override fun addHeaders(request: Request): Request {
        val authority = ComicSettingManager.instance.getString2("comic_login_authority-${address()}")
        // Without a stored authority the request goes out unchanged.
        if (authority.isEmpty()) return request
        return request.newBuilder().addHeader("authorization", authority).build()
    }

    override fun customOkHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Only the connection target changes: the URL's host still fills the Host header and the
        // TLS server name.
        return builder.dns(object : Dns {
            override fun lookup(hostname: String): List<InetAddress> {
                val address = address()
                // getAllByName returns an IP literal as is, without a lookup.
                return if (address.isEmpty()) Dns.SYSTEM.lookup(hostname)
                else InetAddress.getAllByName(address).toList()
            }
        })
    }

    /**
     * Lazy so the service is built on first use, after init has set up OkHttp.
     */
    val apis: PicaApis by lazy { getApiService(baseUrl, PicaApis::class.java) }
}
