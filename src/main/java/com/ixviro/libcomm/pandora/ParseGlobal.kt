/*
 * Carries five optional string parameters as an immutable parcelable value.
 */
package com.ixviro.libcomm.pandora

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null.
 */
@Parcelize
data class ParseGlobal(
    val param1: String? = null,
    val param2: String? = null,
    val param3: String? = null,
    val param4: String? = null,
    val param5: String? = null
) : Parcelable
