/*
 * Holds required string id, name and name_cn, with cover and text extras optional; only cover is
 * reassignable.
 */
package com.ixviro.bgm.model.bean

data class SimpleBgmBean(
        val id: String,
        val name: String,
        val name_cn: String,
        var cover: BgmCover? = null,
        val count: String = "",         //替代文本，话题回复数字，用户发言数字
        val desc: String? = null,       //替代描述
        val extra: String? = null       //额外信息
)
