/*
 * Declares the ARouter provider contract for comic features: launching list and detail screens by
 * source key, handing out per-site factory objects, preloading cached database data and
 * downloading images through Glide. Factories come back typed as Any and are passed as Any into
 * downloadGlidePath, so the caller and the implementation must agree on the concrete type. Both
 * launch methods report the result as a Boolean.
 */
package com.ixviro.libcomm.comic

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.ixviro.libcomm.pandora.Site

import java.io.File

interface ComicService : IProvider {
    companion object {
        /**
         * Plain val rather than const, so Java callers read it through the companion getter.
         */
        val KEYWORD_COMIC_PREFIX = "comic_"
    }


    fun register(app: Application)

    /**
     * 启动Comic目录界面
     * @param key 来源键值
     */
    fun startComicList(context: Context, key: String): Boolean

    /**
     * 启动Comic详情界面
     * @param key 来源键值
     */
    fun startComicDetail(
        context: Context,
        key: String,
        comicId: String,
        homeKey: String = "",
        homeId: String = ""
    ): Boolean

    /**
     * 提供相应站点的Factory静态对象
     */
    fun getComicFactory(site: Site): Any

    /**
     * Key-based lookup is nullable, unlike the Site overload, which returns a non-null Any.
     */
    fun getComicFactory(key: String): Any?

    /**
     * 预加载缓存中的数据
     */
    fun loadDbCache()

    /**
     * 以Glide方式下载图片内容并保存到指定文件
     */
    fun downloadGlidePath(factory: Any, url: String, desPath: File): Boolean
}
