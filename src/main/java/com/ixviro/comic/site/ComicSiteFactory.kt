package com.ixviro.comic.site

import android.os.Parcelable
import com.ixviro.comic.site.busdmm.BusDmmSite
import com.ixviro.comic.site.common.ComicSite
import com.ixviro.comic.site.dmzj.Dmzj
import com.ixviro.comic.site.dmzj.DmzjSite
import com.ixviro.comic.site.dogemh.DogeMhSite
import com.ixviro.comic.site.mgbz.MgbzSite
import com.ixviro.comic.site.mzitu.Mzitu
import com.ixviro.comic.site.mzitu.MzituSite
import com.ixviro.comic.site.pica.PicaSite
import com.ixviro.comic.ui.ComicReaderViewModel
import com.ixviro.libcomm.pandora.Site
import com.ixviro.site.site.AcgSiteFactory

/**
 * A comic site: an AcgSiteFactory that also names the view model of its reader.
 */
interface ComicSiteFactory : AcgSiteFactory, Parcelable {

    fun getVMReaderClass(): Class<out ComicReaderViewModel>

    companion object {
        /**
         * The built-in sites are chosen by key; any other key takes the generic rule site. With
         * no site for such a key the factory's key is "default", which callers treat as unusable.
         */
        fun create(site: Site?, key: String): ComicSiteFactory = when (key) {
            "dmzj" -> DmzjSite(site ?: Dmzj.createSite())
            "busdmm" -> BusDmmSite(site)
            "mgbz" -> MgbzSite(site)
            "dogemh" -> DogeMhSite(site)
            "mzitu" -> MzituSite(site ?: Mzitu.createSite())
            "pica" -> PicaSite(site)
            else -> ComicSite(site ?: Site().apply { this.key = "default" })
        }
    }
}
