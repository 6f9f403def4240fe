/*
 * Holds a download link record whose string properties trim on every assignment, while the numeric
 * ids are stored as given; as a plain class it compares by identity.
 */
package com.ixviro.libarch.model.bean

class DownloadLinkBean {
    var appPackname: String? = null
        set(appPackname) {
            // Each character at or below space is stripped from both ends, so "  a\t" becomes "a";
            // null is stored as null.
            field = appPackname?.trim { it <= ' ' }
        }
    var appname: String? = null
        set(appname) {
            field = appname?.trim { it <= ' ' }
        }
    var downloadurl: String? = null
        set(downloadurl) {
            field = downloadurl?.trim { it <= ' ' }
        }
    var id: Int? = null
    var name: String? = null
        set(name) {
            field = name?.trim { it <= ' ' }
        }
    var password: String? = null
        set(password) {
            field = password?.trim { it <= ' ' }
        }
    var type: Int? = null
    var typeid: Int? = null
    var verify: String? = null
        set(verify) {
            field = verify?.trim { it <= ' ' }
        }
    var wikiid: Int? = null
}
