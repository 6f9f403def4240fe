/*
 * Parcelable, mutable menu-parsing settings.
 */
package com.ixviro.libcomm.pandora

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so a no-argument call gives both flags false and each nullable field
 * null.
 */
@Parcelize
data class ParseMenuRule(
    var needInit: Boolean = false,//true 回去请求menuUrl匹配menu,false不请求menuUrl,直接menu里的item
    var isInUpdate: Boolean = false,//正文是否需要更新,如果是true，说明每次更新文章内容，都需要重新解析
    var path: String? = null,//正文二级页面url匹配
    var listitem: ParseMenuItemRule? = null,//列表项规则
    var listNode: String = "",
    var menu: List<SiteItem>? = null,//列表
) : Parcelable
