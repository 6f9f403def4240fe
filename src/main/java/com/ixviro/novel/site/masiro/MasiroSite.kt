package com.ixviro.novel.site.masiro

import com.ixviro.libcomm.pandora.Site
import com.ixviro.novel.site.common.NovelSite
import com.ixviro.novel.ui.NovelReaderViewModel
import com.ixviro.site.ui.AcgDetailViewModel
import com.ixviro.site.ui.AcgListViewModel
import com.ixviro.site.ui.AcgSearchViewModel
import kotlinx.parcelize.Parcelize

/**
 * Points the Masiro site at its own list, detail, search and reader view model classes; the
 * wrapped Site is the parceled state.
 */
@Parcelize
class MasiroSite(var site: Site) : NovelSite(site) {

    override val VMListClass: Class<out AcgListViewModel>
        get() = MasiroListViewModel::class.java

    override val VMDetailClass: Class<out AcgDetailViewModel>
        get() = MasiroDetailViewModel::class.java

    override val VMSearchClass: Class<out AcgSearchViewModel>
        get() = MasiroSearchViewModel::class.java

    override val readerViewModelClass: Class<out NovelReaderViewModel>
        get() = MasiroWatchViewModel::class.java
}
