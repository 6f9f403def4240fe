/*
 * Registers this site under the key "mzitu" and names the list, search and reader view model
 * classes used for it, each answered by one override.
 */
package com.ixviro.comic.site.mzitu

import com.ixviro.comic.site.common.ComicSite
import com.ixviro.comic.ui.ComicReaderViewModel
import com.ixviro.libcomm.pandora.Site
import com.ixviro.site.ui.AcgListViewModel
import com.ixviro.site.ui.AcgSearchViewModel
import kotlinx.parcelize.Parcelize

/**
 * Generates Parcelable code over site3, which is also passed to ComicSite.
 */
@Parcelize
class MzituSite(var site3: Site) : ComicSite(site3) {
    override fun getSiteKey(): String = "mzitu"

    override fun getVMListClass(): Class<out AcgListViewModel> {
        return MzituListViewModel::class.java
    }

    override fun getVMSearchClass(): Class<out AcgSearchViewModel> {
        return MzituSearchViewModel::class.java
    }

    override fun getVMReaderClass(): Class<out ComicReaderViewModel> {
        return MzituReaderViewModel::class.java
    }
}
