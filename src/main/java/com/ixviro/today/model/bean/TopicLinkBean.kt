/*
 * Holds one topic link: display text, sort order, jump and type codes, and an optional type id and
 * URL.
 */
package com.ixviro.today.model.bean

data class TopicLinkBean(
        val id: Int,
        val topicId: Int,
        val title: String,
        val cover: String,
        val description: String,
        val author: String,
        val status: String,
        val sort: Int,
        val jumptype: Int,
        val type: Int,
        val typeid: String?,
        val url: String?
)
