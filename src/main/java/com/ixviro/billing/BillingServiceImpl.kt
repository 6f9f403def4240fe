/*
 * Exposes the billing service through ARouter. register sets up BillingApp, while the count
 * methods bump stored mission counters.
 */
package com.ixviro.billing

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviro.billing.model.BillingSettingManager
import com.ixviro.libcomm.billing.BillingService

@Route(path = "/billing/app", name = "支付服务")
class BillingServiceImpl : BillingService {
    override fun init(context: Context?) {
    }

    /**
     * Reads the stored mission, increments its ad counter and saves it back. addBgmCount follows
     * the same read, increment and save pattern for the bangumi counter.
     */
    override fun addAdCount() {
        val bean = BillingSettingManager.obtain().getMission()
        bean.adCount += 1
        BillingSettingManager.obtain().saveMission(bean)
    }

    override fun addBgmCount() {
        val bean = BillingSettingManager.obtain().getMission()
        bean.bangumi += 1
        BillingSettingManager.obtain().saveMission(bean)
    }

    override fun register(app: Application) {
        BillingApp.init(app)
    }
}
