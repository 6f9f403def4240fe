/*
 * Retrofit description of the bgm.tv requests. Most return a raw ResponseBody, while
 * searchSubjects and getSubjectDetail go to the public API host and return converted beans.
 * Relative paths are resolved against the Retrofit base URL, and absolute ones replace it.
 */
package com.ixviro.bgm.model.http

import com.ixviro.bgm.model.bean.SearchResult
import com.ixviro.bgm.model.bean.SubjectBean
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BgmApis {

    /**
     * Wrapped in Response so the caller can read the status code and headers; a non-2xx status
     * does not throw here, unlike the methods that return ResponseBody directly.
     */
    @GET("https://bgm.tv/")
    suspend fun getHome(): Response<ResponseBody>

    /**
     * Relative path, appended to the path of the Retrofit base URL.
     */
    @GET("book")
    suspend fun getBook(): ResponseBody

    @GET("anime")
    suspend fun getAnime(): ResponseBody

    @GET("game")
    suspend fun getGame(): ResponseBody

    @GET("music")
    suspend fun getMusic(): ResponseBody

    @GET("real")
    suspend fun getReal(): ResponseBody

    /**
     * Retrofit omits a query parameter whose value is null, so both default to sending no
     * parameter.
     */
    @GET("rakuen/topiclist")
    suspend fun getRakuenTopics(
        @Query("type") type: String? = null,
        @Query("filter") filter: String? = null
    ): ResponseBody

    @GET("{channel}/tag")
    suspend fun getChannelTags(
        @Path("channel") channel: String,
        @Query("page") page: Int
    ): ResponseBody

    @GET("{channel}/blog/{page}.html")
    suspend fun getChannelBlog(
        @Path("channel") channel: String,
        @Path("page") page: Int
    ): ResponseBody

    /**
     * encoded = true inserts date unescaped, so a value like a/b keeps its slash instead of
     * becoming a%2Fb.
     */
    @GET("{channel}/tag/{tagname}/{date}")
    suspend fun getChannelTagList(
        @Path("channel") channel: String,
        @Path("tagname") tagname: String,
        @Path(value = "date", encoded = true) date: String,
        @Query("sort") sort: String,
        @Query("page") page: Int
    ): ResponseBody

    /**
     * category and date are likewise inserted unescaped, so slashes in them stay path separators.
     */
    @GET("{channel}/browser/{category}/{date}")
    suspend fun getChannelBrowse(
        @Path("channel") channel: String,
        @Path(value = "category", encoded = true) category: String,
        @Path(value = "date", encoded = true) date: String,
        @Query("sort") sort: String,
        @Query("page") page: Int
    ): ResponseBody

    /**
     * The leading slash resolves against the host root, so any path in the base URL is dropped,
     * unlike the subject/{id} paths below.
     */
    @GET("/subject/{id}")
    suspend fun getSubjectPage(@Path("id") id: Int): ResponseBody

    @GET("subject/{id}/comments")
    suspend fun getSubjectComments(@Path("id") id: Int): ResponseBody

    @GET("subject/{id}/board")
    suspend fun getSubjectBoard(@Path("id") id: Int): ResponseBody

    @GET("subject/{id}/reviews")
    suspend fun getSubjectReviews(@Path("id") id: Int): ResponseBody

    @GET("ep/{id}")
    suspend fun getEpisode(@Path("id") id: Int): ResponseBody

    @GET("{type}/topic/{id}")
    suspend fun getTopic(@Path("type") type: String, @Path("id") id: Int): ResponseBody

    @GET("blog/{id}")
    suspend fun getBlog(@Path("id") id: Int): ResponseBody

    /**
     * 搜索 API — 使用 bangumi API 接口
     */
    @GET("https://api.bgm.tv/search/subject/{keyword}")
    suspend fun searchSubjects(
        @Path("keyword") keyword: String,
        @Query("type") type: Int,
        @Query("start") start: Int,
        @Query("max_results") max_results: Int = 25,
        @Query("responseGroup") responseGroup: String = "large",
    ): SearchResult

    /**
     * 条目详情 API — 使用 bangumi API 接口
     */
    @GET("https://api.bgm.tv/subject/{id}")
    suspend fun getSubjectDetail(
        @Path("id") id: Int,
        @Query("responseGroup") responseGroup: String = "large",
    ): SubjectBean

    /**
     * 请求带 #disable 标记的首页
     */
    @GET("https://bgm.tv/#disable")
    suspend fun getDisableProbe(): ResponseBody

    companion object {
        /**
         * BGM_URL ends with a slash and BGM_HOST does not, so BGM_HOST + "/subject/1" and BGM_URL
         * + "subject/1" give the same address.
         */
        const val BGM_URL = "https://bgm.tv/"
        const val BGM_HOST = "https://bgm.tv"
        /**
         * Same text as the fragment in the URL of getDisableProbe; a fragment is not sent in the
         * HTTP request, so that call reaches the same path as getHome.
         */
        const val DISABLE_TAG = "disable"
        /** 登录页 */
        const val LOGIN_PATH = "login"
        /** 注册页 */
        const val SIGNUP_PATH = "signup"
        const val RABBIT_KEY = "FollowTheRabbit"
        /** Cookie 域名 */
        const val COOKIE_DOMAIN = ".bgm.tv"
        /** 认证 Cookie 名称 */
        const val AUTH_COOKIE_NAME = "chii_auth"
        /** 番组计划首页 */
        const val INDEX_URL = "https://bgm.tv/index"
        /** 动画奖 */
        const val AWARD_URL = "https://bgm.tv/award/2020"
        /** 角色列表 */
        const val CHARACTERS_URL = "https://bgm.tv/subject/{id}/characters"
        /** 制作人员 */
        const val PERSONS_URL = "https://bgm.tv/subject/{id}/persons"
        const val INFO_ONLY_IMAGE_URL = "https://bgm.tv/img/info_only_m.png"
        /** 用户 */
        const val USER_URL_TEMPLATE = "https://bgm.tv/user/{id}"
        /** App ID */
        const val APP_ID = "YOUR_APP_ID"
        /** App Secret */
        const val APP_SECRET = "YOUR_APP_SECRET"
    }
}
