/*
 * Loads a chapter's image URLs for the reader and passes them on as page content. getContentData
 * picks the chapter, gets the list through withRequest, wraps it in a ComicContentBean and hands
 * it to loadData. getImgList either delegates to CommonReaderUtils, or builds a URL from the site
 * host and rule path, decodes the reply and pulls the image array out of the JSON.
 */
package com.ixviro.comic.site.common

import com.ixviro.comic.model.bean.ComicContentBean
import com.ixviro.comic.ui.ComicReaderViewModel
import com.ixviro.libcomm.pandora.ParseContentRule
import com.ixviro.libcomm.pandora.Site
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.utils.JsonParseUtils
import java.nio.charset.Charset

open class ComicWatchJViewModel(siteFactory: AcgSiteFactory) : ComicReaderViewModel(siteFactory) {
    var site: Site = siteFactory.getAcgSite()

    override fun getContentData(index: Int, order: Int, immediately: Boolean, offsetPage: Int) {
        if (index == -1) {
            return
        }

        // Unless immediately is true, a call made while a request is in flight is dropped; the
        // flag is set before the coroutine starts, so a second call sees it at once.
        if (!immediately && isRequesting) {
            return
        }
        isRequesting = true

        withUI {
            val chapterBean: AcgChapterBean = chapterData[index]
            val imgSet: ArrayList<String> = withRequest {
                getImgList(chapterBean, site.siteRule!!.contentRule)
            }

            val contentBean = ComicContentBean().apply {
                title = chapterData[index].name
                picNum = imgSet.size
                comicId = this@ComicWatchJViewModel.comicId
                chapterId = chapterData[index].id
                pageUrl = imgSet
            }
            loadData(index, order, contentBean, offsetPage)
        }

    }

    open suspend fun getImgList(
        chapterBean: AcgChapterBean,
        contentRule: ParseContentRule
    ): ArrayList<String> {
        val set = ArrayList<String>()
        if (contentRule.inSpecialJava) {
            set.addAll(
                CommonReaderUtils.getImgList(
                    siteFactory,
                    contentRule,
                    comicId,
                    chapterBean.id
                )
            )
            return set
        }

        // With no path or no cData the chapter yields an empty list, so the bean gets picNum 0.
        if (contentRule.path.isEmpty() || contentRule.cData == null) {
            return set
        }

        // For example, path "/c/{id}/{cid}" with comicId "7" and chapter id "3" becomes host +
        // "/c/7/3".
        val contUri = (site.siteRule!!.host + contentRule.path)
            .replace("{id}", comicId, false)
            .replace("{cid}", chapterBean.id, false)
        val body = getAcgApi().fetchContent(contUri)
        // Without a charset name the body is decoded through string(); otherwise the raw bytes are
        // decoded with the named charset.
        val jsStr: String = if (site.siteRule?.charsetName.isNullOrEmpty()) {
            body.string()
        } else {
            body.bytes().toString(Charset.forName(site.siteRule?.charsetName))
        }

        val cData = contentRule.cData!!
        // the match path lists the JSON keys leading to the image array, separated by "=>"
        val jarray = JsonParseUtils.findArray(
            cData.match.path.split("=>"),
            jsStr
        )
        // If findArray returns null the list stays empty; each element is added as its toString
        // form.
        jarray?.let {
            for (i in 0 until it.length()) {
                set.add(it.get(i).toString())
            }
        }
        return set
    }
}
