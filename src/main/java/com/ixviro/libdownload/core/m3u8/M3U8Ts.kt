package com.ixviro.libdownload.core.m3u8

/**
 * One segment of a playlist: its absolute url and the EXT-X-KEY in force for it, with the key
 * URI as the playlist writes it.
 */
class M3U8Ts(
    val url: String,
    val duration: Float,
    val index: Int,
    val discontinuity: Boolean,
    val keyMethod: String?,
    val keyUri: String?,
    val keyIv: String?
) {
    var localPath: String? = null
    var downloaded = false
    var saveDir: String? = null

    /** The segment's file name for a download named fileName, e.g. "ep1_3.ts". */
    fun getName(fileName: String) = "${fileName}_$index.ts"

    fun getTempName(fileName: String) = getName(fileName) + ".tmp"
}
