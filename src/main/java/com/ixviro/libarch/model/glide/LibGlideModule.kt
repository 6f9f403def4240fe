/*
 * Lets Glide load a ProgressPicture through OkHttp and report its download percentage to the
 * picture's listener on the main thread. registerComponents appends a factory for ProgressPicture
 * to InputStream, and the factory gives each Loader the one OkHttpClient it owns. For each load,
 * the Loader derives a client with a network interceptor. When a listener is set, that interceptor
 * wraps the response body in ProgressBody. The load is keyed by the url, so pictures with the same
 * cover share cache entries. ProgressBody counts bytes as Okio reads them and calls back only when
 * the whole percent changes.
 */
package com.ixviro.libarch.model.glide

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.module.LibraryGlideModule
import com.bumptech.glide.signature.ObjectKey
import java.io.InputStream
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * Loads ProgressPicture models over OkHttp and tells each picture's listener how far its
 * download has come.
 */
@GlideModule
class LibGlideModule : LibraryGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.append(ProgressPicture::class.java, InputStream::class.java, Factory())
    }

    class Factory : ModelLoaderFactory<ProgressPicture, InputStream> {
        /**
         * Each Loader built by this factory derives its per-load clients from this one, so they
         * share its connection pool and dispatcher.
         */
        private val client = OkHttpClient()

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ProgressPicture, InputStream> =
            Loader(client)

        override fun teardown() {}
    }

    class Loader(private val client: OkHttpClient) : ModelLoader<ProgressPicture, InputStream> {
        private val mainHandler = Handler(Looper.getMainLooper())

        override fun handles(model: ProgressPicture): Boolean = true

        override fun buildLoadData(model: ProgressPicture, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> {
            val listener = model.listener
            // The listener is read when the load is built, so setListener must be called before
            // Glide gets the picture; a later call is not seen by this load.
            val progressClient = client.newBuilder().addNetworkInterceptor { chain ->
                val response = chain.proceed(chain.request())
                val body = response.body
                // Without a listener or a body, the response passes through unchanged; otherwise
                // each percent is posted to the main looper, because the body is read off the main
                // thread.
                if (listener == null || body == null) response
                else response.newBuilder().body(ProgressBody(body) { percent ->
                    mainHandler.post { listener.progress(model.cover, percent) }
                }).build()
            }.build()
            // The key is the url alone, so setting a listener does not change which cache entry
            // the picture uses.
            return ModelLoader.LoadData(ObjectKey(model.cover), OkHttpStreamFetcher(progressClient, GlideUrl(model.cover)))
        }
    }

    /**
     * Passes the body through, reporting each new whole percent read.
     */
    private class ProgressBody(private val body: ResponseBody, private val onProgress: (Int) -> Unit) : ResponseBody() {
        /**
         * Lazy, so the counting wrapper is made once and every source() call returns the same
         * stream and its running totals.
         */
        private val source: BufferedSource by lazy {
            object : ForwardingSource(body.source()) {
                var read = 0L
                var reported = -1

                override fun read(sink: Buffer, byteCount: Long): Long {
                    val count = super.read(sink, byteCount)
                    if (count != -1L) read += count
                    val total = body.contentLength()
                    // Example: 300 of 1200 bytes read gives 25; an unknown length (-1) stays at 0
                    // until the end of the stream, which reports 100.
                    val percent = if (count == -1L) 100 else if (total > 0) (read * 100 / total).toInt() else 0
                    // Reads that stay within the same percent are not reported; reported starts at
                    // -1, so the first read reports even 0.
                    if (percent != reported) {
                        reported = percent
                        onProgress(percent)
                    }
                    return count
                }
            }.buffer()
        }

        override fun contentLength(): Long = body.contentLength()

        override fun contentType(): MediaType? = body.contentType()

        override fun source(): BufferedSource = source
    }
}
