/*
 * Pairs a required path with a mutable position, which defaults to -100.
 */
package com.ixviro.libcomm.pandora

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParseItem(
    val path: String,
    var position: Int = -100
) : Parcelable
