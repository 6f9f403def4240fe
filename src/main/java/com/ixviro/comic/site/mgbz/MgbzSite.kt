/*
 * Describes one comic source to the app by wrapping a Site record, creating a default one when
 * none is passed, and telling the factory which view model classes drive the reader, detail, list
 * and search screens. URL lookups prefer the site's own rule and fall back to built-in defaults.
 */
package com.ixviro.comic.site.mgbz

import android.os.Parcelable

import com.ixviro.comic.site.ComicSiteFactory
import com.ixviro.comic.site.common.ComicDetailViewModel
import com.ixviro.comic.ui.ComicReaderViewModel
import com.ixviro.libcomm.pandora.Site
import com.ixviro.site.site.common.CommonListViewModel
import com.ixviro.site.site.common.CommonSearchViewModel
import com.ixviro.site.ui.AcgDetailViewModel
import com.ixviro.site.ui.AcgListViewModel
import com.ixviro.site.ui.AcgSearchViewModel

import kotlinx.parcelize.Parcelize

@Parcelize
class MgbzSite(var site: Site? = null) : ComicSiteFactory, Parcelable {

    /**
     * Replaces a missing site with a default record whose key comes from getSiteKey and whose
     * stype is 1; a site passed in is kept as is.
     */
    init {
        if (site == null) {
            site = Site().apply {
                key = getSiteKey()
                title = "Mangabz"
                stype = 1
            }
        }
    }

    override fun getVMReaderClass(): Class<out ComicReaderViewModel> {
        return MgbzReaderViewModel::class.java
    }

    override fun getAcgSite(): Site {
        // site is a var, so this throws if it is set back to null after construction; only init
        // guarantees it starts non-null.
        return site!!
    }

    override fun getDetailUri(id: String): String {
        // The rule's detailUrl is used only when both siteRule and detailUrl are non-null;
        // otherwise the built-in template is used.
        return (site?.takeIf { it.siteRule != null }?.siteRule?.detailUrl
            ?: "http://www.mangabz.com/{id}/").replace(
            "",
            id
        )
    }

    override fun getOriginUri(): String {
        // Falls back to the built-in host when there is no siteRule or its host is null.
        return site?.takeIf { it.siteRule != null }?.siteRule?.host
            ?: "http://www.mangabz.com/"
    }

    override fun getSiteKey(): String {
        return ""
    }

    override fun getVMDetailClass(): Class<out AcgDetailViewModel> {
        return ComicDetailViewModel::class.java
    }

    override fun getVMListClass(): Class<out AcgListViewModel> {
        return CommonListViewModel::class.java
    }

    override fun getVMSearchClass(): Class<out AcgSearchViewModel> {
        return CommonSearchViewModel::class.java
    }

}
