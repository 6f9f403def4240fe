/*
 * Lazily creates one AdsManager that picks the ad provider from two ARouter-injected services.
 * Injection happens only if the current user's level is below 5; otherwise both fields stay null
 * and getAdProvider returns null.
 */
package com.ixviro.ad

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libcomm.ad.AdMobService
import com.ixviro.libcomm.ad.AdMtgService
import com.ixviro.libcomm.ad.AdProvider

class AdsManager {
    @JvmField
    @Autowired
    var mobManager: AdMobService?

    @JvmField
    @Autowired
    var mtgManager: AdMtgService?

    fun getAdProvider(): AdProvider? {
        // Mob wins whenever it is present; mtg is used only if mob is null.
        if (mobManager != null) {
            return if (mobManager != null) mobManager!!.getAdManager() else null
        }
        if (mtgManager != null) {
            return if (mtgManager != null) mtgManager!!.getAdManager() else null
        }
        return if (mobManager != null) mobManager!!.getAdManager() else null
    }

    init {
        mobManager = null
        mtgManager = null
        // Ad services are only injected for users below level 5
        if (UserManager.instance.user.level.level < 5) {
            ARouter.getInstance().inject(this)
        }

    }


    companion object {

        @Volatile
        private var instance: AdsManager? = null

        /**
         * Double-checked locking with a volatile field creates at most one instance, so the user
         * level is read only once, at first use.
         */
        fun getInstance(): AdsManager {
            if (instance == null) {
                synchronized(AdsManager::class.java) {
                    if (instance == null) {
                        instance = AdsManager()
                    }
                }
            }
            return instance!!
        }
    }

}
