/*
 * Builds the Site entry for mangabz.com, linking a SiteRule to list, category, rank, search,
 * detail, volume, chapter and content rules. All rule objects are created first and filled in by
 * separate with blocks. The category and rank rules are copies of the configured listRule that
 * change only the path, and they take their {extra} values from fixed menu lists. Comic ids and
 * chapter ids are cut out of hrefs with regexes, and detailRule and contentRule then fit them into
 * URL paths.
 */
package com.ixviro.comic.site.mgbz

import com.ixviro.libcomm.pandora.ParseChapterRule
import com.ixviro.libcomm.pandora.ParseContentRule
import com.ixviro.libcomm.pandora.ParseData
import com.ixviro.libcomm.pandora.ParseDetailRule
import com.ixviro.libcomm.pandora.ParseItem
import com.ixviro.libcomm.pandora.ParseListItemRule
import com.ixviro.libcomm.pandora.ParseListRule
import com.ixviro.libcomm.pandora.ParseMenuRule
import com.ixviro.libcomm.pandora.ParseNode
import com.ixviro.libcomm.pandora.ParseVolumeRule
import com.ixviro.libcomm.pandora.Site
import com.ixviro.libcomm.pandora.SiteItem
import com.ixviro.libcomm.pandora.SiteRule
import com.google.gson.Gson

/**
 * A stateless holder; buildSite allocates new rule objects on each call.
 */
object Mgbz {

