/*
 * Sets Glide's memory cache size from the heap limit and puts a 1 GiB disk cache in a glide folder
 * under the app cache path.
 */
package com.ixviro.pandora.sample

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule
import com.ixviro.libarch.utils.FileUtils

class PandoraGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // For a 256 MiB heap: 268435456 / 6 = 44739242 bytes of memory cache.
        val memoryCacheSizeBytes = Runtime.getRuntime().maxMemory().toInt() / 6L
        builder.setMemoryCache(LruResourceCache(memoryCacheSizeBytes))

        val cacheDir = FileUtils.getCachePath()
        builder.setDiskCache(DiskLruCacheFactory(cacheDir, "glide", 1024 * 1024 * 1024.toLong()))
    }
}
