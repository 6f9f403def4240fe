/*
 * Sets up the process at startup in a fixed order: first ARouter, so inject can fill the three
 * service fields, then the arch and Pandora libraries. After that it registers each service that
 * resolved and stores the signing keys in SignManager.
 */
package com.ixviro.pandora.sample

import android.app.Application
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libarch.ArchApp
import com.ixviro.libcomm.comic.ComicService
import com.ixviro.libcomm.novel.NovelService
import com.ixviro.libcomm.play.VideoService
import com.ixviro.libsign.SignManager
import com.ixviro.pandora.PandoraApp
import kotlin.jvm.JvmField

class PandoraApplication : Application() {
    @Autowired
    @JvmField
    var comicApp: ComicService? = null

    @Autowired
    @JvmField
    var novelApp: NovelService? = null

    @Autowired
    @JvmField
    var playApp: VideoService? = null

    override fun onCreate() {
        super.onCreate()
        //ARouter
        ARouter.openLog()
        ARouter.openDebug()
        ARouter.init(this)
        // Fills the @Autowired service fields; the ?. calls below skip any service left null.
        ARouter.getInstance().inject(this)

        //Base
        ArchApp.init(this, true)

        //PandoraApp
        PandoraApp.init(this)
        comicApp?.register(this)
        novelApp?.register(this)
        playApp?.register(this)

        //给网站的标识
        SignManager.instance.appKey = "APP_KEY_PLACEHOLDER"
        SignManager.instance.appSecret = "APP_SECRET_PLACEHOLDER"
        SignManager.instance.siteKey = "SITE_KEY_PLACEHOLDER"
        SignManager.instance.siteVi = "SITE_VI_PLACEHOLDER"
    }
}
