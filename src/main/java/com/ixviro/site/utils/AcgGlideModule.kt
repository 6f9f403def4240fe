/*
 * Lets Glide load AcgCover models as InputStreams. Glide calls registerComponents while it builds
 * its registry, and append adds AcgFactory after any loaders already registered for that model and
 * data pair.
 */
package com.ixviro.site.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.module.LibraryGlideModule
import com.ixviro.site.model.bean.AcgCover
import java.io.InputStream

@GlideModule
class AcgGlideModule:LibraryGlideModule(){

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        //可以在这里改动Glide的一些设置
        registry.append(AcgCover::class.java,InputStream::class.java,
                AcgFactory()
        )
    }

    class AcgFactory : ModelLoaderFactory<AcgCover, InputStream> {
        /**
         * A new AcgModelLoader, with its own OkHttp client and resolver, is made on every build
         * call.
         */
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<AcgCover, InputStream> {
            return AcgModelLoader()
        }

        override fun teardown() {
        }
    }
}
