/*
 * Describes the dogemh site to the app: which view-model classes serve its reader, detail, list
 * and search screens, along with its key and URLs. Values from siteRule take precedence over the
 * built-in default URLs. As a Parcelable it carries its Site between screens.
 */
package com.ixviro.comic.site.dogemh

import com.ixviro.comic.site.ComicSiteFactory
import com.ixviro.comic.site.common.ComicDetailViewModel
import com.ixviro.comic.ui.ComicReaderViewModel
import com.ixviro.libcomm.pandora.Site
import com.ixviro.site.ui.AcgDetailViewModel
import com.ixviro.site.ui.AcgListViewModel
import com.ixviro.site.ui.AcgSearchViewModel
import kotlinx.parcelize.Parcelize

@Parcelize
class DogeMhSite constructor(var site: Site? = null) : ComicSiteFactory {

    /**
     * When no Site is passed, a placeholder with key "dogemh", an empty title and stype 1 is
     * created, so site is non-null once construction finishes.
     */
    init {
        if (site == null) {
            site = Site()
            site!!.key = "dogemh"
            site!!.title = ""
            site!!.stype = 1
        }
    }

    override fun getVMReaderClass(): Class<out ComicReaderViewModel> {
        return DogeMhReaderViewModel::class.java
    }

    override fun getAcgSite(): Site {
        return site!!
    }

    /**
     * The id replaces {id} in the rule's detailUrl, or in the built-in pattern when no rule is
     * set.
     */
    override fun getDetailUri(id: String): String {
        return (site?.siteRule?.detailUrl
            ?: "https://dogemanga.com/m/{id}").replace("{id}", id)
    }

    override fun getOriginUri(): String {
        return site?.siteRule?.host ?: "https://dogemanga.com/"
    }

    override fun getVMDetailClass(): Class<out AcgDetailViewModel> {
        return ComicDetailViewModel::class.java
    }

    override fun getSiteKey(): String {
        return "dogemh"
    }

    override fun getVMListClass(): Class<out AcgListViewModel> {
        return DogeMhListViewModel::class.java
    }

    override fun getVMSearchClass(): Class<out AcgSearchViewModel> {
        return DogeMhSearchViewModel::class.java
    }
}
