package com.ixviro.bgm.utils

import java.util.concurrent.ConcurrentHashMap

/**
 * The CDN addresses of covers and avatars, kept per bgm url. An empty value marks an address the
 * CDN failed on. The CDN's own address is not in this tree, so only addresses already in the
 * cache are handed out.
 */
class BgmHashUtils {

    companion object {
        val instance: BgmHashUtils by lazy { BgmHashUtils() }

        val hashCache = ConcurrentHashMap<String, String>()

        fun initHash() {
            hashCache.clear()
        }

        /**
         * Forgets the failures, so the CDN is tried again for those covers.
         */
        fun updateHash() {
            hashCache.entries.removeAll { it.value.isEmpty() }
        }
    }

    fun hashCover(url: String): String? = hashCache[url]?.ifEmpty { null }

    fun hashUser(url: String): String? = hashCache[url]?.ifEmpty { null }
}
