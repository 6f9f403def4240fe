/*
 * Carries out the injection that ARouterUtils requests in its init block. ARouter finds this class
 * by name and calls inject, which looks up a SerializationService plus the ComicService and
 * NovelService providers by interface type.
 */
package com.ixviro.libcomm.arouter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libcomm.comic.ComicService
import com.ixviro.libcomm.novel.NovelService

// ARouter finds this class by the name of the injected class plus "$$ARouter$$Autowired"
public class `ARouterUtils$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ARouterUtils?
        ARouterUtils.comicService = ARouter.getInstance().navigation(ComicService::class.java)
        ARouterUtils.novelService = ARouter.getInstance().navigation(NovelService::class.java)
    }
}
