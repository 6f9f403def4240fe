/*
 * Builds the detail page for one entry of this site by scraping an already-parsed HTML body. The
 * catalog is always one fixed volume with one chapter, and parseDetailInfo fills an AcgDetailBean
 * from the rule's nodes and from fixed CSS selectors. While parsing, it stores link keys for the
 * producer, the star names and the genre tags. The span builders and setTagClickLink later look
 * those keys up by display name to start a keyword search, so parseDetailInfo must run before any
 * link is tapped. Opening content passes the loaded entry to the reader with reverse order set.
 */
package com.ixviro.comic.site.busdmm

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ixviro.comic.R
import com.ixviro.comic.ui.ComicReaderActivity
import com.ixviro.libcomm.pandora.ParseData
import com.ixviro.libcomm.pandora.ParseDetailRule
import com.ixviro.libcomm.pandora.ParseItem
import com.ixviro.libcomm.pandora.ParseNode
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.model.bean.AcgDetailBean
import com.ixviro.site.model.bean.AcgVolumeBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.site.common.CommonDetailViewModel
import com.ixviro.site.ui.AcgSearchActivity
import com.ixviro.site.utils.JSoupParseUtils
import com.ixviro.site.utils.SiteElement

class BusDmmDetailViewModel(siteFactory: AcgSiteFactory) : CommonDetailViewModel(siteFactory) {

    /**
     * Link key from the 製作商 paragraph; it stays null until a page with that paragraph is parsed,
     * and while null a tap on the author link does nothing.
     */
    private var producerKey: String? = null

    //作者名称对应的作者链接key
    private val authorMap: HashMap<String, String> = HashMap()
    //tag名称对应的链接key
    private val tagMap: HashMap<String, String> = HashMap()

    override suspend fun parseCatalog(
        acgId: String,
        detailRule: ParseDetailRule,
        body: SiteElement
    ): ArrayList<AcgVolumeBean> {
        // Each entry gets the same single volume holding one chapter, both with id "0"; the acgId,
        // rule and body are not read.
        return arrayListOf(AcgVolumeBean("0", "樣品圖像", arrayListOf(AcgChapterBean("0", "樣品"))))
    }

    override suspend fun parseDetailInfo(
        acgId: String,
        detailRule: ParseDetailRule,
        body: SiteElement
    ): AcgDetailBean {
        val comic = AcgDetailBean()
        comic.id = acgId
        comic.stype = site.stype
        // Fields set from the rule fall back to an empty string when the rule has no node for them
        // (the title falls back to "Unknown"), so parsing continues instead of failing.
        val cover = if (detailRule.cover != null) JSoupParseUtils.parseElement(
            body.element,
            detailRule.cover!!
        ) else ""
        // preCover is prefixed even when cover is empty; for example, preCover "P" with cover
        // "/a.jpg" gives "P/a.jpg".
        comic.cover = detailRule.preCover + cover

        val title = if (detailRule.title != null) JSoupParseUtils.parseElement(
            body.element,
            detailRule.title!!
        ) else "Unknown"
        comic.title = title
        // Each star box yields a display name and a link key; the names become comic.tags and the
        // name-to-key pairs feed setTagClickLink. The map is cleared only when at least one box is
        // found.
        body.selectAll("div.container > div.movie ul > div.star-box").apply {
            if (isNullOrEmpty()) {
                return@apply
            }
            authorMap.clear()

            val arrays = ArrayList<String>()
            forEach {
                val name = JSoupParseUtils.parseElement(
                    it.element,
                    ParseNode(match = ParseItem(path = "li > div.star-name > a"))
                )
                // The href is matched against the regex and capture group 1, everything after the
                // site root, becomes the key; for example, an href ending in "/star/abc" on that
                // host gives "star/abc".
                val key = JSoupParseUtils.parseElement(
                    it.element,
                    ParseNode(
                        match = ParseItem(path = "li > a"),
                        attr = ParseItem("href"),
                        data = arrayListOf(ParseData(rule = "^https://www.busdmm.cam/(.*?)$", position = 1))
                    )
                )
                arrays.add(name)
                // A repeated name overwrites the earlier key, so the last box with that name wins.
                authorMap[name] = key
            }
            comic.tags = arrays
        }
        // Only the first paragraph containing 製作商 is used: its link text becomes comic.authors,
        // and its href, stripped the same way as the star links, becomes producerKey for
        // setAuthorLink.
        body.selectAll("div.container > div.movie > div.info > p:contains(製作商)").getOrNull(0).apply {
            this ?: return@apply
            val name = JSoupParseUtils.parseElement(
                element,
                ParseNode(match = ParseItem(path = "a"))
            )
            producerKey = JSoupParseUtils.parseElement(
                element,
                ParseNode(
                    match = ParseItem(path = "a"),
                    attr = ParseItem("href"),
                    data = arrayListOf(ParseData(rule = "^https://www.busdmm.cam/(.*?)$", position = 1))
                )
            )
            comic.authors = name
        }

        // Genre spans with empty link text are skipped, and each kept name is followed by two
        // spaces; setCategoryLink splits on that separator to place its spans.
        body.selectAll("div.container > div.movie > div.info > p > span.genre").apply {
            if (isNullOrEmpty()) {
                return@apply
            }
            tagMap.clear()

            val tag = StringBuilder()
            forEach {
                val name = JSoupParseUtils.parseElement(
                    it.element,
                    ParseNode(match = ParseItem(path = "label > a"))
                )
                val key = JSoupParseUtils.parseElement(
                    it.element,
                    ParseNode(
                        match = ParseItem(path = "label > a"),
                        attr = ParseItem("href"),
                        data = arrayListOf(ParseData(rule = "^https://www.busdmm.cam/(.*?)$", position = 1))
                    )
                )
                if (name.isNotEmpty()) {
                    tagMap[name] = key
                    tag.append(name).append("  ")
                }
            }
            // For example, tags "A" and "BC" give "A  BC  ".
            comic.category = tag.toString()
        }
        val status = if (detailRule.status != null) JSoupParseUtils.parseElement(
            body.element,
            detailRule.status!!
        ) else ""
        comic.status = status
        val description = if (detailRule.description != null) JSoupParseUtils.parseElement(
            body.element,
            detailRule.description!!
        ).trim() else ""
        comic.description = description

        val hot = if (detailRule.hot != null) JSoupParseUtils.parseElement(
            body.element,
            detailRule.hot!!
        ) else ""
        comic.hot = hot
        // startContent later passes webKey to the reader.
        comic.webKey = site.key
        return comic
    }

