/*
 * Builds a fixed Site descriptor for one novel site: display metadata plus a SiteRule that tells
 * the generic parser how to log in and how to fetch and scrape each kind of page. List pages are
 * described once in defaultRule. The category, rank and search rules are copies of it that change
 * only the path, paging or name. Login and the chapter catalog go through a JSON API, while list,
 * detail and content pages are read with CSS selectors. Each call builds new objects, prints the
 * rule as JSON with Gson, and then attaches it to the site.
 */
package com.ixviro.novel.site.qxs

import com.ixviro.libcomm.pandora.ParseChapterRule
import com.ixviro.libcomm.pandora.ParseContentRule
import com.ixviro.libcomm.pandora.ParseData
import com.ixviro.libcomm.pandora.ParseDetailRule
import com.ixviro.libcomm.pandora.ParseItem
import com.ixviro.libcomm.pandora.ParseListItemRule
import com.ixviro.libcomm.pandora.ParseListRule
import com.ixviro.libcomm.pandora.ParseLoginRule
import com.ixviro.libcomm.pandora.ParseMenuRule
import com.ixviro.libcomm.pandora.ParseNode
import com.ixviro.libcomm.pandora.ParseVolumeRule
import com.ixviro.libcomm.pandora.Site
import com.ixviro.libcomm.pandora.SiteItem
import com.ixviro.libcomm.pandora.SiteRule
import com.google.gson.Gson

object Qxs {

