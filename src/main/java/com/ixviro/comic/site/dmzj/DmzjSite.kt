/*
 * Defines the site keyed "dmzj", which wraps a Site and names the view-model classes that callers
 * create for its list, detail and reader screens.
 */
package com.ixviro.comic.site.dmzj

import com.ixviro.comic.site.common.ComicSite
import com.ixviro.comic.ui.ComicReaderViewModel
import com.ixviro.libcomm.pandora.Site
import com.ixviro.site.ui.AcgDetailViewModel
import com.ixviro.site.ui.AcgListViewModel

import kotlinx.parcelize.Parcelize

@Parcelize
class DmzjSite(
    var site2: Site
) : ComicSite(site2) {
    override fun getSiteKey(): String = "dmzj"

    override fun getVMListClass(): Class<out AcgListViewModel> {
        return DmzjListViewModel::class.java
    }

    override fun getVMDetailClass(): Class<out AcgDetailViewModel> {
        return DmzjDetailViewModel::class.java
    }

    override fun getVMReaderClass(): Class<out ComicReaderViewModel> {
        return DmzjReaderViewModel::class.java
    }

}
