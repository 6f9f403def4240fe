/*
 * Keeps one process-wide helper whose PandoraApis object is built on first access, through the
 * inherited getApiService against HttpUtils.BASE_URL.
 */
package com.ixviro.pandora.model.http

import com.ixviro.libarch.model.http.BaseRetrofitHelper
import com.ixviro.libarch.model.http.HttpUtils

class PandoraRetrofitHelper private constructor() : BaseRetrofitHelper() {

    val pandoraApis: PandoraApis by lazy {
        getApiService(HttpUtils.BASE_URL, PandoraApis::class.java)
    }

    companion object {

        private var instance: PandoraRetrofitHelper? = null

        /**
         * Synchronized so that two threads calling this for the first time at once cannot create
         * two instances.
         */
        @Synchronized
        fun getInstance(): PandoraRetrofitHelper {
            if (instance == null) {
                instance = PandoraRetrofitHelper()
            }
            return instance!!
        }
    }
}
