/*
 * Groups SimpleBgmBean lists by category, with an on-air list and a tip string.
 */
package com.ixviro.bgm.model.bean

/**
 * Every field is mutable and defaults to null, so readers must handle any missing list.
 */
data class HomeBgmData(
        var animes: List<SimpleBgmBean>? = null,
        var books: List<SimpleBgmBean>? = null,
        var games: List<SimpleBgmBean>? = null,
        var musics: List<SimpleBgmBean>? = null,
        var reals: List<SimpleBgmBean>? = null,
        var onAirList: List<SimpleBgmBean>? = null,
        var airTip: String? = null
)
