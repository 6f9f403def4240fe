package com.ixviro.bgm.model.bean

/**
 * Bangumi 话题
 *
 */
data class TopicDetail(
    val id: Int,
    var title: String,
    var targetCover:BgmCover? = null,
    var target: String? = null,//条目目标
    var targetUrl:String? = "",
    var comments: List<Comment>? = null
)
