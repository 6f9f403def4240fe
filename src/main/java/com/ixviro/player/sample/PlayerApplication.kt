/*
 * Initializes routing and then the site, architecture and player modules once at process start, in
 * the order written, before any screen runs.
 */
package com.ixviro.player.sample

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libarch.ArchApp
import com.ixviro.player.PlayerApp
import com.ixviro.site.AcgApp

class PlayerApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        AcgApp.init(this)
        ArchApp.init(this, true)
        PlayerApp.init(this)
    }
}
