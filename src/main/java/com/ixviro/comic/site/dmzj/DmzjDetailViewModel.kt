/*
 * Loads comic details for the Dmzj site. If the detail rule has an empty path, it hands off to the
 * picture-only flow. Otherwise it requests the detail, decrypts and parses the protobuf response,
 * maps the comic info and chapter groups into detail and volume beans, and posts the result to
 * acg. A nonzero errno posts to error instead.
 */
package com.ixviro.comic.site.dmzj

import com.ixviro.comic.protos.DmzjComic
import com.ixviro.comic.site.common.ComicDetailJViewModel
import com.ixviro.libarch.model.http.ApiException
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.model.bean.AcgDetailBean
import com.ixviro.site.model.bean.AcgVolumeBean
import com.ixviro.site.site.AcgSiteFactory

class DmzjDetailViewModel(siteFactory: AcgSiteFactory) : ComicDetailJViewModel(siteFactory) {
    override fun getAcgDetail(acgBean: AcgBean) {
        // The !! throws if the site has no siteRule.
        val detailRule = site.siteRule!!.detailRule
        if (detailRule.path.isEmpty()) { //只有图的站点
            getPicAcgDetail(acgBean)
            return
        }

        withUI {
            val acgDetailBean = withRequest {
                val result = detailRequest(acgBean.id, detailRule)
                // the response body is encrypted protobuf
                val response = DmzjComic.ComicResponse.parseFrom(RSAUtil.decrypt(result))
                if (response.errno != 0) {
                    error.postValue(ApiException(response.errmsg))
                    // Returning null here makes the check below skip posting, so a failed response
                    // leaves acg unchanged.
                    return@withRequest null
                }
                val detailBean = parseDetailInfo(response.data)
                if (response.data == null || response.data.chaptersList == null) {
                    return@withRequest detailBean
                }
                // Each ComicChapters group becomes one volume.
                detailBean.volumes = parseDetailChapter(acgBean.id, response.data.chaptersList!!)
                detailBean
            }
            if (acgDetailBean != null) {
                acg.postValue(acgDetailBean)
            }
        }
    }

    /**
     * Builds one volume per chapter group, in input order, with one chapter per data entry in the
     * same order.
     */
    suspend fun parseDetailChapter(
        acgId: String,
        comicChapters: List<DmzjComic.ComicChapters>
    ): ArrayList<AcgVolumeBean> {
        val list = ArrayList<AcgVolumeBean>()
        for (chapters in comicChapters) {
            val volume = AcgVolumeBean()
            volume.volumeName = chapters.title
            volume.chapters = ArrayList<AcgChapterBean>()
            for (dataListBean in chapters.dataList) {
                val chapter = AcgChapterBean()
                chapter.id = dataListBean.chapterId.toString()
                chapter.isVolume = false
                chapter.name = dataListBean.chapterTitle
                // The volume's id is not assigned in this method, so vid and the {vid}
                // substitution use whatever the new AcgVolumeBean holds.
                chapter.vid = volume.id

                // Example: the path "/c/{id}/{cid}" with acgId "12" and chapter id "34" becomes
                // "/c/12/34", and then the host is prefixed.
                var contentUri =
                    site.siteRule!!.contentRule.path.replace("{id}", acgId).replace("{cid}", chapter.id)
                        .replace("{vid}", volume.id)
                chapter.url = site.siteRule!!.host + contentUri
                volume.chapters.add(chapter)
            }
            list.add(volume)
        }
        return list
    }

    fun parseDetailInfo(detail: DmzjComic.ComicInfo): AcgDetailBean {
        val acg = AcgDetailBean()

        acg.id = detail.id.toString()
        acg.stype = site.stype
        acg.webKey = site.key

        acg.cover = detail.cover
        acg.title = detail.title
        acg.authors = parseTag(detail.authorsList)
        acg.category = parseTag(detail.typesList)
        acg.status = parseTag(detail.statusList)
        acg.description = detail.description
        acg.hot = detail.hotNum.toString()
        return acg
    }

    /**
     * Appends a space after every tag name, so ["A","B"] gives "A B " with a trailing space, and
     * an empty list gives "".
     */
    private fun parseTag(tags: List<DmzjComic.ComicTag>): String {
        val builder = StringBuilder()
        tags.forEach {
            builder.append(it.tagName)
            builder.append(" ")
        }
        return builder.toString()
    }

}
