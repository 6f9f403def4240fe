/*
 * Keeps one ad module object for the process: init builds it, stores the application as context,
 * lets ARouter inject the two ad services and registers each injected one with the application.
 * requireInstance throws until init has run.
 */
package com.ixviro.ad

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libcomm.ad.AdMobService
import com.ixviro.libcomm.ad.AdMtgService
import java.util.Objects

class AdApp private constructor(application: Application) {
    var context: Context

    @JvmField
    @Autowired
    var mobManager: AdMobService?

    @JvmField
    @Autowired
    var mtgManager: AdMtgService?

    init {
        this.context = application
        mobManager = null
        mtgManager = null
        // Injection must happen before the register calls; a service ARouter cannot supply stays
        // null and its register call is skipped.
        ARouter.getInstance().inject(this)
        mobManager?.register(application)
        mtgManager?.register(application)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: AdApp? = null

        fun requireInstance(): AdApp {
            Objects.requireNonNull(instance, "please register Ad module before use!!")
            return instance!!
        }

        fun init(application: Application) {
            instance = AdApp(application)
        }
    }
}
