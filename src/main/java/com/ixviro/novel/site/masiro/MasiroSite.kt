/*
 * Ties the masiro site to its own view-model classes for the list, detail, search and reader
 * screens, which callers create from these Class objects; @Parcelize lets the site, with the Site
 * it wraps, be passed in a Parcel.
 */
package com.ixviro.novel.site.masiro

import com.ixviro.libcomm.pandora.Site
import com.ixviro.novel.site.common.NovelSite
import com.ixviro.novel.ui.NovelReaderViewModel
import com.ixviro.site.ui.AcgDetailViewModel
import com.ixviro.site.ui.AcgListViewModel
import com.ixviro.site.ui.AcgSearchViewModel
import kotlinx.parcelize.Parcelize

@Parcelize
class MasiroSite(var site: Site) : NovelSite(site) {

    override fun getVMListClass(): Class<out AcgListViewModel> = MasiroListViewModel::class.java

    override fun getVMDetailClass(): Class<out AcgDetailViewModel> = MasiroDetailViewModel::class.java

    override fun getVMSearchClass(): Class<out AcgSearchViewModel> = MasiroSearchViewModel::class.java

    /**
     * The reader screen uses MasiroWatchViewModel.
     */
    override fun getReaderViewModelClass(): Class<out NovelReaderViewModel> = MasiroWatchViewModel::class.java
}
