package com.ixviro.bgm.model.bean

/**
 * Bangumi 话题
 *
 */
data class Topic(
        val id: Int,
        var title: String,
        val url: String,
        var user: BgmUser? = null,
        var target: String? = null,//条目目标
        var dateStr: String? = null,
        var replies: Int = 0,// 回复数
        var main_id: Int = 0,
        var lastpost: Long = 0,
        var timestamp: Long = 0,
        var group:String? = "subject",
        var targetUrl: String? = ""
)
