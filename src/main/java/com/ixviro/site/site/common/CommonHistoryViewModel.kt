/*
 * Gives the common site package a history view model that simply inherits AcgHistoryViewModel.
 */
package com.ixviro.site.site.common

import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.ui.AcgHistoryViewModel

class CommonHistoryViewModel(siteFactory: AcgSiteFactory) : AcgHistoryViewModel(siteFactory) {


}
