/*
 * Room row in collection_ship that ties a collection, by its cid, to one item identified by link
 * key and link id.
 */
package com.ixviro.pandora.db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 收藏夹内容关系表
 */
@Entity(
    tableName = "collection_ship",
    indices = [
        Index(unique = true, value = ["cid", "link_key", "link_id"])
    ]
)
/**
 * The unique index lets the same link key and id appear once per collection, though they may still
 * sit in several collections.
 */
data class CollectionShipBean(
    // 内部 ID
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    //收藏夹ID
    @ColumnInfo(name = "cid")
    var cid: Int,

    //数据类型
    @ColumnInfo(name = "link_type")
    val linkType: Int,
    @ColumnInfo(name = "link_key")
    val linkKey: String,

    @ColumnInfo(name = "link_id")
    val linkId: String,
    @ColumnInfo(name = "cover")
    val cover: String? = null,
    @ColumnInfo(name = "name")
    val name: String? = null,
    @ColumnInfo(name = "update_time")
    val updateTime: Long
)
