/*
 * Declares top-level string constants and integer type codes, along with the Parcelable Site data
 * class. Every Site field is a mutable var with a default, so Site() can be built with no
 * arguments and filled in later; siteRule starts as null.
 */
package com.ixviro.libcomm.pandora

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

const val DATA_KEY_ADD_END = "addend"
const val DATA_KEY_ADD_START = "addstart"
const val DATA_KEY_CAL = "cal"
const val DATA_KEY_FORMAT = "format"
/**
 * "=>" also occurs inside DATA_KEY_REPLACE_SPLIT ("==>"), so a plain substring search for this
 * separator also matches text meant for the other.
 */
const val DATA_KEY_JSON_ARRAY = "[]"
const val DATA_KEY_JSON_SPLIT = "=>"
/**
 * Holds the same value as PARSE_KEY_REG, and DATA_KEY_TEXT equals PARSE_KEY_TEXT, so comparing
 * strings alone cannot tell these pairs apart.
 */
const val DATA_KEY_REG = "reg"
const val DATA_KEY_REPLACE = "replace"
const val DATA_KEY_REPLACE_SPLIT = "==>"
const val DATA_KEY_SPLIT = "split"
const val DATA_KEY_SUB_STR = "substring"
const val DATA_KEY_SUB_STR_SPLIT = "{}"
const val DATA_KEY_TEXT = "text"
const val DATA_KEY_ZERO_FILL = "zerofill"
const val IMAGE_REFER_COVER = "cover"
const val IMAGE_REFER_READER = "reader"
const val JAVA_DECODER_BASE64 = "base64"
const val JAVA_DECODER_CBC = "crypto-cbc"
/**
 * Unlike the short decoder keys, this is a full Java cipher transformation string in
 * Algorithm/Mode/Padding form.
 */
const val JAVA_DECODER_CBC_7 = "AES/CBC/PKCS7PADDING"
const val JAVA_DECODER_CRYPTO = "crypto"
const val JAVA_DECODER_ECB = "crypto-ebc"
const val JAVA_DECODER_HEXSTRING = "hexstring"
const val JAVA_DECODER_JSPACKER = "jspacker"
const val JAVA_DECODER_UNSUAN = "unsuan"
const val JAVA_NATIVE_HTTP = "http"
const val JAVA_READER_HH = "HH"
const val PARSE_KEY_DATA = "data"
const val PARSE_KEY_DATA_ALL = "data-all"
const val PARSE_KEY_DATA_CONTAIN = "data-contain"
const val PARSE_KEY_HTML = "html"
const val PARSE_KEY_IMG = "*img"
const val PARSE_KEY_OUTER_HTML = "outerhtml"
const val PARSE_KEY_OWN_TEXT = "ownText"
const val PARSE_KEY_REG = "reg"
const val PARSE_KEY_TEXT = "text"
const val SCRIPT_ASSETS = "assets:"
/**
 * The codes are not contiguous: 0, 1 and 2, while the web type is 100.
 */
const val TYPE_API_HTML = 0
const val TYPE_API_JSON = 1
const val TYPE_API_WEB = 100
const val TYPE_API_XML = 2

/**
 * 站点解析规则
 */
@Parcelize
data class Site(
    var title: String = "未知", /* 标题 */
    var key: String = "default",     //唯一key标志
    var description: String? = null,    //描述
    var logo: String? = null,           //logo地址
    var cover: String? = null,          //封面地址
    var version: Int = 0,               //版本
    var stype: Int = 0,                 //类型
    var siteRule: SiteRule? = null,     //站点规则
) : Parcelable
