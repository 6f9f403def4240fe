/*
 * Keeps the common novel reader behaviour and only sends its API calls through
 * MasiroRetrofitHelper's acgApi.
 */
package com.ixviro.novel.site.masiro

import com.ixviro.novel.model.http.MasiroRetrofitHelper
import com.ixviro.novel.site.common.NovelWatchViewModel
import com.ixviro.site.model.http.AcgApis
import com.ixviro.site.site.AcgSiteFactory

class MasiroWatchViewModel(siteFactory: AcgSiteFactory) : NovelWatchViewModel(siteFactory) {
    override fun getAcgApi(): AcgApis =
        MasiroRetrofitHelper.getOrCreateInstance().acgApi
}
