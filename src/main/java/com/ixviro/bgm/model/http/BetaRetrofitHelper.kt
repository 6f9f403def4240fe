/*
 * Process-wide holder for the BetaApis Retrofit service.
 */
package com.ixviro.bgm.model.http

import com.ixviro.libarch.model.http.BaseRetrofitHelper
import com.ixviro.libarch.model.http.HttpUtils

/**
 * 备用服务器
 */
class BetaRetrofitHelper : BaseRetrofitHelper() {

    companion object {
        private var instance: BetaRetrofitHelper? = null

        /**
         * Synchronized so that concurrent first calls cannot create two instances.
         */
        @Synchronized
        fun getInstance(): BetaRetrofitHelper {
            if (instance == null) {
                instance = BetaRetrofitHelper()
            }
            return instance!!
        }
    }

    /**
     * Created on first access from HttpUtils.BASE_URL, then reused.
     */
    val betaApis: BetaApis by lazy {
        getApiService(HttpUtils.BASE_URL, BetaApis::class.java)
    }


}
