/*
 * Groups one topic with its links and a lock flag.
 */
package com.ixviro.today.model.bean

data class TopicDetail(
        val topic:TopicBean,
        val topicLinks: List<TopicLinkBean>,
        val lock:Boolean
)
