/*
 * Adapts a Site to NewsSiteFactory, taking the host and detail URL from its siteRule, which must
 * be non-null here.
 */
package com.ixviro.today.site

import com.ixviro.libcomm.pandora.Site
import com.ixviro.today.ui.TodayViewModel
import kotlinx.parcelize.Parcelize

@Parcelize
class NewsSite(private val site: Site) : NewsSiteFactory {
    override fun getOriginUri(): String = site.siteRule!!.host
    override fun getSiteKey(): String = site.key

    override fun getAcgSite(): Site = site

    override val viewModelClass: Class<out TodayViewModel>
        get() = TodayViewModel::class.java

    /**
     * Every {id} placeholder is replaced, so id 42 turns a/{id} into a/42.
     */
    override fun getDetailUri(id: String) = site.siteRule!!.detailUrl.replace("{id}", id)

}
