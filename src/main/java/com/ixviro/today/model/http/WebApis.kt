/*
 * Declares Retrofit calls that take the full target URL on each request: a GET returning the body
 * as a String Observable, and a HEAD.
 */
package com.ixviro.today.model.http

import io.reactivex.rxjava3.core.Observable
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.Url

interface WebApis {

    @GET
    fun fetchUrl(@Url url: String): Observable<String>


    /**
     * 获取 HEAD
     */
    @HEAD
    fun headUrl(@Url url: String, @Header("User-Agent") useragent: String): Call<Void>
}
