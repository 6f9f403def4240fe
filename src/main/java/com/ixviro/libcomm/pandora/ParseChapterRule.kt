package com.ixviro.libcomm.pandora

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 漫画章节解析规则
 */
@Parcelize
data class ParseChapterRule(
    /**
     * 章节列表外层结点
     */
    var chapterNode: String = "",
    /**
     * 章节名称
     */
    var name: ParseNode? = null,
    /**
     * 综合ID参数用来定位获取漫画ID 一般url中需要的第一个参数
     */
    var id: ParseNode? = null,
    /**
     * 章节详情路径/章节ID
     */
    var url: ParseNode? = null,
    /**
     * 章节前缀
     */
    var preUrl: String = ""
) : Parcelable
