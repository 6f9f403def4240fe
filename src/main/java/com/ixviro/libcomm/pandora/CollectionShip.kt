/*
 * Ties a collection (cid) to one target given by link type, key and id; only id and cid are
 * reassignable.
 */
package com.ixviro.libcomm.pandora

data class CollectionShip (
    var id: Int? = null,
    var cid: Int,
    val linkType: Int,
    val linkKey: String,
    val linkId: String,
    val cover: String? = null,
    val name: String? = null,
    val updateTime: Long
)
