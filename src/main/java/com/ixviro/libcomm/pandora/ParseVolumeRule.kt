package com.ixviro.libcomm.pandora

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 卷解析规则
 */
@Parcelize
data class ParseVolumeRule(
    var volumeNode: String = "",            //卷列表
    var name: ParseNode? = null,            /* 卷名称 */
    var vid: ParseNode? = null,             //解析ID
    var defaultName: String = "路线:",      //默认卷名
    var isOutName: Boolean = false,          //名字是否在列表之前
    var chapterRule: ParseChapterRule = ParseChapterRule(),
) : Parcelable
