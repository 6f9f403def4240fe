/*
 * Carries one item's link data within a site and home; name, logo, hit count and URL can change.
 */
package com.ixviro.libcomm.pandora

data class SiteLink(
        val home: String, val homeid: String, val theme: Int,
        val siteid: Int, val sitekey: String, var sitename: String, var sitelogo: String? = "",
        val itemname: String, val itemid: String, val itemsid: String,
        var hitcount: Int, var itemurl: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isLinked = false

    companion object {
        const val HOME_BGM_KEY = "bgm"
    }
}
