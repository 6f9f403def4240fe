/*
 * Pairs a type code with optional content or topic link and a lock flag.
 */
package com.ixviro.today.model.bean

data class TopicType(
        val type: Int,
        val content: String?,
        val topicLink: TopicLinkBean?,
        val isLock: Boolean
) {
}
