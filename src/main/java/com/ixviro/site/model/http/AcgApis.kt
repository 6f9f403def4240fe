/*
 * Declares Retrofit endpoints that take a full target through @Url, so the caller picks the
 * address on each call and a base URL only resolves relative paths. Most methods suspend and
 * return the raw ResponseBody for the caller to parse. The two HEAD methods instead return a
 * Call<Void> that the caller must execute or enqueue. The Response-returning methods also expose
 * the status code and headers.
 */
package com.ixviro.site.model.http

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface AcgApis {
    companion object {
        val baseUrl = "https://www.8bgm.com/"
    }

    // 返回文档
    @GET
    suspend fun fetchPage(@Url url: String): ResponseBody

    @GET
    suspend fun fetchInfo(@Url url: String): ResponseBody

    /**
     * The Referer header is set per call, and page is appended as a "page" query parameter, for
     * example ?page=2.
     */
    @GET
    suspend fun fetchPagedWithReferer(@Header("Referer") referer: String, @Url url: String, @Query("page") page: Int): ResponseBody

    @GET
    suspend fun fetchDetail(@Url url: String): ResponseBody

    @GET
    suspend fun fetchContent(@Url url: String): ResponseBody

    @GET
    suspend fun fetchList(@Url url: String): ResponseBody

    @GET
    suspend fun fetchRank(@Url url: String): ResponseBody

    @GET
    suspend fun fetchIndex(@Url url: String): ResponseBody

    @GET
    suspend fun fetchWithReferer(@Header("referer") referer: String, @Url url: String): ResponseBody

    /**
     * A HEAD reply has no body, hence Void; only the status and headers of the Call's response
     * carry information.
     */
    @HEAD
    fun headWithReferer(@Url url: String, @Header("referer") referer: String): Call<Void>

    @HEAD
    fun headWithAgent(@Url url: String, @Header("User-Agent") userAgent: String): Call<Void>

    // 提交表单
    @FormUrlEncoded
    @POST
    suspend fun postForm(@Url url: String, @FieldMap(encoded = true) map: HashMap<String, String>): ResponseBody

    /**
     * With encoded = true the field values are sent as given, so the caller must URL-encode any
     * special characters beforehand.
     */
    @FormUrlEncoded
    @POST
    suspend fun postFormData(@Url url: String, @FieldMap(encoded = true) map: HashMap<String, String>): ResponseBody

    @POST
    suspend fun postUrl(@Url url: String): ResponseBody

    /**
     * Wrapping in Response lets the caller read the status code and headers, and a non-2xx status
     * is returned rather than thrown.
     */
    @GET
    suspend fun fetchResponse(@Url url: String): Response<ResponseBody>

    @FormUrlEncoded
    @POST
    suspend fun postFormAction(@Url url: String, @FieldMap(encoded = true) map: HashMap<String, String>): ResponseBody

    // post请求处理结果在头部
    @FormUrlEncoded
    @POST
    suspend fun postFormResponse(@Url url: String, @FieldMap(encoded = true) map: HashMap<String, String>): Response<Void>

    /**
     * The caller supplies the already serialized JSON as the RequestBody.
     */
    @POST
    @Headers("Content-Type:application/json;charset=UTF-8")
    suspend fun postJson(@Url url: String, @Body requestBody: RequestBody): ResponseBody

    /**
     * The same encoding rule applies: the map values must already be URL-encoded.
     */
    @FormUrlEncoded
    @POST
    suspend fun postFormSearch(@Url url: String, @FieldMap(encoded = true) map: HashMap<String, String>): ResponseBody
}
