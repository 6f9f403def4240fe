/*
 * Pairs a tab key with a name; equality compares both fields.
 */
package com.ixviro.bgm.model.bean

data class BgmTabBean(
    val key: String,
    val name: String
)
