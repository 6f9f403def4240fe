/*
 * Holds one comment whose subComments can nest further Comment objects.
 */
package com.ixviro.bgm.model.bean

data class Comment(
        var user: BgmUser? = null,
        var dateStr: String? = null,//时间
        var score: Int = -1,//评分
        var desc: String? = null,
        var isSub: Boolean = false,//盖楼回复
        val subComments: List<Comment>? = null,
        var floor: String? = null
)
