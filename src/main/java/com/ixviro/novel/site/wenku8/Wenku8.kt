/*
 * Builds a fixed Site description for a light-novel site: metadata, then a SiteRule whose nested
 * rules pair URL paths with placeholders ({id}, {cid}, {page}, {extra}, {keyword}, {account},
 * {password}) and CSS selectors with extraction steps. These rules cover login, lists, category
 * and ranking menus, search, details, volumes and chapter content. The category, ranking and
 * search rules are copies of the latest-updates list rule with a few fields overridden, so they
 * are made only after that rule is filled in. The finished rule set is serialized with Gson and
 * printed, and then the Site is returned.
 */
package com.ixviro.novel.site.wenku8

import com.ixviro.libcomm.pandora.ParseChapterRule
import com.ixviro.libcomm.pandora.ParseContentRule
import com.ixviro.libcomm.pandora.ParseData
import com.ixviro.libcomm.pandora.ParseDetailRule
import com.ixviro.libcomm.pandora.ParseItem
import com.ixviro.libcomm.pandora.ParseListItemRule
import com.ixviro.libcomm.pandora.ParseListRule
import com.ixviro.libcomm.pandora.ParseLoginRule
import com.ixviro.libcomm.pandora.ParseMenuItemRule
import com.ixviro.libcomm.pandora.ParseMenuRule
import com.ixviro.libcomm.pandora.ParseNode
import com.ixviro.libcomm.pandora.ParseVolumeRule
import com.ixviro.libcomm.pandora.Site
import com.ixviro.libcomm.pandora.SiteItem
import com.ixviro.libcomm.pandora.SiteRule
import com.google.gson.Gson

object Wenku8 {

