/*
 * Mutable data holder for a collection; only id and count are fixed, and both nested lists default
 * to null.
 */
package com.ixviro.libcomm.pandora

data class Collection (
    val id: Int,
    var name: String,
    var cover: String,
    var isContain: Boolean = false,
    var itemId: String = "",
    val count: Int = 0,
    var extra: String? = null,
    var description: String? = null,
    var items: List<CollectionShip>? = null,
    var siteLinks: List<SiteLink>? = null
)
