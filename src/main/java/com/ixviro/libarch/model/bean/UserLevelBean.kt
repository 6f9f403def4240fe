/*
 * Level record, mutable apart from id, with level and the three box fields defaulting to 1.
 */
package com.ixviro.libarch.model.bean

data class UserLevelBean(
    val id: Int? = null,
    var userid: Int? = null,
    var level: Int = 1,
    var exp: Int = 0, //当前 exp
    var coin: Int = 0,//硬币
    var daily: Int? = null,
    var share: Int? = null,
    var box1: Int = 1,
    var box2: Int = 1,
    var box3: Int = 1,
    var extra: String? = null
)
