/*
 * Registers a novel site under the key "xszj" and names the view models used for its details and
 * its reader.
 */
package com.ixviro.novel.site.dmzj

import com.ixviro.libcomm.pandora.Site
import com.ixviro.novel.site.common.NovelSite
import com.ixviro.novel.site.common.NovelWatchJViewModel
import com.ixviro.site.ui.AcgDetailViewModel
import kotlinx.parcelize.Parcelize

@Parcelize
class XszjSite(var site4: Site) : NovelSite(site4) {

    override fun getReaderViewModelClass(): Class<out NovelWatchJViewModel> {
        return XszjWatchViewModel::class.java
    }

    override fun getSiteKey() = "xszj"

    override fun getVMDetailClass(): Class<out AcgDetailViewModel> {
        return XszjDetailJViewModel::class.java
    }
}
