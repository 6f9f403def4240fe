/*
 * Reading settings stored under the preferences name COMIC_MANAGER. Reads go through getBoolean2
 * and getInt2 with a default for each key, writes through putBoolean and putInt of the base
 * manager, and every caller shares one lazily built instance.
 */
package com.ixviro.comic.model

import com.ixviro.libarch.cache.AbstractSettingManager

/**
 * 漫画阅读设置：阅读方向、亮度、翻页手势、自动播放、双击缩放，以及 pica 的地址与登录信息
 */
class ComicSettingManager private constructor() : AbstractSettingManager() {

    override val preferencesName: String
        get() = "COMIC_MANAGER"

    /** 竖屏阅读；横屏时为 false */
    fun isVerticalReading(): Boolean = getBoolean2(KEY_VERTICAL_READING, true)

    fun setVerticalReading(vertical: Boolean) = putBoolean(KEY_VERTICAL_READING, vertical)

    fun isAutoPlayAllowed(): Boolean = getBoolean2(KEY_AUTO_PLAY, false)

    fun setAutoPlayAllowed(allowed: Boolean) = putBoolean(KEY_AUTO_PLAY, allowed)

    /** 跟随系统亮度 */
    fun isSystemBrightness(): Boolean = getBoolean2(KEY_SYSTEM_BRIGHTNESS, true)

    /** 上次设置的亮度 0..255，跟随系统时保留 */
    fun getBrightness(): Int = getInt2(KEY_BRIGHTNESS, 128)

    /** 负值表示跟随系统亮度，其余值作为应用亮度保存 */
    fun setBrightness(brightness: Int) {
        // Brightness spans two keys: a negative value only switches system brightness on and keeps
        // the stored level, so -1 after 200 leaves getBrightness at 200; zero or more switches it
        // off and stores the value.
        if (brightness < 0) {
            putBoolean(KEY_SYSTEM_BRIGHTNESS, true)
        } else {
            putBoolean(KEY_SYSTEM_BRIGHTNESS, false)
            putInt(KEY_BRIGHTNESS, brightness)
        }
    }

    /** 翻页手势：0 右手，1 左手，2 竖向滚动 */
    fun getGestureMode(): Int = getInt2(KEY_GESTURE, 2)

    fun setGestureMode(mode: Int) = putInt(KEY_GESTURE, mode)

    /** 图片是否可双击缩放 */
    fun isZoomable(): Boolean = getBoolean2(KEY_ZOOMABLE, true)

    /**
     * The keys stay private; PicaRetrofitHelper reads its own pica keys by string through
     * getString2 on this instance.
     */
    companion object {
        private const val KEY_VERTICAL_READING = "comic_vertical_reading"
        private const val KEY_AUTO_PLAY = "comic_auto_play"
        private const val KEY_SYSTEM_BRIGHTNESS = "comic_system_brightness"
        private const val KEY_BRIGHTNESS = "comic_brightness"
        private const val KEY_GESTURE = "comic_gesture"
        private const val KEY_ZOOMABLE = "comic_zoomable"

        // lazy is synchronized by default, so concurrent first calls get the same instance.
        val instance: ComicSettingManager by lazy { ComicSettingManager() }
    }
}
