/*
 * Builds the Site description for one light-novel website. It creates a single SiteRule of CSS
 * selectors, attribute names and regex extractors that cover login, the update list, category and
 * rank menus, search, the detail page with its volumes and chapters, and chapter content. The list
 * rule is built once and then copied for category, rank and search, with only the path template
 * and name changed. Menu values are query strings that fill the {extra} slot in those copied
 * paths. The finished rule is printed as JSON and attached to the returned Site.
 */
package com.ixviro.novel.site.masiro

import com.ixviro.libcomm.pandora.ParseChapterRule
import com.ixviro.libcomm.pandora.ParseContentRule
import com.ixviro.libcomm.pandora.ParseData
import com.ixviro.libcomm.pandora.ParseDetailRule
import com.ixviro.libcomm.pandora.ParseGlobal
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

object Masiro {

    /**
     * Every call builds fresh Site and SiteRule objects, and nothing is kept in the object between
     * calls.
     */
    fun buildSite(): Site {
        val site = Site()
        site.title = "真白萌"
        site.key = "masiro"
        site.description = "这是一个专门的日本轻小说网站，本站只收录各类日本轻小说与ACG小说"
        site.logo = "https://www.masiro.me/masiroImg/logo-small.ico"
        site.stype = 2

        val siteRule = SiteRule().apply {
            dns = ArrayList()
            host = "https://www.masiro.me/"
            detailUrl = "https://www.masiro.me/admin/{id}.htm"
            enableCookieCache = true
            globalParam = ParseGlobal("html", "https://www.masiro.me/admin/dailySignIn")
        }

        val loginRule = ParseLoginRule().apply {
            isJson = false
            isPost = true
            path = "admin/auth/login"
            // The login token node pairs a host item with a cookie name and adds one data entry,
            // so the session is taken from that cookie.
            loginToken = ParseNode(
                ParseItem("www.masiro.me"),
                ParseItem("laravel_session"),
                data = mutableListOf(ParseData("https://www.masiro.me/admin/checkAnnouncement")),
            )
            registerUrl = "https://masiro.me/admin/auth/login#toregister"
        }

        siteRule.loginRule = loginRule

        val parseListRule = ParseListRule().apply {
            name = "最近更新"
            path = "admin/loadMoreNovels?order=1"
            enablePage = true
            // The path already contains a '?', so the page suffix starts with '&'. For example,
            // page 3 gives admin/loadMoreNovels?order=1&page=3.
            addPage = "&page={page}"
            firstPage = 1
            listNode = "div.layui-card"
            // Paging starts at firstPage 1 and stops at 30 pages.
            maxPageNum = 30
        }

        val parseListItemRule = ParseListItemRule().apply {
            cover = ParseNode(ParseItem("div.layui-card-body > a > img"), ParseItem("lay-src"))
            title = ParseNode(ParseItem("a > div.layui-card-header"), ParseItem("title"))
            category = ParseNode(ParseItem("div.layui-card-body > div.n-info > div.tags"))
            author = ParseNode(ParseItem("div.layui-card-body > div.n-info > div.author"))
            description = ParseNode(ParseItem("div.layui-card-body > div.n-info > a > div.new_up"))
            // The status is cut from the word-count text with a regex. For "共12话", the lazy group
            // captures "12".
            status = ParseNode(
                ParseItem("div.layui-card-body > div.n-info > div.words"),
                data = mutableListOf(ParseData("共(.*?)话", 0))
            )
            url = ParseNode(ParseItem("div.layui-card-body > a"), ParseItem("href"))
            // These prefixes are joined to the relative href and image attribute values read
            // above.
            preUrl = "https://www.masiro.me"
            preImg = "https://www.masiro.me"
            // The id is the tail of the card link after novel_id=. An href ending in novel_id=123
            // yields 123, which is the value the detail path's {id} slot expects.
            id = ParseNode(
                ParseItem("div.layui-card-body > a"),
                ParseItem("href"),
                data = mutableListOf(ParseData("novel_id=(.*?)$", 1))
            )
        }
        parseListRule.listitem = parseListItemRule

        siteRule.defaultRule = parseListRule

        val category = ParseMenuRule().apply {
            isInUpdate = false
            needInit = false
            // Each value is substituted into categoryRule's {extra}. "tags=5" gives
            // admin/loadMoreNovels?tags=5, and the page suffix is then appended as usual.
            menu = mutableListOf(
                SiteItem("连载中", "status=0"),
                SiteItem("已完结", "status=1"),
                SiteItem("异世界", "tags=5"),
                SiteItem("迷宫地城", "tags=6"),
                SiteItem("科幻", "tags=25"),
                SiteItem("校园", "tags=11"),
                SiteItem("穿越/转生", "tags=24"),
                SiteItem("异能/超自然", "tags=26"),
                SiteItem("战纪", "tags=12"),
                SiteItem("游记", "tags=20"),
                SiteItem("美食", "tags=21"),
                SiteItem("误解系", "tags=16"),
                SiteItem("欢乐向", "tags=34"),
                SiteItem("恶役", "tags=38"),
                SiteItem("现代", "tags=45"),
                SiteItem("悬疑/推理", "tags=46"),
                SiteItem("种田/经营向", "tags=43"),
                SiteItem("TS", "tags=23"),
                SiteItem("女性主角", "tags=8"),
                SiteItem("人外", "tags=9"),
                SiteItem("兽耳", "tags=10"),
                SiteItem("吸血鬼", "tags=17"),
                SiteItem("妹妹", "tags=27"),
                SiteItem("姐姐", "tags=28"),
                SiteItem("青梅竹马", "tags=29"),
                SiteItem("伪娘", "tags=30"),
                SiteItem("萝莉/幼女", "tags=39"),
                SiteItem("逆后宫", "tags=47"),
                SiteItem("恋爱喜剧", "tags=4"),
                SiteItem("纯爱", "tags=31"),
                SiteItem("后宫", "tags=33"),
                SiteItem("百合", "tags=7"),
                SiteItem("治愈", "tags=36"),
                SiteItem("黑深残", "tags=18"),
                SiteItem("R17", "tags=22"),
                SiteItem("短篇", "tags=37"),
                SiteItem("同人", "tags=41"),
                SiteItem("腰斩", "tags=14"),
                SiteItem("完结", "tags=15"),
            )
        }
        siteRule.categoryMenu = category

        // The copy is taken after listitem was set, so category, rank and search reuse the same
        // paging, listNode and item rules and differ only in path and name.
        siteRule.categoryRule = parseListRule.copy().apply {
            path = "admin/loadMoreNovels?{extra}"
            name = "分类"
        }

        siteRule.rankMenu = ParseMenuRule().apply {
            isInUpdate = false
            needInit = false
            menu = mutableListOf(
                SiteItem("更新", "order=1"),
                SiteItem("收藏", "order=2"),
                SiteItem("日轻", "ori=0"),
                SiteItem("原创", "ori=1"),
            )
        }

        // No name is set here, so the rank rule keeps the copied name of the update list.
        siteRule.rankRule = parseListRule.copy().apply {
            path = "admin/loadMoreNovels?{extra}"
        }

        siteRule.searchRule = parseListRule.copy().apply {
            name = "搜索"
            path = "admin/loadMoreNovels?keyword={keyword}"
        }

        siteRule.detailRule = ParseDetailRule().apply {
            path = "admin/novelView?novel_id={id}"
            // The trailing space matters. Concatenating it with "img.img" forms a descendant
            // selector inside the box body, and without the space the two selectors would merge
            // into one.
            val selfRule = "div#app > section.content div.box-body "
            cover = ParseNode(ParseItem("${selfRule}" + "img.img"), ParseItem("src"))
            title = ParseNode(ParseItem("${selfRule}" + "div.novel-title"))
            authors = ParseNode(ParseItem("${selfRule}" + "div.author"))
            status = ParseNode(ParseItem("${selfRule}" + "div.n-status"))
            this.category = ParseNode(ParseItem("${selfRule}" + "div.tags"))
            hot = ParseNode(ParseItem("$selfRule" + "div.n-chapters"))
            description = ParseNode(ParseItem("div#app > section.content div.box-footer > div.brief"))
            isReverse = false
            preCover = "https://www.masiro.me"
        }
        // The safe call is there because detailRule's declared type is nullable, although it is
        // assigned just above.
        siteRule.detailRule?.volumeRule = ParseVolumeRule().apply {
            volumeNode = "div.chapter-content > ul.chapter-ul > li"
            name = ParseNode(ParseItem("b"))
            // MasiroDetailViewModel uses this value as an attribute name: list items carrying it
            // are treated as volume headers rather than chapter containers.
            vid = ParseNode(ParseItem("chapter-box"))
            chapterRule = ParseChapterRule().apply {
                chapterNode = "ul.episode-ul > a"
                // The chapter URL and id come from the href and data-id attributes of each anchor
                // matched by chapterNode.
                url = ParseNode(ParseItem("", -1000), ParseItem("href"))
                id = ParseNode(ParseItem("", -1000), ParseItem("data-id"))
                name = ParseNode(ParseItem("li> span", 0))
            }
        }

        siteRule.contentRule = ParseContentRule().apply {
            path = "admin/novelReading?cid={cid}"
            // outerhtml keeps the div.nvl-content element itself around the chapter text.
            cData = ParseNode(ParseItem("div.nvl-content"), ParseItem("outerhtml"))
        }

        val gson = Gson()
        // Serializing to JSON only produces printed output. The siteRule object is left unchanged
        // and is still attached below.
        val json = gson.toJson(siteRule)
        println(json)

        site.siteRule = siteRule
        return site
    }

}
