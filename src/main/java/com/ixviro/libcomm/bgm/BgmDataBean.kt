/*
 * Data holder for one Bgm entry; cover is the only field that can be reassigned after
 * construction.
 */
package com.ixviro.libcomm.bgm

data class BgmDataBean(
    val id: String,
    val name: String,
    var cover: String? = null,
    val desc: String? = null
)
