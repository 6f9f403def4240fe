/*
 * Customizes Glide for this app by moving its disk cache into the app's cache path and registering
 * a loader for OssCoverBean models. Glide calls applyOptions and registerComponents while it
 * builds its instance. registerComponents adds Factory, and Factory builds a BgmModelLoader for
 * each model it handles, so cover beans load as InputStreams.
 */
package com.ixviro.bangumi.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.module.AppGlideModule
import com.ixviro.libarch.model.bean.OssCoverBean
import com.ixviro.libarch.utils.FileUtils
import java.io.InputStream

@GlideModule
class BgmGlideModule : AppGlideModule() {


    override fun applyOptions(context: Context, builder: GlideBuilder) {
        //修改缓存目录
        val cacheDir = FileUtils.getCachePath()
        // 1024 * 1024 * 1024 is 1,073,741,824 bytes, so the disk cache can hold up to 1 GiB. It is
        // an Int here, and the next line widens it to Long.
        val cacheSize = 1024 * 1024 * 1024
        // The cache lives in a "glide" subfolder of FileUtils.getCachePath().
        builder.setDiskCache(DiskLruCacheFactory(cacheDir, "glide", cacheSize.toLong()))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // append puts this loader after any loaders already registered for OssCoverBean.
        registry.append(
            OssCoverBean::class.java,
            InputStream::class.java,
            Factory()
        )
    }

    override fun isManifestParsingEnabled(): Boolean {
        // Returning false stops Glide from searching the manifest for more modules, so only this
        // annotated module is applied.
        return false
    }

    class Factory : ModelLoaderFactory<OssCoverBean, InputStream> {
        /**
         * Asks Glide for its loader from GlideUrl to InputStream and passes it into
         * BgmModelLoader's constructor.
         */
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<OssCoverBean, InputStream> {
            val urlLoader =
                multiFactory.build(GlideUrl::class.java, InputStream::class.java)
            return BgmModelLoader(urlLoader)
        }

        override fun teardown() {
        }

    }
}
