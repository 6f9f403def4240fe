/*
 * Pairs a string category key with Android string and drawable resource ids; the companion holds
 * named key strings such as all, blog, rakuen, tag and search.
 */
package com.ixviro.bgm.model.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class BgmCategoryBean(
    val key: String,
    @StringRes val name: Int,
    @DrawableRes val icon: Int
){
    companion object {
        const val ALL = "all"
        const val BLOG = "blog"
        const val RAKUEN = "rakuen"

        const val CATALOG = "catalog"
        const val USER = "user"
        const val TAG = "tag"
        const val CATEGORY = "category"
        const val SEARCH = "search"
        const val BANGUMI = "bangumi"
    }
}
