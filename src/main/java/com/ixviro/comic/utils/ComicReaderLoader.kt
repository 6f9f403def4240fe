/*
 * Glide model loader that fetches a ComicReaderPicture as an InputStream through a
 * ComicReaderFetcher. For each picture, buildLoadData reads the site rule to get a Referer header,
 * a certificate mode and an image host list. It then reuses or builds an OkHttp client cached per
 * host list and mode. A network interceptor shared by all clients reports bytes read. Those
 * reports become percentages posted to a main-looper handler, which calls the listener carried in
 * each message.
 */
package com.ixviro.comic.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.model.ModelLoader
import com.ixviro.comic.model.bean.ComicReaderPicture
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.site.site.AcgSiteFactory
import java.io.InputStream
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class ComicReaderLoader : ModelLoader<ComicReaderPicture, InputStream> {

    /**
     * On the main looper, so listeners are called on the main thread whichever thread reads the
     * bytes.
     */
    private val progressHandler = ProgressHandler(Looper.getMainLooper())
    private val imageDns = ComicImageDns()
    private var client: OkHttpClient
    private var insecureClient: OkHttpClient
    // One client per site's extra hosts, so a site's pages reuse their connections.
    private val siteClients = HashMap<Pair<List<String>, Boolean>, OkHttpClient>()

    init {
        val logInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                MoeLogger.debug(message)
            }
        })
        val builder = OkHttpClient.Builder()
            .addNetworkInterceptor(createProgressInterceptor())
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(logInterceptor)
            .dns(imageDns)
        // Built before the builder is changed, so only insecureClient gets the replaced socket
        // factory.
        client = builder.build()
        // The same builder, with certificate checks switched off, serves sites that disable SSL
        disableSslSocketFactory(builder)
        insecureClient = builder.build()
    }

    @SuppressLint("TrustAllX509TrustManager")
    fun disableSslSocketFactory(builder: OkHttpClient.Builder) {
        val trustAllCerts = arrayOf<TrustManager>(object : X509TrustManager {
            @SuppressLint("TrustAllX509TrustManager")
            override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
            }

            @SuppressLint("TrustAllX509TrustManager")
            override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> {
                return arrayOf()
            }
        })
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustAllCerts, SecureRandom())
        val sslSocketFactory = sslContext.socketFactory
        builder.sslSocketFactory(sslSocketFactory, object : X509TrustManager {
            @SuppressLint("TrustAllX509TrustManager")
            override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
            }

            @SuppressLint("TrustAllX509TrustManager")
            override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> {
                return arrayOf()
            }
        })
    }

    private fun createProgressInterceptor(): ComicReaderFetcher.ProgressInterceptor {
        return ComicReaderFetcher.ProgressInterceptor(object : SourceContentListener {

            override fun onProgress(
                listener: ProgressListener?,
                url: String?,
                bytesRead: Long,
                contentLength: Long,
                done: Boolean
            ) {
                listener ?: return
                // Reading 512 of 2048 bytes gives 100 * 512 / 2048 = 25; an unknown or zero length
                // reports 0 instead of dividing.
                var progress = if (contentLength > 0L) {
                    100 * bytesRead / contentLength
                } else {
                    0L
                }
                // The percent goes in what, the listener in obj and the url in the data bundle,
                // the three fields ProgressHandler reads back.
                val message = progressHandler.obtainMessage()
                message.what = progress.toInt()
                message.obj = listener
                message.data.putString("url", url)
                progressHandler.sendMessage(message)
            }

        })
    }

    override fun handles(url: ComicReaderPicture): Boolean {
        return true
    }

    override fun buildLoadData(
        model: ComicReaderPicture,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream> {
        loadImageDns(model.comicSiteFactory)
        val header = LazyHeaders.Builder()
        // The first referer rule keyed empty or reader wins: /book/{id}/{cid} with id 12 and cid 3
        // gives /book/12/3, and a null id or cid leaves an empty segment.
        model.comicSiteFactory.getAcgSite().siteRule?.refers?.filter {
            it.key.isEmpty() || it.key == "reader"
        }?.firstOrNull()?.also {
            header.addHeader("Referer", it.value.replace("{id}", model.id ?: "").replace("{cid}", model.cid ?: ""))
        }
        // Set on the model before the fetcher is built from it; with no matching rule the headers
        // are empty.
        model.headers = header.build()
        val disableSSL = model.comicSiteFactory.getAcgSite().siteRule?.contentRule?.imgRule?.disableSSL ?: false
        val imgDns = model.comicSiteFactory.getAcgSite().siteRule?.contentRule?.imgDns ?: arrayListOf()
        // Locked so concurrent loads never race on the HashMap, and the key copies the host list
        // so later edits to that list cannot change a stored key. Each newBuilder client shares
        // its parent's connection pool and interceptors and differs only in the resolver.
        val siteClient = synchronized(siteClients) {
            siteClients.getOrPut(imgDns.toList() to disableSSL) {
                val siteDns = ComicImageDns()
                siteDns.hostAddresses = ArrayList(imgDns)
                (if (disableSSL) insecureClient else client).newBuilder().dns(siteDns).build()
            }
        }
        // The model is the cache key, so Glide's caching relies on its equals and hashCode.
        return ModelLoader.LoadData(
            model,
            ComicReaderFetcher(siteClient, model)
        )
    }

    /**
     * Replaces the shared imageDns host list with a copy of this site's list, which is empty when
     * the site has no rule; concurrent loads overwrite each other and the last one wins.
     */
    fun loadImageDns(comicSiteFactory: AcgSiteFactory) {
        val imageDnsIPList = arrayListOf<String>()
        val imgDns = comicSiteFactory.getAcgSite().siteRule?.contentRule?.imgDns ?: arrayListOf()
        imageDnsIPList.addAll(imgDns)
        imageDns.hostAddresses = imageDnsIPList
    }

    companion object {
        class ProgressHandler(looper: Looper) : Handler(looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val progress = msg.what
                val url = msg.data.getString("url") ?: ""
                // A null listener is ignored and a missing url becomes empty. A listener of the
                // wrong type, or one that throws, is only logged, so the handler keeps running.
                val listener = msg.obj ?: return
                try {
                    (listener as ProgressListener).progress(url, progress)
                } catch (e: Exception) {
                    MoeLogger.error(e.message)
                }
            }
        }
    }
}
