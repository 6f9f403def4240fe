package com.ixviro.site.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 作品对象抽象
 */
@Parcelize data class AcgBean(
    var id: String = "0",
    var title: String? = null,
    var author: String? = null,
    var category: String? = null,
    var status: String? = null,
    var description: String? = null,
    var cover: String? = null,
    var website: String? = null,
    var webKey: String? = null,
    var url: String? = null
) : Parcelable
