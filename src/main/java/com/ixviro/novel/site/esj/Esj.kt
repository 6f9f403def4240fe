/*
 * Builds the built-in ESJ Zone site definition as plain data. It holds list, search, detail and
 * content rules made of ParseNode selectors, attribute names and regex extractors, with {id},
 * {cid}, {page} and {keyword} placeholders in the paths. buildSite creates a new Site object on
 * each call.
 */
package com.ixviro.novel.site.esj

import com.ixviro.libcomm.pandora.ParseContentRule
import com.ixviro.libcomm.pandora.ParseData
import com.ixviro.libcomm.pandora.ParseDetailRule
import com.ixviro.libcomm.pandora.ParseItem
import com.ixviro.libcomm.pandora.ParseListItemRule
import com.ixviro.libcomm.pandora.ParseListRule
import com.ixviro.libcomm.pandora.ParseNode
import com.ixviro.libcomm.pandora.Site
import com.ixviro.libcomm.pandora.SiteRule

object Esj {

    /**
     * The built-in rule for ESJ Zone: HTML lists and detail pages. The catalog is read by
     * EsjDetailViewModel from div#chapterList, so the rule gives no volume rule.
     */
    fun buildSite(): Site {
        return Site().also {
            it.title = "ESJ Zone"
            it.key = "esj"
            it.description = "轻小说与网络小说翻译"
            it.logo = "https://www.esjzone.cc/assets/img/logo.png"
            it.stype = 2

            it.siteRule = SiteRule().apply {
                dns = arrayListOf()
                host = "https://www.esjzone.cc/"
                detailUrl = "https://www.esjzone.cc/detail/{id}.html"

                this.defaultRule = ParseListRule().apply {
                    name = "最近更新"
                    path = "list-01/"
                    // Paging is on: addPage holds the {page} placeholder, numbering starts at
                    // firstPage 1, and maxPageNum is 10.
                    enablePage = true
                    addPage = "{page}.html"
                    firstPage = 1
                    listNode = "div.card"
                    maxPageNum = 10
                    this.listitem = ParseListItemRule().apply {
                        // The list cover is read from data-src, while detailRule reads src.
                        cover = ParseNode(ParseItem("div.main-img img", 0), ParseItem("data-src"))
                        title = ParseNode(ParseItem("h5.card-title a", 0))
                        url = ParseNode(ParseItem("h5.card-title a", 0), ParseItem("href"))
                        preUrl = "https://www.esjzone.cc"
                        // "/detail/123.html" gives "123".
                        id = ParseNode(
                            ParseItem("h5.card-title a", 0),
                            ParseItem("href"),
                            listOf(ParseData("(\\d+)\\.html", 1))
                        )
                    }
                }

                // Search reuses the list rule through copy, so it shares listNode, the item
                // selectors and the paging fields. Only name and path change, and the keyword goes
                // into a tags path.
                this.searchRule = (this.defaultRule).copy().apply {
                    name = "搜索"
                    path = "tags/{keyword}/"
                }

                this.detailRule = ParseDetailRule().apply {
                    // Same path as the tail of detailUrl, relative to host.
                    path = "detail/{id}.html"
                    cover = ParseNode(ParseItem("div.product-gallery img", 0), ParseItem("src"))
                    title = ParseNode(ParseItem("div.book-detail h2", 0))
                    // Each line holds a <strong> label (作者, Web, 文库, 日期) and its value.
                    category = ParseNode(ParseItem("ul.book-detail li"))
                    // The tag links below the detail.
                    status = ParseNode(ParseItem("section.widget-tags"))
                    description = ParseNode(ParseItem("div.description", 0))
                }

                this.contentRule = ParseContentRule().apply {
                    // Chapter pages need both the novel id and the chapter id.
                    path = "forum/{id}/{cid}.html"
                    // outerhtml keeps the div.forum-content element itself around the chapter
                    // body, not just its inner markup.
                    cData = ParseNode(ParseItem("div.forum-content", 0), ParseItem("outerhtml"))
                }
            }
        }
    }
}
