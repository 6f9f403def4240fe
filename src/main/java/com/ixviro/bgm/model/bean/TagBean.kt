/*
 * Holds one tag: key, name and an optional count String.
 */
package com.ixviro.bgm.model.bean

data class TagBean(val key: String, val name: String, val count: String? = null)
