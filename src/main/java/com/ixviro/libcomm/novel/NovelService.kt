/*
 * Declares the ARouter provider contract for novel features, following the comic contract but
 * without a key-based factory lookup or an image download. Launch calls take a source key and
 * return a Boolean, and the detail launch defaults homeKey and homeId to empty strings. The
 * per-site factory is returned as Any, so callers must cast it.
 */
package com.ixviro.libcomm.novel

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.ixviro.libcomm.pandora.Site

interface NovelService : IProvider {
    companion object {
        /**
         * Plain val in the companion, like the comic prefix, not an inlined const.
         */
        val KEYWORD_NOVEL_PREFIX = "novel_"
    }


    fun register(app: Application)

    /**
     * 启动Novel目录界面
     * @param key 来源键值
     */
    fun startNovelList(context: Context, key: String): Boolean

    /**
     * 启动Novel详情界面
     * @param key 来源键值
     */
    fun startNovelDetail(
        context: Context,
        key: String,
        novelId: String,
        homeKey: String = "",
        homeId: String = ""
    ): Boolean

    /**
     * 提供相应站点的Factory静态对象
     */
    fun getNovelFactory(site: Site): Any

    /**
     * 预加载缓存中的数据
     */
    fun loadDbCache()
}
