/*
 * Holds the player module's process-wide state. init must be called with the Application before
 * getInstance, or getInstance throws. Construction asks ARouter to inject pandoraService and sets
 * the IjkPlayer log level. getSite forwards to the injected service and yields null if the service
 * was not injected. The companion also keeps a shared chapter list that any caller can set and
 * read.
 */
package com.ixviro.player

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libcomm.pandora.PandoraService
import com.ixviro.site.model.bean.AcgChapterBean
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import java.util.Objects
import kotlin.jvm.JvmField

class PlayerApp private constructor(application: Application) {

    var context: Context = application
    @Autowired
    @JvmField
    var pandoraService: PandoraService? = null

    init {
        ARouter.getInstance().inject(this)
        IjkPlayerManager.setLogLevel(8)
    }

    fun getSite(key: String) = pandoraService?.getPandoraSite(key)

    companion object {

        @SuppressLint("StaticFieldLeak")
        private var instance: PlayerApp? = null

        const val SITE_KEY = "site"

        fun getInstance(): PlayerApp {
            // requireNonNull throws a NullPointerException with this message when init has not
            // run.
            Objects.requireNonNull(instance,"please register Player module before use!!")
            return instance!!
        }

        fun init(application: Application) {
            instance = PlayerApp(application)
        }

        // The chapter list lives in the companion rather than on the instance, so callers can set
        // and read it before init.
        private var chapters: ArrayList<AcgChapterBean>? = null

        fun getChapters(): ArrayList<AcgChapterBean>? {
            return chapters
        }

        fun setChapters(chapterBeans: ArrayList<AcgChapterBean>?) {
            chapters = chapterBeans
        }
    }
}