    /**
     * listRule must be fully set before the two copy calls inside with(rule), because each copy
     * only takes the state the rule has at that moment.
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
        // mgbz
        with(site) {
            title = "Mangabz"
            key = "mgbz"
            description = "mangabz是全網資源最全的在線漫畫、日本漫畫閱讀平臺。" +
                    "擁有時下最熱門的日漫作品：鬼滅之刃、一拳超人184、海賊王1007、" +
                    "火影忍者、死神等。超快的更新速度，第一時間為你奉上極致的閱讀體驗。"
            logo = "https://static.example/site/mgbz.png"
            stype = 1
            siteRule = rule
        }

        //listRule (configured before it is copied into the category and rank rules)
        with(listRule) {
            name = "最近更新"
            // The page number sits inside the path, so addPage stays empty; page 1 gives
            // "manga-list-0-0-2-p1/".
            path = "manga-list-0-0-2-p{page}/"
            enablePage = true
            addPage = ""
            firstPage = 1
            listitem = listItemRule
            listNode = "div.container > ul.mh-list > li"
            maxPageNum = 12
        }

        with(rule) {
            host = "http://www.mangabz.com/"
            detailUrl = "http://www.mangabz.com/{id}/"
            defaultRule = listRule
            categoryMenu = ParseMenuRule().apply {
                isInUpdate = false
                needInit = false
                // Each menu value is the middle of a category path; "31-0-2" with page 2 gives
                // "manga-list-31-0-2-p2/".
                menu = mutableListOf(
                    SiteItem("熱血", "31-0-2"),
                    SiteItem("戀愛", "26-0-2"),
                    SiteItem("校園", "1-0-2"),
                    SiteItem("冒險", "2-0-2"),
                    SiteItem("科幻", "25-0-2"),
                    SiteItem("生活", "11-0-2"),
                    SiteItem("懸疑", "17-0-2"),
                    SiteItem("魔法", "15-0-2"),
                    SiteItem("運動", "34-0-2"),
                )
            }
            // The listNode set here is the same selector the copy already holds from listRule.
            categoryRule = listRule.copy().apply {
                path = "manga-list-{extra}-p{page}/"
                listNode = "div.container > ul.mh-list > li"
            }
            rankMenu = ParseMenuRule().apply {
                isInUpdate = false
                needInit = false
                // These values start with a dash because the rank path has no dash after
                // "manga-list".
                menu = mutableListOf(
                    SiteItem("人气", "-0-0-10"),
                    SiteItem("连载中", "-0-1-10"),
                    SiteItem("已完结", "-0-2-10"),
                    SiteItem("更新时间", "-0-1-2"),
                    SiteItem("上架時間", "-0-1-18"),
                )
            }
            rankRule = listRule.copy().apply {
                // "-0-0-10" on page 1 gives "manga-list-0-0-10-p1/", the same shape as the default
                // path.
                path = "manga-list{extra}-p{page}/"
                listNode = "div.container > ul.mh-list > li"
            }
            // this. targets the SiteRule property, since inside with(rule) the bare name would
            // resolve to the local val.
            this.searchRule = searchRule
            this.detailRule = detailRule
            this.contentRule = contentRule

        }
        //listItemRule
        with(listItemRule) {
            cover =
                ParseNode(ParseItem("a > img.mh-cover"), ParseItem("src"))
            title =
                ParseNode(ParseItem("div.mh-item-detali > h2.title > a"))
            description = ParseNode(
                ParseItem("div.mh-item-detali > p.chapter > a"),
                ParseItem("title")
            )
            url = ParseNode(ParseItem("div.mh-item-detali > h2.title > a"), ParseItem("href"))
            // There is no trailing slash here, and the hrefs that the id regex expects begin with
            // "/".
            preUrl = "http://www.mangabz.com"
            id = ParseNode(ParseItem("div.mh-item-detali > h2.title > a"), ParseItem("href"), mutableListOf(ParseData("/((.*?)bz)/$", 1)))
        }
        //searchRule
        with(searchRule) {
            name = "搜索"
            path = "search?title={keyword}"
            enablePage = true
            addPage = "&page={page}"
            firstPage = 1
            maxPageNum = 12
            listitem = listItemRule
            listNode = "div.container > ul.mh-list > li"
        }
        //detailRule
        with(detailRule) {
            path = "{id}/"
            cover = ParseNode(
                ParseItem("div.detail-info-1 div.container div.detail-info img.detail-info-cover"),
                ParseItem("src")
            )
            title = ParseNode(ParseItem("div.detail-info-1 div.container div.detail-info p.detail-info-title"))
            status = ParseNode(ParseItem("div.detail-info-1 div.container div.detail-info p.detail-info-stars span"))
            authors = ParseNode(ParseItem("div.detail-info-1 div.container div.detail-info p.detail-info-tip span:eq(0) a"))
            enableAuthorSearch = true
            // Both flags are set only for this site's detail rule; the Dogemh builder leaves them
            // at their defaults.
            isReverse = true
            category =
                ParseNode(ParseItem("div.detail-info-1 div.container div.detail-info p.detail-info-tip span:eq(2)"))
            hot = ParseNode(ParseItem("div.detail-info-1 div.container div.detail-info p.detail-info-tip span:eq(1)"))
            description = ParseNode(ParseItem("div.detail-info-2 div.container div.detail-info p.detail-info-content"))
            this.volumeRule = volumeRule

        }
        //volumeRule
        with(volumeRule) {
            volumeNode = "div.container div.detail-list-form-con"
            defaultName = "章节列表"
            isOutName = false
            this.chapterRule = chapterRule

        }
        //chapterRule
        with(chapterRule) {
            // Each anchor under the volume node counts as one chapter, and the url, name and id
            // selectors below it all look for "a".
            chapterNode = "a"
            url = ParseNode(ParseItem("a"), ParseItem("href"))
            name = ParseNode(ParseItem("a", -1000))
            // The leading "m" and the slashes are dropped; "/m456/" gives "456".
            id = ParseNode(ParseItem("a"), ParseItem("href"), mutableListOf(ParseData("^/m(.*?)/$", 1)))
            preUrl = "http://www.mangabz.com"
        }
        //contentRule
        with(contentRule) {
            // The chapter id fills both placeholders; "456" gives
            // "m456/chapterimage.ashx?cid=456".
            path = "m{cid}/chapterimage.ashx?cid={cid}"
        }
        // The printed JSON covers the SiteRule graph only, not the Site's title, key or logo.
        val ruleData = Gson().toJson(rule)
        println(ruleData)
        return site
    }
}
