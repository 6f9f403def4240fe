/*
 * Defines the Retrofit service for coin and payment endpoints, resolved against the base URL by
 * BillingRetrofitHelper. Each form-encoded POST sends its @Field values as form parameters, and
 * every POST includes a verify field. Calls that return Observable are RxJava streams, while the
 * two Google Play calls are suspend functions that return ApiResponse directly.
 */
package com.ixviro.billing.model.http

import com.ixviro.libarch.model.ApiResponse
import com.ixviro.libarch.model.bean.UserLevelBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface BillingApis {

    @GET("coin/levelUp")
    fun getLevelUp(): Observable<ApiResponse<UserLevelBean>>

    @POST("coin/alipay/order")
    @FormUrlEncoded
    fun createAlipayOrder(
        @Field("sku") sku: String,
        @Field("verify") verify: String
        ): Observable<ApiResponse<String>>

    @POST("coin/google/payFail")
    @FormUrlEncoded
    suspend fun reportPayFailure(
        @Field("sku") sku: String,
        @Field("verify") verify: String
    ): ApiResponse<Int>

    /**
     * Forwards the purchase's orderId, originalJson and signature as form fields together with
     * verify.
     */
    @POST("coin/google/pay")
    @FormUrlEncoded
    suspend fun submitGooglePay(
        @Field("orderId") orderId: String,
        @Field("verify") verify: String,
        @Field("originalJson") originalJson: String,
        @Field("signature") signature: String
    ): ApiResponse<Int>

    /**
     * The time-zone header value comes from the caller's timeZoneId on each call.
     */
    @POST("coin/gain")
    @FormUrlEncoded
    fun gainCoin(
        @Field("coin") coin: Int,
        @Field("missionId") missionId: Int,
        @Field("description") description: String,
        @Field("verify") verify: String,
        @Header("time-zone") timeZoneId: String
    ): Observable<ApiResponse<Int>>
}
