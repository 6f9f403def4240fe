/*
 * Wraps a Site so it can act as a parcelable NovelSiteFactory. The key, detail URL and origin come
 * from the site and its rule. The acg type decides which detail and reader view-model classes are
 * created, while the type itself and the history, list and search models come from the interface
 * defaults.
 */
package com.ixviro.novel.site.common

import android.os.Parcelable

import com.ixviro.libcomm.pandora.Site
import com.ixviro.novel.site.NovelSiteFactory
import com.ixviro.novel.ui.NovelReaderViewModel
import com.ixviro.site.ui.AcgDetailViewModel
import com.ixviro.site.ui.AcgHistoryViewModel
import com.ixviro.site.ui.AcgListViewModel
import com.ixviro.site.ui.AcgSearchViewModel

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the wrapped site, so that is the only state kept across parcelling.
 */
@Parcelize
open class NovelSite(private val site: Site) : NovelSiteFactory, Parcelable {
    override fun getAcgSite(): Site {
        return site
    }
    override fun getAcgType(): Int {
        return super.getAcgType()
    }
    override fun getSiteKey(): String {
        return site.key
    }
    override fun getVMDetailClass(): Class<out AcgDetailViewModel> {
        // Type 1 selects the JSON-based detail model, and every other value uses the common one.
        return if (getAcgType() == 1) {
            NovelDetailJViewModel::class.java
        } else {
            NovelDetailViewModel::class.java
        }
    }
    override fun getVMHistoryClass(): Class<out AcgHistoryViewModel> {
        return super.getVMHistoryClass()
    }
    override fun getVMListClass(): Class<out AcgListViewModel> {
        return super.getVMListClass()
    }
    override fun getVMSearchClass(): Class<out AcgSearchViewModel> {
        return super.getVMSearchClass()
    }
    override fun getReaderViewModelClass(): Class<out NovelReaderViewModel> {
        // Keyed on the same type as getVMDetailClass, so detail and reader models stay paired.
        return if (getAcgType() == 1) {
            NovelWatchJViewModel::class.java
        } else {
            NovelWatchViewModel::class.java
        }
    }

    override fun getDetailUri(id: String): String {
        // Fills the {id} placeholder in the rule's detail URL. For example, detailUrl
        // /book/{id}.html with id 42 gives /book/42.html. It throws if the site has no rule.
        return site.siteRule!!.detailUrl.replace("{id}", id)
    }

    override fun getOriginUri(): String {
        // Returns the rule's host unchanged, and it throws when siteRule is null.
        return site.siteRule!!.host
    }

}
