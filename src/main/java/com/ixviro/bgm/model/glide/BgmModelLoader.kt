/*
 * Glide loader for BgmCover that prepares the cover's bgm URL and then delegates to a single
 * BgmCoverLoader that owns its own OkHttp client.
 */
package com.ixviro.bgm.model.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.ixviro.bgm.model.bean.BgmCover
import okhttp3.OkHttpClient
import java.io.InputStream
import java.util.concurrent.TimeUnit

class BgmModelLoader : ModelLoader<BgmCover, InputStream> {

    /**
     * One client per loader, built with a 20 second read and a 10 second connect timeout.
     */
    private val coverLoader: BgmCoverLoader =
        BgmCoverLoader(
            OkHttpClient.Builder().
            readTimeout(20,TimeUnit.SECONDS).
            connectTimeout(10,TimeUnit.SECONDS).build()
        )

    override fun buildLoadData(
        model: BgmCover,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream>? {
        // Called before delegating, so it runs ahead of BgmCoverFetcher's constructor, which reads
        // cover.bgmUrl.
        model.initBgmUrl()
        return coverLoader.buildLoadData(model, width, height, options)
    }

    override fun handles(model: BgmCover): Boolean {
        return true
    }
}
