package com.ixviro.bangumi

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libarch.ArchApp
import com.ixviro.libcomm.auth.AuthService
import com.ixviro.libsign.SignManager

/**
 * The app's Application: starts the base, the router and each module's provider.
 */
class BangumiApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        ArchApp.init(this, BuildConfig.DEBUG)
        SignManager.instance.setBuildFlags(!BuildConfig.DEBUG, BuildConfig.FLAVOR_STORE == "GOOGLE")
        if (BuildConfig.DEBUG) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        // What ARouter's build plugin would write into LogisticsCenter.loadRouterMap: the tables
        // are registered by name, so the router needs no scan of the installed dex files.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        ROUTE_TABLES.forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$$it") }
        ARouter.init(this)
        listOf(AuthService::class.java).forEach { ARouter.getInstance().navigation(it)?.register(this) }
    }

    companion object {
        var instance: BangumiApplication? = null
            private set

        private val ROUTE_TABLES = listOf(
            "Root\$\$arouterapi", "Providers\$\$arouterapi",
            "Root\$\$app", "Providers\$\$app", "Interceptors\$\$app"
        )
    }
}
