/*
 * Groups the rules for parsing one detail page into a mutable Parcelable value: optional nodes for
 * each field, search flags and split strings for authors and categories, a nested volume rule, and
 * a catalog path.
 */
package com.ixviro.libcomm.pandora

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so the nested node and
 * volume-rule types must be ones it can write; because every property has a default, a no-argument
 * instance is also possible.
 */
@Parcelize
data class ParseDetailRule(
    var path: String = "",
    var title: ParseNode? = null,
    var cover: ParseNode? = null,
    var preCover: String = "",
    var description: ParseNode? = null,
    var status: ParseNode? = null,
    var hot: ParseNode? = null,
    var authors: ParseNode? = null,
    var enableAuthorSearch: Boolean = false,
    var authorSplit: String = "   ",
    var category: ParseNode? = null, //类型
    var enableCategorySearch: Boolean = false,
    var categorySplit: String = "   ",
    var volumeRule: ParseVolumeRule = ParseVolumeRule(),
    var catalogPath: String = "",
    var isReverse: Boolean = false
) : Parcelable
