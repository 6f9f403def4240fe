/*
 * Exposes the AdMob module as an ARouter-routed AdMobService. register passes the Application to
 * AdMobApp, and every getAdManager call returns a new AdMobManager.
 */
package com.ixviro.admob

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviro.libcomm.ad.AdMobService
import com.ixviro.libcomm.ad.AdProvider

@Route(name = "谷歌广告服务", path = "/admob/app")
class AdMobServiceImpl : AdMobService {

    override fun getAdManager(): AdProvider {
        return AdMobManager()
    }

    override fun init(context: Context?) {
    }

    override fun register(app: Application) {
        AdMobApp.init(app)
    }
}
