/*
 * When inject runs, it looks up AdService and BillingService through ARouter, each by its
 * interface class, and stores them on the TodayActivity passed in. Any other target type fails the
 * cast with ClassCastException.
 */
package com.ixviro.today.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libcomm.ad.AdService
import com.ixviro.libcomm.billing.BillingService

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
class `TodayActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TodayActivity
        substitute.adService = ARouter.getInstance().navigation(AdService::class.java)
        substitute.billingService = ARouter.getInstance().navigation(BillingService::class.java)
    }
}
