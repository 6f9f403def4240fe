/*
 * Holds one subject's data: id and url, names, air date and weekday, cover, rating and rank, and
 * optional lists for eps, crt, staff, tags, related subjects, blogs, topics and comments.
 */
package com.ixviro.bgm.model.bean

/**
 * Only id and url must be given. type defaults to 2, the value SubjectType.ANIME uses.
 */
data class SubjectBean(
    val id: Int,
    var type: Int = 2,
    val url: String,
    var name: String? = null,
    var name_cn: String? = null,
    var category: String? = null,
    var eps_count: Int = 0,
    var eps: List<EpBean>? = null,
    var air_date: String? = null,
    var air_weekday: Int = 0,
    var images: BgmCover? = null,
    var summary: String? = "",
    var info: String? = null,
    var rank: Int = 0,
    var ratingDesc: String = "推荐",
    var rating: Rating? = null,
    var collection: Collection? = null,
    var crt: List<Character>? = null,
    var staff: List<Character>? = null,
    var tags: List<TagBean>? = null,
    var links: List<SimpleBgmBean>? = null,
    var likes: List<SimpleBgmBean>? = null,
    var bookVolume: List<SimpleBgmBean>? = null,
    var blog: List<Blog>? = null,
    var topic: List<Topic>? = null,
    var comments: List<Comment>? = null
)
