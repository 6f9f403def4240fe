/*
 * Supplies the comic site factory for the busdmm key, pairing it with its own reader, detail and
 * search view models and building detail and origin addresses from the site's rules, with built-in
 * defaults when they are absent.
 */
package com.ixviro.comic.site.busdmm

import android.os.Parcelable
import com.ixviro.comic.site.ComicSiteFactory
import com.ixviro.comic.ui.ComicReaderViewModel
import com.ixviro.libcomm.pandora.Site
import com.ixviro.site.ui.AcgDetailViewModel
import com.ixviro.site.ui.AcgSearchViewModel
import kotlinx.parcelize.Parcelize

@Parcelize
class BusDmmSite(var site: Site? = null) : ComicSiteFactory, Parcelable {
    init {
        // Fall back to a built-in site definition when none is supplied
        if (site == null) {
            site = Site().apply {
                key = "busdmm"
                title = "JavBus"
                stype = 1
            }
        }
    }

    override fun getVMReaderClass(): Class<out ComicReaderViewModel> = BusDmmReaderViewModel::class.java
    /**
     * The init block leaves site non-null, so this throws only if site is later set back to null.
     */
    override fun getAcgSite(): Site = site!!
    override fun getDetailUri(id: String): String {
        // With no siteRule or detailUrl the built-in template is used; every {id} is replaced, so
        // id "A1" puts A1 in each slot.
        val template = site?.siteRule?.detailUrl ?: "https://busdmm.com/{id}"
        return template.replace("{id}", id)
    }
    override fun getOriginUri(): String = site?.siteRule?.host ?: "https://www.busdmm.cam/"
    override fun getVMDetailClass(): Class<out AcgDetailViewModel> = BusDmmDetailViewModel::class.java
    override fun getVMSearchClass(): Class<out AcgSearchViewModel> = BusDmmSearchViewModel::class.java
    /**
     * Always the fixed key, even if the supplied site has another key.
     */
    override fun getSiteKey(): String = "busdmm"
}
