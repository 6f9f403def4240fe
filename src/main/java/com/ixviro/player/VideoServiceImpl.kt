/*
 * Exposes the player module as the VideoService registered at the /player/app route. register must
 * run first, because every other call goes through PlayerApp.getInstance. Both start methods look
 * up the site, build a site factory from it and the key, and return false when the factory's key
 * is "default". Otherwise they open the detail screen, an H5 page for apiType 100, or the
 * /acg/list route with the factory as a parcelable extra.
 */
package com.ixviro.player

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libcomm.arouter.ARouterUtils
import com.ixviro.libcomm.pandora.Site
import com.ixviro.libcomm.play.VideoService
import com.ixviro.player.site.VideoSiteFactory
import com.ixviro.site.AcgApp
import com.ixviro.site.ui.AcgDetailActivity

@Route(name = "番组视频", path = "/player/app")
class VideoServiceImpl: VideoService {
    override fun init(context: Context?) {
    }

    override fun register(app: Application) {
        PlayerApp.init(app)
    }

    override fun startVideoDetail(context: Context, key: String, videoId: String, homeKey: String, homeId: String): Boolean {
        val site = PlayerApp.getInstance().getSite(key)
        val factory = VideoSiteFactory.create(site, key)
        // A factory keyed "default" means no usable site, so nothing is opened and the method
        // returns false.
        if (factory.getSiteKey() != "default") {
            AcgDetailActivity.startWithBind(context, videoId, factory,homeKey,homeId)
            return true
        }
        return false
    }

    override fun startVideoList(context: Context, key: String): Boolean {
        val site = PlayerApp.getInstance().getSite(key)
        val factory = VideoSiteFactory.create(site, key)
        if (factory.getSiteKey() != "default") {
            if (site?.siteRule?.apiType == 100){
                // A null host returns false before any navigation happens.
                site.siteRule?.host?: return false
                ARouterUtils.h5Navigation(site.siteRule!!.host,site!!.title)
                return true
            }
            ARouter.getInstance()
                    .build("/acg/list")
                    .withParcelable(PlayerApp.SITE_KEY, factory)
                    .navigation()
            return true
        }
        return false
    }

    override suspend fun addCache(url: String, content: String, title: String) {
        AcgApp.requireInstance().addVideoCache(content,title,"","outer","custom","","")
    }

    override fun getVideoFactory(site: Site): Any {
        // The site's own key serves as the lookup key here.
        return VideoSiteFactory.create(site, site.key)
    }
}
