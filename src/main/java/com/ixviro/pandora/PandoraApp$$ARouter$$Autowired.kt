/*
 * Fills PandoraApp's @Autowired service fields when PandoraApp calls
 * ARouter.getInstance().inject(this). inject casts the target and assigns the ComicService,
 * NovelService and VideoService that ARouter looks up by interface class.
 */
package com.ixviro.pandora

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libcomm.comic.ComicService
import com.ixviro.libcomm.novel.NovelService
import com.ixviro.libcomm.play.VideoService

/**
 * 自动由注解处理器生成，不能更改
 */
class `PandoraApp$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target passes the nullable cast and then fails the !! with NullPointerException,
        // and a target that is not a PandoraApp throws ClassCastException.
        val substitute = target as PandoraApp?
        substitute!!.comicService = ARouter.getInstance().navigation(ComicService::class.java)
        substitute.novelService = ARouter.getInstance().navigation(NovelService::class.java)
        substitute.videoService = ARouter.getInstance().navigation(VideoService::class.java)
    }
}
