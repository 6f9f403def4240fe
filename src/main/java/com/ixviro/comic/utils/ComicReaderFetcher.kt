/*
 * Glide data fetcher that downloads a ComicReaderPicture's cover with OkHttp and hands the body to
 * Glide as an InputStream. loadData builds the request with the picture's headers, tags it with
 * its ProgressListener and enqueues it. OkHttp then calls onFailure or onResponse, which forward
 * to the stored Glide callback, and Glide's later cleanup closes the stream and body. When
 * ProgressInterceptor is added to the client, it wraps each body in ProgressResponseBody, which
 * reports cumulative bytes and the request's tag to a SourceContentListener.
 */
package com.ixviro.comic.utils

import android.util.Log
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.util.ContentLengthInputStream
import com.bumptech.glide.util.Preconditions
import com.ixviro.comic.model.bean.ComicReaderPicture
import com.ixviro.libarch.utils.MoeLogger
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

/**
 * OkHttp来加载漫画图片 号称可以显示加载进度
 */
class ComicReaderFetcher(
    private val client: Call.Factory,
    private val url: ComicReaderPicture
) : DataFetcher<InputStream>, okhttp3.Callback {

    private var stream: InputStream? = null
    private var responseBody: ResponseBody? = null
    private var callback: DataFetcher.DataCallback<in InputStream>? = null

    /**
     * Volatile because cancel may run on a different thread from the one where loadData set the
     * call.
     */
    @Volatile
    private var call: Call? = null

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    /**
     * The stream close is guarded so that a failing close still lets the body be closed.
     */
    override fun cleanup() {
        MoeLogger.debug("call is cleanup:$call")
        try {
            stream?.close()
        } catch (e: IOException) {
            // ignored
        }

        if (responseBody != null) {
            responseBody!!.close()
        }
        callback = null
    }

    override fun cancel() {
        MoeLogger.debug("call is cancel:$call")
        // Does nothing before loadData; OkHttp reports a cancelled enqueued call through
        // onFailure.
        call?.cancel()
    }

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        MoeLogger.debug("call is loadData:$call")
        val builder = okhttp3.Request.Builder().url(url.cover)
        if (url.headers != null) {
            // addHeader keeps repeated header names instead of replacing them.
            for (headerEntry in url.headers!!.headers.entries) {
                builder.addHeader(headerEntry.key, headerEntry.value)
            }
        }
        // Stored under the ProgressListener class so ProgressInterceptor can read it back from the
        // request; a null listener leaves no tag.
        builder.tag(ProgressListener::class.java, url.listener)
        val request = builder.build()
        // Set before enqueue so that OkHttp's reply, which may come at once on another thread,
        // finds it.
        this.callback = callback
        call = client.newCall(request)
        call!!.enqueue(this)
    }

    override fun getDataSource(): DataSource {
        return DataSource.REMOTE
    }

    // callback from OkHttp
    override fun onFailure(call: Call, e: IOException) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "OkHttp failed to obtain result", e)
        }
        callback!!.onLoadFailed(e)
    }

    override fun onResponse(call: Call, response: okhttp3.Response) {
        MoeLogger.debug("call is onResponse:$call")
        // Kept even for failed responses so that cleanup still closes it.
        responseBody = response.body
        // Only 2xx responses reach Glide as data; a 404, for example, becomes an HttpException
        // carrying that message and code.
        if (response.isSuccessful) {
            val contentLength = Preconditions.checkNotNull(responseBody).contentLength()
            stream = ContentLengthInputStream.obtain(
                responseBody!!.byteStream(),
                contentLength
            )
            callback!!.onDataReady(stream)
        } else {
            callback!!.onLoadFailed(HttpException(response.message, response.code))
        }
    }


    class ProgressInterceptor(val progressListener: SourceContentListener) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            // Only bodies that exist are wrapped; the tag may be null, which ProgressResponseBody
            // accepts.
            if (response.body != null) {
                val progress = chain.request().tag(ProgressListener::class.java)
                return response.newBuilder()
                    .body(
                        ProgressResponseBody(
                            progress,
                            chain.request().url.toString(),
                            response.body!!,
                            progressListener
                        )
                    )
                    .build()
            }
            return response
        }
    }

    class ProgressResponseBody(
        private val progress: ProgressListener?,
        private val url: String,
        private val responseBody: ResponseBody,
        private val sourceListener: SourceContentListener?
    ) : ResponseBody() {

        /**
         * Built once so that every read from source() passes through the counting wrapper.
         */
        private val bufferedSource = (source(responseBody.source())).buffer()

        /**
         * Returns 0 if reading the wrapped length throws IOException.
         */
        override fun contentLength(): Long {
            try {
                return responseBody.contentLength()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return 0L
        }

        override fun contentType(): MediaType? {
            return responseBody.contentType()
        }

        override fun source(): BufferedSource {
            return bufferedSource
        }

        private fun source(source: Source): Source {
            return object : ForwardingSource(source) {
                var totalBytesRead = 0L

                /**
                 * Reports after every read. A 10000-byte body read as 8192 and then 1808 bytes
                 * gives totals of 8192 and 10000 with done false, then the -1 read repeats 10000
                 * with done true. The length passed is the wrapped body's, which is -1 when
                 * unknown.
                 */
                @Throws(IOException::class)
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val bytesRead = super.read(sink, byteCount)
                    // read() returns the number of bytes read, or -1 if this source is exhausted.
                    totalBytesRead += (if (bytesRead != -1L) bytesRead else 0)
                    if (sourceListener != null) {
                        sourceListener.onProgress(
                            progress,
                            url,
                            totalBytesRead,
                            responseBody.contentLength(),
                            bytesRead == -1L
                        )
                    }
                    return bytesRead
                }
            }
        }
    }


    companion object {
        private const val TAG = "OkHttpFetcher"
    }
}
