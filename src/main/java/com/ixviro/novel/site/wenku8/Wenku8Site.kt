/*
 * Ties a parcelable novel site to the Wenku8 detail, list and search view model classes, so code
 * holding any NovelSite can pick the right view models for this site.
 */
package com.ixviro.novel.site.wenku8

import com.ixviro.libcomm.pandora.Site
import com.ixviro.novel.site.common.NovelSite
import com.ixviro.site.ui.AcgDetailViewModel
import com.ixviro.site.ui.AcgListViewModel
import com.ixviro.site.ui.AcgSearchViewModel
import kotlinx.parcelize.Parcelize

@Parcelize
class Wenku8Site(var site: Site) : NovelSite(site) {
    override fun getVMDetailClass(): Class<out AcgDetailViewModel> {
        return Wenku8DetailViewModel::class.java
    }

    override fun getVMListClass(): Class<out AcgListViewModel> {
        return Wenku8ListViewModel::class.java
    }

    override fun getVMSearchClass(): Class<out AcgSearchViewModel> {
        return Wenku8SearchViewModel::class.java
    }
}
