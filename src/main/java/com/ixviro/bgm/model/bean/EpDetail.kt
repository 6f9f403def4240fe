package com.ixviro.bgm.model.bean

/**
 * 每集信息
 */
data class EpDetail(
        val id: Int,
        var title: String,
        var dateLine: String,       //日期
        var content: String,        //简介
        var link: SimpleBgmBean?,      //剧集链接
        val comments: List<Comment>? = null
)
