/*
 * Base for comic plugins: construction looks up a ComicService through ARouter, and startApp falls
 * back to startWithoutApp unless a subclass overrides it.
 */
package com.ixviro.pandora.plugin.comic

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libcomm.comic.ComicService
import com.ixviro.pandora.R
import com.ixviro.pandora.plugin.BaseAppPlugin
import kotlin.jvm.JvmField

open class DefaultComicPlugin(builder: BaseAppPlugin.Builder) : BaseAppPlugin(builder) {

    @Autowired
    @JvmField
    var comicApp: ComicService? = null

    init {
        icon = R.mipmap.ic_launcher
        // A null route result leaves comicApp null; a non-ComicService result throws
        // ClassCastException.
        comicApp = ARouter.getInstance().build("/comic/app")
                .navigation() as ComicService?
    }

    override fun startApp(context: Context) {
        startWithoutApp(context)
    }
}
