package com.ixviro.today.db.bean

import androidx.room.Entity

/**
 * A topic unlocked by a user (uid 0 stands for any user).
 */
@Entity(tableName = "topic_map", primaryKeys = ["topicId", "uid"])
class TopicMapBean {
    var topicId: Int = 0
    var uid: Int = 0
    var title: String = ""
    var lock: Boolean = true
}
