/*
 * Supplies the site descriptor and the view-model classes for one comic source. When constructed
 * without a Site, it builds one with a fixed key, title and stype. Whatever Site it then holds
 * gets a SiteRule if it lacks one, with the DNS and image-DNS lists filled from the server address
 * set saved in ComicSettingManager. @Parcelize lets the factory travel in a Bundle.
 */
package com.ixviro.comic.site.pica

import android.os.Parcelable
import com.ixviro.comic.model.ComicSettingManager
import com.ixviro.comic.site.ComicSiteFactory
import com.ixviro.comic.ui.ComicReaderViewModel
import com.ixviro.libcomm.pandora.ParseContentRule
import com.ixviro.libcomm.pandora.Site
import com.ixviro.libcomm.pandora.SiteRule
import com.ixviro.site.ui.AcgDetailViewModel
import com.ixviro.site.ui.AcgListViewModel
import com.ixviro.site.ui.AcgSearchViewModel
import kotlinx.parcelize.Parcelize

@Parcelize
class PicaSite(var site: Site? = null) : ComicSiteFactory, Parcelable {

    init {
        if (site == null) {
            site = Site()
            site?.let {
                it.key = "pica"
                it.title = "嗶咔漫畫"
                it.stype = 1
            }
        }
        site?.let {
            if (it.siteRule == null) {
                val ruleBean = SiteRule()
                ruleBean.contentRule = ParseContentRule()
                // With no saved set, the empty default leaves both DNS lists empty.
                val serverMap = ComicSettingManager.instance
                    .getStringSet2("comic_pica_address_set", mutableSetOf<String>())
                val serverList = serverMap.toList()
                // dns and imgDns receive the same list object.
                ruleBean.dns = serverList
                ruleBean.contentRule.imgDns = serverList
                it.siteRule = ruleBean
            }
        }
    }

    override fun getAcgSite(): Site {
        // init makes site non-null at construction, but site is a public var, so a later null
        // assignment makes this throw.
        return site!!
    }

    /**
     * Matches the key given to a freshly built Site.
     */
    override fun getSiteKey(): String = "pica"

    override fun getVMListClass(): Class<out AcgListViewModel> = PicaListViewModel::class.java

    override fun getVMDetailClass(): Class<out AcgDetailViewModel> =
        PicaDetailViewModel::class.java

    override fun getVMSearchClass(): Class<out AcgSearchViewModel> =
        PicaSearchViewModel::class.java

    override fun getVMReaderClass(): Class<out ComicReaderViewModel> =
        PicaReaderViewModel::class.java

    override fun getDetailUri(id: String): String {
        return ""
    }

    override fun getOriginUri(): String {
        return ""
    }

    override fun describeContents(): Int {
        return 0
    }
}
