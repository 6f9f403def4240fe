/*
 * Groups two immutable cache rows: CacheData, addressed by a string key plus index, and
 * CacheSubject, addressed by an integer bgmid, each with content and update time.
 */
package com.ixviro.bgm.model.bean

object BgmCache {
    data class CacheData(
        val id: Int,
        val cachekey: String,
        val cacheindex: String,
        val content: String,
        val updatetime: Long
    )

    data class CacheSubject(
        val id: Int,
        val bgmid: Int,
        val content: String,
        val updatetime: Long
    )
}
