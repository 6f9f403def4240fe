/*
 * Registers a factory with Glide that turns BgmCover models into InputStreams.
 */
package com.ixviro.bgm.model.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.module.LibraryGlideModule
import com.ixviro.bgm.model.bean.BgmCover
import java.io.InputStream

@GlideModule
class BgmGlideModule : LibraryGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // append places this loader after any already registered for BgmCover to InputStream, so
        // those are tried first.
        registry.append(
            BgmCover::class.java,
            InputStream::class.java,
            BgmFactory()
        )
    }

    class BgmFactory : ModelLoaderFactory<BgmCover, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory):
                ModelLoader<BgmCover, InputStream> {
            // Each build call creates a new BgmModelLoader, and with it a new OkHttpClient.
            return BgmModelLoader()
        }

        override fun teardown() {}
    }
}
