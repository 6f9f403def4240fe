/*
 * Loads comic search results page by page, choosing among three request kinds by a type code. The
 * three search methods share one flow: request the current page, keep the comics only when the
 * response code is 200, and convert each one with the configured image server. They then append
 * the comics to the list already in results, publish that list and the more-pages flag, and
 * advance page.
 */
package com.ixviro.comic.site.pica

import com.ixviro.comic.model.ComicSettingManager
import com.ixviro.comic.model.bean.SortBean
import com.ixviro.comic.model.http.PicaRetrofitHelper
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.ui.AcgSearchViewModel

class PicaSearchViewModel(siteFactory: AcgSiteFactory) : AcgSearchViewModel(siteFactory) {

    init {
        // The first request asks for page 1.
        firstPage = 1
    }

    fun searchAdvanced(keyword: String) {
        withUI {
            val data = withRequestOrNull {
                // The keyword goes into a SortBean together with the fixed sort value "dd".
                val response = PicaRetrofitHelper.getInstance().apis.searchComics(
                    SortBean(keyword, "dd"), page
                )
                // Any other code, or a missing data or comics field, yields null, so nothing is
                // appended and hasMore becomes false.
                if (response.code == 200) response.data?.comics else null
            }
            // Results accumulate across calls: the current list is extended in place and posted
            // again, so earlier pages stay.
            val list = results.value ?: mutableListOf()
            val server =
                ComicSettingManager.instance.getString2("comic_pica_image_server")
            data?.run {
                for (child in docs) {
                    list.add(child.parse(server))
                }
            }
            results.postValue(list)
            // For example, page 2 of 5 gives true, while page 5 of 5 gives false.
            hasMore.postValue(data != null && data.page < data.pages)
            // This runs after every call, so the next call requests the following page.
            page++
        }
    }

    fun searchCategory(keyword: String) {
        withUI {
            val data = withRequestOrNull {
                // This follows the same flow as searchAdvanced, but the request takes page first
                // and then the bare keyword.
                val response = PicaRetrofitHelper.getInstance().apis.searchCategory(page, keyword)
                if (response.code == 200) response.data?.comics else null
            }
            val list = results.value ?: mutableListOf()
            val server =
                ComicSettingManager.instance.getString2("comic_pica_image_server")
            data?.run {
                for (child in docs) {
                    list.add(child.parse(server))
                }
            }
            results.postValue(list)
            hasMore.postValue(data != null && data.page < data.pages)
            page++
        }
    }

    // 0: advanced, 1: category, 2: tag, 3 and anything else: advanced
    override fun searchRequest(keyword: String, type: Int) {
        when (type) {
            0 -> searchAdvanced(keyword)
            1 -> searchCategory(keyword)
            2 -> searchTag(keyword)
            3 -> searchAdvanced(keyword)
            else -> searchAdvanced(keyword)
        }

    }

    fun searchTag(keyword: String) {
        withUI {
            val data = withRequestOrNull {
                // This follows the same flow as searchCategory, with only the endpoint differing.
                val response = PicaRetrofitHelper.getInstance().apis.searchTag(page, keyword)
                if (response.code == 200) response.data?.comics else null
            }
            val list = results.value ?: mutableListOf()
            val server =
                ComicSettingManager.instance.getString2("comic_pica_image_server")
            data?.run {
                for (child in docs) {
                    list.add(child.parse(server))
                }
            }
            results.postValue(list)
            hasMore.postValue(data != null && data.page < data.pages)
            page++
        }
    }


}
