/*
 * Collects the route paths used across modules and wraps ARouter navigation to them. As a Kotlin
 * object, ARouterUtils runs its init block on first access, which asks ARouter to fill the two
 * @Autowired service fields through the generated syringe class for this type. ARouter therefore
 * has to be initialized before anything here is touched. The detail helpers delegate to those
 * services, while the others build a path, attach string-keyed extras and navigate, so the
 * receiving screen must read exactly the same key names.
 */
package com.ixviro.libcomm.arouter

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libcomm.comic.ComicService
import com.ixviro.libcomm.novel.NovelService

import kotlin.jvm.JvmField

object ARouterUtils {

    const val AROUTER_MODULE_ACG = "/acg/app"
    const val AROUTER_MODULE_BILLING = "/billing/app"
    const val AROUTER_MODULE_PANDORA = "/pandora/app"
    const val AROUTER_MODULE_BGM = "/bgm/app"
    const val AROUTER_MODULE_COMIC = "/comic/app"
    const val AROUTER_MODULE_NOVEL = "/novel/app"
    const val AROUTER_MODULE_PLAYER = "/player/app"
    const val AROUTER_MODULE_TODAY = "/today/app"
    const val AROUTER_MODULE_WEB = "/web/app"

    const val AROUTER_MODULE_AD = "/ad/app"
    const val AROUTER_MODULE_ADMOB = "/admob/app"
    const val AROUTER_MODULE_ADMTG = "/admtg/app"

    const val AROUTER_ABOUT = "/account/about"
    const val AROUTER_LOGIN = "/account/login"
    const val AROUTER_SETTING = "/account/setting"
    const val AROUTER_WEBDAV = "/account/webdav"
    const val AROUTER_USER = "/user/info"

    const val AROUTER_PANDORA_LINK_CREATE = "/pandora/link_create"
    const val AROUTER_PANDORA_COLLECTION_CREATE = "/pandora/collection_create"
    const val AROUTER_PANDORA_COLLECTION_LIST = "/pandora/collection_list"
    const val AROUTER_PANDORA_COLLECTION = "/pandora/collection"

    const val AROUTER_BILLING_CENTER = "/billing/center"

    const val AROUTER_WEB_DETAIL = "/web/detail"
    const val AROUTER_WEB_VIDEO = "/web/video"

    const val AROUTER_PANDORA_SEARCH = "/pandora/search"

    const val AROUTER_PLAYER_WATCH = "/player/watch"

    const val AROUTER_ACG_LIST = "/acg/list"
    const val AROUTER_ACG_DETAIL = "/acg/detail"
    const val AROUTER_ACG_DATA = "/acg/data"
    const val AROUTER_ACG_CACHE = "/acg/cache"

    const val AROUTER_COMIC_READER = "/comic/read"
    const val AROUTER_COMIC_LOCAL = "/comic/local"

    const val AROUTER_BGM_SUBJECT = "/bgm/subject"
    const val AROUTER_BGM_CHANNEL = "/bgm/channel"
    const val AROUTER_BANGUMI_TIMELINE = "/bangumi/timeline"
    const val AROUTER_BGM_HISTORY = "/bgm/history"


    const val AROUTER_NEWS = "/today/news"

    const val AROUTER_TOPIC_LIST = "/today/topiclist"
    const val AROUTER_TOPIC_DETAIL = "/today/topic"

    /**
     * Unlike the entries above, this value has no leading slash, so it is not in the same form as
     * the route paths.
     */
    const val AROUTER_NEED_LOGIN = "auth"

    /**
     * If injection leaves this null, comicDetailNav returns without navigating and without any
     * error.
     */
    @Autowired
    @JvmField
    var comicService: ComicService? = null

    /**
     * If injection leaves this null, novelDetailNav does nothing.
     */
    @Autowired
    @JvmField
    var novelService: NovelService? = null

    // Fills the @Autowired services through ARouter
    init {
        ARouter.getInstance().inject(this)
    }


    /**
     * Hands the key before the id to startComicDetail, the reverse of this method's own parameter
     * order.
     */
    fun comicDetailNav(context: Context, comicId: String, comicKey: String) {
        comicService?.startComicDetail(context, comicKey, comicId)
    }

    /**
     * The key again goes first to startNovelDetail, and a null novelService makes the call a
     * no-op.
     */
    fun novelDetailNav(context: Context, novelId: String, novelKey: String) {
        novelService?.startNovelDetail(context, novelKey, novelId)
    }

    /**
     * Title and catalog travel under the keys comic_title and comic_catalog.
     */
    fun comicLocalNav(comicTitle: String, comicCatalog: String) {
        ARouter.getInstance().build(AROUTER_COMIC_LOCAL)
                .withString("comic_title", comicTitle)
                .withString("comic_catalog", comicCatalog)
                .navigation()
    }

    fun playerNavigation(url: String, title: String) {
        ARouter.getInstance()
                .build(ARouterUtils.AROUTER_PLAYER_WATCH)
                .withString("url", url)
                .withString("title", title)
                .navigation()
    }

    /**
     * With only url and title given, both booleans default to true, so the page receives zoom=true
     * and image=true.
     */
    fun h5Navigation(url: String, title: String, enableImage: Boolean = true, enableZoom: Boolean = true) {
        ARouter.getInstance()
                .build(ARouterUtils.AROUTER_WEB_DETAIL)
                .withString("url", url)
                .withString("title", title)
                .withBoolean("zoom", enableZoom)
                .withBoolean("image", enableImage)
                .navigation()
    }

    /**
     * status is sent as an Int extra and is 1 when the caller omits it.
     */
    fun h5VideoNavigation(url: String, title: String, status: Int = 1) {
        ARouter.getInstance()
                .build(ARouterUtils.AROUTER_WEB_VIDEO)
                .withString("url", url)
                .withString("title", title)
                .withInt("status", status)
                .navigation()
    }

    /**
     * The id travels as an Int extra named id, and the title falls back to a fixed default string.
     */
    fun topicNavigation(topicId: Int, title: String = "贝塔动漫专题") {
        ARouter.getInstance().build(AROUTER_TOPIC_DETAIL)
                .withInt("id", topicId)
                .withString("title", title)
                .navigation()
    }

}
