/*
 * Blog list entry where only id and title are required; other fields default to empty, zero or
 * null.
 */
package com.ixviro.bgm.model.bean

data class Blog (
    val id: Int,
    var title: String,
    var url: String = "",
    var dateline: String? = null,
    var user: BgmUser? = null,
    var replies: Int = 0,
    var summary: String = "",
    var timestamp: Long = 0L,
    var target: String? = null
)
