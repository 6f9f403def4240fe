/*
 * Parcelable rule holding two nullable ParseNode rules for a list item's title and address.
 */
package com.ixviro.libcomm.pandora

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParseMenuItemRule(
    var name: ParseNode? = null,//文章标题
    var path: ParseNode? = null//文章地址
) : Parcelable
