/*
 * A parcelable novel site that reports "qxs" as its key and names QxsListViewModel and
 * QxsDetailViewModel as the view-model classes for its list and detail screens.
 */
package com.ixviro.novel.site.qxs

import com.ixviro.libcomm.pandora.Site
import com.ixviro.novel.site.common.NovelSite
import com.ixviro.site.ui.AcgDetailViewModel
import com.ixviro.site.ui.AcgListViewModel
import kotlinx.parcelize.Parcelize

@Parcelize
class QxsSite(var site: Site) : NovelSite(site) {

    override fun getVMListClass(): Class<out AcgListViewModel> {
        return QxsListViewModel::class.java
    }

    override fun getVMDetailClass(): Class<out AcgDetailViewModel> {
        return QxsDetailViewModel::class.java
    }

    override fun getSiteKey(): String {
        return "qxs"
    }
}
