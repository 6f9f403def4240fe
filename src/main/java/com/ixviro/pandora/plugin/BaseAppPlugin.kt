/*
 * Turns a SiteLink into a launchable plugin. Builder copies the link's fields, the companion's
 * appMap picks the plugin class by site key, and reflection calls that class's Builder
 * constructor. startAppWithCheck checks that appPackName is installed, may ask the user to
 * confirm, and then calls startApp. startApp opens albumId as a URI or falls back to
 * startWithoutApp. Subclasses set icon and appPackName and may override the two start methods.
 */
package com.ixviro.pandora.plugin

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

import androidx.annotation.DrawableRes

import com.afollestad.materialdialogs.MaterialDialog
import com.ixviro.libarch.cache.SettingManager
import com.ixviro.libcomm.pandora.SiteLink
import com.ixviro.pandora.R
import com.ixviro.pandora.plugin.anime.AcfunAppPlugin
import com.ixviro.pandora.plugin.anime.BilibiliAppPlugin
import com.ixviro.pandora.plugin.anime.DefaultAnimePlugin
import com.ixviro.pandora.plugin.anime.ImgoAppPlugin
import com.ixviro.pandora.plugin.anime.IqiyiAppPlugin
import com.ixviro.pandora.plugin.anime.LetvAppPlugin
import com.ixviro.pandora.plugin.anime.PptvAppPlugin
import com.ixviro.pandora.plugin.anime.TencentLiveAppPlugin
import com.ixviro.pandora.plugin.anime.YoukuAppPlugin
import com.ixviro.pandora.plugin.comic.BiliComicAppPlugin
import com.ixviro.pandora.plugin.comic.BukaAppPlugin
import com.ixviro.pandora.plugin.comic.DefaultComicPlugin
import com.ixviro.pandora.plugin.comic.DmzjAppPlugin
import com.ixviro.pandora.plugin.comic.TencentComicAppPlugin
import com.ixviro.pandora.plugin.novel.DefaultNovelPlugin
import com.ixviro.pandora.plugin.novel.DmzjNovelPlugin

abstract class BaseAppPlugin(builder: Builder) {

    @DrawableRes
    var icon: Int? = null
    var siteKey: String? = builder.siteKey
    var siteName: String? = builder.siteName
    var albumId: String? = builder.albumId
    var videoId: String? = builder.videoId
    var webUrl: String? = builder.webUrl
    var stype: Int = builder.stype
    /**
     * While this is null or empty, isInstalled returns false, so startAppWithCheck never launches
     * anything.
     */
    var appPackName: String? = null


    fun isInstalled(context: Context): Boolean {
        if (appPackName.isNullOrEmpty()) {
            return false
        }
        context.packageManager.getInstalledPackages(0).forEach {
            if (appPackName.equals(it.packageName)) {
                return true
            }
        }
        return false
    }

