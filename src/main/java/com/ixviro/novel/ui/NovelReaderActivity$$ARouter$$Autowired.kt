/*
 * Fills the service fields of a NovelReaderActivity by looking up ARouter providers by interface
 * type. inject first stores a SerializationService in this class's own field, then gives the
 * activity a BillingService and an AdService.
 */
package com.ixviro.novel.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libcomm.ad.AdService
import com.ixviro.libcomm.billing.BillingService

/**
 * ARouter's inject(this) finds this class by its name: NovelReaderActivity$$ARouter$$Autowired.
 */
class `NovelReaderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation<SerializationService>(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type, after serializationService
        // is set but before either activity field is assigned.
        val substitute = target as NovelReaderActivity
        // Both stay null when no provider is registered.
        substitute.billingService = ARouter.getInstance().navigation<BillingService>(BillingService::class.java)
        substitute.adService = ARouter.getInstance().navigation<AdService>(AdService::class.java)
    }
}
