/*
 * Declares Retrofit GET endpoints for a novel API, each filling its braced path segments from its
 * @Path arguments and emitting raw response bodies through an RxJava Observable, so callers do the
 * parsing. The list-style calls are typed Observable<List<ResponseBody>>, while detail and
 * download emit one body.
 */
package com.ixviro.novel.model.http

import com.ixviro.libcomm.novel.NovelService
import com.ixviro.novel.model.NovelSettingManager
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

interface DmzjApis {

    @GET("search/show/1/{keyword}/{page}.json")
    fun searchNovels(@Path("keyword") keyword: String, @Path("page") page: Int): Observable<List<ResponseBody>>

    @GET("novel/{category}/0/0/{page}.json")
    fun getNovelsByCategory(@Path("category") category: Int, @Path("page") page: Int): Observable<List<ResponseBody>>

    @GET("novel/filter.json")
    fun getNovelFilter(): Observable<List<ResponseBody>>

    @GET("novel/chapter/{id}.json")
    fun getChapters(@Path("id") novelId: String): Observable<List<ResponseBody>>

    @GET("novel/rank/{type}/0/{page}.json")
    fun getRankedNovels(@Path("type") date: Int, @Path("page") page: Int): Observable<List<ResponseBody>>

    @GET("novel/recentUpdate/{page}.json")
    fun getRecentUpdates(@Path("page") page: Int): Observable<List<ResponseBody>>

    @GET("novel/{id}.json")
    fun getNovelDetail(@Path("id") novelId: String): Observable<ResponseBody>

    /**
     * Fills three placeholders in one segment, e.g. id 12, volume 3, chapter 45 requests
     * novel/download/12_3_45.txt.
     */
    @GET("novel/download/{id}_{volume}_{chapter}.txt")
    fun downloadChapter(@Path("id") id: String, @Path("volume") volume: String, @Path("chapter") chapter: String): Observable<ResponseBody>

    companion object {
        const val baseUrl = "https://www.dmzj1.com/"
        // Read once when the companion initialises, so a later settings change does not alter this
        // value; the default is used when the setting is absent.
        val apiUrl = NovelSettingManager.instance.getStringOrDefault("${NovelService.KEYWORD_NOVEL_PREFIX}xszj", "http://v3api.dmzj1.com/")
        // Keeps the literal {id} placeholder, which callers must replace themselves.
        val novelDetailUrl = apiUrl + "novel/{id}.json"
    }

}
