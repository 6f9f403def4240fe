/*
 * Holds one episode as an immutable value; only id, url and name must be given.
 */
package com.ixviro.bgm.model.bean

/**
 * sort is text defaulting to "0", and status defaults to "Air".
 */
data class EpBean(
        val id: Int,
        val type: Int = 0,
        val url: String,
        val name: String,
        val name_cn: String? = null,
        val duration: String = "",
        val airdate: String = "",
        val comment: Int = 0,
        val sort: String = "0",
        val desc: String = "",
        val status: String = "Air"
)
