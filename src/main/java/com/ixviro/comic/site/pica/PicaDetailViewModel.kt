/*
 * Builds a comic's detail for the pica site inside one request block. The comic info call fills an
 * AcgDetailBean, then the episode list is fetched page by page, starting at 1, into a single
 * volume with id "0", and the finished bean is posted to acg. startContent reads that posted bean
 * back, so it returns without doing anything while acg holds no value.
 */
package com.ixviro.comic.site.pica

import android.content.Context
import com.ixviro.comic.model.ComicSettingManager
import com.ixviro.comic.model.http.PicaRetrofitHelper
import com.ixviro.comic.ui.ComicReaderActivity
import com.ixviro.libarch.model.http.ApiException
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.model.bean.AcgDetailBean
import com.ixviro.site.model.bean.AcgVolumeBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.ui.AcgDetailViewModel

/**
 * A pica comic: its information, then every page of its episode list as one volume. A chapter's
 * id is the episode's order, which the reader asks pages for.
 */
class PicaDetailViewModel(siteFactory: AcgSiteFactory) : AcgDetailViewModel(siteFactory) {

    override fun getAcgDetail(acgBean: AcgBean) {
        withUI {
            val detail = withRequest {
                val apis = PicaRetrofitHelper.getInstance().apis
                val info = apis.comicInfo(acgBean.id)
                val comic = info.data?.comic
                // A non-200 code or a missing comic throws with the server's message, or an empty
                // one if none was sent, before any episode page is requested.
                if (info.code != 200 || comic == null) {
                    throw ApiException(info.message ?: "")
                }
                // The cover address depends on the image server that
                // PicaListViewModel.initConfigAndRefresh stores under this key; the key is read
                // again on each load.
                val server = ComicSettingManager.instance.getString2("comic_pica_image_server")
                val bean = AcgDetailBean()
                bean.id = comic.id
                bean.title = comic.title
                bean.cover = comic.getCoverThumb(server)
                bean.authors = comic.author
                bean.category = comic.categories?.joinToString(" ")
                bean.status = if (comic.finished) "完结" else "连载"
                bean.hot = comic.totalViews.toString()
                bean.description = comic.description
                bean.tags = ArrayList(comic.tags ?: listOf())
                bean.webKey = siteFactory.getSiteKey()
                bean.stype = siteFactory.getAcgSite().stype
                val volume = AcgVolumeBean("0", "章节列表")
                // Paging starts at 1 and stops once the returned page number reaches the page
                // count. For example, pages = 3 requests pages 1, 2 and 3, since 3 < 3 is false.
                var page = 1
                do {
                    // A response without eps ends the loop through break, and the chapters already
                    // added are kept.
                    val eps = apis.comicEpisodes(acgBean.id, page).data?.eps ?: break
                    eps.docs.forEach {
                        // The chapter id is the episode's order as text, and vid ties the chapter
                        // to the single volume.
                        volume.chapters.add(AcgChapterBean(it.order.toString(), it.title, vid = volume.id))
                    }
                    page++
                } while (eps.page < eps.pages)
                bean.volumes = listOf(volume)
                bean
            }
            acg.postValue(detail)
        }
    }

    /**
     * Opens the reader at index within datas, with the direction taken from isReverse(). The Long
     * offset is narrowed to Int.
     */
    override fun startContent(context: Context, index: Int, datas: ArrayList<AcgChapterBean>, offsetPos: Long) {
        val detailBean = acg.value ?: return
        ComicReaderActivity.start(
            siteFactory, context,
            detailBean.id,
            detailBean.webKey,
            detailBean.title ?: "",
            detailBean.cover ?: "",
            index, datas,
            isReverse(),
            offsetPos.toInt()
        )
    }
}
