package com.ixviro.comic.model.http

import com.ixviro.libarch.model.http.BaseRetrofitHelper
import com.ixviro.site.model.http.AcgApis
import com.ixviro.site.site.AcgSiteFactory
import okhttp3.Request

/**
 * Retrofit for the mzitu site: its own client carrying the rule's headers, without the cookie
 * token and DNS list of the generic sites.
 */
class MzituRetrofitHelper(val siteFactory: AcgSiteFactory) : BaseRetrofitHelper(false) {

    companion object {
        private var instance: MzituRetrofitHelper? = null

        fun obtain(siteFactory: AcgSiteFactory): MzituRetrofitHelper {
            if (instance?.siteFactory?.getSiteKey() != siteFactory.getSiteKey()) {
                instance = MzituRetrofitHelper(siteFactory)
            }
            return instance!!
        }
    }

    init {
        initOkHttp()
    }

    override fun addHeaders(request: Request): Request {
        val builder = request.newBuilder()
        siteFactory.getAcgSite().siteRule?.header?.forEach {
            builder.addHeader(it.key, it.value)
        }
        return builder.build()
    }

    val acgApi: AcgApis by lazy {
        getApiService(AcgApis.baseUrl, AcgApis::class.java)
    }
}
