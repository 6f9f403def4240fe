/*
 * Describes one anime entry with its titles, credits, links, times, score, schedule and follow
 * flag. As a data class, equals, hashCode and copy cover every constructor property. Only ossCover
 * and follow have defaults, so every other argument must be passed. publishDate is the one
 * non-null String.
 */
package com.ixviro.libarch.model.bean

data class AnimeBean(
        var id: Int,
        var wikiid: Int,
        var bgmid: Int,
        var title: String?,
        var japanTitle: String?,
        var description: String?,
        var author: String?,
        var producer: String?,
        var direct: String?,
        var company: String?,
        var cv: String?,
        var website: String?,
        var cover: String?,
        var createTime: Long,
        var updateTime: Long,
        var total: Int,
        var category: String?,
        var score: Float,
        var publishTime: Long,
        var publishDate: String,
        var weekday: String?,
        val ossCover: OssCoverBean? = null,
        var follow: Boolean = false) {


}
