/*
 * Holds a character record where only id is required; name defaults to an empty string and every
 * other field to null.
 */
package com.ixviro.bgm.model.bean

data class Character(
        val id: Int,
        var images: BgmCover? = null,
        var name: String = "",
        var name_cn: String? = null,
        var role_name: String? = null,
        var info: PersonInfo? = null,
        var jobs: List<String>? = null,
        var url: String? = null,
        var actors: List<Actor>? = null
)
