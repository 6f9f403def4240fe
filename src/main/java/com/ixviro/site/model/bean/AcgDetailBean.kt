/*
 * Mutable detail record filled in field by field; id, webKey, tags and stype never start out null.
 */
package com.ixviro.site.model.bean

class AcgDetailBean {
    var cover: String? = null
    var title: String? = null
    var id: String = ""
    var authors: String? = null
    var category: String? = null
    var hot: String? = null
    var status: String? = null
    var description: String? = null
    /**
     * Stays null until assigned, unlike tags, which starts empty.
     */
    var volumes: List<AcgVolumeBean>? = null
    var tags: ArrayList<String> = ArrayList()
    var webKey: String = ""
    var stype: Int = 0
}
