/*
 * Initializes ARouter, then AcgApp, ArchApp and TodayApp, in that order, once when the application
 * process is created.
 */
package com.ixviro.today.ui.sample

import android.app.Application

import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libarch.ArchApp
import com.ixviro.site.AcgApp
import com.ixviro.today.TodayApp

class TodayApplication: Application() {

    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        AcgApp.init(this)
        ArchApp.init(this, true)
        TodayApp.initialize(this)
    }
}
