package com.ixviro.libarch.model.bean

data class OssCoverBean(
    val id: Int,
    val bgmid: Int,
    val cover: String,
    val osscover: String? = null,
    val osscoverlarge: String? = null
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isLarge: Boolean = false

    // Cover given by url only, without ids or oss variants
    constructor(cover: String, isLarge: Boolean = false) : this(0, 0, cover) {
        this.isLarge = isLarge
    }
}
