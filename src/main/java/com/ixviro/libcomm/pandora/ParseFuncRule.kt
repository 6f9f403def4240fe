/*
 * Bundles script text, URL and name lists and three flags into a mutable parcelable data value.
 */
package com.ixviro.libcomm.pandora

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only registerJavaName may be null; every other field falls back to a non-null default.
 */
@Parcelize
data class ParseFuncRule(
    var script: String = "",
    var hasExtraScript: Boolean = false,
    var scriptUrl: MutableList<String> = mutableListOf(),
    var hasRegisterJava: Boolean = false,
    var disableSSL: Boolean = false,
    var registerJavaName: List<String>? = null
) : Parcelable
