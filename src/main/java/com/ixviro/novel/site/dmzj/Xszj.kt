/*
 * Builds a Site for a novel source whose API answers in JSON, filling a new SiteRule with list,
 * menu, detail and content rules. The recent-update list rule acts as a template. The category and
 * rank rules start as copies of it and override only path, name and maxPageNum, so they keep its
 * list node, paging settings and item mapping. Paths carry placeholders such as {page}, {extra},
 * {keyword}, {id}, {vid} and {cid}, which request code substitutes. The content rule, for example,
 * fills {id}, {vid} and {cid} from a ReaderPack.
 */
package com.ixviro.novel.site.dmzj

import com.ixviro.libcomm.pandora.ParseChapterRule
import com.ixviro.libcomm.pandora.ParseContentRule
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

object Xszj {

    fun buildSite(): Site {
        val site = Site()

        site.title = "动漫之家"
        site.key = "xszj"
        site.description = "最全的漫画内容、最及时的漫画更新!"
        site.logo = "https://static.example/site/xszj.png"

        site.stype = 2

        val rule = SiteRule()
        // The rule is attached before it is filled in. Every later assignment still shows through
        // site, because site holds this same object.
        site.siteRule = rule

        rule.apiType = 1
        rule.dns = ArrayList()
        rule.enableCookieCache = false
        // Both the cover and reader entries point at the host that serves the detail and catalog
        // requests.
        rule.refers = listOf(
                SiteItem("cover", "https://nnv4api.muwai.com"),
                SiteItem("reader", "https://nnv4api.muwai.com")
        )

        /************  basic info **************/
        rule.host = "http://v3api.dmzj.com/"

        /************  base note **************/
        rule.detailUrl = "http://v3api.dmzj.com/novel/{id}.json/"

        /************ Default page rule **************/
        val defaultRule = ParseListRule()
        rule.defaultRule = defaultRule

        defaultRule.name = "最近更新"
        defaultRule.path = "novel/recentUpdate/{page}.json"
        defaultRule.enablePage = true
        // addPage is empty because {page} already sits inside path. The search rule works the
        // other way, adding {page}.json through addPage.
        defaultRule.addPage = ""
        defaultRule.firstPage = 0
        // Node paths chain steps with =>, and [] marks the array whose elements become items. Here
        // that array is the top-level response itself.
        defaultRule.listNode = "[]"
        defaultRule.maxPageNum = 20

        defaultRule.listitem = ParseListItemRule().apply {
            id = ParseNode(ParseItem("id"))
            title = ParseNode(ParseItem("name"))
            status = ParseNode(ParseItem("status"))
            author = ParseNode(ParseItem("authors"))
            category = ParseNode(ParseItem("types"))
            cover = ParseNode(ParseItem("cover"))
            // The list's description shows the name of the most recently updated chapter, not a
            // synopsis.
            description = ParseNode(ParseItem("last_update_chapter_name"))
        }

        /************ Category rule **************/
        rule.categoryMenu = ParseMenuRule().apply {
            isInUpdate = false
            // This menu is loaded by a request. Its entries come from the items array of the first
            // element of the filter response, with tag_name as each label and tag_id as each path.
            needInit = true
            path = "novel/filter.json"
            listNode = "[0]=>items=>[]"

            listitem = ParseMenuItemRule().apply {
                name = ParseNode(ParseItem("tag_name"))
                path = ParseNode(ParseItem("tag_id"))
            }
        }

        // Only path, name and maxPageNum change. The {extra} slot in the path is what varies
        // between categories.
        rule.categoryRule = defaultRule.copy().apply {
            path = "novel/{extra}/0/0/{page}.json"
            name = "分类"
            maxPageNum = 15

        }


        /************ Rank rule **************/
        rule.rankMenu = ParseMenuRule().apply {
            isInUpdate = false
            // needInit is false because the two entries are fixed below, with values 0 and 1.
            needInit = false
            menu = listOf(
                    SiteItem("人气排行", "0"),
                    SiteItem("订阅排行", "1")
            )
        }

        rule.rankRule = defaultRule.copy().apply {
            path = "novel/rank/{extra}/0/{page}.json"
            name = "排行"
            maxPageNum = 10
        }


        /************ Search rule **************/

        rule.searchRule = ParseListRule().apply {
            name = "搜索"
            path = "search/show/1/{keyword}/"
            enablePage = true
            addPage = "{page}.json"
            firstPage = 0
            maxPageNum = 10
            listNode = "[]"

            listitem = ParseListItemRule().apply {
                id = ParseNode(ParseItem("id"))
                title = ParseNode(ParseItem("title"))
                // In search results, status takes the hot_hits count, since these results are
                // mapped with different keys from the update list.
                status = ParseNode(ParseItem("hot_hits"))
                category = ParseNode(ParseItem("types"))
                cover = ParseNode(ParseItem("cover"))
                author = ParseNode(ParseItem("authors"))
                description = ParseNode(ParseItem("last_name"))
            }
        }


        /************ Book Detail rule **************/
        rule.detailRule = ParseDetailRule().apply {
            // The detail path is absolute, so this request goes to a different host than
            // rule.host. Every field below reads from under the response's data object.
            path = "http://nnv4api.muwai.com/novel/detail/{id}"

            cover = ParseNode(ParseItem("data=>cover"))
            title = ParseNode(ParseItem("data=>name"))
            status = ParseNode(ParseItem("data=>status"))
            authors = ParseNode(ParseItem("data=>authors"))
            category = ParseNode(ParseItem("data=>types"))
            hot = ParseNode(ParseItem("data=>hotHits"))
            description = ParseNode(ParseItem("data=>introduction"))

            catalogPath = "http://nnv4api.muwai.com/novel/chapter/{id}"
            isReverse = false


            volumeRule = ParseVolumeRule().apply {
                // Volumes are the elements of data, and each volume's chapters come from its own
                // chapters array. A chapter's id comes from chapterId, which fills {cid} in the
                // content path.
                volumeNode = "data=>[]"

                name = ParseNode(ParseItem("volumeName"))
                vid = ParseNode(ParseItem("volumeId"))

                chapterRule = ParseChapterRule().apply {
                    chapterNode = "chapters=>[]"

                    name = ParseNode(ParseItem("chapterName"))
                    id = ParseNode(ParseItem("chapterId"))
                }
            }

        }


        /************ Content rule **************/
        rule.contentRule = ParseContentRule().apply {
            path = "http://jurisdiction.muwai.com/lnovel/{vid}_{cid}.txt"
            // With no cData selector, the whole response body is used as the chapter text.
            cData = null
        }


        val gson = Gson()
        // Every build serializes the finished rule to JSON and prints it to standard output.
        println(gson.toJson(rule))
        return site
    }
}
