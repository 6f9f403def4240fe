/*
 * Holds an event as a nullable type string and a nullable filter, both null by default; the
 * companion object keeps the accepted type values as string constants.
 */
package com.ixviro.bgm.model.bean

data class RakuenEvent(val type: String? = null,          // 事件类型，参考 TYPE 下内容
                       val filter: String? = null        // 过滤器
)
{
    /**
     * Nothing ties type to these constants, so any string or null is accepted; MONO_CRT holds
     * "character" and MONO_PERSON holds "person".
     */
    companion object {
        // 事件类型
        const val ALL        = "all"                       // 所有类型
        const val SUBJECT    = "subject"                   // 条目讨论
        const val EP         = "ep"                        // 章节讨论
        const val MONO       = "mono"                      // 人物
        const val MONO_CRT   = "character"                 // 虚拟角色讨论
        const val MONO_PERSON = "person"                   // 现实人物讨论
        const val GROUP       = "group"                   // 小组
        const val GROUP_TOPIC = "topic"                    // 小组的日志讨论
        const val GROUP_REPLY = "reply"                    // 小组的帖子（话题）讨论
        const val MYGROUP     = "my_group"                 // 我的小组
    }
}
