/*
 * Builds in code a complete Site definition for a JSON-style gallery API: one SiteRule holding the
 * default list, category, rank, search, detail and content rules together with their menus. The
 * category and rank rules start from copy() of the default list rule and replace only a few
 * fields, while the search rule is assembled separately with the same paging values and item
 * mapping. Paths carry placeholders such as {page}, {keyword}, {extra} and {id} for the rule
 * engine to fill. The finished rule set is printed as JSON before the Site is returned.
 */
package com.ixviro.comic.site.mzitu

import com.ixviro.libcomm.pandora.ParseContentRule
import com.ixviro.libcomm.pandora.ParseDetailRule
import com.ixviro.libcomm.pandora.ParseGlobal
import com.ixviro.libcomm.pandora.ParseItem
import com.ixviro.libcomm.pandora.ParseListItemRule
import com.ixviro.libcomm.pandora.ParseListRule
import com.ixviro.libcomm.pandora.ParseMenuRule
import com.ixviro.libcomm.pandora.ParseNode
import com.ixviro.libcomm.pandora.Site
import com.ixviro.libcomm.pandora.SiteItem
import com.ixviro.libcomm.pandora.SiteRule
import com.google.gson.Gson

object Mzitu {

    /**
     * Returns a new Site on each call; nothing is cached, so every caller gets its own objects.
     */
    fun createSite(): Site {
        val site = Site()
        site.title = ""
        site.key = ""
        site.description = "\u59b9\u5b50\u56fe - \u6027\u611f\u7f8e\u5973\u56fe\u7247\u6bcf\u65e5\u66f4\u65b0"
        site.logo = "https://cdn.example/site/mzitu.png"
        site.stype = 1
        val siteRule = SiteRule()
        site.siteRule = siteRule
        siteRule.apiType = 1
        siteRule.dns = arrayListOf()
        siteRule.enableCookieCache = false
        siteRule.isGallery = true
        siteRule.disableGlobalSearch = true
        siteRule.globalParam = ParseGlobal("")
        siteRule.header = listOf(
            SiteItem("Referer", "")
        )
        siteRule.host = ""
        // {id} stands for the item id that the detail request is built from.
        siteRule.detailUrl = "https://api.iimzt.com/app/post/p?id={id}"

        val listRule = ParseListRule()
        listRule.name = ""
        listRule.path = "app/list/posts?type=post&order=last"
        // Paging starts at page 1 and maxPageNum is 10; addPage is the suffix carrying the page
        // number, so page 3 would give &paged=3.
        listRule.enablePage = true
        listRule.addPage = "&paged={page}"
        listRule.firstPage = 1
        // Entries are read from the node named data in each response.
        listRule.listNode = "data"
        listRule.maxPageNum = 10
        siteRule.defaultRule = listRule

        val listItemRule = ParseListItemRule()
        listRule.listitem = listItemRule
        listItemRule.id = ParseNode(ParseItem(""))
        listItemRule.title = ParseNode(ParseItem("title"))
        // The count field is mapped into status and thumb into cover for each entry.
        listItemRule.status = ParseNode(ParseItem("count"))
        listItemRule.cover = ParseNode(ParseItem("thumb"))

        siteRule.categoryMenu = ParseMenuRule().apply {
            isInUpdate = false
            needInit = false
            menu = listOf(
                SiteItem("COSPLAY", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("OfficeLady", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
                SiteItem("", ""),
            )
        }
        // Derived through copy() of listRule, so it keeps whatever paging and item settings copy()
        // carries over; only path, addPage and name are set here, and {extra} takes the chosen
        // category value.
        siteRule.categoryRule = listRule.copy().apply {
            path = "app/list/posts?type=post&order=tax&{extra}"
            addPage = "&paged={page}"
            name = ""
        }

        siteRule.rankMenu = ParseMenuRule().apply {
            isInUpdate = false
            needInit = false
            menu = listOf(
                SiteItem("", "last"),
                SiteItem("", "top"),
                SiteItem("", "best")
            )
        }
        // The rank menu values last, top and best fill {extra}, so choosing top yields order=top
        // in the request path.
        siteRule.rankRule = listRule.copy().apply {
            path = "app/list/posts?type=post&order={extra}"
            name = ""
        }

        // Search is built fresh rather than copied, so its paging values and item mapping are
        // repeated field by field here; the user's keyword fills {keyword}.
        val searchRule = ParseListRule()
        searchRule.name = ""
        searchRule.path = "app/list/posts?order=search&s={keyword}"
        searchRule.enablePage = true
        searchRule.addPage = "&paged={page}"
        searchRule.firstPage = 1
        searchRule.maxPageNum = 10
        searchRule.listNode = "data"
        siteRule.searchRule = searchRule

        val searchItemRule = ParseListItemRule()
        searchRule.listitem = searchItemRule
        searchItemRule.id = ParseNode(ParseItem(""))
        searchItemRule.title = ParseNode(ParseItem("title"))
        searchItemRule.status = ParseNode(ParseItem("count"))
        searchItemRule.cover = ParseNode(ParseItem("thumb"))

        // A bare ParseDetailRule leaves detail parsing to that class's defaults.
        siteRule.detailRule = ParseDetailRule()

        siteRule.contentRule = ParseContentRule().apply {
            path = ""
            // specialKey names data as the field the content parser reads.
            specialKey = "data"
        }

        // Serialises the whole SiteRule with Gson and writes it to standard output on every call.
        println(Gson().toJson(siteRule))

        return site
    }
}
