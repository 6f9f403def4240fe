package com.ixviro.bgm.model.http

import com.ixviro.bgm.model.bean.BannerBean
import com.ixviro.bgm.model.bean.BgmCache
import com.ixviro.libarch.model.ApiResponse
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 备用服务器 API
 */
interface BetaApis {

    /**
     * 按完整链接请求
     */
    @GET
    suspend fun fetchUrl(@Url url: String, @HeaderMap headers: Map<String, String>): ResponseBody

    /**
     * 获取备用服务器条目信息
     */
    @GET("bgm/subject/{bgmid}")
    suspend fun getSubject(@Path("bgmid") bgmId: Int): ApiResponse<BgmCache.CacheSubject>

    /**
     * 更新备用服务器条目信息
     */
    @FormUrlEncoded
    @POST("bgm/subject/update")
    suspend fun updateSubject(@Field("bgmid") bgmId: Int,
                              @Field("content") content: String): ApiResponse<Boolean>

    /**
     * 备用服务器信息获取
     */
    @GET("bgm/cache")
    suspend fun getCache(@Query("key") key: String,
                         @Query("index") index: String): ApiResponse<BgmCache.CacheData>

    /**
     * 备用服务器信息更新
     */
    @FormUrlEncoded
    @POST("bgm/cache/update")
    suspend fun updateCache(@Field("key") key: String,
                            @Field("index") index: String,
                            @Field("content") content: String): ApiResponse<Boolean>

    /**
     * banner 信息
     */
    @GET("banner/getBgm")
    suspend fun getBanners(): ApiResponse<List<BannerBean>>

}
