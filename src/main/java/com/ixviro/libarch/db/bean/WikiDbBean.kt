package com.ixviro.libarch.db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A wiki entry kept on the device, one row per wiki_id; json holds the whole entry.
 */
@Entity(tableName = "wiki", indices = [Index(value = ["wiki_id"], unique = true)])
class WikiDbBean {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "wiki_id")
    var wikiId: Int = 0
    var name: String? = null
    var desc: String? = null
    var cover: String? = null
    var time: Long = 0
    @ColumnInfo(name = "collection")
    var isCollection: Boolean = false
    var json: String? = null
}
