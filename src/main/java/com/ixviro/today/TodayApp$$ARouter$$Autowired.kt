/*
 * When inject runs, it looks up PandoraService through ARouter and stores it on the TodayApp
 * passed in. Any other target type fails the cast with ClassCastException.
 */
package com.ixviro.today

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libcomm.pandora.PandoraService

// ARouter finds this injector by the class name plus "$$ARouter$$Autowired".
class `TodayApp$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TodayApp
        substitute.pandoraService = ARouter.getInstance().navigation(PandoraService::class.java)
    }
}
