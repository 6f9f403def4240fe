/*
 * Loads every image URL of one chapter for the reader and hands them to the shared reader logic.
 * getContentData skips an index of -1, and it skips a new call while the inherited isRequesting
 * flag is set unless immediately is true. It reads the image server setting, then requests the
 * chapter's pages one after another inside withRequest. The collected URLs go into a
 * ComicContentBean, which is passed to loadData with the caller's order and offsetPage.
 */
package com.ixviro.comic.site.pica

import com.ixviro.comic.model.ComicSettingManager
import com.ixviro.comic.model.bean.ComicContentBean
import com.ixviro.comic.model.http.PicaRetrofitHelper
import com.ixviro.comic.ui.ComicReaderViewModel
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.site.AcgSiteFactory

class PicaReaderViewModel(
        siteFactory: AcgSiteFactory
) : ComicReaderViewModel(siteFactory) {

    override fun getContentData(
            index: Int,
            order: Int,
            immediately: Boolean,
            offsetPage: Int
    ) {
        if (index == -1) return
        // A true immediately value skips the in-flight check, so a forced load can start while
        // another request is still running.
        if (!immediately && isRequesting) return
        isRequesting = true
        withUI {
            val chapterInfo = chapterData[index] as AcgChapterBean
            val imageServer = ComicSettingManager.instance
                    .getString2("comic_pica_image_server")
            val imageList = withRequest {
                val imgList = mutableListOf<String>()
                var hasMoreData = true
                var page = 1
                // Fetch page by page until the server reports the last page
                while (hasMoreData) {
                    val api = PicaRetrofitHelper.getInstance().apis
                    val comicId = comicId
                    val chapterId = chapterInfo.id
                    val response = api.comicPages(comicId, chapterId, page)
                    if (response.code == 200) {
                        val info = response.data!!.pages
                        // Paging stops once the current page reaches the total count; for example,
                        // page 3 of 3 gives false, so the loop ends after the third request.
                        hasMoreData = info.page < info.pages
                        page++
                        info.docs.forEach { img ->
                            imgList.add(img.getCoverThumb(imageServer))
                        }
                    } else {
                        // Any non-200 code ends the loop and keeps the images already gathered.
                        hasMoreData = false
                    }
                }
                imgList
            }
            val contentData = ComicContentBean().apply {
                title = (chapterData[index] as AcgChapterBean).name
                // picNum follows the list size, so a failure on the first page gives zero
                // pictures.
                picNum = imageList.size
                comicId = this@PicaReaderViewModel.comicId
                chapterId = (chapterData[index] as AcgChapterBean).id
                pageUrl = imageList
            }
            loadData(index, order, contentData, offsetPage)
        }
    }
}
