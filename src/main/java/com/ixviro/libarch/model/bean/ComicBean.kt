/*
 * Holds one comic record as a data class, so equality, hashing and copy cover every constructor
 * field.
 */
package com.ixviro.libarch.model.bean

/**
 * Of the strings, only publishDate must be non-null; ossCover is the only field with a default, so
 * callers may omit it.
 */
data class ComicBean(
        var id: Int,
        var wikiid: Int,
        var bgmid: Int,
        var title: String?,
        var japanTitle: String?,
        var description: String?,
        var cover: String?,
        var author: String?,
        var score: Float,
        var company: String?,
        var total: Int,
        var category:String?,
        var createTime: Long,
        var updateTime: Long,
        var publishTime: Long,
        var publishDate: String,
        val ossCover:OssCoverBean? = null
)
