/*
 * Builds a title's detail data from a site's HTML pages by following the selectors and paths in
 * the site's ParseDetailRule, and turns author and category text into clickable search links.
 * getAcgDetail fetches the detail page through detailRequest, parseDetailInfo fills the metadata,
 * and parseCatalog either reuses that page or fetches a separate catalog page before
 * parseDetailChapter groups chapters into volumes. The finished bean is posted to acg. Every
 * method reads the same site, which is taken from the factory when the object is constructed.
 */
package com.ixviro.site.site.common

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.ixviro.libcomm.pandora.ParseDetailRule
import com.ixviro.libcomm.pandora.Site
import com.ixviro.site.R
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.model.bean.AcgDetailBean
import com.ixviro.site.model.bean.AcgVolumeBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.ui.AcgDetailViewModel
import com.ixviro.site.ui.AcgSearchActivity
import com.ixviro.site.utils.JSoupParseUtils.parseElement
import com.ixviro.site.utils.SiteElement

import java.nio.charset.Charset

/**
 * Subclasses can override the open parsing steps for sites whose pages need different handling.
 */
abstract class CommonDetailViewModel(siteFactory: AcgSiteFactory) : AcgDetailViewModel(siteFactory) {

    var site: Site

    init {
        site = siteFactory.getAcgSite()
    }

    open suspend fun parseCatalog(acgId: String, detailRule: ParseDetailRule, body: SiteElement): ArrayList<AcgVolumeBean> {
        // An empty catalogPath means the chapter list is on the detail page itself, so the already
        // parsed body is reused and no second request is made.
        if ("".equals(detailRule.catalogPath)) {
            return parseDetailChapter(acgId, detailRule, body)
        } else {
            // A relative path gets the site host in front, then {id} is replaced, so host plus
            // "/list/{id}" with acgId "42" becomes host plus "/list/42".
            val catalogPath = if (detailRule.catalogPath.startsWith("http")) detailRule.catalogPath else site.siteRule!!.host + detailRule.catalogPath
            val catalogUrl = catalogPath.replace("{id}", acgId)
            val catalogBody = getAcgApi().fetchInfo(catalogUrl)
            // Without a charset name the response body decodes itself; otherwise the raw bytes are
            // decoded with the named charset, and Charset.forName throws if that name is
            // unsupported.
            val catalog = if (site.siteRule?.charsetName.isNullOrEmpty())
                catalogBody.string()
            else
                String(catalogBody.bytes(), Charset.forName(site.siteRule?.charsetName))
            return parseDetailChapter(acgId, detailRule, SiteElement(catalog))
        }
    }


    /**
     * Each node matching volumeNode becomes one volume, and its chapters are selected only inside
     * that node.
     */
    open suspend fun parseDetailChapter(acgId: String, detailRule: ParseDetailRule, body: SiteElement): ArrayList<AcgVolumeBean> {
        val volumeRule = detailRule.volumeRule
        val volumeList = ArrayList<AcgVolumeBean>()
        // i counts kept volumes, not visited nodes, because it only grows when a volume has
        // chapters; with nodes A (no chapters) and B (three chapters), B gets position 0 and
        // default name defaultName plus "1".
        var i = 0
        body.selectAll(volumeRule.volumeNode).forEach { e ->
            val currentVolume = AcgVolumeBean()
            if (volumeRule.name != null) {
                // When names sit outside the volume nodes, the whole page is searched and
                // match.position picks the i-th match; this writes into the shared rule object on
                // every pass.
                if (volumeRule.isOutName) {
                    volumeRule.name!!.match.position = i
                    var volumeName = parseElement(body.getElement(), volumeRule.name!!)
                    // An empty parsed name falls back to the numbered default.
                    if (volumeName.isEmpty()) {
                        volumeName = volumeRule.defaultName + (i + 1)
                    }
                    currentVolume.volumeName = volumeName
                    if (volumeRule.vid != null) {
                        volumeRule.vid!!.match.position = i
                        currentVolume.id = parseElement(body.getElement(), volumeRule.vid!!)
                    }
                } else {
                    // Here the name and id are read from inside the volume node itself.
                    currentVolume.volumeName = parseElement(e.getElement(), volumeRule.name!!)
                    if (volumeRule.vid != null) {
                        currentVolume.id = parseElement(e.getElement(), volumeRule.vid!!)
                    }
                }
            } else {
                currentVolume.volumeName = volumeRule.defaultName + (i + 1)
            }

            val chapterData = ArrayList<AcgChapterBean>()
            val chapterRule = volumeRule.chapterRule
            e.selectAll(chapterRule.chapterNode).forEach { ie ->
                val currentChapter = AcgChapterBean()
                currentChapter.isVolume = false
                // The name, url and id rules are asserted non-null, so a missing chapter rule
                // throws instead of producing an empty chapter.
                currentChapter.name = parseElement(ie.getElement(), chapterRule.name!!)
                // preUrl is put in front of the parsed link.
                currentChapter.url = chapterRule.preUrl + parseElement(ie.getElement(), chapterRule.url!!)
                currentChapter.id = parseElement(ie.getElement(), chapterRule.id!!)
                chapterData.add(currentChapter)
            }
            currentVolume.chapters = chapterData

            // Volumes with no chapters are dropped and do not use up a number.
            if (chapterData.size > 0) {
                volumeList.add(currentVolume)
                i++
            }
        }
        return volumeList
    }


