/*
 * Parcelable video rule holding one optional list of domains to skip.
 */
package com.ixviro.libcomm.pandora

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParseVideoRule(
    var ignoreDomain: List<String>? = null  //忽略哪些资源的下载
) : Parcelable
