/*
 * Fills the @Autowired field of TopicActivity. inject looks up the AdService provider through
 * ARouter navigation and assigns it straight to the activity's field.
 */
package com.ixviro.today.ui.topic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libcomm.ad.AdService

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
class `TopicActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast has no check, so inject must be given a TopicActivity.
        val substitute = target as TopicActivity
        substitute.adService = ARouter.getInstance().navigation(AdService::class.java)
    }
}
