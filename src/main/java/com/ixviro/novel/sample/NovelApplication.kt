/*
 * Sets up routing and then the shared site, architecture and novel libraries once per process,
 * before any activity runs.
 */
package com.ixviro.novel.sample

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libarch.ArchApp
import com.ixviro.novel.NovelApp
import com.ixviro.site.AcgApp

class NovelApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        AcgApp.init(this)
        ArchApp.init(this, true)
        NovelApp.init(this)
    }
}
