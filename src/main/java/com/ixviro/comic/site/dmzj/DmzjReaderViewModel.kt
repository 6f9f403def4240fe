/*
 * Fetches the page-image URLs of one chapter. It builds the request path from the site rule and
 * the content rule, then decodes the response body and passes it through RSAUtil.decrypt. The
 * result is parsed as a chapter response, whose page URLs are returned or whose error is posted.
 */
package com.ixviro.comic.site.dmzj

import com.ixviro.comic.protos.DmzjComic
import com.ixviro.comic.site.common.ComicWatchJViewModel
import com.ixviro.libarch.model.http.ApiException
import com.ixviro.libcomm.pandora.ParseContentRule
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.site.AcgSiteFactory

import java.nio.charset.Charset

class DmzjReaderViewModel(siteFactory: AcgSiteFactory) : ComicWatchJViewModel(siteFactory) {
    override suspend fun getImgList(chapterBean: AcgChapterBean, contentRule: ParseContentRule): ArrayList<String> {
        val list = ArrayList<String>()
        // For example, path "/c/{id}/{cid}" with comicId "12" and chapter id "34" becomes host +
        // "/c/12/34". siteRule must be non-null here, or the !! throws.
        val path = (site.siteRule!!.host + contentRule.path).replace("{id}", comicId)
            .replace("{cid}", chapterBean.id)
        val resp = getAcgApi().fetchContent(path)
        // With no charset name the body is read by resp.string(); otherwise the raw bytes are
        // decoded with the named charset.
        val body = if (site.siteRule?.charsetName.isNullOrEmpty()) {
            resp.string()
        } else {
            String(resp.bytes(), Charset.forName(site.siteRule?.charsetName))
        }
        val chapterResponse = DmzjComic.ChapterResponse.parseFrom(RSAUtil.decrypt(body))
        // A nonzero errno posts the server's message to error and returns the list still empty.
        if (chapterResponse.errno != 0) {
            error.postValue(ApiException(chapterResponse.errmsg))
        } else {
            chapterResponse.data.pageUrlList.forEach {
                list.add(it)
            }
        }
        return list
    }
}
