/*
 * Holds a numeric code, a locale string and three display labels, all with preset defaults.
 */
package com.ixviro.libarch.model.bean

class LocaleBean {
    var code = 0
    var tw = "台湾"
    var en = "English"
    var locale = "CN"
    var zh = "中国"
}