    open fun startApp(context: Context) {
        if (albumId != null && !TextUtils.isEmpty(albumId)) {
            //直接启动app
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(albumId))
            // This flag is needed because the context may not be an Activity, and starting an
            // activity from a non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            startWithoutApp(context)
        }
    }

    open fun startWithoutApp(context: Context) {
        Toast.makeText(context, R.string.pandora_app_not_install, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns true as soon as the app is installed, even if the user later cancels the dialog.
     * False means nothing was shown or launched.
     */
    fun startAppWithCheck(context: Context): Boolean {
        if (!isInstalled(context)) {
            return false
        }
        // The setting defaults to true, which means jump straight to the app. Only an explicit
        // false makes the user confirm first.
        if (!SettingManager.instance.getBoolean2(SettingManager.appJumpKey, true)) {
            MaterialDialog(context)
                .title(null, context.getString(R.string.app_jump, siteName))
                .message(null, context.getString(R.string.app_jump_confirm, siteName))
                .cancelable(true)
                .positiveButton(R.string.client) {
                    startApp(context)
                    it.dismiss()
                }
                .negativeButton(R.string.cancel) {
                    it.dismiss()
                }
                .show()
        } else {
            startApp(context)
        }
        return true
    }

    companion object {

        /**
         * Maps a SiteLink's sitekey to the plugin class to build. It is filled in the companion's
         * init on first use.
         */
        val appMap = HashMap<String, Class<out BaseAppPlugin>>()

        /**
         * Every class listed here must declare a constructor that takes a single Builder, because
         * both build and startSiteWithPlugin create plugins by reflection through it.
         */
        init {
            appMap["bilibili"] = BilibiliAppPlugin::class.java
            appMap["acfun"] = AcfunAppPlugin::class.java
            appMap["youku"] = YoukuAppPlugin::class.java
            appMap["iqiyi"] = IqiyiAppPlugin::class.java
            appMap["letv"] = LetvAppPlugin::class.java
            appMap["pptv"] = PptvAppPlugin::class.java
            appMap["qqlive"] = TencentLiveAppPlugin::class.java
            appMap["imgo"] = ImgoAppPlugin::class.java

            appMap["qqcomic"] = TencentComicAppPlugin::class.java
            appMap["bilicomic"] = BiliComicAppPlugin::class.java
            appMap["buka"] = BukaAppPlugin::class.java
            appMap["dmzj"] = DmzjAppPlugin::class.java
            appMap["xszj"] = DmzjNovelPlugin::class.java

            appMap["xiami"] = XiamiAppPlugin::class.java
            appMap["cloudmusic"] = CloudMusicAppPlugin::class.java
            appMap["qqmusic"] = QqMusicAppPlugin::class.java

            appMap["baiduyun"] = BaiduAppPlugin::class.java
            appMap["xunlei"] = XunleiAppPlugin::class.java
            appMap["magnet"] = MagnetAppPlugin::class.java
            appMap["download"] = DownloadAppPlugin::class.java
        }

        /**
         * 通过site link启动对应的app
         * @return 0：没有对应的app  -1：对应app未安装 1：成功启动对应app
         */
        fun startSiteWithPlugin(context: Context, siteLink: SiteLink): Int {
            // For example, sitekey "magnet" with the app missing returns -1, while an unlisted key
            // such as "foo" returns 0 without building anything.
            if (appMap.containsKey(siteLink.sitekey)) {
                val clazz = appMap[siteLink.sitekey]!!
                val plugin = clazz.getDeclaredConstructor(Builder::class.java).newInstance(
                    Builder().parseSiteLink(siteLink)
                )
                // Only the launch is inside the try: an exception from it counts as a failed
                // launch and gives -1. The reflective construction above is not covered.
                val result = try {
                    plugin.startAppWithCheck(context)
                } catch (e: Exception) {
                    false
                }
                return if (result) 1 else -1
            }
            return 0
        }
    }

    class Builder {
        /**
         * The "default" key has no appMap entry, so build falls back to the stype-based class.
         */
        var siteKey: String = "default"
        var siteName: String? = null
        var stype: Int = 0
        var albumId: String? = null
        var videoId: String? = null
        var webUrl: String? = null

        /**
         * Copies the link's fields in this order: itemid becomes albumId, itemsid becomes videoId,
         * itemurl becomes webUrl, and theme becomes stype.
         */
        fun parseSiteLink(siteLink: SiteLink): Builder {
            return this.withSiteKey(siteLink.sitekey)
                .withSiteName(siteLink.sitename)
                .withAlbumId(siteLink.itemid)
                .withVideoId(siteLink.itemsid)
                .withWebUrl(siteLink.itemurl)
                .setType(siteLink.theme)
        }

        fun setType(type: Int): Builder {
            this.stype = type
            return this
        }

        fun withSiteKey(name: String): Builder {
            this.siteKey = name
            return this
        }

        fun withSiteName(appName: String?): Builder {
            this.siteName = appName
            return this
        }

        fun withAlbumId(albumId: String?): Builder {
            this.albumId = albumId
            return this
        }

        fun withVideoId(videoId: String?): Builder {
            this.videoId = videoId
            return this
        }

        fun withWebUrl(webUrl: String?): Builder {
            this.webUrl = webUrl
            return this
        }

        fun build(): BaseAppPlugin {
            // stype only picks the fallback class: 0 gives anime, 1 comic, 2 novel, and any other
            // value anime.
            val clazz = when (stype) {
                0 -> {
                    DefaultAnimePlugin::class.java
                }
                1 -> {
                    DefaultComicPlugin::class.java
                }
                2 -> {
                    DefaultNovelPlugin::class.java
                }
                else -> {
                    DefaultAnimePlugin::class.java
                }
            }
            // A registered site key wins over stype. For example, siteKey "buka" with stype 0
            // builds BukaAppPlugin, while an unregistered key with stype 2 builds
            // DefaultNovelPlugin.
            return (appMap[siteKey] ?: clazz).getDeclaredConstructor(Builder::class.java)
                .newInstance(this)
        }
    }
}
