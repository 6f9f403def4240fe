package com.ixviro.bangumi

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libarch.ArchApp
import com.ixviro.libcomm.ad.AdService
import com.ixviro.libcomm.auth.AuthService
import com.ixviro.libcomm.bgm.BgmService
import com.ixviro.libcomm.billing.BillingService
import com.ixviro.libcomm.pandora.PandoraService
import com.ixviro.libcomm.play.VideoService
import com.ixviro.libcomm.tbs.WebService
import com.ixviro.libcomm.today.TodayService
import com.ixviro.libsign.SignManager
import com.ixviro.site.AcgApp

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
        // The site shell has no provider of its own.
        AcgApp.init(this)
        val router = ARouter.getInstance()
        router.navigation(AuthService::class.java)?.register(this)
        router.navigation(VideoService::class.java)?.register(this)
        router.navigation(BillingService::class.java)?.register(this)
        router.navigation(AdService::class.java)?.register(this)
        router.navigation(TodayService::class.java)?.register(this)
        router.navigation(WebService::class.java)?.register(this)
        router.navigation(BgmService::class.java)?.register(this)
        router.navigation(PandoraService::class.java)?.register(this)
    }

    companion object {
        var instance: BangumiApplication? = null
            private set

        private val ROUTE_TABLES = listOf(
            "Root\$\$arouterapi", "Providers\$\$arouterapi",
            "Root\$\$app", "Providers\$\$app", "Interceptors\$\$app",
            "Root\$\$module_site", "Providers\$\$module_site",
            "Root\$\$module_player", "Providers\$\$module_player",
            "Root\$\$module_billing", "Providers\$\$module_billing",
            "Root\$\$module_ad", "Providers\$\$module_ad",
            "Root\$\$module_ad_mob", "Providers\$\$module_ad_mob",
            "Root\$\$module_today", "Providers\$\$module_today",
            "Root\$\$module_web", "Providers\$\$module_web",
            "Root\$\$module_bgm", "Providers\$\$module_bgm",
            "Root\$\$module_pandora", "Providers\$\$module_pandora"
        )
    }
}
