/*
 * Holds one lazily created player settings store that reuses the site settings behavior but saves
 * under its own preferences name, and callers reach it only through obtain().
 */
package com.ixviro.player.model

import android.annotation.SuppressLint
import com.ixviro.site.model.SiteSettingManager

class VideoSettingManager private constructor() : SiteSettingManager() {
    override val preferencesName: String
        get() = managerKey

    companion object {
        private const val managerKey = "PLAYER_MANAGER"

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: VideoSettingManager? = null

        fun obtain(): VideoSettingManager {
            if (null == instance) {
                synchronized(VideoSettingManager::class.java) {
                    // Checked again under the lock so two threads that both saw null still build
                    // just one instance.
                    if (null == instance) {
                        instance = VideoSettingManager()
                    }
                }
            }
            return instance!!
        }
    }
    
}
