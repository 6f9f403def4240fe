/*
 * Loads one novel's details and chapter catalog for this site. The detail response is decrypted,
 * parsed as a protobuf NovelInfoResponse and mapped to an AcgDetailBean. A second request then
 * fetches the catalog and turns it into volumes whose chapters carry built reading URLs. The
 * finished bean is posted to acg. A nonzero errno at either step posts an ApiException to error. A
 * failed detail posts nothing, while a failed catalog leaves volumes empty.
 */
package com.ixviro.novel.site.dmzj

import com.ixviro.libarch.model.http.ApiException
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libcomm.pandora.ParseDetailRule
import com.ixviro.novel.protos.DmzjNovel
import com.ixviro.novel.site.common.NovelDetailJViewModel
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.model.bean.AcgDetailBean
import com.ixviro.site.model.bean.AcgVolumeBean
import com.ixviro.site.site.AcgSiteFactory
import com.google.gson.Gson

class XszjDetailJViewModel(siteFactory: AcgSiteFactory) : NovelDetailJViewModel(siteFactory) {

    override fun getAcgDetail(acgBean: AcgBean) {
        // this@with is this detailRule, which is handed to both detailRequest and parseCatalog.
        with(site.siteRule!!.detailRule) {
            withUI {
                val detailBean = withRequest {
                    val result = DmzjNovel.NovelInfoResponse.parseFrom(
                        RSAUtil.decrypt(detailRequest(acgBean.id, this@with))
                    )
                    if (result.errno != 0) {
                        error.postValue(ApiException(result.errmsg))
                        // Returning null from the request block is what keeps acg from being
                        // posted below.
                        return@withRequest null
                    }
                    val detail = parseDetailInfo(result.data)
                    // The catalog request runs inside the same block, so it is only made after the
                    // detail succeeded.
                    detail.volumes = parseCatalog(acgBean.id, this@with)
                    detail
                }
                if (detailBean != null) {
                    acg.postValue(detailBean)
                }
            }
        }

    }

    private fun parseDetailInfo(detail: DmzjNovel.NovelInfo): AcgDetailBean {
        return AcgDetailBean().apply {
            id = detail.novelId.toString()
            stype = site.stype
            webKey = site.key
            cover = detail.cover
            title = detail.name
            authors = detail.authors
            // category holds the printed form of the whole types list, such as "[a, b]", not a
            // single type.
            category = detail.typesList.toString()
            status = detail.status
            description = detail.introduction
            hot = detail.hotHits.toString()
        }
    }

    private suspend fun parseCatalog(acgId: String, detailRule: ParseDetailRule): ArrayList<AcgVolumeBean> {
        val catalogUrl = (if (detailRule.catalogPath.startsWith("http")) detailRule.catalogPath
        else site.siteRule!!.host + detailRule.catalogPath).replace("{id}", acgId)
        val response = DmzjNovel.NovelChapterResponse.parseFrom(
            RSAUtil.decrypt((getAcgApi().fetchPage(catalogUrl)).string())
        )
        MoeLogger.log(Gson().toJson(response))
        if (response.errno != 0) {
            error.postValue(ApiException(response.errmsg))
            // The empty list still lets the detail be posted, just with no volumes.
            return arrayListOf()
        }
        return parseDetailChapter(acgId, response.dataList)

    }

    private suspend fun parseDetailChapter(
        acgId: String,
        data: MutableList<DmzjNovel.NovelVolumeDetail>
    ): ArrayList<AcgVolumeBean> {
        val volumes: ArrayList<AcgVolumeBean> = arrayListOf()
        data.forEach { volume ->
            AcgVolumeBean().apply volumeBean@{
                volumeName = volume.volumeName
                id = volume.volumeId.toString()
                chapters = arrayListOf()
                volume.chaptersList.forEach {
                    val chapter = AcgChapterBean().apply {
                        this.id = it.chapterId.toString()
                        // Every entry built here is a chapter; volumes are not mixed into the
                        // chapter list.
                        this.isVolume = false
                        name = it.chapterName
                        vid = this@volumeBean.id
                        // Like the catalog path, a content path starting with "http" is used as
                        // is, otherwise it is prefixed with the host. It runs after id and vid are
                        // assigned, so {cid} and {vid} get the chapter and volume ids.
                        url = (if (site.siteRule!!.contentRule.path.startsWith("http")) site.siteRule!!.contentRule.path
                        else site.siteRule!!.host + site.siteRule!!.contentRule.path)
                            .replace("{id}", acgId)
                            .replace("{cid}", this.id)
                            .replace("{vid}", this.vid)
                    }
                    chapters.add(chapter)

                }
                // Volumes keep the order they have in the response.
                volumes.add(this@volumeBean)
            }
        }
        return volumes
    }
}
