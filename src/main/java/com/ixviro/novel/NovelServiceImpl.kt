/*
 * Provides the NovelService behind the ARouter route /novel/app. Every method except init and
 * getNovelFactory depends on NovelApp, so register must run first. The list and detail starters
 * resolve a site by key and build a factory through NovelSiteFactory. A factory whose site key is
 * "default" makes them return false and do nothing. Otherwise they navigate and return true.
 * loadDbCache hands off to the history-to-collection move.
 */
package com.ixviro.novel

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libcomm.arouter.ARouterUtils
import com.ixviro.libcomm.novel.NovelService
import com.ixviro.libcomm.pandora.Site
import com.ixviro.novel.site.NovelSiteFactory
import com.ixviro.site.ui.AcgDetailActivity

@Route(path = "/novel/app", name = "小说服务")
class NovelServiceImpl : NovelService {
    /**
     * Left empty; module setup happens in register instead.
     */
    override fun init(context: Context?) {

    }

    /**
     * The factory is keyed by the site's own key, unlike the starters, which pass the caller's
     * key.
     */
    override fun getNovelFactory(site: Site): Any {
        return NovelSiteFactory.create(site, site.key)
    }

    override fun startNovelList(context: Context, key: String): Boolean {
        // getSite returns null when no service was injected; create still gets the key.
        val currentSite = NovelApp.instance.getSite(key)
        val factory = NovelSiteFactory.create(currentSite, key)
        // A factory key of "default" counts as unhandled, so the method returns false and the
        // caller can fall back.
        return if (factory.getSiteKey() != "default") {
            // API type 100 sites are opened as web pages
            if (currentSite?.siteRule != null && currentSite.siteRule!!.apiType == 100) {
                // A site of this type that has no host returns false and opens nothing.
                if (currentSite.siteRule!!.host != null) {
                    ARouterUtils.h5Navigation(
                        currentSite.siteRule!!.host,
                        currentSite.title
                    )
                    return true
                }
                return false
            }
            // The factory travels as the Parcelable extra "site" to the /acg/list route.
            ARouter.getInstance().build("/acg/list").withParcelable("site", factory)
                .navigation()
            true
        } else {
            false
        }
    }

    override fun startNovelDetail(
        context: Context,
        key: String,
        novelId: String,
        homeKey: String,
        homeId: String
    ): Boolean {
        val currentSite = NovelApp.instance.getSite(key)
        val factory = NovelSiteFactory.create(currentSite, key)

        // Uses the same "default" check as startNovelList but never takes the web-page branch.
        return if (factory.getSiteKey() != "default") {
            AcgDetailActivity.startWithBind(
                context,
                novelId,
                factory,
                homeKey,
                homeId
            )
            true
        } else {
            false
        }
    }

    override fun register(app: Application) {
        NovelApp.init(app)
    }

    override fun loadDbCache() {
        // Because history is cleared after copying, a second call copies only history added since
        // the first call.
        NovelApp.instance.moveHistoryToCollection()
    }
}
