/*
 * Loads a title's detail page and chapter catalog from a JSON site whose rules come from the
 * factory's Site, and turns author and category text into search links. getAcgDetail fetches the
 * detail body with detailRequest and fills an AcgDetailBean with parseDetailInfo. It then gets
 * volumes from parseCatalog, which reuses that body or fetches a separate catalog before handing
 * it to parseDetailChapter. Every field is read through parseJson using "=>"-separated key paths.
 * Both fetches decode the body with the site's charsetName when one is set.
 */
package com.ixviro.site.site.json

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ixviro.libcomm.pandora.ParseDetailRule
import com.ixviro.libcomm.pandora.ParseNode
import com.ixviro.libcomm.pandora.Site
import com.ixviro.site.R
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.model.bean.AcgDetailBean
import com.ixviro.site.model.bean.AcgVolumeBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.ui.AcgDetailViewModel
import com.ixviro.site.ui.AcgSearchActivity
import com.ixviro.site.utils.JsonParseUtils
import java.nio.charset.Charset

abstract class JsonDetailViewModel(siteFactory: AcgSiteFactory) : AcgDetailViewModel(siteFactory) {

    /**
     * Read once from the factory when the view model is built; every later method reads its
     * siteRule.
     */
    var site: Site = siteFactory.getAcgSite()

    override fun getAcgDetail(acgBean: AcgBean) {
        // An empty detail path means this site has no detail request, so loading falls back to the
        // inherited getPicAcgDetail.
        val detailRule = site.siteRule!!.detailRule
        if (detailRule.path.isEmpty()) {
            getPicAcgDetail(acgBean)
            return
        }
        withUI {
            val detailBean = withRequest {
                // The same detail body feeds both the info fields and, when there is no
                // catalogPath, the chapter list, so it is fetched only once.
                val content = detailRequest(acgBean.id, detailRule)
                val detailBean = parseDetailInfo(acgBean.id, detailRule, content)
                val volumes = parseCatalog(acgBean.id, detailRule, content)
                detailBean.volumes = volumes
                detailBean
            }
            acg.postValue(detailBean)
        }
    }

    override fun isReverse(): Boolean {
        return site.siteRule?.detailRule!!.isReverse
    }

    suspend fun detailRequest(acgId: String, detailRule: ParseDetailRule): String {
        // A path starting with "http" is used as is; otherwise it is appended to the host, then
        // "{id}" is replaced with the title id.
        val url = if (detailRule.path.startsWith("http"))
            detailRule.path
        else
            site.siteRule!!.host + detailRule.path
        val realUrl = url.replace("{id}", acgId)
        val body = getAcgApi().fetchDetail(realUrl)
        // With no charset configured the body's own decoding is used; otherwise the raw bytes are
        // decoded with the named charset, and Charset.forName throws on an unknown name.
        if (site.siteRule?.charsetName.isNullOrEmpty()) {
            return body.string()
        } else {
            val charset = Charset.forName(site.siteRule?.charsetName)
            return String(body.bytes(), charset)
        }
    }

    suspend fun parseDetailInfo(acgId: String, detailRule: ParseDetailRule, content: String): AcgDetailBean {
        val detailBean = AcgDetailBean()
        detailBean.id = acgId
        detailBean.stype = site.stype
        detailBean.webKey = site.key
        // preCover is prefixed even when the cover node is missing, so the cover then equals
        // preCover alone.
        detailBean.cover = detailRule.preCover + parseJson(content, detailRule.cover)
        // Only the title has a fallback; other fields missing from the rule or the JSON become
        // empty strings.
        detailBean.title = parseJson(content, detailRule.title, "Unknown")
        detailBean.authors = parseJson(content, detailRule.authors)
        detailBean.category = parseJson(content, detailRule.category)
        detailBean.status = parseJson(content, detailRule.status)
        detailBean.description = parseJson(content, detailRule.description)
        detailBean.hot = parseJson(content, detailRule.hot)
        return detailBean
    }

    open suspend fun parseCatalog(acgId: String, detailRule: ParseDetailRule, content: String): ArrayList<AcgVolumeBean>? {
        // Without a catalogPath the chapters are read from the detail body already fetched;
        // otherwise a second request returns the catalog JSON.
        if (detailRule.catalogPath.isEmpty()) {
            return parseDetailChapter(acgId, detailRule, content)
        }
        val url = if (detailRule.catalogPath.startsWith("http"))
            detailRule.catalogPath
        else
            site.siteRule!!.host + detailRule.catalogPath
        val realUrl = url.replace("{id}", acgId)

        val body = getAcgApi().fetchInfo(realUrl)
        val catalog = if (site.siteRule?.charsetName.isNullOrEmpty())
            body.string()
        else
            String(body.bytes(), Charset.forName(site.siteRule?.charsetName))
        return parseDetailChapter(acgId, detailRule, catalog)
    }

