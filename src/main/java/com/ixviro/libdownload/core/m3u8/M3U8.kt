package com.ixviro.libdownload.core.m3u8

/**
 * A parsed m3u8 playlist fetched from url. A master playlist has no segments and names its
 * variant with the highest bandwidth in variantUrl.
 */
class M3U8(val url: String) {
    var targetDuration = 0
    var variantUrl: String? = null
    val tsList = ArrayList<M3U8Ts>()
}