    /**
     * The whole string becomes one link that searches with producerKey in mode 2, drawn in
     * link_color with the underline removed.
     */
    override fun setAuthorLink(context: Context, str: String): SpannableString {
        val spanString = SpannableString(str)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                producerKey?.apply { AcgSearchActivity.startWithKeyword(context, this, 2, siteFactory) }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        spanString.setSpan(clickableSpan, 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val foreColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.link_color)) // 需要什么颜色自己换
        spanString.setSpan(
            foreColorSpan,
            0,
            str.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ) // 设置颜色
        return spanString
    }

    /**
     * The trimmed string is split on double spaces, and each piece gets its own click span and
     * colour span. start then moves past the piece and its two-space separator. For example, "A
     * BC" puts "A" at 0..1, start becomes 3, and "BC" sits at 3..5. Offsets are counted in the
     * untrimmed string, so they line up only when str begins with a tag, as the text built in
     * parseDetailInfo does.
     */
    override fun setCategoryLink(context: Context, str: String): SpannableString {
        val spanString = SpannableString(str)
        var start = 0
        val array = str.trim().split("  ")
        for (tag in array) {
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The lookup is by display name; a tag missing from tagMap starts no search.
                    tagMap[tag]?.apply {
                        AcgSearchActivity.startWithKeyword(
                            context,
                            this,
                            2,
                            siteFactory
                        )
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            spanString.setSpan(clickableSpan, start, start + tag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val foreColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.link_color))
            spanString.setSpan(foreColorSpan, start, start + tag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            start += tag.length + 2
        }
        return spanString
    }

    /**
     * key is a star display name recorded by parseDetailInfo; a name with no stored key is
     * ignored.
     */
    override fun setTagClickLink(context: Context, key: String) {
        authorMap[key]?.apply { AcgSearchActivity.startWithKeyword(context, this, 2, siteFactory) }
    }

    /**
     * 立刻查看漫画
     * @param index 要查看的章节数
     * @param datas 章节信息列表
     */
    override fun startContent(context: Context, index: Int, datas: ArrayList<AcgChapterBean>, offsetPos: Long) {
        // acg.value must already be loaded, or the !! calls throw. A null title is passed as "",
        // and offsetPos is narrowed to Int.
        ComicReaderActivity.start(
            this.siteFactory,
            context,
            acg.value!!.id,
            acg.value!!.webKey,
            acg.value!!.title ?: "",
            acg.value?.cover ?: "",
            index,
            datas,
            isReverse(),
            offsetPos.toInt()
        )
    }

    /**
     * This site always asks the reader for reverse order.
     */
    override fun isReverse(): Boolean {
        return true
    }
}
