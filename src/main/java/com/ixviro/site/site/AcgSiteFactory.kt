/*
 * Describes a site that can be passed as a Parcelable and picks the ViewModel classes for it. The
 * site rule's apiType decides. A value of 1 selects the Json list, detail and search classes. Any
 * other value, including a missing rule, selects the Common ones, and history always uses the
 * common class. Implementers supply the key, the origin and the detail URIs.
 */
package com.ixviro.site.site

import android.os.Parcelable
import com.ixviro.libcomm.pandora.Site
import com.ixviro.site.site.common.CommonDetailViewModel
import com.ixviro.site.site.common.CommonHistoryViewModel
import com.ixviro.site.site.common.CommonListViewModel
import com.ixviro.site.site.common.CommonSearchViewModel
import com.ixviro.site.site.json.JsonDetailViewModel
import com.ixviro.site.site.json.JsonListViewModel
import com.ixviro.site.site.json.JsonSearchViewModel
import com.ixviro.site.ui.AcgDetailViewModel
import com.ixviro.site.ui.AcgHistoryViewModel
import com.ixviro.site.ui.AcgListViewModel
import com.ixviro.site.ui.AcgSearchViewModel

interface AcgSiteFactory : Parcelable {

    fun getSiteKey(): String

    /**
     * Unless overridden, each call creates a new Site(), so changes made to the returned object
     * are not kept.
     */
    fun getAcgSite(): Site {
        return Site()
    }

    /**
     * A null siteRule or apiType falls back to 0, which routes to the Common ViewModels.
     */
    fun getAcgType() = getAcgSite().siteRule?.apiType ?: 0

    fun getOriginUri(): String

    /*** 访问详情页面的uri */
    fun getDetailUri(id: String): String

    fun getVMListClass(): Class<out AcgListViewModel> =
        if (getAcgType() == 1) JsonListViewModel::class.java
        else CommonListViewModel::class.java

    fun getVMDetailClass(): Class<out AcgDetailViewModel> =
        if (getAcgType() == 1) JsonDetailViewModel::class.java
        else CommonDetailViewModel::class.java

    fun getVMHistoryClass(): Class<out AcgHistoryViewModel> =
        CommonHistoryViewModel::class.java

    fun getVMSearchClass(): Class<out AcgSearchViewModel> =
        if (getAcgType() == 1) JsonSearchViewModel::class.java
        else CommonSearchViewModel::class.java

    companion object {

    }
}
