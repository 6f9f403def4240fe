/*
 * Parses an ESJ novel detail page into volumes and chapters and into detail fields, then turns the
 * author and link strings into clickable, colored text. parseDetailInfo clears and refills
 * tempLinkMap with label-to-href pairs while it builds the "链接：" string. setCategoryLink looks
 * those labels up only when a label is tapped, so it relies on parseDetailInfo having run for the
 * same page. Both span builders skip a three-character prefix and split on two spaces, which
 * matches the indent used when the strings are built.
 */
package com.ixviro.novel.site.esj

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.ixviro.libcomm.arouter.ARouterUtils
import com.ixviro.libcomm.pandora.ParseDetailRule
import com.ixviro.novel.R
import com.ixviro.novel.site.common.NovelDetailViewModel
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.model.bean.AcgDetailBean
import com.ixviro.site.model.bean.AcgVolumeBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.ui.AcgSearchActivity
import com.ixviro.site.utils.JSoupParseUtils
import com.ixviro.site.utils.SiteElement

class EsjDetailViewModel(siteFactory: AcgSiteFactory) : NovelDetailViewModel(siteFactory) {
    /**
     * Maps a link label to its href. Insertion order is kept, and a repeated label overwrites the
     * earlier href.
     */
    private var tempLinkMap: LinkedHashMap<String, String> = LinkedHashMap()
    /**
     * 特殊的解析逻辑
     */
    override suspend fun parseDetailChapter(
        acgId: String,
        detailRule: ParseDetailRule,
        body: SiteElement
    ): ArrayList<AcgVolumeBean> {
        // volume stays null until the first nonblank heading, so the fallback block inside the
        // loop can run at most once.
        var volume: AcgVolumeBean? = null
        var volumeIndex = 1
        var chapterList = ArrayList<AcgChapterBean>()
        val volumeList = ArrayList<AcgVolumeBean>()
        // Takes the first matching container, so the page must contain it; indexing an empty
        // result throws.
        val elements = body.element.select("div.tab-content div#chapterList")[0].children()
        val size = elements.size
        for (i in 0 until size) {
            val element = elements[i]
            if (element.tagName() == "p") {
                val name = element.text().trim()
                if (name.isNotEmpty()) {
                    // Chapters that come before the first heading get an unnamed volume. It takes
                    // the chapter's name if there is one chapter, otherwise "WEB". For example, a,
                    // a, p"Vol1", a gives "WEB" with id 1 and two chapters, then "Vol1" with id 2
                    // and one chapter.
                    if (chapterList.size > 0 && volume == null) {
                        volume = AcgVolumeBean()
                        if (chapterList.size == 1) {
                            volume.volumeName = chapterList[0].name
                        } else {
                            volume.volumeName = "WEB"
                        }
                        volume.id = (volumeIndex).toString()
                        volume.chapters = chapterList
                        volumeIndex++
                        volumeList.add(volume)
                    }
                    // Each nonblank heading starts a new volume. Later links are added to it
                    // because volume.chapters refers to the same list as chapterList.
                    volume = AcgVolumeBean()
                    chapterList = ArrayList() //重新初始化
                    volume.volumeName = name
                    volume.id = (volumeIndex).toString()
                    volume.chapters = chapterList
                    volumeIndex++
                    volumeList.add(volume)
                }
            } else if (element.tagName() == "a") {
                val chapter = AcgChapterBean()
                chapter.name = element.select("p").text()
                val url: String = element.attr("href")
                // Falls back to a fixed host when the site rule has none.
                val host = site.siteRule?.host ?: "esjzone.cc"
                // 站内链接保留 id，站外链接以 url- 前缀保存
                if (url.contains(host)) {
                    // An in-site link keeps its last path segment without ".html", so a/b/345.html
                    // becomes "345".
                    chapter.id = url.split("/").last().replace(".html", "").trim()
                } else {
                    // The "url-" prefix is how EsjReaderViewModel.getContentData recognizes an
                    // off-site chapter.
                    chapter.id = "url-$url"
                }
                chapterList.add(chapter)
            }
        }
        // This handles pages with no heading at all, where every chapter goes into a single "WEB"
        // volume or a volume named after its one chapter.
        if (chapterList.size > 0 && volume == null) {
            volume = AcgVolumeBean()
            if (chapterList.size == 1) {
                volume.volumeName = chapterList[0].name
            } else {
                volume.volumeName = "WEB"
            }
            volume.id = (volumeIndex).toString()
            volume.chapters = chapterList
            volumeList.add(volume)
        }
        // Remove volumes with no chapters
        val cleanVolumeList = ArrayList<AcgVolumeBean>()
        // A heading with no links after it produces an empty volume, which is dropped here. The
        // ids of the remaining volumes keep their gaps.
        for (vol in volumeList) {
            if (vol.chapters.isNotEmpty()) {
                cleanVolumeList.add(vol)
            }
        }
        return cleanVolumeList
    }

