/*
 * Holds an optional ParseNode for each list-item field plus two strings; every property is mutable
 * and defaulted, so an empty instance can be filled later.
 */
package com.ixviro.libcomm.pandora

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates parceling for every constructor property, so ParseNode must be a type
 * Parcelize can write.
 */
@Parcelize
data class ParseListItemRule(
        var cover: ParseNode? = null,
        var url: ParseNode? = null,
        var title: ParseNode? = null,
        var author: ParseNode? = null,
        var category: ParseNode? = null,
        var status: ParseNode? = null,
        var description: ParseNode? = null,
        var id: ParseNode? = null,

        var preUrl: String = "",
        var preImg: String = ""
) : Parcelable
