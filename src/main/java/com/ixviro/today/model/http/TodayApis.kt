/*
 * Declares the Retrofit endpoints for news and topics. Each call returns an RxJava Observable
 * whose body is wrapped in ApiResponse, and paged results arrive as Page. Weekly news takes a
 * single page number in the path, topic news puts index and size in the path, and the topic list
 * sends page and rows as query parameters.
 */
package com.ixviro.today.model.http

import com.ixviro.libarch.model.ApiResponse
import com.ixviro.libarch.model.bean.Page
import com.ixviro.today.model.bean.NewsBean
import com.ixviro.today.model.bean.TopicBean
import com.ixviro.today.model.bean.TopicDetail
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 会用到的接口
 */
interface TodayApis {

    @GET("index/listByWeek/{page}")
    fun listNewsByWeek(@Path("page") page: Int): Observable<ApiResponse<List<NewsBean>>>

    @GET("index/list/topic/{pageIndex}/{pageSize}")
    fun listTopicNews(@Path("pageIndex") pageIndex: Int, @Path("pageSize") pageSize: Int): Observable<ApiResponse<Page<NewsBean>>>

    @GET("topic/list")
    fun listTopics(@Query("page") page: Int, @Query("rows") rows: Int): Observable<ApiResponse<Page<TopicBean>>>

    @GET("topic/get/{id}")
    fun getTopic(@Path("id") topicId: Int): Observable<ApiResponse<TopicDetail>>

    /**
     * FormUrlEncoded sends topicId and coin as form fields in the POST body.
     */
    @FormUrlEncoded
    @POST("topic/consumer")
    fun consumeTopic(@Field("topicId") topicId: Int, @Field("coin") coin: Int): Observable<ApiResponse<Boolean>>
}
