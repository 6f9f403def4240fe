/*
 * Wraps each BgmCover in Glide LoadData keyed by the model itself, with a new BgmCoverFetcher
 * sharing this loader's call factory; size and options are ignored.
 */
package com.ixviro.bgm.model.glide

import androidx.annotation.NonNull
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.ixviro.bgm.model.bean.BgmCover
import okhttp3.Call
import java.io.InputStream

/**
 * bgm 链接请求处理器
 */
class BgmCoverLoader(@NonNull val client : Call.Factory): ModelLoader<BgmCover,InputStream> {

    override fun buildLoadData(model: BgmCover, width: Int, height: Int, options: Options)
            : ModelLoader.LoadData<InputStream>?{
        return ModelLoader.LoadData(model,BgmCoverFetcher(client,model))
    }

    override fun handles(model: BgmCover): Boolean {
        return true
    }

}
