/*
 * Holds a parcelable login rule: request path, registration URL, POST or JSON body fields, an
 * md5Password flag and a token node.
 */
package com.ixviro.libcomm.pandora

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParseLoginRule(
        var path: String = "",
        var registerUrl: String = "",
        var isPost: Boolean = true,
        var postMap: List<SiteItem> = arrayListOf(),
        var isJson: Boolean = false,
        var md5Password: Boolean = false,
        var loginToken: ParseNode? = null,
) : Parcelable
