/*
 * Declares the Retrofit service for the app's backend, where each suspend function maps to one
 * HTTP request. PandoraRetrofitHelper creates the implementation and binds it to
 * HttpUtils.BASE_URL. Methods returning ApiResponse expect the backend's wrapped reply. The
 * ResponseBody methods hand back the raw body, which the caller must read and close.
 */
package com.ixviro.pandora.model.http

import com.ixviro.libarch.model.ApiResponse
import com.ixviro.libcomm.pandora.SiteLink
import com.ixviro.pandora.model.bean.SiteBean

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface PandoraApis {

    @GET("site/get")
    suspend fun getSite(@Query("id") id: Int): ApiResponse<SiteBean>

    @GET
    suspend fun getUrlText(@Url url: String): ApiResponse<String>

    @GET("site/list/all/{type}")
    suspend fun listAllSites(@Path("type") type: Int): ApiResponse<MutableList<SiteBean>>

    @GET("site/checkUpdateWithKey")
    suspend fun checkSiteUpdate(@Query("type") type: Int, @Query("key") key: String): ApiResponse<Int>

    @GET("site/getWithKey")
    suspend fun getSiteWithKey(@Query("type") type: Int, @Query("key") key: String): ApiResponse<SiteBean>

    /**
     * The map's headers are added to this one request only, and the body comes back unparsed.
     */
    @GET
    suspend fun getUrlWithHeaders(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): ResponseBody

    @GET
    suspend fun downloadUrl(@Url url: String): ResponseBody

    /**
     * Save and delete take the same nine query parameters, so a caller can pass one set of link
     * values to both.
     */
    @GET("sitelink/save/custom")
    suspend fun saveCustomSiteLink(
        @Query("home") home: String,
        @Query("homeid") homeid: String,
        @Query("theme") theme: Int,
        @Query("sitekey") sitekey: String,
        @Query("sitename") sitename: String,
        @Query("itemname") itemname: String,
        @Query("itemid") itemid: String,
        @Query("itemsid") itemsid: String,
        @Query("itemurl") itemurl: String
    ): ApiResponse<Boolean>

    @GET("sitelink/delete/custom")
    suspend fun deleteCustomSiteLink(
        @Query("home") home: String,
        @Query("homeid") homeid: String,
        @Query("theme") theme: Int,
        @Query("sitekey") sitekey: String,
        @Query("sitename") sitename: String,
        @Query("itemname") itemname: String,
        @Query("itemid") itemid: String,
        @Query("itemsid") itemsid: String,
        @Query("itemurl") itemurl: String
    ): ApiResponse<Boolean>

    /**
     * These query names are camelCase (homeKey, homeId), unlike the lowercase names the other
     * sitelink endpoints send for the same values.
     */
    @GET("sitelink/recommend")
    suspend fun recommendSiteLinks(
        @Query("homeKey") home: String,
        @Query("homeId") homeid: String
    ): ApiResponse<ArrayList<SiteLink>>

    /**
     * This is a multipart POST: the payload travels in the single part, while extra and password
     * still go as URL query parameters.
     */
    @Multipart
    @POST("collection/share")
    suspend fun shareCollection(
        @Query("extra") extra: String,
        @Query("password") password: String,
        @Part part: MultipartBody.Part
    ): ApiResponse<String?>
}
