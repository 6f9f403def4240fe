/*
 * Builds the HTTP client and API service for the site that the given factory points to. obtain()
 * keeps one helper and replaces it when a different site key is asked for. Building a helper
 * configures OkHttp at once through initOkHttp. This class overrides the base helper's header and
 * client-builder methods to add per-site headers, a DNS resolver, an optional persistent cookie
 * jar and other options read from the site rule. The API service is made lazily the first time
 * acgApi is read.
 */
package com.ixviro.player.model.http

import android.annotation.SuppressLint
import com.ixviro.libarch.model.http.BaseRetrofitHelper
import com.ixviro.site.AcgApp
import com.ixviro.site.model.SiteSettingManager
import com.ixviro.site.model.http.AcgApis
import com.ixviro.site.site.AcgSiteFactory
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import java.net.InetAddress
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request

class AcgRetrofitHelper(val siteFactory: AcgSiteFactory) : BaseRetrofitHelper(false) {

    companion object {

        /**
         * Returns the cached helper unless none exists yet or its site key differs from the
         * requested one. For example, asking for site A twice returns the same object, while then
         * asking for site B builds a new helper with a fresh client.
         */
        fun obtain(siteFactory: AcgSiteFactory): AcgRetrofitHelper {
            if (null == instance) {
                instance = AcgRetrofitHelper(siteFactory)
            } else if (instance!!.siteFactory.getSiteKey() != siteFactory.getSiteKey()) {
                instance = AcgRetrofitHelper(siteFactory)
            }
            return instance!!
        }

        /**
         * Holds only the helper for the last requested site, so a helper for a previous site is
         * dropped when the site changes.
         */
        private var instance: AcgRetrofitHelper? = null
    }

    /**
     * Runs during construction, which works because siteFactory is a constructor property and is
     * already set when this block runs.
     */
    init {
        initOkHttp()
    }

    /**
     * Copies every entry of the site rule's header map onto the request, then appends a token
     * cookie when one is stored for the site key. With no rule or no headers only the token step
     * runs, and an empty token adds nothing. addHeader appends rather than replaces, so a rule
     * that also sets Cookie leaves two Cookie headers on the request.
     */
    override fun addHeaders(request: Request): Request {
        val site = siteFactory.getAcgSite()
        val headers = site.siteRule?.header

        val builder = request.newBuilder()
        headers?.forEach {
            builder.addHeader(it.key, it.value)
        }
        val token = SiteSettingManager.getInstance()
            .getToken(site.key)
        if (token.isNotEmpty()) {
            builder.addHeader("Cookie", "token=${token}")
        }

        return builder.build()
    }

    /**
     * Always registers VideoDns for host resolution. It installs the persistent cookie jar only
     * when the site rule enables it, and a missing rule leaves both flags false.
     */
    override fun customOkHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.dns(VideoDns())
        val enableCookie = siteFactory.getAcgSite().siteRule?.enableCookieCache ?: false
        val disableSsl = siteFactory.getAcgSite().siteRule?.disableSsl ?: false
        if (enableCookie) {
            builder.cookieJar(
                PersistentCookieJar(
                    SetCookieCache(),
                    SharedPrefsCookiePersistor(AcgApp.requireInstance().context)
                )
            )
        }

        if (disableSsl) {
            setSslFactory(builder)
        }
        return builder
    }

    @SuppressLint("TrustAllX509TrustManager")
    fun setSslFactory(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val x509ClientManager = object : X509TrustManager {
            override fun checkClientTrusted(p0: Array<out java.security.cert.X509Certificate>?, p1: String?) {

            }

            override fun checkServerTrusted(p0: Array<out java.security.cert.X509Certificate>?, p1: String?) {

            }

            override fun getAcceptedIssuers(): Array<java.security.cert.X509Certificate> {
                return arrayOf()
            }
        };

        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, arrayOf(x509ClientManager), SecureRandom())
        // Create an ssl socket factory with our all-trusting manager
        val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory

        builder.sslSocketFactory(sslSocketFactory, object : X509TrustManager {
            override fun checkClientTrusted(p0: Array<out java.security.cert.X509Certificate>?, p1: String?) {
            }

            override fun checkServerTrusted(p0: Array<out java.security.cert.X509Certificate>?, p1: String?) {
            }

            override fun getAcceptedIssuers(): Array<java.security.cert.X509Certificate> {
                return arrayOf()
            }
        })
        return builder
    }

    /**
     * Created once per helper on first read, against the fixed AcgApis.baseUrl, so switching sites
     * goes through obtain() and a new helper.
     */
    val acgApi: AcgApis by lazy {
        getApiService(AcgApis.baseUrl, AcgApis::class.java)
    }


    /**
     * Resolves a host by listing the addresses of the hosts named in the site rule's dns entries
     * first, then appending the system answer for the requested name.
     */
    inner class VideoDns : Dns {
        override fun lookup(hostname: String): List<InetAddress> {
            return try {
                val allAddress = mutableListOf<InetAddress>()
                // Each entry goes through InetAddress, so an entry may be a name or a literal
                // address. For example, two entries resolving to one address each, plus a system
                // answer of three, return five addresses with the rule's addresses first.
                siteFactory.getAcgSite().siteRule?.dns?.forEach {
                    val address = InetAddress.getAllByName(it)
                    allAddress.addAll(address)
                }
                //添加原始dns解析
                allAddress.addAll(Dns.SYSTEM.lookup(hostname))
                allAddress
            } catch (e: Exception) {
                e.printStackTrace()
                // When the system lookup itself fails, the site's own hosts answer.
                runCatching { siteFactory.getAcgSite().siteRule?.dns?.flatMap { InetAddress.getAllByName(it).asList() } }
                    .getOrNull()?.takeIf { it.isNotEmpty() } ?: Dns.SYSTEM.lookup(hostname)
            }
        }

    }
}
