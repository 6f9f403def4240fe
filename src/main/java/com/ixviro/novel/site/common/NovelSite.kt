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

@Parcelize
internal class NovelSite(private val site: Site) : NovelSiteFactory, Parcelable {
    override val acgSite: Site
        get() {
            return site
        }
    override val acgType: Int
        get() {
            return super.acgType
        }
    override val siteKey: String
        get() {
            return site.key
        }
    override val vMDetailClass: Class<out AcgDetailViewModel>
        get() {
            // Type 1 sites use the JSON-based detail model; every other type uses the common one.
            return if (acgType == 1) {
                NovelDetailJViewModel::class.java
            } else {
                NovelDetailViewModel::class.java
            }
        }
    override val vMHistoryClass: Class<out AcgHistoryViewModel>
        get() {
            return super.vMHistoryClass
        }
    override val vMListClass: Class<out AcgListViewModel>
        get() {
            return super.vMListClass
        }
    override val vMSearchClass: Class<out AcgSearchViewModel>
        get() {
            return super.vMSearchClass
        }
    override val readerViewModelClass: Class<out NovelReaderViewModel>
        get() {
            // Keyed on the same type as vMDetailClass, so detail and reader models stay paired.
            return if (acgType == 1) {
                NovelWatchJViewModel::class.java
            } else {
                NovelWatchViewModel::class.java
            }
        }

    override fun getDetailUri(id: String): String {
        // Throws if the site has no rule; every "{id}" is replaced, e.g. "/book/{id}" with "42"
        // gives "/book/42".
        return site.siteRule!!.detailUrl.replace("{id}", id)
    }

    override fun getOriginUri(): String {
        // Also throws when the site has no rule.
        return site.siteRule!!.host
    }

}
