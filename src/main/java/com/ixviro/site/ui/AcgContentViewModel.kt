/*
 * Gives content view models an API client for their own site by passing the held site factory to
 * the shared Retrofit helper.
 */
package com.ixviro.site.ui

import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.player.model.http.AcgRetrofitHelper
import com.ixviro.site.model.http.AcgApis
import com.ixviro.site.site.AcgSiteFactory

open class AcgContentViewModel(val siteFactory: AcgSiteFactory) : BaseViewModel() {

    open fun getAcgApi(): AcgApis {
        return AcgRetrofitHelper.obtain(siteFactory).acgApi
    }

}
