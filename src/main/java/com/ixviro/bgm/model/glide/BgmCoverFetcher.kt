/*
 * Downloads a BgmCover image for Glide over OkHttp, falling back from the bgm URL to the CDN URL
 * and then to the OSS URL. loadData enqueues a request for currentUrl. A non-2xx response goes to
 * handleFailure, which marks that source as failed and calls loadData again for the next untried
 * source with the saved callback. A bgm failure stores a ten-minute window in the
 * bgm_cover_disable setting, and fetchers created inside that window start with the CDN.
 */
package com.ixviro.bgm.model.glide

import android.util.Log
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.util.ContentLengthInputStream
import com.bumptech.glide.util.Preconditions
import com.ixviro.bgm.model.BgmSettingManager
import com.ixviro.bgm.model.bean.BgmCover
import com.ixviro.bgm.utils.BgmHashUtils
import com.ixviro.libarch.utils.MoeLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException
import java.io.InputStream

class BgmCoverFetcher(val client: Call.Factory, val cover: BgmCover) :
    DataFetcher<InputStream>, Callback {
    companion object {
        const val TAG = "BgmCoverFetcher"
    }

    private var stream: InputStream? = null
    private var responseBody: ResponseBody? = null
    private var callback: DataFetcher.DataCallback<in InputStream>? = null

    @Volatile
    private var call: Call? = null

    /**
     * Epoch milliseconds, read once at construction; a value later than now makes init start with
     * the CDN.
     */
    private var cdnDisabledUntil = BgmSettingManager.getInstance().getLong2("bgm_cover_disable", 0)

    /**
     * Set once a source has failed, or for the CDN also when its URL is empty; handleFailure
     * checks these so a source is not sent a second request.
     */
    private var bgmFailed = false
    private var cdnFailed = false
    private var ossFailed = false
    private var urlSource = 0 // 0=bgm, 1=cdn, 2=oss
    private var currentUrl: String? = null

    init {
        if (cdnDisabledUntil > System.currentTimeMillis()) {
            MoeLogger.log("bgmcover cdn first")
            cover.initCdnUrl()
            currentUrl = cover.cdnCover
            urlSource = 1
            // An empty CDN URL counts as a CDN failure, so the fetch falls back to the bgm URL and
            // later skips the CDN.
            if (currentUrl.isNullOrEmpty()) {
                cdnFailed = true
                currentUrl = cover.bgmUrl
                urlSource = 0
            }
        } else {
            currentUrl = cover.bgmUrl
            urlSource = 0
        }
    }

    /**
     * Retries with the CDN URL at NORMAL priority, using the callback saved by loadData; if that
     * URL is empty, it goes on to OSS unless OSS has already failed.
     */
    private fun tryCdnUrl(e: Exception) {
        cover.initCdnUrl()
        currentUrl = cover.cdnCover
        urlSource = 1
        if (currentUrl.isNullOrEmpty()) {
            cdnFailed = true
            if (!ossFailed) tryOssUrl(e)
        } else {
            loadData(Priority.NORMAL, callback!!)
        }
    }

    /**
     * With no OSS URL there is nothing left to try, so the load ends with the exception from the
     * previous source.
     */
    private fun tryOssUrl(e: Exception) {
        currentUrl = cover.ossCover
        urlSource = 2
        if (currentUrl.isNullOrEmpty()) {
            callback?.onLoadFailed(e)
        } else {
            loadData(Priority.NORMAL, callback!!)
        }
    }

    private fun handleFailure(e: Exception) {
        MoeLogger.log("bgm request fail," + currentUrl + " e->" + e)
        when (urlSource) {
            0 -> { // bgm failed
                bgmFailed = true
                if (cdnDisabledUntil < System.currentTimeMillis()) {
                    // 10 * 60 * 1000 = 600000 ms. The window is renewed only after the old one has
                    // passed, so repeated failures inside it do not push it later.
                    cdnDisabledUntil = System.currentTimeMillis() + 10 * 60 * 1000
                    BgmSettingManager.getInstance().putLong("bgm_cover_disable", cdnDisabledUntil)
                }
                if (!cdnFailed) {
                    tryCdnUrl(e)
                } else if (!ossFailed) {
                    tryOssUrl(e)
                } else {
                    callback?.onLoadFailed(e)
                }
            }
            1 -> { // cdn failed
                cdnFailed = true
                BgmHashUtils.hashCache.put(cover.bgmUrl ?: "", "")
                // Reached when the fetch started with the CDN: the bgm URL is still untried, so it
                // is requested next.
                if (!bgmFailed) {
                    currentUrl = cover.bgmUrl
                    urlSource = 0
                    loadData(Priority.NORMAL, callback!!)
                } else if (!ossFailed) {
                    tryOssUrl(e)
                }
            }
            2 -> { // oss failed
                ossFailed = true
                callback?.onLoadFailed(e)
            }
        }
    }

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    override fun cleanup() {
        try {
            stream?.close()
        } catch (e: IOException) {
        }
        responseBody?.close()
        callback = null
    }

    override fun cancel() {
        call?.cancel()
    }

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        this.callback = callback

        if (cover.showType == -100) {
            callback.onLoadFailed(HttpException("bgm image is error:$cover"))
            return
        }

        val requestBuilder = Request.Builder().url(currentUrl!!)
        val request = requestBuilder.build()
        call = client.newCall(request)
        call!!.enqueue(this)
    }

    override fun getDataSource(): DataSource {
        return DataSource.REMOTE
    }

    /**
     * Transport errors go straight to Glide without trying another source; only HTTP error
     * responses go through handleFailure.
     */
    override fun onFailure(call: Call, e: IOException) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            MoeLogger.error("OkHttp failed to obtain result", e)
        }
        callback?.onLoadFailed(e)
    }

    override fun onResponse(call: Call, response: Response) {
        responseBody = response.body
        if (response.isSuccessful) {
            val contentLength = Preconditions.checkNotNull(responseBody).contentLength()
            stream = ContentLengthInputStream.obtain(responseBody!!.byteStream(), contentLength)
            callback?.onDataReady(stream)
        } else {
            // The failed response is closed before the next attempt; its message and status code
            // travel in the HttpException.
            response.close()
            handleFailure(HttpException(response.message, response.code))
        }
    }
}
