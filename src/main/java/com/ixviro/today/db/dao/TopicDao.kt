/*
 * Room access to topic_map. The lookup gives null when no row has both ids, and insert overwrites
 * any row with the same (topicId, uid).
 */
package com.ixviro.today.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixviro.today.db.bean.TopicMapBean

@Dao
interface TopicDao {

    @Query("SELECT * FROM topic_map WHERE topicId = :topicId AND uid = :uid")
    fun queryTopicMap(topicId: Int, uid: Int): TopicMapBean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: TopicMapBean)
}
