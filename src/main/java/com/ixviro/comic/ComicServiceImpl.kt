/*
 * Implements ComicService under the ARouter path /comic/app and connects callers to the ComicApp
 * singleton and ComicSiteFactory. register must run first so that requireInstance succeeds. Each
 * entry point then resolves a Site by key through ComicApp and builds a factory. With that factory
 * it opens detail, list or H5 pages, or downloads images through Glide.
 */
package com.ixviro.comic

import android.app.Application
import android.content.Context
import androidx.annotation.WorkerThread
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.ixviro.comic.model.bean.ComicReaderPicture
import com.ixviro.comic.site.ComicSiteFactory
import com.ixviro.libcomm.arouter.ARouterUtils
import com.ixviro.libcomm.comic.ComicService
import com.ixviro.libcomm.pandora.Site
import com.ixviro.site.ui.AcgDetailActivity
import java.io.File

@Route(path = "/comic/app", name = "漫画阅读")
class ComicServiceImpl : ComicService {

    @WorkerThread
    override fun downloadGlidePath(factory: Any, url: String, desPath: File): Boolean {
        // This is thrown before the try, so a wrong factory type reaches the caller instead of
        // returning false.
        if (factory !is ComicSiteFactory) throw IllegalArgumentException("illegal factory")
        return try {
            val file = Glide.with(ComicApp.requireInstance().context).downloadOnly()
                .load(ComicReaderPicture(url, factory)).submit().get() as File
            if (file.exists()) {
                if (!file.renameTo(desPath)) file.copyTo(desPath, true)
                return true
            }
            false
        } catch (e: Exception) {
            false
        }
    }

    override fun getComicFactory(site: Site): Any {
        return ComicSiteFactory.create(site, site.key)
    }

    override fun loadDbCache() {
        ComicApp.requireInstance().migrateHistory()
    }

    override fun init(context: Context?) {
    }

    override fun register(app: Application) {
        ComicApp.init(app)
    }

    override fun startComicDetail(context: Context, key: String, comicId: String, homeKey: String, homeId: String): Boolean {
        val site = ComicApp.requireInstance().getSite(key)
        val factory = ComicSiteFactory.create(site, key)
        // A factory whose site key is "default" is treated as unsupported, so nothing opens and
        // the method returns false.
        if (factory.getSiteKey() != "default") {
            AcgDetailActivity.startWithBind(context, comicId, factory, homeKey, homeId)
            return true
        }
        return false
    }

    override fun startComicList(context: Context, key: String): Boolean {
        val site = ComicApp.requireInstance().getSite(key)
        val factory = ComicSiteFactory.create(site, key)
        if (factory.getSiteKey() != "default") {
            // Sites with apiType 100 open their host as an H5 page instead of the native list. If
            // the host is null, the method returns false.
            if (site != null && site.siteRule?.apiType == 100) {
                if (site.siteRule?.host == null) {
                    return false
                }
                ARouterUtils.h5Navigation(site.siteRule!!.host, site.title)
                return true
            }
            // The factory is passed as a Parcelable under SITE_KEY for the /acg/list page to read.
            ARouter.getInstance().build("/acg/list")
                .withParcelable(ComicApp.SITE_KEY, factory)
                .navigation()
            return true
        }
        return false
    }

    /**
     * Returns null when no site exists for the key and otherwise delegates to the Site overload.
     */
    override fun getComicFactory(key: String): Any? {
        val site = ComicApp.requireInstance().getSite(key)
        if (site != null) {
            return getComicFactory(site)
        }
        return null
    }
}
