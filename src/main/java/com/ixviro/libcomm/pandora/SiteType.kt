/*
 * Integer site type codes with a display-name lookup.
 */
package com.ixviro.libcomm.pandora

object SiteType {
    const val VIDEO = 0
    const val COMIC = 1
    const val NOVEL = 2
    const val MUSIC = 3

    const val NEWS = 5

    const val MODULE = 10
    /**
     * Codes other than the four named, including NEWS and MODULE, get the catch-all name.
     */
    fun getName(type: Int): String = when (type) {
        VIDEO -> "番剧"
        COMIC -> "漫画"
        NOVEL -> "小说"
        MUSIC -> "音乐"
        else -> "其他"
    }

}