    /**
     * Each field rule is optional; a missing rule leaves title as "Unknown" and the other fields
     * empty.
     */
    open suspend fun parseDetailInfo(acgId: String, detailRule: ParseDetailRule, body: SiteElement): AcgDetailBean {
        val acgBean = AcgDetailBean()
        acgBean.id = acgId
        acgBean.stype = site.stype

        var cover = ""
        if (detailRule.cover != null) {
            cover = parseElement(body.getElement(), detailRule.cover!!)
        }
        // preCover is always added, even when no cover was parsed.
        acgBean.cover = detailRule.preCover + cover

        var title = "Unknown"
        if (detailRule.title != null) {
            title = parseElement(body.getElement(), detailRule.title!!)
        }
        acgBean.title = title

        var authors = ""
        if (detailRule.authors != null) {
            authors = parseElement(body.getElement(), detailRule.authors!!)
        }
        acgBean.authors = authors

        var category = ""
        if (detailRule.category != null) {
            category = parseElement(body.getElement(), detailRule.category!!)
        }
        acgBean.category = category

        var status = ""
        if (detailRule.status != null) {
            status = parseElement(body.getElement(), detailRule.status!!)
        }
        acgBean.status = status

        var description = ""
        if (detailRule.description != null) {
            description = parseElement(body.getElement(), detailRule.description!!).trim()
        }
        acgBean.description = description

        var hot = ""
        if (detailRule.hot != null) {
            hot = parseElement(body.getElement(), detailRule.hot!!)
        }
        acgBean.hot = hot

        acgBean.webKey = site.key
        return acgBean
    }

    /**
     * Builds the URL in the same way as the catalog path but fetches it through fetchDetail.
     */
    suspend fun detailRequest(acgId: String, detailRule: ParseDetailRule): String {
        val siteUrl = if (detailRule.path.startsWith("http")) detailRule.path else site.siteRule!!.host + detailRule.path
        val acgUrl = siteUrl.replace("{id}", acgId)
        val responseBody = getAcgApi().fetchDetail(acgUrl)
        return if (site.siteRule?.charsetName.isNullOrEmpty()) {
            responseBody.string()
        } else {
            String(responseBody.bytes(), Charset.forName(site.siteRule?.charsetName))
        }
    }

    override fun getAcgDetail(acgBean: AcgBean) {
        val detailRule = site.siteRule!!.detailRule
        // An empty detail path means there is no HTML detail page to parse, so the picture-based
        // detail flow handles it.
        if (detailRule.path.isEmpty()) {
            getPicAcgDetail(acgBean)
            return
        }

        withUI {
            // The metadata is parsed before the catalog, and both read the same element; the
            // catalog may issue a second request.
            val acgDetailBean = withRequest {
                val html = detailRequest(acgBean.id!!, detailRule)
                val element = SiteElement(html)

                val acgDetail = parseDetailInfo(acgBean.id!!, detailRule, element)
                acgDetail.volumes = parseCatalog(acgBean.id!!, detailRule, element)

                acgDetail
            }
            // The bean returned by the request block is what gets posted.
            acg.postValue(acgDetailBean)
        }
    }

    override fun isReverse() = site.siteRule!!.detailRule.isReverse

    override fun setAuthorLink(context: Context, str: String): SpannableString {
        // Only an explicit false disables links; a null rule or null flag keeps them on.
        if (site.siteRule?.detailRule?.enableAuthorSearch == false) {
            return super.setAuthorLink(context, str)
        }

        val linkStr = SpannableString(str)
        var start = 0
        // The separator defaults to two spaces.
        val split = site.siteRule?.detailRule?.authorSplit ?: "  "
        // Span offsets come from each piece's length plus the separator length: "A  B" split by
        // two spaces gives A at 0..1, start moves to 3, and B covers 3..4.
        for (work in str.trim().split(split)) {
            linkStr.setSpan(object : ClickableSpan() {
                // Clicking a name starts a keyword search for that exact piece, using the same
                // site factory.
                override fun onClick(widget: View) {
                    //作者跳转到作者搜索
                    AcgSearchActivity.startWithKeyword(context, work, 3, siteFactory)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // The underline is turned off; the link colour comes from the separate
                    // ForegroundColorSpan.
                    ds.isUnderlineText = false
                }
            }, start, start + work.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            linkStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.link_color)), start, start + work.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            start += work.length + split.length
        }
        return linkStr
    }

    override fun setCategoryLink(context: Context, str: String): SpannableString {
        // This mirrors setAuthorLink but uses the category flag, the category separator and a
        // different search type.
        if (site.siteRule?.detailRule?.enableCategorySearch == false) {
            return super.setCategoryLink(context, str)
        }

        val linkStr = SpannableString(str)
        var start = 0
        val split = site.siteRule?.detailRule?.categorySplit ?: "  "
        for (machine in str.trim().split(split)) {
            linkStr.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //分类跳转到分类搜索
                    AcgSearchActivity.startWithKeyword(context, machine, 1, siteFactory)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, start, start + machine.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            linkStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.link_color)), start, start + machine.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // start moves past the piece and one separator, so offsets stay correct only while the
            // pieces sit back to back in str.
            start += machine.length + split.length
        }
        return linkStr
    }

}
