/*
 * Parcelable rule with a required match; attr defaults to ParseItem("text") and data to null.
 */
package com.ixviro.libcomm.pandora

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParseNode(
    val match: ParseItem,
    val attr: ParseItem? = ParseItem("text"),
    val data: List<ParseData>? = null
) : Parcelable
