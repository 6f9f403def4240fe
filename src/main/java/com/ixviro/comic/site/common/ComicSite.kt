/*
 * Wraps a given Site as a comic site factory, choosing JSON-based or common reader and detail view
 * models by acg type and taking its key and addresses straight from the site.
 */
package com.ixviro.comic.site.common

import android.os.Parcelable
import com.ixviro.comic.site.ComicSiteFactory
import com.ixviro.comic.ui.ComicReaderViewModel
import com.ixviro.libcomm.pandora.Site
import com.ixviro.site.ui.AcgDetailViewModel
import kotlinx.parcelize.Parcelize

@Parcelize
open class ComicSite(private val site: Site):ComicSiteFactory,Parcelable{
    // Acg type 1 selects the JSON based view models
    override fun getVMReaderClass():Class<out ComicReaderViewModel>  = when(getAcgType()){
            1 -> ComicWatchJViewModel::class.java
            else -> ComicWatchViewModel::class.java
        }

    override fun getAcgSite(): Site = site

    /**
     * Requires siteRule to be set, otherwise this and getOriginUri throw; every {id} in detailUrl
     * is replaced by id.
     */
    override fun getDetailUri(id: String): String = site.siteRule!!.detailUrl.replace("{id}", id)

    override fun getOriginUri(): String = site.siteRule!!.host

    override fun getSiteKey(): String = site.key

    /**
     * Any acg type other than 1 picks the common detail view model.
     */
    override fun getVMDetailClass(): Class<out AcgDetailViewModel> = when(getAcgType()){
        1 -> ComicDetailJViewModel::class.java
        else -> ComicDetailViewModel::class.java
    }

}
