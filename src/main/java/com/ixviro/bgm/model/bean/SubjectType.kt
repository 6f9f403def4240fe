/*
 * Converts subject type codes to channel names and string resources, and channel names back to
 * codes. There is no code 5.
 */
package com.ixviro.bgm.model.bean

import com.ixviro.bgm.R

/**
 * 条目类型：书籍，动画，音乐，游戏
 */
object SubjectType {
    const val BOOK = 1
    const val ANIME = 2
    const val MUSIC = 3
    const val GAME = 4
    const val REAL = 6  //三次元

    /**
     * For each of the five defined codes, getChannelType(getChannelName(t)) returns t.
     */
    fun getChannelName(type: Int) = when (type) {
        BOOK -> "book"
        ANIME -> "anime"
        MUSIC -> "music"
        GAME -> "game"
        REAL -> "real"
        else -> ""
    }

    fun getChannelType(name: String) = when (name) {
        "book" -> BOOK
        "anime" -> ANIME
        "music" -> MUSIC
        "game" -> GAME
        "real" -> REAL
        else -> 0
    }

    /**
     * Unknown codes show the anime label, so 5 gives bgm_anime.
     */
    fun getChannelStr(type: Int) = when (type) {
        BOOK -> R.string.bgm_book
        ANIME -> R.string.bgm_anime
        MUSIC -> R.string.bgm_music
        GAME -> R.string.bgm_game
        REAL -> R.string.bgm_real
        else -> R.string.bgm_anime
    }
}
