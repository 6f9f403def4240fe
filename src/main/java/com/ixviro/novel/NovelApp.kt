/*
 * Keeps one module-wide object, which is created by init(application). Creating it sets up the
 * novel Room database and has ARouter fill in pandoraService. The instance getter throws until
 * init has run. getSite looks up a site through the injected service and returns null when nothing
 * was injected. moveHistoryToCollection copies history rows with certain marks into the shared
 * collection table and then empties the whole history table.
 */
package com.ixviro.novel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libarch.db.DatabaseCreator
import com.ixviro.libcomm.pandora.PandoraService
import com.ixviro.libcomm.pandora.Site
import com.ixviro.novel.db.NovelDatabase
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.model.db.AcgDatabase
import com.ixviro.site.model.db.CollectionBean
import java.util.Objects
import kotlin.jvm.JvmField

/**
 * The constructor is private, so objects come only from the companion's init.
 */
class NovelApp private constructor(application: Application) {
    /**
     * ARouter.inject in the init block fills this in; it stays null when no provider is found.
     */
    @Autowired
    @JvmField
    var pandoraService: PandoraService? = null
    var context: Context = application

    init {
        // NovelDatabase.instance is lateinit, so historyDao cannot be used until this lambda's
        // initialize call has run.
        DatabaseCreator.createDb(application) { context -> NovelDatabase.initialize(context) }
        //解析ARouter
        ARouter.getInstance().inject(this)
    }

    fun getSite(key: String): Site? {
        return if (pandoraService != null)
            pandoraService!!.getPandoraSite(key)
        else null
    }

    /**
     * Reads every history row, but only rows whose collection is 1 or 10 become collection
     * entries, each with sourceType 2 and the current time. The history table is cleared
     * afterwards, so the other rows are dropped.
     */
    fun moveHistoryToCollection() {
        val historys = NovelDatabase.instance.historyDao.getAll()
        for (bean in historys) {
            if (bean.collection == 1 || bean.collection == 10) {
                val collection = CollectionBean()
                collection.sourceType = 2
                collection.title = bean.novelTitle
                collection.cover = bean.novelCover
                collection.webId = bean.novelId
                collection.webKey = bean.webKey
                collection.updateTime = System.currentTimeMillis()
                AcgDatabase.getDatabase().collectionDao.insert(collection)
            }
        }
        NovelDatabase.instance.historyDao.clear()
    }

    companion object {
        const val URL_PREFIX = "url-"
        @SuppressLint("StaticFieldLeak")
        private var appInstance: NovelApp? = null
        /**
         * A shared static list that stays null until something assigns it.
         */
        var chapters: ArrayList<AcgChapterBean>? = null

        val instance: NovelApp
            get() {
                // Throws a NullPointerException with this message when init was never called.
                Objects.requireNonNull<NovelApp>(appInstance, "please register Novel module before use!!")
                return appInstance!!
            }

        /**
         * Calling init again replaces the instance, which reruns the database setup and the
         * injection.
         */
        fun init(application: Application) {
            appInstance = NovelApp(application)
        }
    }
}
