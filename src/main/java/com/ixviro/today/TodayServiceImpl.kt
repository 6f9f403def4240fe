/*
 * Implements TodayService as an ARouter route. register creates the TodayApp singleton, and
 * startNewsList opens the news screen for a site key.
 */
package com.ixviro.today

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libcomm.pandora.Site
import com.ixviro.libcomm.today.TodayService
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.today.site.NewsSiteFactory

@Route(path = "/today/app", name = "新闻资讯")
class TodayServiceImpl : TodayService {

    override fun register(app: Application) {
        TodayApp.initialize(app)
    }

    override fun init(context: Context?) {
    }

    /**
     * The site may be null, and NewsSiteFactory builds a factory either way. A factory whose key
     * is "default" leads to no navigation and a false result.
     */
    override fun startNewsList(context: Context, key: String): Boolean {
        // This throws if register has not run yet.
        val site: Site? = TodayApp.requireInstance().findSite(key)

        val newsSite: AcgSiteFactory = NewsSiteFactory.create(site, key)
        if (newsSite.getSiteKey() != "default") {
            // The factory travels as a Parcelable extra named "site" to the "/today/news" route.
            ARouter.getInstance()
                .build("/today/news")
                .withParcelable("site", newsSite)
                .navigation()
            return true
        }
        return false
    }
}