    open suspend fun parseDetailChapter(acgId: String, detailRule: ParseDetailRule, content: String): ArrayList<AcgVolumeBean>? {
        val volumeRule = detailRule.volumeRule
        val volumeList = ArrayList<AcgVolumeBean>()
        // A null array, meaning the node was not found, makes the loop run zero times, so the
        // result is an empty list, not null.
        val volumeArray = JsonParseUtils.findArray(volumeRule.volumeNode.split("=>"), content)
        for (i in 0 until (volumeArray?.length() ?: 0)) {
            // Each element is turned back into a JSON string so parseJson and findArray can read
            // it as a document of its own.
            val ele = volumeArray?.get(i).toString()
            val volume = AcgVolumeBean()
            if (volumeRule.isOutName) {
                // Numbering is 1-based, so with defaultName "Vol" the first volume is named
                // "Vol1"; a name rule, when present, overwrites this.
                volume.volumeName = volumeRule.defaultName + (i + 1).toString()
            }
            if (volumeRule.name != null) {
                volume.volumeName = parseJson(ele, volumeRule.name)
            }
            if (volumeRule.vid != null) {
                volume.id = parseJson(ele, volumeRule.vid)
            }
            val chapterList = ArrayList<AcgChapterBean>()
            val chapterRule = volumeRule.chapterRule
            val chapterArray = JsonParseUtils.findArray(chapterRule.chapterNode.split("=>"), ele)

            for (j in 0 until (chapterArray?.length() ?: 0)) {
                val eleChapter = chapterArray?.get(j).toString()
                val chapter = AcgChapterBean()
                chapter.id = parseJson(eleChapter, chapterRule.id)
                chapter.isVolume = false
                chapter.name = parseJson(eleChapter, chapterRule.name)
                if (chapterRule.url != null) {
                    chapter.url = parseJson(eleChapter, chapterRule.url)
                } else {
                    // With no url rule the chapter URL is built from the content path, e.g. path
                    // "/c/{id}/{cid}", id "7" and cid "12" give host + "/c/7/12".
                    val url = site.siteRule?.contentRule!!.path.replace("{id}", acgId)
                            .replace("{cid}", chapter.id)
                            .replace("{vid}", volume.id)
                    chapter.url = site.siteRule!!.host + url
                }
                chapterList.add(chapter)
            }
            volume.chapters = chapterList
            // Volumes with no chapters are left out of the result.
            if (chapterList.size > 0) {
                volumeList.add(volume)
            }
        }
        return volumeList
    }

    fun parseJson(content: String, node: ParseNode?, default: String = ""): String {
        // A null node returns the default without parsing the content.
        node ?: return default
        // the node path lists the JSON keys to walk, separated by "=>"
        val value = JsonParseUtils.findValue(content, node.match.path.split("=>")) ?: default
        return value.toString()
    }

    override fun setAuthorLink(context: Context, str: String): SpannableString {
        // Only an explicit false turns links off; a null setting or a missing detail rule still
        // builds links.
        if (site.siteRule?.detailRule?.enableAuthorSearch == false) {
            return super.setAuthorLink(context, str)
        }
        val spannableString = SpannableString(str)
        var start = 0
        // Names come from the trimmed text split on authorSplit, or on two spaces when none is
        // set.
        for (name in str.trim().split(site.siteRule?.detailRule?.authorSplit ?: "  ")) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AcgSearchActivity.startWithKeyword(context, name, 3, siteFactory)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            spannableString.setSpan(clickableSpan, start, start + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.link_color)), start, start + name.length, 33)

            // Moving start past the name and one separator keeps spans aligned, e.g. "A  B" with "
            // " puts A at 0..1 and B at 3..4.
            start += name.length + (site.siteRule?.detailRule?.authorSplit ?: "  ").length
        }
        return spannableString
    }

    override fun setCategoryLink(context: Context, str: String): SpannableString {
        // Same rule as authors: links stay on unless enableCategorySearch is explicitly false.
        if (site.siteRule?.detailRule?.enableCategorySearch == false) {
            return super.setCategoryLink(context, str)
        }
        var spannableString = SpannableString(str)
        var start = 0
        // Works like setAuthorLink, but splits on categorySplit and starts the search with type 1
        // instead of 3.
        for (name in str.trim().split(site.siteRule?.detailRule?.categorySplit ?: "  ")) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AcgSearchActivity.startWithKeyword(context, name, 1, siteFactory)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            spannableString.setSpan(clickableSpan, start, start + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 33 is the int value of Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so both spans use the
            // same flags.
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.link_color)), start, start + name.length, 33)
            start += name.length + (site.siteRule?.detailRule?.categorySplit ?: "  ").length
        }
        return spannableString
    }
}
