/*
 * Maps one row of the Room table sitelink: a home and homeid paired with a site (siteid, key,
 * name, logo) and one of its items, plus a hit count.
 */
package com.ixviro.pandora.db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index spans home, homeid, sitekey and itemid together, so rows may repeat any three
 * of them, but a row repeating all four violates it.
 */
@Entity(
    tableName = "sitelink",
    indices = [Index("home", "homeid", "sitekey", "itemid", unique = true)]
)
/**
 * Passing an id of 0 on insert lets Room generate the key.
 */
data class SiteLinkBean(

    @PrimaryKey(autoGenerate = true) val id: Int,

    @ColumnInfo(name = "home")
    val home: String,

    @ColumnInfo(name = "homeid")
    val homeid: String,

    @ColumnInfo(name = "theme")
    val theme: Int,

    @ColumnInfo(name = "siteid")
    val siteid: Int,

    @ColumnInfo(name = "sitekey")
    var sitekey: String, //站点key

    @ColumnInfo(name = "sitename")
    var sitename: String,//站点名

    @ColumnInfo(name = "sitelogo")
    var sitelogo: String,//站点logo

    @ColumnInfo(name = "itemname")
    var itemname: String,//item的名字

    @ColumnInfo(name = "itemid")
    var itemid: String,//item的id

    @ColumnInfo(name = "itemsid")
    val itemsid: String,

    @ColumnInfo(name = "hitcount")
    val hitcount: Int,

    @ColumnInfo(name = "itemurl")
    var itemurl: String
)
