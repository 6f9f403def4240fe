/*
 * Registers a Glide loader so that ComicReaderPicture models are fetched as InputStreams. Because
 * it is appended, it is tried after any loader registered earlier for the same model and data
 * pair.
 */
package com.ixviro.comic.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.module.LibraryGlideModule
import com.ixviro.comic.model.bean.ComicReaderPicture
import java.io.InputStream

@GlideModule
class ComicGlideModule : LibraryGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.append(
            ComicReaderPicture::class.java, InputStream::class.java
            , ReaderFactory()
        )

    }


    /**
     * Each build call returns a new ComicReaderLoader, and the factory keeps no state, so teardown
     * has nothing to release.
     */
    class ReaderFactory : ModelLoaderFactory<ComicReaderPicture, InputStream> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ComicReaderPicture, InputStream> {
            return ComicReaderLoader()
        }

        override fun teardown() {

        }

    }

}
