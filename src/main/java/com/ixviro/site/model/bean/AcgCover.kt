/*
 * Data class pairing a cover string with an AcgSiteFactory; equality compares both.
 */
package com.ixviro.site.model.bean

import com.ixviro.site.site.AcgSiteFactory

data class AcgCover(
    val cover: String,
    val siteFactory: AcgSiteFactory
)
