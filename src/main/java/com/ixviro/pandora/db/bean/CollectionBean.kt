/*
 * Room row for the collection table, where the Kotlin defaults supply a title, description, empty
 * extra and creation time when the caller omits them.
 */
package com.ixviro.pandora.db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "collection")
data class CollectionBean(
    @PrimaryKey(autoGenerate = true) var id: Int,
    //标题
    @ColumnInfo(name = "title")
    var title: String = "默认",
    //描述，详情
    @ColumnInfo(name = "description")
    var description: String = "暂无描述",

    //简介图
    @ColumnInfo(name = "cover")
    var cover: String? = null,
    //收藏夹下包含的项目数量
    @ColumnInfo(name = "size")
    var size: Int = 0,
    @ColumnInfo(name = "extra")
    var extra: String = "",//扩展字段
    @ColumnInfo(name = "update_time")
    val updateTime: Long = System.currentTimeMillis()
)
