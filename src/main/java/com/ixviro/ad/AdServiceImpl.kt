/*
 * Exposes the ad module through ARouter as an AdService: register sets up AdApp, getAdManager
 * returns the provider chosen by AdsManager, and init does nothing.
 */
package com.ixviro.ad

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviro.libcomm.ad.AdProvider
import com.ixviro.libcomm.ad.AdService

@Route(path = "/ad/app", name = "广告服务")
class AdServiceImpl : AdService {

    override fun init(context: Context?) {
    }

    override fun getAdManager(): AdProvider? {
        return AdsManager.getInstance().getAdProvider()
    }

    override fun register(app: Application) {
        AdApp.init(app)
    }
}
