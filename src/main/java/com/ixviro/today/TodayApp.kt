/*
 * Holds one app-wide instance, made by initialize. Its init opens TodayDatabase through
 * DatabaseCreator and then has ARouter inject pandoraService. requireInstance throws until
 * initialize has run. findSite asks the injected service for a site.
 */
package com.ixviro.today

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libarch.db.DatabaseCreator
import com.ixviro.libcomm.pandora.PandoraService
import com.ixviro.libcomm.pandora.Site
import com.ixviro.today.db.TodayDatabase
import kotlin.jvm.JvmField

class TodayApp private constructor(application: Application) {

    /**
     * The stored context is the Application, so the static instance holds no Activity.
     */
    var context: Context = application

    @Autowired
    @JvmField
    var pandoraService: PandoraService? = null

    companion object {
        const val LIMIT = 5

        @SuppressLint("StaticFieldLeak")
        private var instance: TodayApp? = null

        fun requireInstance(): TodayApp {
            return instance ?: throw NullPointerException("please register Service module before use!!")
        }

        /**
         * A second call replaces the instance and runs the database setup again.
         */
        fun initialize(application: Application) {
            instance = TodayApp(application)
        }
    }

    init {
        DatabaseCreator.createDb(context) {
            TodayDatabase.initDatabase(it)
        }
        // If injection does not fill pandoraService, findSite returns null.
        ARouter.getInstance().inject(this)
    }

    fun findSite(key: String): Site? {
        return pandoraService?.getPandoraSite(key)
    }

}
