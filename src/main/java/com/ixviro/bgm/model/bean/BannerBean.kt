/*
 * Banner entry data, with constants for its cache key and cache lifetime.
 */
package com.ixviro.bgm.model.bean

/**
 * banner数据
 */
data class BannerBean(
        val id: Int,
        var title: String,
        var cover: String,
        var host: String,
        var path: String,
        var status: Int,
        var extra: String?) {

    companion object {
        const val BANNER_KEY = "banner"
        /**
         * Three days in milliseconds: 3×24×60×60×1000 = 259,200,000.
         */
        const val BANNER_CACHE_TIME: Long = 3 * 24 * 60 * 60 * 1000
    }
}
