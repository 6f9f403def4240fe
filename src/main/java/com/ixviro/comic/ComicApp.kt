/*
 * Holds the comic module's singleton. init builds it from the Application, which creates the Room
 * comic database and has ARouter inject the Pandora service, and requireInstance throws until init
 * has run. Site lookups go through the injected service. migrateHistory copies collected history
 * rows into the shared Acg collection table and then empties the history table. The companion also
 * keeps one chapter list that every caller shares.
 */
package com.ixviro.comic

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.comic.db.ComicDatabase
import com.ixviro.libarch.db.DatabaseCreator
import com.ixviro.libcomm.pandora.PandoraService
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.model.db.AcgDatabase
import com.ixviro.site.model.db.CollectionBean
import kotlin.jvm.JvmField

class ComicApp private constructor(application: Application) {

    var context: Context = application

    @JvmField
    @Autowired
    var pandoraService: PandoraService? = null

    init {
        // ComicDatabase.init runs in the callback passed to DatabaseCreator.createDb, and
        // ComicDatabase.getInstance throws until that callback has set the instance.
        DatabaseCreator.createDb(application) {
            ComicDatabase.init(it)
        }
        ARouter.getInstance().inject(this)
    }

    /**
     * Returns null when ARouter found no PandoraService, because of the safe call.
     */
    fun getSite(key: String) = pandoraService?.getPandoraSite(key)

    fun migrateHistory() {
        for (item in ComicDatabase.getInstance().getHistoryDao().getAll()) {
            // Only rows whose collection flag is 1 or 10 become CollectionBean entries with
            // sourceType 1 and the current time.
            if (item.collection == 1
                || item.collection == 10
            ) {
                val newItem = CollectionBean()
                newItem.sourceType = 1
                newItem.title = item.comicTitle
                newItem.cover = item.comicCover
                newItem.webId = item.comicId
                newItem.webKey = item.webKey
                newItem.updateTime = System.currentTimeMillis()
                AcgDatabase.getDatabase().collectionDao.insert(newItem)
            }
        }
        // Every history row is cleared, including rows that were not migrated, so a second call
        // finds nothing to copy.
        ComicDatabase.getInstance().getHistoryDao().clear()
    }





    companion object {

        @SuppressLint("StaticFieldLeak")
        private var instance: ComicApp? = null

        private var chapters: ArrayList<AcgChapterBean>? = null

        const val SITE_KEY = "site"

        fun getChapters(): ArrayList<AcgChapterBean>? {
            return chapters
        }

        fun setChapters(list: ArrayList<AcgChapterBean>?) {
            chapters = list
        }

        fun requireInstance(): ComicApp {
            return instance ?: throw NullPointerException("please register Comic module before use!!")
        }

        fun init(application: Application) {
            instance = ComicApp(application)
        }

    }

}
