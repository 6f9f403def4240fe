/*
 * Loads the image urls for one comic chapter and hands them to the reader. getContentData picks
 * the path: CommonReaderUtils.getImgList when contentRule.inSpecialJava is set, otherwise
 * parseData. parseData may fetch the chapter page through requestContent and scrape data and ids
 * from it. It then decrypts the rule's script and runs it through J2v8Utils, together with the
 * scripts from extraJavaScript. Those extra scripts are cached in extraScript for the life of the
 * view model.
 */
package com.ixviro.comic.site.common

import android.util.Base64
import com.ixviro.comic.ComicApp
import com.ixviro.comic.model.bean.ComicContentBean
import com.ixviro.comic.ui.ComicReaderViewModel
import com.ixviro.comic.utils.J2v8Utils
import com.ixviro.libarch.utils.CryptoUtils
import com.ixviro.libarch.utils.FileUtils
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libcomm.pandora.ParseContentRule
import com.ixviro.libcomm.pandora.ParseFuncRule
import com.ixviro.libcomm.pandora.Site
import com.ixviro.libsign.SignManager
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.utils.JSoupParseUtils
import org.jsoup.Jsoup
import java.nio.charset.Charset

open class ComicWatchViewModel(siteFactory: AcgSiteFactory) : ComicReaderViewModel(siteFactory) {

    var site: Site = siteFactory.getAcgSite()
    /**
     * siteKey and siteVi are read once, at construction, and passed to CryptoUtils.decryptCbc in
     * parseData for every chapter.
     */
    var siteKey: String = SignManager.instance.getSiteKey(ComicApp.requireInstance().context)
    var siteVi: String = SignManager.instance.getSiteVi(ComicApp.requireInstance().context)
    /**
     * Null means extraJavaScript has not run yet; after its first call this holds a list, possibly
     * empty, that is reused.
     */
    var extraScript: ArrayList<String>? = null

    suspend fun requestContent(contentRule: ParseContentRule, chapterId: String): String {
        // {id} and {cid} in the url are filled with the comic id and the chapter id
        val url = (site.siteRule!!.host + contentRule.path)
            .replace("{id}", comicId)
            .replace("{cid}", chapterId)
        MoeLogger.log("comic watch:$url")
        val response = getAcgApi().fetchContent(url)
        // With no charset set, the response's own decoding is used; otherwise Charset.forName
        // decodes the bytes and throws for an unsupported charset name.
        return  if (site.siteRule?.charsetName.isNullOrEmpty()) {
            response.string()
        } else {
            String(response.bytes(), Charset.forName(site.siteRule?.charsetName))
        }

    }

    /**
     * Decrypts the site's image script and runs it to get the page urls.
     */
    open suspend fun parseData(contentRule: ParseContentRule, cpId: String): List<String> {
        // Local copies let ids scraped from the page override the view model's ids for this call
        // only; cdata stays empty when the rule has no path or cData selector.
        var comicId = this.comicId
        var chapterId = cpId
        var cdata = ""
        if (contentRule.path.isNotEmpty() && contentRule.cData != null) {
            val content = requestContent(contentRule, chapterId)
            val element = Jsoup.parse(content)
            cdata = JSoupParseUtils.parseElement(element, contentRule.cData!!)
            if (contentRule.base64) {
                val data = Base64.decode(cdata, Base64.DEFAULT)
                cdata = String(data)
            }
            contentRule.comicId?.let {
                comicId = JSoupParseUtils.parseElement(element, it)
            }
            contentRule.chapterId?.let {
                chapterId = JSoupParseUtils.parseElement(element, it)
            }
        }
        val javaFunc = contentRule.imgRule
        // The image script is stored encrypted in the rule and is decrypted on every call.
        var script = CryptoUtils.decryptCbc(siteKey, siteVi, javaFunc.script)
        val extra = extraJavaScript(javaFunc)

        val imgList = J2v8Utils.loadImageList(
            script, cdata, comicId, chapterId,
            extra, javaFunc.hasRegisterJava, javaFunc.registerJavaName
        )

        return imgList

    }

    /**
     * After the first call the cached list is returned whatever funcRule is passed. An "assets:"
     * url is read from the app assets by the text after its last colon, so "assets:lib.js" reads
     * "lib.js"; other urls are fetched and decoded like page content. Empty scripts are dropped.
     */
    suspend fun extraJavaScript(funcRule: ParseFuncRule): List<String> {
        extraScript?.let {
            return it
        }
        extraScript = ArrayList<String>()
        if (funcRule.hasExtraScript && funcRule.scriptUrl.isNotEmpty()) {
            for (url in funcRule.scriptUrl) {
                if (url.startsWith("assets:")) {
                    val fileName = url.split(":").last()
                    val script = FileUtils.readAssetFile(ComicApp.requireInstance().context, fileName)
                    if (!script.isNullOrEmpty()) {
                        extraScript!!.add(script)
                    }
                } else {
                    val response = getAcgApi().fetchPage(url)
                    val script = if (site.siteRule?.charsetName.isNullOrEmpty()) {
                        response.string()
                    } else {
                        String(response.bytes(), Charset.forName(site.siteRule?.charsetName))
                    }
                    if (script.isNotEmpty()) {
                        extraScript!!.add(script)
                    }
                }
            }
        }

        return extraScript!!
    }

    override fun getContentData(
        index: Int,
        order: Int,
        immediately: Boolean,
        offsetPage: Int
    ) {
        // An index of -1 loads nothing, and a call without immediately is dropped while another
        // request is still in flight.
        if (index == -1) return
        if (!immediately && isRequesting) {
            return
        }

        // The flag is set before the coroutine starts, so overlapping non-immediate calls return
        // early instead of starting a second load.
        isRequesting = true
        withUI {
            val cpBean = chapterData[index]
            val contentRule = site.siteRule!!.contentRule
            val result =
                if (!contentRule.inSpecialJava)
                    withRequest {
                        parseData(contentRule, cpBean.id)
                    }
                else CommonReaderUtils.getImgList(siteFactory, contentRule, comicId, cpBean.id)

            // picNum is the count of returned urls, so an empty result gives a chapter with zero
            // pages.
            val comicInfo = ComicContentBean().apply {
                title = chapterData[index].name
                picNum = result.size
                comicId = this@ComicWatchViewModel.comicId
                chapterId = chapterData[index].id
                pageUrl = result
            }
            loadData(index, order, comicInfo, offsetPage)
        }
    }
}
