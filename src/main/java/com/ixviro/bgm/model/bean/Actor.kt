/*
 * Actor data with a required id and optional cover, name and url.
 */
package com.ixviro.bgm.model.bean

data class Actor(
        val id: Int,
        var images: BgmCover? = null,
        var name: String = "",
        var url: String? = null
)
