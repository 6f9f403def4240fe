/*
 * Declares what a novel site factory provides, and a companion that maps a site key to a concrete
 * factory. Factories are Parcelable so they can travel in intents, and each names the reader
 * view-model class for its site. The companion also holds HTML cleanup for chapter text, chosen by
 * the same keys.
 */
package com.ixviro.novel.site

import android.os.Parcelable
import com.ixviro.libcomm.pandora.Site
import com.ixviro.novel.site.common.NovelSite
import com.ixviro.novel.site.dmzj.Xszj
import com.ixviro.novel.site.dmzj.XszjSite
import com.ixviro.novel.site.esj.Esj
import com.ixviro.novel.site.esj.EsjSite
import com.ixviro.novel.site.masiro.Masiro
import com.ixviro.novel.site.masiro.MasiroSite
import com.ixviro.novel.site.novellib.NovelLibSite
import com.ixviro.novel.site.qxs.Qxs
import com.ixviro.novel.site.qxs.QxsSite
import com.ixviro.novel.site.wenku8.Wenku8
import com.ixviro.novel.site.wenku8.Wenku8Site
import com.ixviro.novel.ui.NovelReaderViewModel
import com.ixviro.site.site.AcgSiteFactory

/**
 * 网站工厂
 */
interface NovelSiteFactory : AcgSiteFactory, Parcelable {

    /**
     * Returns the NovelReaderViewModel subclass tied to this site.
     */
    fun getReaderViewModelClass(): Class<out NovelReaderViewModel>

    companion object {
        const val DEFAULT_KEY = "default"
        const val XSZJ_KEY = "xszj"
        const val ESJ_KEY = "esj"
        const val WENKU8_KEY = "wenku8"
        const val QXS_KEY = "qxs"
        const val MASIRO_KEY = "masiro"
        const val NOVELLIB_KEY = "novellib"

        /**
         * 清理正文内容
         *
         * @param key  网站key
         * @param data 原始内容
         * @return 清理结果
         */
        fun cleanContent(key: String, data: String): String {
            // Runs for every key and merges an indented double break into one, so "a<br />\n
            // <br />b" becomes "a<br />b".
            var result = data.replace("<br />\n    <br />", "<br />")
            if (key == XSZJ_KEY) {
                // For XSZJ_KEY the result is built from data wrapped in a paragraph, and then
                // unindented double breaks are merged.
                result = ("<p>$data</p>").replace("<br />\n<br />", "<br />")
            } else if (key == ESJ_KEY) {
                // ESJ text has repeated br tags merged and empty paragraphs of class t removed.
                result = result.replace("<br> <br> ", "<br>")
                    .replace("<p class=\"t\"><br></p>", "")
                    .replace("<p class=\"t\"></p>", "")
                    .replace("<br> \n" + "<br>", "<br>")
            }
            return result
        }


        /**
         * 根据提供的Site类和key，生成对应的网站工厂类
         *
         * @param key  网站key
         * @param site 网站信息
         * @return 网站工厂类
         */
        fun create(site: Site? = null, key: String): NovelSiteFactory {
            // A null site becomes an empty Site, so createSite always has an object to read
            // siteRule from.
            return createSite(site ?: Site(), key)
        }

        private fun createSite(site: Site, key: String): NovelSiteFactory {
            // Unknown keys, DEFAULT_KEY among them, fall to a plain NovelSite. For a listed key
            // whose site has a null siteRule, the passed site is replaced by that site's built-in
            // definition.
            return when (key) {
                XSZJ_KEY -> if (site.siteRule == null) XszjSite(Xszj.buildSite()) else XszjSite(site)
                ESJ_KEY -> if (site.siteRule == null) EsjSite(Esj.buildSite()) else EsjSite(site)
                WENKU8_KEY -> if (site.siteRule == null) Wenku8Site(Wenku8.createSite()) else Wenku8Site(site)
                QXS_KEY -> if (site.siteRule == null) QxsSite(Qxs.buildSite()) else QxsSite(site)
                MASIRO_KEY -> if (site.siteRule == null) MasiroSite(Masiro.buildSite()) else MasiroSite(site)
                // NOVELLIB_KEY wraps the passed site as it is, with no fallback for a null
                // siteRule.
                NOVELLIB_KEY -> NovelLibSite(site)
                else -> NovelSite(site)
            }
        }
    }
}
