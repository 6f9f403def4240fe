/*
 * Base for novel plugins: construction fetches a NovelService from ARouter's /novel/app route, and
 * startApp hands off to startWithoutApp unless a subclass overrides it.
 */
package com.ixviro.pandora.plugin.novel

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libcomm.novel.NovelService
import com.ixviro.pandora.R
import com.ixviro.pandora.plugin.BaseAppPlugin
import kotlin.jvm.JvmField

open class DefaultNovelPlugin(builder: BaseAppPlugin.Builder) : BaseAppPlugin(builder) {


    @Autowired
    @JvmField
    var novelApp: NovelService? = null

    init {
        icon = R.mipmap.ic_launcher
        // A null route result leaves novelApp null; any other type throws ClassCastException.
        novelApp = ARouter.getInstance().build("/novel/app").navigation() as NovelService?
    }

    override fun startApp(context: Context) {
        startWithoutApp(context)
    }
}
