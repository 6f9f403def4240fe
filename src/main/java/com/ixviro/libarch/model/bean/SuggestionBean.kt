/*
 * Immutable suggestion record; id, appInfo and updateTime have no defaults, so callers must always
 * supply them.
 */
package com.ixviro.libarch.model.bean

data class SuggestionBean(
    val id: Int,
    val userid: Int = 0,
    val type: Int = -1,
    val wikiid: Int = 0,
    val typeid: Int = 0,
    val status: Int = 0,
    val content: String? = null,
    val response: String? = null,
    val appInfo: String,
    val createTime: Long? = null,
    val updateTime: Long
)
