/*
 * Full blog view adding content, links and comments; comments is read-only, while links can be
 * reassigned.
 */
package com.ixviro.bgm.model.bean

data class BlogDetail(
    val id: Int,
    var title: String,
    var url: String = "",
    var dateline: String? = null,
    var user: BgmUser? = null,
    var content: String = "",
    var links: List<SimpleBgmBean>? = null,
    val comments: List<Comment>? = null
)
