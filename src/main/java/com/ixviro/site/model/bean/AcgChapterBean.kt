package com.ixviro.site.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 章节对象抽象
 */
@Parcelize class AcgChapterBean(
    var id: String = "-1",
    var name: String = "",
    var url: String = "",
    var vid: String = "",
    var isVolume: Boolean = false
) : Parcelable
