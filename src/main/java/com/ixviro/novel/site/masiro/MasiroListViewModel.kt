/*
 * Loads Masiro list pages (latest updates, categories and rankings) into the shared list view
 * model state, and runs the site's login flow. Each load requests the rule's page and, when
 * jsonNode is set, takes that one JSON field as the markup. It then parses items with the rule's
 * selectors, appends them to acgList, and sets hasMore from the rule's last page. getUpdateList
 * also fills the category and rank menus from the same response. curPage is advanced only after a
 * page has been posted.
 */
package com.ixviro.novel.site.masiro

import android.content.Context
import android.webkit.CookieManager
import com.ixviro.libcomm.pandora.ParseListRule
import com.ixviro.novel.model.http.MasiroRetrofitHelper
import com.ixviro.novel.ui.NovelLoginWebActivity
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.model.http.AcgApis
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.site.common.CommonListViewModel
import com.ixviro.site.utils.SiteElement
import org.json.JSONObject

class MasiroListViewModel(siteFactory: AcgSiteFactory) : CommonListViewModel(siteFactory) {
    /**
     * URL fetched as the daily sign-in when login finds an existing session cookie; the rule's
     * param2 overrides the default.
     */
    private val daily by lazy {
        site.siteRule?.globalParam?.param2 ?: "https://www.masiro.me/admin/dailySignIn"
    }

    /**
     * When null, the raw response is parsed as markup; otherwise the response must be a JSON
     * object holding this key, or JSONObject throws.
     */
    internal val jsonNode by lazy { site.siteRule?.globalParam?.param1 }

    private fun getMenuList(listRule: ParseListRule) {
        // Seeded with curPage so that if getLastPage is never reached, curPage < totalPage is
        // false and hasMore ends false; with curPage 3 and a last page of 5, hasMore becomes true.
        var totalPage = curPage
        withUI {
            val list = withRequest {
                //Masiro 从json获取分类列表数据
                val responses = requestListRule(listRule)
                val attr = jsonNode?.let { JSONObject(responses).getString(it) } ?: responses
                val element = SiteElement(attr)
                val acgList = ArrayList<AcgBean>()
                element.selectAll(listRule.listNode).forEach {
                    acgList.add(parseNormalAcg(it.element, listRule.listitem))
                }
                totalPage = getLastPage(listRule, acgList, element.element)
                acgList
            }
            // Pages are appended to the existing list rather than replacing it, so earlier pages
            // stay visible.
            val oldList = acgList.value ?: ArrayList()
            oldList.addAll(list)
            acgList.postValue(oldList)
            hasMore.postValue(list.isNotEmpty() && curPage < totalPage)
            curPage++
        }
    }

    override fun getAcgApi(): AcgApis =
        MasiroRetrofitHelper.getOrCreateInstance().acgApi

    override fun getCategoryList_2() {
        getMenuList(site.siteRule!!.categoryRule)
    }

    override fun getRankList_2() {
        getMenuList(site.siteRule!!.rankRule)
    }

    override fun getUpdateList() {
        var totalPage = curPage
        withUI {
            val parseList = site.siteRule!!.defaultRule
            val acgList = withRequest {
                //Masiro 从json获取UPDATE列表数据
                val responses = requestListRule(parseList)
                val attr = jsonNode?.let { JSONObject(responses).getString(it) } ?: responses
                val element = SiteElement(attr)

                val acgList = ArrayList<AcgBean>()
                element.selectAll(parseList.listNode).forEach {
                    acgList.add(parseNormalAcg(it.element, parseList.listitem))
                }
                totalPage = getLastPage(parseList, acgList, element.element)

                //填充分类列表数据和榜单列表数据
                loadMenu(categoryList, element, site.siteRule!!.categoryMenu)
                loadMenu(rankList, element, site.siteRule!!.rankMenu)

                acgList
            }
            val oldList = this@MasiroListViewModel.acgList.value ?: ArrayList()
            oldList.addAll(acgList)
            title.postValue(parseList.name)
            this@MasiroListViewModel.acgList.postValue(oldList)

            hasMore.postValue(acgList.isNotEmpty() && curPage < totalPage)
            curPage++
        }
    }

    override fun needLogin() = site.siteRule?.loginRule != null

    override fun login(context: Context, reLogin: Boolean): Boolean {
        site.siteRule?.loginRule?.let {
            val cookieManager = CookieManager.getInstance()
            // The domain and cookie name come from loginToken when given, otherwise the Masiro
            // defaults.
            val cookie = cookieManager.getCookie(it.loginToken?.match?.path ?: "www.masiro.me")
            val cookieName = it.loginToken?.attr?.path ?: "laravel_session"
            // A session cookie already present skips the login screen and only fires the sign-in
            // request; its errors are ignored and false is returned.
            if (!reLogin && cookie != null && cookie.contains(cookieName)) {
                withUIAndError({
                    getAcgApi().fetchPage(daily)
                }, { })
                return false
            }
            val loginUrl = "${site.siteRule!!.host}${it.path}"
            NovelLoginWebActivity.start(
                context,
                loginUrl,
                site.title,
                domain = it.loginToken?.match?.path ?: "www.masiro.me",
                session = it.loginToken?.attr?.path ?: "laravel_session",
                gateUrl = it.loginToken?.data?.firstOrNull()?.rule ?: "checkAnnouncement"
            )
            // true signals that the login web activity was started.
            return true
        }
        return false
    }
}
