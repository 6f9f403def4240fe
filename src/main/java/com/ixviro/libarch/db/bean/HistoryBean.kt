package com.ixviro.libarch.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A wiki entry the user has looked at (the stored form of model.bean.HistoryBean).
 */
@Entity(tableName = "history")
class HistoryBean {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var title: String? = null
    var titleJp: String? = null
    var description: String? = null
    var orderNo: Int = 0
    var date: Long = 0
    var cover: String? = null
    var wikiId: Long = 0
}
