/*
 * Holds everything needed to reach and parse one site as a single mutable, Parcelable value.
 * Connection settings (host, DNS entries, headers, referrers, charset, cookie and SSL flags) sit
 * beside one parse rule per page kind: home list, category and rank menus and lists, search,
 * detail and content. Every field has a default, so an instance can be built empty and filled in
 * later.
 */
package com.ixviro.libcomm.pandora

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads only the primary-constructor properties, so every nested rule type
 * here must itself be parcelable. A field added outside the constructor would be lost on
 * unparcelling.
 */
@Parcelize
data class SiteRule(
    var host: String = "http://127.0.0.1/",
    var dns: List<String> = arrayListOf(),
    // http request header
    var header: List<SiteItem> = arrayListOf(),
    var refers: List<SiteItem> = arrayListOf(),
    /**
     * 响应请求数据的编码名称，默认不需要配置。如果存在乱码现象，那就需要修正一下。
     */
    var charsetName: String? = null,
    //api类型，默认为0
    var apiType: Int = 0,
    //详情页地址模板
    var detailUrl: String = "{id}.html",
    //全局解析参数
    var globalParam: ParseGlobal? = null,
    //保存Cookie
    var enableCookieCache: Boolean = false,
    //忽略cookie的domain
    var cookieDomainIgnore: Boolean = false,
    //忽略ssl证书校验
    var disableSsl: Boolean = false,
    var isGallery:Boolean = false,
    //禁用全局搜索
    var disableGlobalSearch:Boolean = false,
    //login parse
    var loginRule: ParseLoginRule? = null,
    //默认主页
    var defaultRule: ParseListRule = ParseListRule(),
    //分类
    var categoryMenu: ParseMenuRule = ParseMenuRule(),
    var categoryRule: ParseListRule = ParseListRule(),
    //排行榜
    var rankMenu: ParseMenuRule = ParseMenuRule(),
    var rankRule: ParseListRule = ParseListRule(),
    //搜索
    var searchRule: ParseListRule = ParseListRule(),
    //详情页
    var detailRule: ParseDetailRule = ParseDetailRule(),
    //阅读页
    var contentRule: ParseContentRule = ParseContentRule()
) : Parcelable
