/*
 * Fills NovelApp's pandoraService with the PandoraService that ARouter's navigation finds for that
 * class. inject also stores ARouter's SerializationService in a field of this class.
 */
package com.ixviro.novel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libcomm.pandora.PandoraService

/**
 * ARouter's inject(this) finds this class by its name: NovelApp$$ARouter$$Autowired.
 */
class `NovelApp$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation<SerializationService>(SerializationService::class.java)
        // The cast throws ClassCastException when target is not a NovelApp.
        val substitute = target as NovelApp
        substitute.pandoraService = ARouter.getInstance().navigation<PandoraService>(PandoraService::class.java)
    }
}