    fun buildSite(): Site {
        val site = Site().also {
            it.title = "亲小说"
            it.key = "qxs"
            it.description = "小说柜_轻小说_最值得收藏的网络小说阅读网"
            it.logo = "https://xiaoshuogui.com/skin/images/logo.png"
            it.stype = 2

            val siteRule = SiteRule().apply {
                dns = arrayListOf()
                host = "http://qinxiaoshuo.com/"
                detailUrl = "http://qinxiaoshuo.com/book/{id}"

                // Login sends a JSON POST body whose {account} and {password} placeholders take
                // the user's credentials, and the session token is read from the response's
                // "Token" field.
                this.loginRule = ParseLoginRule().apply {
                    isJson = true
                    isPost = true
                    path = "api/user/login"
                    postMap = listOf(
                        SiteItem("username", "{account}"),
                        SiteItem("password", "{password}")
                    )
                    loginToken = ParseNode(ParseItem("Token"))
                    registerUrl = "http://qinxiaoshuo.com/reg/"
                }

                // Each element matching listNode becomes one book. Page N is fetched by appending
                // "N.html" to the path, starting at 1 and stopping after page 10.
                this.defaultRule = ParseListRule().apply {
                    name = "最近更新"
                    path = "books/日轻/default/"
                    enablePage = true
                    addPage = "{page}.html"
                    firstPage = 1
                    listNode = "div#main_box > div.box_content > div.book"
                    maxPageNum = 10
                    this.listitem = ParseListItemRule().apply {
                        // The cover is the src attribute of the book's image, not its text.
                        cover = ParseNode(ParseItem("a > img"), ParseItem("src"))
                        title = ParseNode(ParseItem("div.book_info > div.items > h3 > a"))
                        category =
                            ParseNode(ParseItem("div.book_info > div.items > div", position = -1))
                        status =
                            ParseNode(ParseItem("div.book_info > div.items > div.more:eq(2)"))
                        author =
                            ParseNode(ParseItem("div.book_info > div.items > div.more:eq(1)"))
                        description = ParseNode(
                            ParseItem("div.book_info > div.intro", 0),
                            ParseItem("ownText")
                        )
                        // The href is relative, so preUrl is put in front of it to form the full
                        // book address.
                        url = ParseNode(ParseItem("a", 0), ParseItem("href"))
                        preUrl = "http://qinxiaoshuo.com"
                        // The id is taken from the same first-anchor href as url, split on "/".
                        // The detailUrl and detailRule paths substitute it for {id}.
                        id = ParseNode(
                            ParseItem("a", 0),
                            ParseItem("href"),
                            listOf(ParseData("/", position = -1, key = "split"))
                        )
                    }
                }

                this.categoryMenu = ParseMenuRule().apply {
                    isInUpdate = false
                    needInit = false
                    this.menu = listOf(
                        SiteItem("异世界", "异世界"),
                        SiteItem("后宫", "后宫"),
                        SiteItem("搞笑", "搞笑"),
                        SiteItem("校园", "校园"),
                        SiteItem("侦探", "侦探"),
                        SiteItem("励志", "励志")
                    )
                }

                // Because the page number and the tag query are already built into path here,
                // addPage is cleared so that no second page suffix is appended. The copy keeps
                // defaultRule's selectors and paging limits.
                this.categoryRule = (this.defaultRule).copy().apply {
                    path = "books/日轻/default/{page}.html?tag={extra}"
                    name = "分类"
                    addPage = ""
                }

                this.rankMenu = ParseMenuRule().apply {
                    isInUpdate = false
                    needInit = false
                    this.menu = listOf(
                        SiteItem("日轻", "日轻"),
                        SiteItem("原创", "原创")
                    )
                }

                // Only the first path segment changes: {extra} takes a rankMenu value. The name
                // stays the one copied from defaultRule.
                this.rankRule = (this.defaultRule).copy().apply {
                    path = "books/{extra}/default/"
                }

                // These paging fields are set again to the same values defaultRule already
                // carries, so the search paging stays as written even if the defaults change.
                this.searchRule = (this.defaultRule).copy().apply {
                    name = "搜索"
                    path = "search/{keyword}/"
                    enablePage = true
                    addPage = "{page}.html"
                    firstPage = 1
                    maxPageNum = 10
                }

                this.detailRule = ParseDetailRule().apply {
                    path = "book/{id}"
                    cover = ParseNode(ParseItem("div#main_box div.show_info img"), ParseItem("src"))
                    title = ParseNode(ParseItem("div#main_box div.show_info > div.right > h1"))
                    // Authors and status use the same selector and differ only in the index, 0 and
                    // 1, of the matched div.
                    authors =
                        ParseNode(ParseItem("div#main_box div.show_info div.info_item > div", 0))
                    status =
                        ParseNode(ParseItem("div#main_box div.show_info div.info_item > div", 1))
                    category = ParseNode(ParseItem("div#main_box div.show_info  div.tags"))
                    description = ParseNode(ParseItem("div#main_box textarea.intro"))
                    // The catalog is not in the detail HTML. QxsDetailViewModel.parseCatalog fills
                    // {id} with an id taken from the page's start-reading link and fetches this
                    // JSON endpoint.
                    catalogPath = "api/user/book/get/{id}"
                    isReverse = false
                    volumeRule = ParseVolumeRule().apply {
                        // Paths are "=>"-separated key segments in the JSON, and a "[]" segment
                        // marks an array. Volumes hold their chapters under "Chapters".
                        volumeNode = "Volumes=>[]"
                        name = ParseNode(ParseItem("Volume_name"))
                        vid = ParseNode(ParseItem("Volume_id"))
                        isOutName = false
                        chapterRule = ParseChapterRule().apply {
                            chapterNode = "Chapters=>[]"
                            name = ParseNode(ParseItem("Chapter_name"))
                            id = ParseNode(ParseItem("Chapter_id"))
                        }
                    }
                }

                this.contentRule = ParseContentRule().apply {
                    path = "read/0/{vid}/{cid}.html"
                    // The chapter body is kept as the div's outer HTML, markup included, rather
                    // than plain text.
                    cData = ParseNode(
                        ParseItem("div#chapter_content"), ParseItem("outerhtml")
                    )
                }
            }
            val json = Gson().toJson(siteRule)
            println(json)
            it.siteRule = siteRule
        }
        return site
    }

}