    /**
     * Each call builds new objects, and nothing is cached between calls.
     */
    fun createSite(): Site {
        val site = Site()
        site.title = "轻小说文库"
        site.key = "wenku8"
        site.description = "这是一个专门的日本轻小说网站，本站只收录各类日本轻小说与ACG小说"
        site.logo = "https://cdn.example/site/ic_novel_wenku8.jpg"
        site.stype = 2

        val siteRule = SiteRule()
        site.siteRule = siteRule
        siteRule.dns = arrayListOf()
        // The host ends with "/", so the relative paths below, such as "book/{id}.htm", can be
        // joined to it directly.
        siteRule.host = "https://www.wenku8.net/"
        siteRule.detailUrl = "https://www.wenku8.net/book/{id}.htm"
        siteRule.enableCookieCache = true

        val loginRule = ParseLoginRule()
        loginRule.isJson = true
        loginRule.isPost = true
        loginRule.path = "login.php?do=submit"
        // The {account} and {password} values are placeholders for the login code to replace, as
        // QxsListViewModel does; the other two fields are sent literally.
        loginRule.postMap = listOf(
            SiteItem("username", "{account}"),
            SiteItem("password", "{password}"),
            SiteItem("usecookie", "0"),
            SiteItem("action", "login")
        )

        // The token node holds the single path "p3p", and a parser that splits on "=>" turns it
        // into a one-element path.
        loginRule.loginToken = ParseNode(ParseItem("p3p"))
        loginRule.registerUrl = "https://www.wenku8.net/index.php"
        siteRule.loginRule = loginRule


        val listRule = ParseListRule()
        listRule.name = "最近更新"
        listRule.path = "modules/article/toplist.php?sort=lastupdate&charset=utf8"
        listRule.enablePage = true
        listRule.addPage = "&page={page}"
        listRule.firstPage = 1
        listRule.listNode = "div#content table.grid tr > td > div"
        // The last page number is read from the em#pagestats text, which is split on "/" with
        // index -1.
        listRule.lastPage = ParseNode(
            ParseItem("div#pagelink > em#pagestats"),
            null,
            listOf(ParseData("/", -1, "split"))
        )
        siteRule.defaultRule = listRule

        val listItemRule = ParseListItemRule()
        listRule.listitem = listItemRule
        listItemRule.cover = ParseNode(ParseItem("div > a > img"), ParseItem("src"))
        listItemRule.title = ParseNode(ParseItem("div > b > a"))
        // Author, category and description share the selector "div > p" and differ only by index
        // 0, 1 or 2, so the order of the paragraphs decides which field gets which text.
        listItemRule.category = ParseNode(ParseItem("div > p", 1))
        listItemRule.author = ParseNode(ParseItem("div > p", 0))
        listItemRule.description = ParseNode(ParseItem("div > p", 2))
        listItemRule.url = ParseNode(ParseItem("div > b > a"), ParseItem("href"))
        // The id comes from the same link's href through a regex with one capture group: an href
        // ending in "book/1234.htm" yields "1234", the form that {id} takes in detailUrl.
        listItemRule.id = ParseNode(
            ParseItem("div > b > a"),
            ParseItem("href"),
            listOf(ParseData("book/(.*?).htm\$", 1))
        )

        val categoryMenu = ParseMenuRule()
        siteRule.categoryMenu = categoryMenu
        categoryMenu.isInUpdate = true
        categoryMenu.needInit = true
        categoryMenu.listNode = "div.blockcontent > ul.ulitem > li"
        // Each menu item's title is the link text, and its value is the href split on "="; for
        // example, "...?class=3" splits into "...?class" and "3".
        categoryMenu.listitem = ParseMenuItemRule(
            ParseNode(ParseItem("a")),
            ParseNode(ParseItem("a"), ParseItem("href"), listOf(ParseData("=", -1, "split")))
        )

        // The copy inherits the paging settings, the list node and the item rule from listRule;
        // only the path and the name change.
        val categoryRule = listRule.copy()
        siteRule.categoryRule = categoryRule
        categoryRule.path = "modules/article/articlelist.php?class={extra}&charset=utf8"
        categoryRule.name = "分类"

        val rankRule = ParseMenuRule()
        siteRule.rankMenu = rankRule
        // Ranking entries are a fixed list and are not parsed from a page; each value has the same
        // form as the "lastupdate" sort key in the default list path.
        rankRule.isInUpdate = false
        rankRule.needInit = false
        rankRule.menu = listOf(
            SiteItem("热门轻小说", "allvisit"),
            SiteItem("推荐轻小说", "allvote"),
            SiteItem("动画化", "anime"),
            SiteItem("新书一览", "postdate"),
            SiteItem("月排行榜", "monthvisit"),
            SiteItem("月推荐榜", "monthvote"),
            SiteItem("周排行榜", "weekvisit"),
            SiteItem("周推荐榜", "weekvote"),
            SiteItem("日排行榜", "dayvisit"),
            SiteItem("日推荐榜", "dayvote"),
            SiteItem("总收藏榜", "goodnum"),
            SiteItem("字数排行", "size")
        )
        // Only the path is replaced, so this rule keeps the name "最近更新" from listRule.
        val rankListRule = listRule.copy()
        siteRule.rankRule = rankListRule
        rankListRule.path = "modules/article/toplist.php?sort={extra}&charset=utf8"

        val searchRule = listRule.copy()
        siteRule.searchRule = searchRule
        searchRule.name = "搜索"
        searchRule.path = "modules/article/search.php?searchtype=articlename&searchkey={keyword}&charset=utf8"
        searchRule.enablePage = true
        searchRule.addPage = "&page={page}"
        searchRule.firstPage = 1
        // Only search sets maxPageNum, which here is 10.
        searchRule.maxPageNum = 10
        // For search, the description moves to paragraph 1 and the category is dropped.
        searchRule.listitem.description = ParseNode(ParseItem("div > p", 1))
        searchRule.listitem.category = null

        val detailRule = ParseDetailRule()
        siteRule.detailRule = detailRule
        detailRule.path = "book/{id}.htm"
        detailRule.cover = ParseNode(ParseItem("div#content > div > table tr > td > img"), ParseItem("src"))
        detailRule.title = ParseNode(ParseItem("div#content > div > table span > b", 0))
        // Authors, status and category are read from cells of the second table row (tr:eq(1) is
        // zero-based), and each cell is matched by the label text it contains.
        detailRule.authors =
            ParseNode(ParseItem("div#content > div > table tr:eq(1) > td:contains(作者)"))
        detailRule.status =
            ParseNode(ParseItem("div#content > div > table tr:eq(1) > td:contains(状态)"))
        detailRule.category =
            ParseNode(ParseItem("div#content > div > table tr:eq(1) > td:contains(分类)"))
        detailRule.hot =
            ParseNode(ParseItem("div#content > div > table tr > td[valign=top] span > b", 0))
        // This uses the same span path as hot, which takes the b at index 0, while description
        // takes the span at index -1.
        detailRule.description = ParseNode(ParseItem("div#content > div > table tr > td[valign=top] span", -1))
        detailRule.isReverse = false
        // The catalog is a separate page from the detail page, and both are keyed by the same
        // {id}.
        detailRule.catalogPath = "modules/article/reader.php?aid={id}&charset=utf8"

        val volRule = ParseVolumeRule()
        detailRule.volumeRule = volRule
        // Volumes are table cells, and the chapter rule keeps its defaults.
        volRule.volumeNode = "table > tbody > tr > td"
        val chaRule = ParseChapterRule()
        volRule.chapterRule = chaRule

        val contentRule = ParseContentRule()
        siteRule.contentRule = contentRule
        // Content needs both the book {id} and the chapter {cid}, and cData keeps all of
        // div#content as outer HTML with its markup.
        contentRule.path = "modules/article/reader.php?aid={id}&cid={cid}&charset=utf8"
        contentRule.cData = ParseNode(ParseItem("div#content"), ParseItem("outerhtml"))

        // Every call prints the rule set to standard output; the returned Site is not changed by
        // this.
        val json = Gson().toJson(siteRule)
        println(json)


        return site
    }
}
