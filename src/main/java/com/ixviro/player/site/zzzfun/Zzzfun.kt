/*
 * Builds a complete Site configuration for one JSON video site in code, with the listing,
 * category, ranking, search, detail, chapter and play rules all hanging off a single SiteRule. A
 * base list rule is configured first, and the category, rank and search rules are copied from it
 * and then adjusted. Paths use placeholders such as {page}, {extra}, {id} and {keyword}.
 */
package com.ixviro.player.site.zzzfun

import com.ixviro.libcomm.pandora.ParseChapterRule
import com.ixviro.libcomm.pandora.ParseContentRule
import com.ixviro.libcomm.pandora.ParseDetailRule
import com.ixviro.libcomm.pandora.ParseGlobal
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
 * 使用配置提供的能力，对网站进行描述，这边只提供配置方。
 */

object Zzzfun {

    fun buildSite(): Site {
        val site = Site()
        site.title = "ZzzFun动漫"
        site.key = "zzzfun"
        site.description = "提供最新最快的动漫新番资讯和在线播放，开心看动漫，无圣骑、无暗牧"
        site.logo = "http://alicdn-1259251677.file.myqcloud.com/web/images/logo.jpg"
        site.stype = 0
        site.version = 0
        val rule = SiteRule()
        // The rule is attached before it is filled; later changes still show through because the
        // site holds the same object.
        site.siteRule = rule

        rule.apiType = 1
        // host is what VideoSite.getOriginUri returns; detailUrl is detailRule.path with this host
        // in front, filled by getDetailUri.
        rule.host = "http://service-i86gk1am-1251249846.gz.apigw.tencentcs.com/android/"
        rule.detailUrl = "http://service-i86gk1am-1251249846.gz.apigw.tencentcs.com/android/video/list_ios?videoId={id}"
        rule.globalParam = ParseGlobal("zan109drdddzz")

        var listRule = ParseListRule()
        listRule.name = "最近更新"
        listRule.path = "type/new?type=1"
        listRule.enablePage = true
        // Paging appends &pg={page} to the path, starting at page 1, with maxPageNum 8 as its cap.
        listRule.addPage = "&pg={page}"
        listRule.firstPage = 1
        listRule.listNode = "data=>[]"
        listRule.maxPageNum = 8

        rule.defaultRule = listRule

        var listitem = ParseListItemRule()
        listRule.listitem = listitem

        // Each field is read by name from an entry of the list node; this item rule carries into
        // the copied category, rank and search rules.
        listitem.cover = ParseNode(ParseItem("videoImg"))
        listitem.title = ParseNode(ParseItem("videoName"))
        listitem.category = ParseNode(ParseItem("videoremarks"))
        listitem.description = ParseNode(ParseItem("videoblurb"))
        listitem.id = ParseNode(ParseItem("videoId"))

        var menuRule = ParseMenuRule()
        rule.categoryMenu = menuRule
        menuRule.isInUpdate = false
        menuRule.needInit = false
        // The category menu is a fixed list of label and value pairs.
        menuRule.menu = listOf(
                SiteItem("日漫", "1"),
                SiteItem("新番", "42"),
                SiteItem("经典", "39"),
                SiteItem("TV剧", "40"),
                SiteItem("真人版", "38"),
                SiteItem("国漫", "2"),
                SiteItem("剧场", "3")
        )
        var menuitem = ParseMenuItemRule()
        menuRule.listitem = menuitem


        // copy() runs after listRule is fully set, so paging, the list node and the item rule
        // carry over; only the path, name and page cap change.
        var categoryRule = listRule.copy()
        rule.categoryRule = categoryRule
        categoryRule.path = "type/typelist?typeid={extra}"
        categoryRule.name = "分类"
        categoryRule.maxPageNum = 18

        menuRule = ParseMenuRule()
        rule.rankMenu = menuRule
        menuRule.isInUpdate = false
        menuRule.needInit = false
        menuRule.menu = listOf(
                SiteItem("动漫", "1"),
                SiteItem("剧场", "3"),
                SiteItem("其他", "4")
        )
        // The rank menu reuses the same menu item rule object as the category menu.
        menuRule.listitem = menuitem

        var rankRule = listRule.copy()
        rule.rankRule = rankRule
        rankRule.path = "top?type={extra}"
        rankRule.name = "排行榜"
        rankRule.maxPageNum = 30

        // Search is a POST whose single postMap entry holds the {keyword} placeholder, and paging
        // is turned off on this copy.
        var searchRule = listRule.copy()
        rule.searchRule = searchRule
        searchRule.name = "搜索"
        searchRule.isPost = true
        searchRule.postMap = listOf(SiteItem("key", "{keyword}"))
        searchRule.path = "search"
        searchRule.enablePage = false
        searchRule.listNode = "data=>[]"


        // Detail fields are read under data; status takes the play count field and hot takes the
        // remarks field.
        var detailRule = ParseDetailRule()
        rule.detailRule = detailRule
        detailRule.path = "video/list_ios?videoId={id}"
        detailRule.cover = ParseNode(ParseItem("data=>videoImg"))
        detailRule.title = ParseNode(ParseItem("data=>videoName"))
        detailRule.status = ParseNode(ParseItem("data=>videoPlayCount"))
        detailRule.category = ParseNode(ParseItem("data=>videoClass"))
        detailRule.description = ParseNode(ParseItem("data=>videoDoc"))
        detailRule.hot = ParseNode(ParseItem("data=>videoremarks"))
        detailRule.isReverse = false

        var volRule = ParseVolumeRule()
        detailRule.volumeRule = volRule
        // Volumes come from data=>videoSets, and each volume's name is read from its load field.
        volRule.volumeNode = "data=>videoSets=>[]"
        volRule.isOutName = false
        volRule.name = ParseNode(ParseItem("load"))

        var chapterRule = ParseChapterRule()
        volRule.chapterRule = chapterRule
        // The chapter rule sits inside the volume rule, so list=>[] names the chapters of each
        // volume; ids come from playid and names from ji.
        chapterRule.chapterNode = "list=>[]"
        chapterRule.name = ParseNode(ParseItem("ji"))
        chapterRule.id = ParseNode(ParseItem("playid"))

        var contentRule = ParseContentRule()
        rule.contentRule = contentRule
        // Playback data is read from data=>videoplayurl in the video/112play response.
        contentRule.path = "video/112play"
        contentRule.cData = ParseNode(ParseItem("data=>videoplayurl"))

        var json = Gson().toJson(rule)
        println(json)
        return site
    }

}
