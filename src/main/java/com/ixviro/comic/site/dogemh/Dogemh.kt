/*
 * Builds the Site entry for dogemanga.com, wiring a SiteRule to list, search, detail, volume,
 * chapter and content rules that hold selectors and regexes for its pages. Everything is allocated
 * up front and cross-linked as references, so rules can be attached to rule before their own with
 * block has filled them in. Only listRule has to be configured before it is copied into the
 * category and rank rules. The finished SiteRule is serialized with Gson and printed before the
 * Site is returned.
 */
package com.ixviro.comic.site.dogemh

import com.ixviro.libcomm.pandora.ParseChapterRule
import com.ixviro.libcomm.pandora.ParseContentRule
import com.ixviro.libcomm.pandora.ParseData
import com.ixviro.libcomm.pandora.ParseDetailRule
import com.ixviro.libcomm.pandora.ParseItem
import com.ixviro.libcomm.pandora.ParseListItemRule
import com.ixviro.libcomm.pandora.ParseListRule
import com.ixviro.libcomm.pandora.ParseMenuItemRule
import com.ixviro.libcomm.pandora.ParseMenuRule
import com.ixviro.libcomm.pandora.ParseNode
import com.ixviro.libcomm.pandora.ParseVolumeRule
import com.ixviro.libcomm.pandora.Site
import com.ixviro.libcomm.pandora.SiteItem
import com.ixviro.libcomm.pandora.SiteRule
import com.google.gson.Gson

/**
 * Holds no state of its own; every rule object is a local inside buildSite.
 */
object Dogemh {

    /**
     * Each call builds a fresh set of rule objects, so two returned Site instances never share a
     * rule instance.
     */
    fun buildSite(): Site {
        val site = Site()
        val rule = SiteRule()
        val listRule = ParseListRule()
        val searchRule = ParseListRule()
        val detailRule = ParseDetailRule()
        val contentRule = ParseContentRule()
        val listItemRule = ParseListItemRule()
        val volumeRule = ParseVolumeRule()
        val chapterRule = ParseChapterRule()
        //site
        with(site) {
            title = "漫画狗"
            key = "dogemh"
            description = "漫畫狗 - 網路漫畫上傳分享平台"
            logo = "https://static.example/site/dogemh.png"
            stype = 1
            siteRule = rule

        }
        //listRule (configured before it is copied into the category and rank rules)
        with(listRule) {
            name = "最新连载"
            path = "_search?s=1"
            enablePage = true
            addPage = "&p={page}"
            firstPage = 1
            listitem = listItemRule
            listNode = "results=>[]"
            // The page count is read from the "next" item through the first capture group; a value
            // like "?p=7&s=1" yields "7".
            lastPage = ParseNode(ParseItem("next"), data = mutableListOf(ParseData("p=(.*?)&s=", 1)))
        }
        //rule
        with(rule) {
            host = "https://dogemanga.com/"
            detailUrl = "https://dogemanga.com/m/{id}"
            // The default rule is listRule itself, not a copy, so later changes to listRule still
            // reach it.
            defaultRule = listRule
            categoryMenu = ParseMenuRule().apply {
                isInUpdate = false
                needInit = false
                listNode = "results=>[]"
                listitem = ParseMenuItemRule()
            }
            // The copy is taken after listRule is configured, so it starts with every list
            // setting, including the shared listItemRule.
            categoryRule = listRule.copy()
            rankMenu = ParseMenuRule().apply {
                isInUpdate = false
                needInit = false
                menu = mutableListOf(
                    SiteItem("热门排行", "0"),
                )
            }
            // This differs from the latest list only in path: the fixed s=1 becomes {extra}, and
            // the single rank menu item carries the value "0".
            rankRule = listRule.copy().apply {
                path = "_search?s={extra}"
            }
            // The this qualifier is needed because the local val of the same name shadows the
            // receiver's property inside with(rule).
            this.searchRule = searchRule
            this.detailRule = detailRule
            this.contentRule = contentRule
        }

        //listItemRule
        with(listItemRule) {
            cover = ParseNode(ParseItem("a.site-link img"), ParseItem("src"))
            title = ParseNode(ParseItem("div.site-search-result-text h4 > a"))
            author = ParseNode(ParseItem("div.site-search-result-text h5 a"))
            status = ParseNode(ParseItem("div.site-search-result-text ul.list-unstyled li:eq(0)"))
            category = ParseNode(ParseItem("div.site-search-result-text ul.list-unstyled li:eq(1)"))
            description = ParseNode(ParseItem("div.site-search-result-text p.text-truncate", -1))
            url = ParseNode(ParseItem("div.site-search-result-text a.site-link"), ParseItem("href"))
            preUrl = ""
            // The id is the part of href after "dogemanga.com/m/", up to the end; ".../m/abc"
            // gives "abc", which matches detailUrl's m/{id} form.
            id = ParseNode(ParseItem("div.site-search-result-text a.site-link"), ParseItem("href"), mutableListOf(ParseData("dogemanga.com/m/(.*?)$", 1)))
        }
        //searchRule
        with(searchRule) {
            name = "搜索"
            path = "_search?q={keyword}"
            enablePage = true
            addPage = "&o={page}"
            // Search pages start at 0 and use o rather than the p parameter that the latest list
            // uses.
            firstPage = 0
            maxPageNum = 12
            listitem = listItemRule
            listNode = "results=>[]"
            // The last page comes from the value after o= at the end of "next"; "...&o=24" gives
            // "24".
            lastPage = ParseNode(ParseItem("next"), data = mutableListOf(ParseData("o=(.*?)$", 1)))
        }
        //detailRule
        with(detailRule) {
            path = "m/{id}"
            cover = ParseNode(ParseItem("div.row div.site-thumbnail-box img"), ParseItem("src"))
            title = ParseNode(ParseItem("div.row div.site-manga-info h2.site-red-dot-box"))
            authors = ParseNode(ParseItem("div.row div.site-manga-info > h4 > a"))
            category = ParseNode(ParseItem("div.row div.site-manga-info > ul > li:eq(0)"))
            hot = ParseNode(ParseItem("div.row div.site-manga-info > ul > li:eq(1)"))
            description = ParseNode(ParseItem("div.row div.site-manga-info > p"))
            // The detail rule reaches chapters only through this volume rule, which in turn holds
            // chapterRule.
            this.volumeRule = volumeRule

        }
        //        volumeRule
        with(volumeRule) {
            volumeNode = "div.tab-content div#site-manga-all"
            defaultName = "全部漫画"
            isOutName = false
            this.chapterRule = chapterRule

        }
        //            chapterRule
        with(chapterRule) {
            chapterNode = "div.row > div > div.site-manga"
            url = ParseNode(ParseItem("a.site-link"), ParseItem("href"))
            name = ParseNode(ParseItem("a.site-link"))
            // The capture group takes what follows "dogemanga.com/p/", which is the same segment
            // that contentRule's path puts after p/.
            id = ParseNode(ParseItem("a.site-link"), ParseItem("href"), mutableListOf(ParseData("dogemanga.com/p/(.*?)$", 1)))
        }
        //        contentRule
        with(contentRule) {
            path = "p/{cid}"
            // Chapter data comes from the data attribute of the script element with id site-args,
            // not from image selectors.
            cData = ParseNode(ParseItem("script#site-args"), ParseItem("data"))
        }
        // Serialization and printing run on every call, before the Site is returned.
        val ruleData = Gson().toJson(rule)
        println(ruleData)
        return site
    }
}
