/*
 * Loads pica's comic lists page by page and keeps the login token and service settings in
 * ComicSettingManager. Tokens are stored per address under "comic_login_authority-" plus the
 * address, so authority() finds one only for the address currently saved in "comic_pica_address".
 * Each list getter captures curPage before handing a request to loadComics. loadComics appends the
 * page to acgList, updates hasMore, and advances curPage only after a page arrives. initAddress
 * and initConfigAndRefresh make the same init call: the first stores the offered addresses, the
 * second the image server used to build cover addresses.
 */
package com.ixviro.comic.site.pica

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.ixviro.comic.model.ComicSettingManager
import com.ixviro.comic.model.bean.PicaComicsData
import com.ixviro.comic.model.bean.PicaLoginBody
import com.ixviro.comic.model.bean.PicaResponse
import com.ixviro.comic.model.bean.SortBean
import com.ixviro.comic.model.http.PicaRetrofitHelper
import com.ixviro.comic.ui.widgets.PicaLoginDialog
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.ui.AcgListViewModel

/**
 * Pica's lists: the newest comics, the most liked ones and a category (extra). Reading needs a
 * login, made per address in PicaLoginDialog.
 */
class PicaListViewModel(siteFactory: AcgSiteFactory) : AcgListViewModel(siteFactory) {

    /** The addresses the service offers besides its own host. */
    val address = MutableLiveData<List<String>>()

    /**
     * Pages are 1-based for this service, so both the first and the current page start at 1.
     */
    init {
        firstPage = 1
        curPage = 1
    }

    private fun authority(): String {
        val address = ComicSettingManager.instance.getString2("comic_pica_address")
        return ComicSettingManager.instance.getString2("comic_login_authority-$address")
    }

    override fun needLogin(): Boolean = true

    /** Shows the login dialog when there is no authority for the chosen address. */
    override fun login(context: Context, reLogin: Boolean): Boolean {
        // reLogin forces the dialog even when a token is stored, and so does an empty authority
        // for the chosen address. Returning true reports that the dialog was shown.
        if (reLogin || authority().isEmpty()) {
            PicaLoginDialog(context as Activity, this).show()
            return true
        }
        return false
    }

    fun initAddress() {
        withUI {
            // A failed request yields null, which leaves the stored address set untouched and
            // posts an empty list.
            val data = withRequestOrNull { PicaRetrofitHelper.getInstance().apis.init().data }
            val addresses = data?.addresses ?: listOf()
            if (data != null) ComicSettingManager.instance.putStringSet("comic_pica_address_set", addresses.toSet())
            address.postValue(addresses)
        }
    }

    /** Reads the image server of the service before the list is loaded again. */
    fun initConfigAndRefresh() {
        withUI {
            val data = withRequestOrNull { PicaRetrofitHelper.getInstance().apis.init().data }
            // An empty image server is not stored, so the previously saved value survives.
            if (data != null && data.imageServer.isNotEmpty()) {
                ComicSettingManager.instance.putString("comic_pica_image_server", data.imageServer)
            }
        }
    }

    /**
     * The token is saved under the address passed in, so authority() finds it only when that same
     * address is stored in comic_pica_address.
     */
    fun login(username: String, password: String, address: String) {
        withUI {
            val token = withRequestOrNull {
                val response = PicaRetrofitHelper.getInstance().apis.signIn(PicaLoginBody(username, password))
                if (response.code == 200) response.data?.token else null
            }
            // A non-200 response, a missing or empty token, and a failed request all post a false
            // login.
            if (token.isNullOrEmpty()) {
                login.postValue(false)
            } else {
                ComicSettingManager.instance.putString("comic_login_authority-$address", token)
                login.postValue(true)
            }
        }
    }

    /**
     * With null data (a failure or a non-200 code), the existing list is reposted unchanged and
     * hasMore becomes false, which stops paging.
     */
    private fun loadComics(request: suspend () -> PicaResponse<PicaComicsData>) {
        withUI {
            val data = withRequestOrNull {
                val response = request()
                if (response.code == 200) response.data?.comics else null
            }
            // The current list object is reused, so results accumulate across pages.
            val list = acgList.value ?: mutableListOf<AcgBean>()
            val server = ComicSettingManager.instance.getString2("comic_pica_image_server")
            data?.docs?.forEach { list.add(it.parse(server)) }
            acgList.postValue(list)
            // For example, with curPage 2 and a response for page 2 of 5, hasMore stays true and
            // curPage becomes 3; page 5 of 5 sets hasMore to false.
            hasMore.postValue(data != null && data.page < data.pages)
            if (data != null) curPage++
        }
    }

    override fun getUpdateList() {
        // The page is read before the lambda is built, so the request asks for the page that was
        // current at this call even though loadComics changes curPage later.
        val page = curPage
        loadComics { PicaRetrofitHelper.getInstance().apis.searchComics(SortBean("", "dd"), page) }
    }

    override fun getRankList_2() {
        // The same search as getUpdateList with the other sort key; the page is captured the same
        // way.
        val page = curPage
        loadComics { PicaRetrofitHelper.getInstance().apis.searchComics(SortBean("", "ld"), page) }
    }

    override fun getCategoryList_2() {
        val page = curPage
        // extra is captured together with the page, so both belong to the same request.
        val category = extra
        loadComics { PicaRetrofitHelper.getInstance().apis.searchCategory(page, category) }
    }
}
