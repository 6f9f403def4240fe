/*
 * Defines a parcelable site factory that also names the TodayViewModel class to use, and builds
 * its instances through create.
 */
package com.ixviro.today.site

import android.os.Parcelable
import com.ixviro.libcomm.pandora.Site
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.today.ui.TodayViewModel

interface NewsSiteFactory : AcgSiteFactory, Parcelable {

    companion object {
        const val defaultKey = "default"

        fun create(site: Site? = null, key: String): NewsSiteFactory {
            var model: NewsSite? = null

            // A site without a siteRule is treated the same as a missing one, so the fallback
            // below wraps a fresh Site() instead.
            if (site != null && site.siteRule != null) {
                model = NewsSite(site)
            }

            if (model == null) {
                model = NewsSite(Site())
            }

            return model
        }
    }

    val viewModelClass: Class<out TodayViewModel>
}
