/*
 * Immutable Parcelable pair of two string values, key and value.
 */
package com.ixviro.libcomm.pandora

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SiteItem(
    val key: String,
    val value: String
) : Parcelable
