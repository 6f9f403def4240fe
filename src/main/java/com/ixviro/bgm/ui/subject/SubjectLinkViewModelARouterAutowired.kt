/*
 * Fills the @Autowired pandoraService field of SubjectLinkViewModel by looking up PandoraService
 * through ARouter navigation.
 */
package com.ixviro.bgm.ui.subject

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libcomm.pandora.PandoraService

// ARouter finds this injector by the class name "<target>$$ARouter$$Autowired"
class `SubjectLinkViewModel$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * The target is cast to SubjectLinkViewModel, so any other target type throws
     * ClassCastException.
     */
    override fun inject(target: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as SubjectLinkViewModel

        substitute.pandoraService = ARouter.getInstance().navigation(PandoraService::class.java)
    }
}
