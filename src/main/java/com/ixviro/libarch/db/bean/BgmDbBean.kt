package com.ixviro.libarch.db.bean

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A subject kept on the device, one row per (typeid, type); json holds the whole subject.
 */
@Entity(tableName = "bgm", indices = [Index(value = ["typeid", "type"], unique = true)])
class BgmDbBean {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var typeid: Int = 0
    var bgmid: Int = 0
    var type: Int = 0
    var name: String? = null
    var desc: String? = null
    var cover: String? = null
    var time: Long = 0
    var follow: Boolean = false
    var json: String? = null
}
