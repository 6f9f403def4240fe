/*
 * Keeps one process-wide helper that builds the TodayApis service from HttpUtils.BASE_URL through
 * the inherited getApiService, the first time apis is read.
 */
package com.ixviro.today.model.http

import com.ixviro.libarch.model.http.BaseRetrofitHelper
import com.ixviro.libarch.model.http.HttpUtils

class TodayRetrofitHelper private constructor() : BaseRetrofitHelper() {

    private val todayApis: Lazy<TodayApis> = lazy {
        this.getApiService(HttpUtils.BASE_URL, TodayApis::class.java)
    }

    val apis: TodayApis
        get() = todayApis.value

    companion object {
        private var instance: TodayRetrofitHelper? = null

        /**
         * Synchronized, so concurrent first calls still create only one instance.
         */
        @Synchronized
        fun getInstance(): TodayRetrofitHelper {
            if (instance == null) instance = TodayRetrofitHelper()
            return instance!!
        }
    }
}
