/*
 * When inject runs, it looks up VideoService through ARouter and assigns it to the
 * VideoWebViewModel passed in. A target of any other type fails the cast with ClassCastException.
 */
package com.ixviro.web.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libcomm.play.VideoService

// ARouter finds this injector by the class name plus "$$ARouter$$Autowired".
class `VideoWebViewModel$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VideoWebViewModel
        substitute.videoService = ARouter.getInstance().navigation(VideoService::class.java)
    }
}
