/*
 * Holds one image's url in several sizes and acts as a Glide cache Key for the size that showType
 * selects. Construction runs initBgmUrl, which takes the first set size field into common, derives
 * showType from the url when it is left at DEFAULT, and rebuilds the other sizes from common. The
 * url for showType is the cacheKey behind equals, hashCode and the disk cache bytes. initBgmWith
 * re-runs this with a new showType; initCdnUrl then fills cdnCover.
 */
package com.ixviro.bgm.model.bean

import com.bumptech.glide.load.Key
import com.ixviro.bgm.utils.BgmHashUtils
import com.ixviro.bgm.utils.RegUtils
import java.security.MessageDigest

data class BgmCover(
    var large: String? = null,
    var common: String? = null,
    var medium: String? = null,
    var small: String? = null,
    var grid: String? = null,
    var showType: Int = DEFAULT,
    var cdnCover: String? = null,
    var ossCover: String? = null,
    var type: String? = null,
) : Key {
    companion object {
        const val ERROR = -100
        const val BLANK = -10
        const val SMALL = -3
        const val GRID = -2
        const val MEDIUM = -1
        const val COMMON = 0
        const val LARGE = 1
        const val DEFAULT = 10

        /**
         * Copies only the five url fields with the given showType, leaving type, cdnCover and
         * ossCover null, so the constructor's initBgmUrl derives everything again.
         */
        fun newBgmCover(cover: BgmCover?, showType: Int = DEFAULT): BgmCover? {
            if (cover == null) return null
            return BgmCover(
                cover.large,
                cover.common,
                cover.medium,
                cover.small,
                cover.grid,
                showType,
            )
        }
    }

    /**
     * getBgmUrl fills this once and then reuses it, so later changes to showType or the url fields
     * don't alter these bytes.
     */
    @Volatile
    private var cacheKeyBytes: ByteArray? = null

    init {
        initBgmUrl()
    }

    private fun getCacheKeyBytes(): ByteArray {
        if (cacheKeyBytes == null) {
            cacheKeyBytes = (cacheKey ?: "").toByteArray(Key.CHARSET)
        }
        return cacheKeyBytes!!
    }

    /**
     * Picks the first set field in the order common, large, medium, small, grid; e.g. with only
     * large and small set it returns (LARGE, large).
     */
    private val validType: Pair<Int, String>
        get() {
            if (common != null) {
                return Pair(COMMON, common!!)
            } else if (large != null) {
                return Pair(LARGE, large!!)
            } else if (medium != null) {
                return Pair(MEDIUM, medium!!)
            } else if (small != null) {
                return Pair(SMALL, small!!)
            } else if (grid != null) {
                return Pair(GRID, grid!!)
            }
            return Pair(ERROR, "")
        }

    override fun equals(other: Any?): Boolean {
        if (other is BgmCover) {
            return cacheKey == other.cacheKey
        }
        return false
    }

    /**
     * Any showType without its own branch, such as DEFAULT (10) or BLANK (-10), falls back to
     * common.
     */
    fun getBgmUrl(showType: Int): String? {
        return when (showType) {
            LARGE -> large
            COMMON -> common
            MEDIUM -> medium
            SMALL -> small
            GRID -> grid
            ERROR -> ""
            else -> common
        }
    }

    val bgmUrl: String?
        get() = getBgmUrl(showType)
    val cacheKey: String?
        get() {
            return bgmUrl
        }


    //Equals的base，计算完hashCode不能再赋值
    override fun hashCode(): Int {
        return (cacheKey?.hashCode() ?: 0) * 31
    }

    fun initBgmUrl() {
        // Runs only while type is null or "error"; once type is set, later calls do nothing until
        // initBgmWith clears it.
        if (type == null || type == "error") {
            val orgUrl: String
            // This local Int shadows the String property, which is reached below as this.type.
            var type: Int
            validType.let {
                type = it.first
                // An empty url means no size field is set, so the cover is marked ERROR and the
                // method returns before any url field is rewritten.
                orgUrl = it.second.ifEmpty {
                    showType = ERROR
                    this.type = ""
                    return
                }
            }
            val url: String = if (orgUrl.startsWith("//")) {
                "" + orgUrl
            } else if (orgUrl.startsWith("/img")) {
                "" + orgUrl
            } else if (!orgUrl.startsWith("http")) {
                "" + orgUrl
            } else {
                orgUrl
            }

            if (type != ERROR) {
                // Fills the property only when the caller gave none; an empty extraction turns the
                // local type into BLANK, which also skips the size rewrite below.
                if (this.type.isNullOrEmpty()) {
                    this.type =
                        RegUtils.extractGroup("", url.toString(), group = 1)
                    if (this.type!!.isEmpty()) {
                        this.type = ""
                        type = BLANK
                    }
                }
            }

            var cover = url
            if (type == SMALL || type == GRID || type == MEDIUM || type == LARGE) {
                cover = cover.replace(
                    "${this.type}",
                    "${this.type}"
                )
            }
            common = cover
            if (!common!!.contains("")) {
                showType = BLANK
                this@BgmCover.type = ""
            }
            // showType is derived from the url only while it is still DEFAULT; any unmatched
            // result becomes COMMON.
            if (showType == DEFAULT) {
                val curType =
                    RegUtils.extractGroup(
                        "${this.type}",
                        url,
                        1,
                    )
                showType = when (curType) {
                    "" -> SMALL
                    "" -> MEDIUM
                    "" -> GRID
                    "" -> LARGE
                    "" -> COMMON
                    else -> COMMON
                }
            }
            // Every other size is rebuilt from common, so each follows the one source that
            // validType picked.
            large = common?.replace(
                "${this.type}",
                "${this.type}"
            )
            medium = common?.replace(
                "${this.type}",
                "${this.type}"
            )
            small = common?.replace(
                "${this.type}",
                "${this.type}"
            )
            grid = common?.replace(
                "${this.type}",
                "${this.type}"
            )
        }
    }

    /**
     * Clearing type lets the guard in initBgmUrl pass again; because showType feeds cacheKey, this
     * also changes equals and hashCode.
     */
    fun initBgmWith(showType: Int) {
        this@BgmCover.showType = showType
        this@BgmCover.type = null
        initBgmUrl()
    }

    fun initCdnUrl() {
        // Sets cdnCover only for type cover shown at COMMON or type user shown at MEDIUM, and
        // otherwise keeps its old value, so call this after initBgmUrl has set type and showType.
        if (type == "cover" && !common.isNullOrEmpty() && showType == COMMON) {
            cdnCover = BgmHashUtils.instance.hashCover(common!!)
        } else if (type == "user" && !medium.isNullOrEmpty() && showType == MEDIUM) {
            cdnCover = BgmHashUtils.instance.hashUser(medium!!)
        }
    }

    /**
     * Covers whose selected url matches write the same bytes, so they share one disk cache entry.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(getCacheKeyBytes())
    }
}
