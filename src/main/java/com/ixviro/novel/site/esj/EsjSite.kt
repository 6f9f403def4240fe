/*
 * Binds the site key "esj" to the ESJ detail and reader view models, so the shared novel site code
 * creates these classes for this site.
 */
package com.ixviro.novel.site.esj

import com.ixviro.libcomm.pandora.Site
import com.ixviro.novel.site.common.NovelSite
import com.ixviro.novel.ui.NovelReaderViewModel
import com.ixviro.site.ui.AcgDetailViewModel

import kotlinx.parcelize.Parcelize

@Parcelize
class EsjSite (var site5: Site) : NovelSite(site5){
    override fun getReaderViewModelClass(): Class<out NovelReaderViewModel> {
        return EsjReaderViewModel::class.java
    }

    override fun getVMDetailClass(): Class<out AcgDetailViewModel> {
        return EsjDetailViewModel::class.java
    }

    override fun getSiteKey(): String {
        return "esj"
    }
}
