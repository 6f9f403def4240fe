/*
 * Reader settings manager built on SiteSettingManager. It supplies its preference name and
 * declares the key strings for reader options such as theme, text size, scrolling, brightness and
 * speech. A single lazily created object is shared through instance.
 */
package com.ixviro.novel.model

import android.annotation.SuppressLint
import com.ixviro.site.model.SiteSettingManager

class NovelSettingManager private constructor() : SiteSettingManager() {

    /**
     * Returns the same text as MANAGER_KEY; changing it means settings under the old name are no
     * longer read.
     */
    override val preferencesName: String
        get() = "NOVEL_MANAGER"

    companion object {
        private const val MANAGER_KEY = "NOVEL_MANAGER"
        /**
         * Key strings for the reader's stored settings; renaming one loses any value saved under
         * the old key.
         */
        const val READER_THEME = "reader_theme"
        const val READER_TEXT_SIZE = "reader_text_size"
        const val READER_TEXT_TYPEFACE = "reader_text_typeface"
        const val READER_LINE_SPACE = "reader_line_space"
        const val READER_TEXT_COLOR = "reader_text_color"
        const val READER_BG_COLOR = "reader_bg_color"

        const val READER_SCROLL_PATTERN = "reader_scroll_pattern"
        const val READER_SCROLL_TIME = "reader_scroll_time"
        const val READER_TURNPAGE_TYPE = "reader_turnpage_type"
        const val READER_VOLUME_CONTROL = "reader_volume_control"
        const val READER_BRIGHTNESS = "reader_brightness"
        const val READER_SYSTEM_BRIGHTNESS = "reader_system_brightness"
        const val READER_PARAGRAPH_SPACE = "reader_paragraph_space"
        const val READER_SPEECH_SPEED = "reader_speech_speed"
        const val READER_SPEECH_NAME = "reader_speech_name"

        const val NOVEL_WENKU_LOGIN = "novel_WENKU_login"
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var managerInstance: NovelSettingManager? = null

        val instance: NovelSettingManager
            get() {
                // The outer check skips the lock once the object exists. The inner check keeps two
                // threads that both saw null from each creating an object.
                if (managerInstance == null) {
                    synchronized(NovelSettingManager::class.java) {
                        if (managerInstance == null) {
                            managerInstance = NovelSettingManager()
                        }
                    }
                }
                // Never null here, because the block above assigns it whenever it was null.
                return managerInstance!!
            }
    }
}
