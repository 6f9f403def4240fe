/*
 * Retrofit declarations of the backend's endpoints, with paths relative to the base url the
 * service is built with. Most return RxJava Observables of ApiResponse, which RxUtils.handleResult
 * unwraps. config and fetch return a Call, to execute or enqueue, and uploadPlayInfo is a suspend
 * function. Form endpoints send their arguments as url-encoded fields; multipart ones take a
 * prebuilt MultipartBody.Part.
 */
package com.ixviro.libarch.model.http

import com.ixviro.libarch.model.ApiResponse
import com.ixviro.libarch.model.bean.AnimeBean
import com.ixviro.libarch.model.bean.ConfigBean
import com.ixviro.libarch.model.bean.SuggestionBean
import com.ixviro.libarch.model.bean.TimeLineBean
import com.ixviro.libarch.model.bean.UserBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The app backend: account, feedback and the airing timeline.
 */
interface BangumiApis {

    /**
     * Sends no parameters; the account is known only from the token cookie that
     * BaseRetrofitHelper.addHeaders adds to backend requests.
     */
    @GET("user/status")
    fun checkUserStatus(): Observable<ApiResponse<UserBean>>

    @FormUrlEncoded
    @POST("user/login")
    fun login(@Field("mobile") mobile: String, @Field("password") password: String): Observable<ApiResponse<UserBean>>

    /** type is "register" or "forget". */
    @FormUrlEncoded
    @POST("user/email")
    fun sendEmail(@Field("email") email: String, @Field("type") type: String): Observable<ApiResponse<Boolean>>

    @FormUrlEncoded
    @POST("user/sms")
    fun sendSms(@Field("phone") phone: String, @Field("code") code: String, @Field("type") type: String): Observable<ApiResponse<Boolean?>>

    /**
     * The data is Boolean?, but handleResult fails on null data, so a success that carries no data
     * reaches the caller as an ApiException.
     */
    @FormUrlEncoded
    @POST("user/register")
    fun register(
        @Field("phone") phone: String, @Field("password") password: String,
        @Field("country") country: String, @Field("code") code: String
    ): Observable<ApiResponse<Boolean?>>

    @FormUrlEncoded
    @POST("user/reset")
    fun resetPwd(@Field("phone") phone: String, @Field("password") password: String, @Field("code") code: String): Observable<ApiResponse<Boolean?>>

    @FormUrlEncoded
    @POST("user/update")
    fun updateUser(
        @Field("nickname") nickname: String, @Field("headimgurl") headimgurl: String, @Field("sign") sign: String
    ): Observable<ApiResponse<Boolean?>>

    /** Returns the uploaded image's url. */
    @Multipart
    @POST("upload/image")
    fun uploadImage(@Query("type") type: String, @Part image: MultipartBody.Part): Observable<ApiResponse<String>>

    @FormUrlEncoded
    @POST("feedback")
    fun feedback(@Field("content") content: String, @Field("fingerprint") fingerPrint: String, @Field("pid") pid: Int): Observable<ApiResponse<Boolean>>

    /**
     * A property whose getter carries the GET annotation; each read calls the service method and
     * so builds a fresh Observable.
     */
    @get:GET("feedback/response")
    val feedbackResponse: Observable<ApiResponse<List<SuggestionBean>>>

    /** type 1 is this season's timeline, 2 the previous one. */
    @GET("bangumi")
    fun bangumi(@Query("type") type: Int): Observable<ApiResponse<List<TimeLineBean>>>

    @get:GET("bangumi/previous")
    val previousBangumi: Observable<ApiResponse<List<AnimeBean>>>

    /** The app's settings from the backend, one keyword and content each. */
    @GET("config")
    fun config(): Call<ApiResponse<List<ConfigBean>>>

    @GET
    fun fetch(@Url url: String): Call<ResponseBody>

    /** Stores a play-info file; returns the url of the page that plays it. */
    @Multipart
    @POST("play/info")
    suspend fun uploadPlayInfo(@Query("title") title: String, @Part file: MultipartBody.Part): ApiResponse<String>
}
