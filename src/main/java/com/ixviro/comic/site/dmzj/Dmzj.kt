/*
 * Builds the fixed configuration for one comic source: a Site whose SiteRule holds the host,
 * referer entries and parse rules for lists, menus, search, detail and chapter content. Each rule
 * pairs a request path with placeholders such as {page}, {extra}, {id}, {cid} or {keyword}. It
 * also holds ParseNode fields that name JSON keys, where => steps into a nested object and []
 * marks an array. Some rules begin as copies of others and change only a few fields. The SiteRule
 * is serialized with Gson and printed before the Site is returned.
 */
package com.ixviro.comic.site.dmzj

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

object Dmzj {

    fun createSite(): Site {
        val site = Site()
        site.title = "动漫之家"
        site.key = "dmzj"
        site.description = "最全的漫画内容、最及时的漫画更新!"
        site.logo ="https://bangumi.oss-cn-hangzhou.aliyuncs.com/site/ic_comic_dmzj.png"
        site.stype = 1
        val siteRule = SiteRule()
        site.siteRule = siteRule
        siteRule.apiType = 1
        siteRule.dns = ArrayList()
        siteRule.enableCookieCache = false
        siteRule.refers = listOf(
            SiteItem("cover", "https://nnv4api.muwai.com"),
            SiteItem("reader", "https://nnv4api.muwai.com")
        )
        // The default, rank, detail and content paths have no scheme, while the category menu,
        // category and search rules carry full URLs on a different host.
        siteRule.host = "http://nnv4api.muwai.com/"
        siteRule.detailUrl = "http://nnv4api.muwai.com/comic/comic_{id}.json/"
        val defaultRule = ParseListRule()
        defaultRule.name = "最近更新"
        defaultRule.path = "comic/update/list/100/{page}"
        defaultRule.enablePage = true
        defaultRule.addPage = ""
        defaultRule.firstPage = 1
        defaultRule.listNode = "data=>[]"
        defaultRule.maxPageNum = 20
        siteRule.defaultRule = defaultRule
        val defaultItemRule = ParseListItemRule()
        defaultRule.listitem = defaultItemRule
        // Default list items come from the array under data and use camelCase keys such as comicId
        // and lastUpdateChapterName, unlike the snake_case keys of the latest and search rules.
        defaultItemRule.id = ParseNode(ParseItem("comicId"))
        defaultItemRule.title = ParseNode(ParseItem("title"))
        defaultItemRule.status = ParseNode(ParseItem("status"))
        defaultItemRule.author = ParseNode(ParseItem("authors"))
        defaultItemRule.category = ParseNode(ParseItem("types"))
        defaultItemRule.cover = ParseNode(ParseItem("cover"))
        defaultItemRule.description = ParseNode(ParseItem("lastUpdateChapterName"))
        defaultItemRule.preUrl = ""

        // latestRule is never set on siteRule. It serves only as the template that categoryRule
        // copies, so its top-level array node and first page of 0 carry over.
        val latestRule = ParseListRule()
        latestRule.name = "最近更新"
        latestRule.path = "latest/100/{page}.json"
        latestRule.enablePage = true
        latestRule.addPage = ""
        latestRule.firstPage = 0
        latestRule.listNode = "[]"
        latestRule.maxPageNum = 30
        val latestItemRule = ParseListItemRule()
        latestRule.listitem = latestItemRule
        latestItemRule.id = ParseNode(ParseItem("id"))
        latestItemRule.title = ParseNode(ParseItem("title"))
        latestItemRule.status = ParseNode(ParseItem("status"))
        latestItemRule.author = ParseNode(ParseItem("authors"))
        latestItemRule.category = ParseNode(ParseItem("types"))
        latestItemRule.cover = ParseNode(ParseItem("cover"))
        latestItemRule.description = ParseNode(ParseItem("last_update_chapter_name"))
        latestItemRule.preUrl = ""


        // This menu has needInit true and a fetch path, and each entry takes its name from title
        // and its value from tag_id. The rank menu below is instead a fixed list with needInit
        // false.
        val categoryMenuRule = ParseMenuRule()
        siteRule.categoryMenu = categoryMenuRule
        categoryMenuRule.isInUpdate = false
        categoryMenuRule.needInit = true
        categoryMenuRule.path = "http://v3api.dmzj.com/0/category.json"
        categoryMenuRule.listNode = "data=>[]"
        val categoryMenuItemRule = ParseMenuItemRule()
        categoryMenuRule.listitem = categoryMenuItemRule
        categoryMenuItemRule.name = ParseNode(ParseItem("title"))
        categoryMenuItemRule.path = ParseNode(ParseItem("tag_id"))

        // The copy keeps latestRule's item fields, array node and zero first page. Only path, name
        // and page limit change, and the path gains an {extra} slot.
        val categoryRule = latestRule.copy()
        siteRule.categoryRule = categoryRule
        categoryRule.path = "http://v3api.dmzj.com/classify/{extra}/0/{page}.json"
        categoryRule.name = "分类"
        categoryRule.maxPageNum = 15

        val rankMenuRule = ParseMenuRule()
        siteRule.rankMenu = rankMenuRule
        rankMenuRule.isInUpdate = false
        rankMenuRule.needInit = false
        // Menu values are the strings 0 through 3. rankRule's path fixes tag_id and rank_type at 0
        // and leaves by_time as {extra}.
        rankMenuRule.menu = listOf(
            SiteItem("每日排行", "0"),
            SiteItem("每周排行", "1"),
            SiteItem("每月排行", "2"),
            SiteItem("总排行", "3")
        )
        // Built from defaultRule, so rank results share its data array node, camelCase item fields
        // and first page of 1.
        val rankRule = defaultRule.copy()
        siteRule.rankRule = rankRule
        rankRule.path = "comic/rank/list?tag_id=0&rank_type=0&by_time={extra}&page={page}"
        rankRule.name = "排行"
        rankRule.maxPageNum = 10

        val searchRule = ParseListRule()
        searchRule.name = "搜索"
        searchRule.path = "http://v3api.dmzj.com/search/show/0/{keyword}/"
        searchRule.enablePage = true
        // The page part sits in addPage rather than in path, and the path ends with a slash after
        // {keyword}.
        searchRule.addPage = "{page}.json"
        searchRule.firstPage = 0
        searchRule.maxPageNum = 10
        searchRule.listNode = "[]"
        siteRule.searchRule = searchRule
        val searchItemRule = ParseListItemRule()
        searchRule.listitem = searchItemRule
        searchItemRule.id = ParseNode(ParseItem("id"))
        searchItemRule.title = ParseNode(ParseItem("title"))
        searchItemRule.status = ParseNode(ParseItem("hot_hits"))
        searchItemRule.category = ParseNode(ParseItem("types"))
        searchItemRule.cover = ParseNode(ParseItem("cover"))
        searchItemRule.author = ParseNode(ParseItem("authors"))
        searchItemRule.description = ParseNode(ParseItem("last_name"))
        searchItemRule.preUrl = ""

        val detailRule = ParseDetailRule()
        siteRule.detailRule = detailRule
        detailRule.path = "comic/detail/{id}"
        detailRule.cover = ParseNode(ParseItem("data=>cover"))
        detailRule.title = ParseNode(ParseItem("data=>title"))
        // Status, authors and category read tagName from each element of their arrays. The other
        // detail fields each read a single value under data.
        detailRule.status = ParseNode(ParseItem("data=>status=>[tagName]"))
        detailRule.authors = ParseNode(ParseItem("data=>authors=>[tagName]"))
        detailRule.category = ParseNode(ParseItem("data=>types=>[tagName]"))
        detailRule.hot = ParseNode(ParseItem("data=>hotNum"))
        detailRule.description = ParseNode(ParseItem("data=>description"))
        detailRule.isReverse = true

        val volumeRule = ParseVolumeRule()
        detailRule.volumeRule = volumeRule
        // Volumes come from the chapters array under data, each named by title. Chapter entries
        // use chapterNode data=>[] with chapterTitle and chapterId keys.
        volumeRule.volumeNode = "data=>chapters=>[]"
        volumeRule.name = ParseNode(ParseItem("title"))
        val chapterRule = ParseChapterRule()
        volumeRule.chapterRule = chapterRule
        chapterRule.chapterNode = "data=>[]"
        chapterRule.name = ParseNode(ParseItem("chapterTitle"))
        chapterRule.id = ParseNode(ParseItem("chapterId"))

        val contentRule = ParseContentRule()
        siteRule.contentRule = contentRule
        // The content path needs both the comic id and the chapter id, and cData reads every
        // element of the pageUrl array under data.
        contentRule.path = "comic/chapter/{id}/{cid}"
        contentRule.comicId = ParseNode(ParseItem("data=>comicId"))
        contentRule.chapterId = ParseNode(ParseItem("data=>chapterId"))
        contentRule.cData = ParseNode(ParseItem("data=>pageUrl=>[]"))

        val json = Gson().toJson(siteRule)
        println(json)
        return site
    }
}
