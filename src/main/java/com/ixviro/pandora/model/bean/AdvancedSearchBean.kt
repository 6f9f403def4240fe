/*
 * Holds one advanced-search result: item text fields, its site factory, and header and loading
 * flags. Every property has a default, so an instance can be built empty.
 */
package com.ixviro.pandora.model.bean

import com.ixviro.site.site.AcgSiteFactory

/**
 * With no arguments, id is "0", the text fields and siteFactory are null, and loadStatus is -1.
 */
data class AdvancedSearchBean(
    var id: String = "0",
    var title: String? = null,
    var author: String? = null,
    var category: String? = null,
    var status: String? = null,
    var description: String? = null,
    var cover: String? = null,
    var website: String? = null,
    var webKey: String? = null,
    var url: String? = null,
    var siteFactory: AcgSiteFactory? = null,
    var isHeader: Boolean = false,
    var hasMore: Boolean = false,
    var isLoading: Boolean = false,
    var loadStatus: Int = -1,
    var dataIndex: Int = 0
)