    override suspend fun parseDetailInfo(
        acgId: String,
        detailRule: ParseDetailRule,
        body: SiteElement
    ): AcgDetailBean {
        // The map is cleared at the start so labels from a previously parsed page cannot be
        // resolved.
        tempLinkMap.clear()
        val detail = AcgDetailBean()
        detail.id = acgId
        detail.stype = site.stype
        var str = ""
        str = if (detailRule.cover != null) JSoupParseUtils.parseElement(
            body.element,
            detailRule.cover!!
        ) else ""
        // preCover is prefixed even when no cover rule exists.
        detail.cover = detailRule.preCover + str
        val oldTitle = if (detailRule.title != null) JSoupParseUtils.parseElement(
            body.element,
            detailRule.title!!
        ) else "Unknown"
        detail.title = oldTitle
        str = if (detailRule.category != null) JSoupParseUtils.parseElement(
            body.element,
            detailRule.category!!
        ) else ""
        // This value is replaced by the link string later in this method.
        detail.category = str
        //作者
        val indent = "  "
        var linkString = "链接："
        // Reuses the category rule's path to walk the info rows, so detailRule.category must be
        // non-null here.
        val p = body.element.select(detailRule.category!!.match.path)
        for (e in p) {
            val type = e.select("strong").text().trim()
            // Each row is classified by the text of its strong label.
            if (type.contains("作者")) {
                // Names are joined with two spaces, which is the separator setAuthorLink splits
                // on.
                val author = e.select("a").joinToString(indent) { it.text().trim() }
                detail.authors = "作者：$author"
            } else if (type.contains("Web")) {
                val wbLink = e.select("a").attr("href")
                tempLinkMap["Web版"] = wbLink
                // Each label is followed by the two-space indent. The trailing indent is trimmed
                // away in setCategoryLink, so no empty label is produced.
                linkString = linkString + "Web版" + indent
            } else if (type.contains("文库")) {
                val wkLink = e.select("a").attr("href")
                tempLinkMap["文库版"] = wkLink
                linkString = linkString + "文库版" + indent
            } else if (type.contains("日期")) {
                val lastUpdate = e.text().trim()
                detail.status = lastUpdate
            }
        }
        //轻小说状态
        val status = body.element.select(detailRule.status!!.match.path)
        for (b in status) {
            val tagName = b.select("a").text().trim()
            val tagLink = b.select("a").attr("href")
            // A status tag whose text matches an earlier label replaces that label's href.
            tempLinkMap[tagName] = tagLink
            linkString = linkString + tagName + indent
        }
        // The result looks like "链接：Web版  tagA  ", which setCategoryLink later turns into links.
        detail.category = linkString
        detail.description =
            if (detailRule.description != null) JSoupParseUtils.parseElement(
                body.element,
                detailRule.description!!
            ).trim() else ""
        detail.hot =
            if (detailRule.hot != null) JSoupParseUtils.parseElement(
                body.element,
                detailRule.hot!!
            ) else ""
        detail.webKey = site.key
        return detail
    }

    override fun setAuthorLink(context: Context, str: String): SpannableString {
        // 3 is the length of the "作者：" prefix.
        val name = 3
        val ss = SpannableString(str)
        if (!str.contains("作者")) return ss
        // For example, "作者：A  BB" splits into [A, BB]. A spans 3..4, then index becomes 3+1+2=6,
        // and BB spans 6..8.
        val tags = str.substring(name, str.length).trim().split("  ")
        var index = name
        for (tag in tags) {
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Starts a search using the author name as the keyword.
                    AcgSearchActivity.startWithKeyword(context, tag, 0, siteFactory)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, index, index + tag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val shapeColor = ContextCompat.getColor(context, R.color.colorAccent)
            ss.setSpan(
                ForegroundColorSpan(shapeColor), index, index + tag.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Moves past the tag and the two-space separator.
            index = index + tag.length + 2
        }
        return ss
    }

    override fun setCategoryLink(context: Context, str: String): SpannableString {
        val name = 3
        val ss = SpannableString(str)
        // A string containing "未分类" gets no links.
        if (str.contains("未分类")) return ss
        val tags = str.substring(name, str.length).trim().split("  ")
        var index = name
        for (tag in tags) {
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The href is looked up at click time, and a label missing from the map does
                    // nothing.
                    val link = tempLinkMap[tag]
                    if (link != null) {
                        ARouterUtils.h5Navigation(link, tag, false, true)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, index, index + tag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val shapeColor = ContextCompat.getColor(context, R.color.colorAccent)
            ss.setSpan(
                ForegroundColorSpan(shapeColor), index, index + tag.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            index = index + tag.length + 2
        }
        return ss
    }

}
