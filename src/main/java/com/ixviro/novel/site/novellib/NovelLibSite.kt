/*
 * Describes the novellib site as a parcelable NovelSite that routes the detail screen to
 * NovelLibDetailViewModel and the reader to NovelLibWatchViewModel.
 */
package com.ixviro.novel.site.novellib

import com.ixviro.libcomm.pandora.Site
import com.ixviro.novel.site.common.NovelSite
import com.ixviro.novel.ui.NovelReaderViewModel
import com.ixviro.site.ui.AcgDetailViewModel
import kotlinx.parcelize.Parcelize

@Parcelize
class NovelLibSite(var site: Site) : NovelSite(site) {
    override fun getVMDetailClass(): Class<out AcgDetailViewModel> {
        return NovelLibDetailViewModel::class.java
    }

    override fun getReaderViewModelClass(): Class<out NovelReaderViewModel> {
        return NovelLibWatchViewModel::class.java
    }
}
