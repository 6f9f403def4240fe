/*
 * Holds one process-wide object that keeps the application context, creates the Pandora database
 * and receives the video, comic and novel services through ARouter injection. Callers pass a
 * numeric type to pick the service. Each lookup or start call returns null or false when that
 * service was not injected. init must run before getInstance.
 */
package com.ixviro.pandora

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libarch.db.DatabaseCreator
import com.ixviro.libcomm.comic.ComicService
import com.ixviro.libcomm.novel.NovelService
import com.ixviro.libcomm.pandora.Site
import com.ixviro.libcomm.play.VideoService
import com.ixviro.pandora.db.PandoraDatabase
import com.ixviro.site.site.AcgSiteFactory
import java.util.Locale

class PandoraApp private constructor(application: Application) {

    companion object {

        const val MAX_ITEMS = 100

        const val RETRY_COUNT = 5

        const val TIMEOUT_SECONDS = 30

        const val BGM_TAG = "BGM"

        @SuppressLint("StaticFieldLeak")
        private var instance: PandoraApp? = null

        fun getInstance(): PandoraApp {
            // Throws until init has been called, and calling init again replaces the existing
            // instance.
            return instance ?: throw NullPointerException("please register Service module before use!!")
        }

        fun init(application: Application) {
            instance = PandoraApp(application)
        }
    }

    @Autowired
    @JvmField                       // 访问修饰符要使用public， 也可使用Kotlin的@JvmField注解
    var videoService: VideoService? = null

    @Autowired
    @JvmField                       // 访问修饰符要使用public， 也可使用Kotlin的@JvmField注解
    var comicService: ComicService? = null

    @Autowired
    @JvmField                       // 访问修饰符要使用public， 也可使用Kotlin的@JvmField注解
    var novelService: NovelService? = null

    /**
     * Holds the Application passed to init, which startList uses to launch screens.
     */
    var context: Context

    init {
        context = application
        DatabaseCreator.createDb(application) { PandoraDatabase.initDatabase(it) }
        // Assigns the three service fields through the ARouter injector, and any service that is
        // not registered can stay null.
        ARouter.getInstance().inject(this)
    }

    // type: 0 video, 1 comic, 2 novel
    fun getSiteFactory(type: Int, site: Site): AcgSiteFactory? {
        val factory = when (type) {
            0 -> videoService?.getVideoFactory(site)
            1 -> comicService?.getComicFactory(site)
            2 -> novelService?.getNovelFactory(site)
            else -> null
        }
        // A factory is returned only when it is an AcgSiteFactory whose key is not "default" in
        // any casing, so a key of "Default" gives null. Locale.ROOT keeps the lowercasing
        // independent of the device language.
        if (factory != null && factory is AcgSiteFactory) {
            if (factory.getSiteKey().lowercase(Locale.ROOT) != "default") {
                return factory
            }
        }
        return null
    }

    fun startList(key: String, type: Int): Boolean {
        return when (type) {
            // Uses the stored application context, unlike startDetail, which takes the caller's
            // context. False means the type is unknown, the service is missing, or the service
            // returned false.
            0 -> videoService?.startVideoList(context, key) ?: false
            1 -> comicService?.startComicList(context, key) ?: false
            2 -> novelService?.startNovelList(context, key) ?: false
            else -> false
        }
    }

    /**
     * homeKey and homeId default to empty strings and are passed unchanged to the chosen service.
     */
    fun startDetail(context: Context, type: Int, key: String, id: String, homeKey: String = "", homeId: String = ""): Boolean {
        return when (type) {
            0 -> videoService?.startVideoDetail(context, key, id, homeKey, homeId) ?: false
            1 -> comicService?.startComicDetail(context, key, id, homeKey, homeId) ?: false
            2 -> novelService?.startNovelDetail(context, key, id, homeKey, homeId) ?: false
            else -> false
        }
    }

}
