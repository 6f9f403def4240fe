/*
 * Scrapes a site's pages according to its configured rules and turns them into paged lists of
 * AcgBean entries, category and rank menus, and a stored login token. getUpdateList and
 * getMenuList fetch one page with requestListRule, select the rule's listNode elements and map
 * each through parseNormalAcg. They then ask getLastPage whether more pages remain, append the
 * results to the existing acgList value, and advance curPage. getUpdateList also fills
 * categoryList and rankList through loadMenu, which does nothing once its target list has entries.
 * loginRequest builds a form or JSON body from the rule's post map and saves the token it pulls
 * from the JSON reply.
 */
package com.ixviro.site.site.common

import android.app.Activity
import android.content.Context
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libarch.utils.StringUtils
import com.ixviro.libcomm.pandora.ParseListItemRule
import com.ixviro.libcomm.pandora.ParseListRule
import com.ixviro.libcomm.pandora.ParseMenuRule
import com.ixviro.site.model.SiteSettingManager
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.model.bean.AcgMenuBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.ui.AcgListViewModel
import com.ixviro.site.ui.AcgLoginDialog
import com.ixviro.site.utils.JSoupParseUtils
import com.ixviro.site.utils.JsonParseUtils
import com.ixviro.site.utils.SiteElement
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.jsoup.nodes.Element
import java.nio.charset.Charset

open class CommonListViewModel constructor(siteFactory: AcgSiteFactory) : AcgListViewModel(siteFactory) {
    /**
     * 获取菜单(分类，排行）下的数据列表
     */
    private fun getMenuList(listRule: ParseListRule) {
        // Written inside the request block and read after it; starting at curPage means hasMore
        // stays false unless getLastPage reports a higher page.
        var lastPage = curPage
        //加入这个pagenum修饰，只对本次的loading生效。loading时，无论page怎么变，都只改变这一次loading的最终生效page
        withUI {
            val result = withRequest {
                val data = requestListRule(listRule)
                val body = SiteElement(data)
                //填充数据bean
                val acgLists = ArrayList<AcgBean>()
                body.selectAll(listRule.listNode)?.forEach {
                    acgLists.add(parseNormalAcg(it.element, listRule.listitem))
                }
                lastPage = getLastPage(listRule, acgLists, body.element)
                acgLists
            }
            // Pages are appended to the current list rather than replacing it, so each load
            // extends what is shown; a null or non-mutable value falls back to a fresh list.
            val acgList: MutableList<AcgBean> = acgList.value as? MutableList<AcgBean> ?: mutableListOf()
            acgList.addAll(result)
            this@CommonListViewModel.acgList.postValue(acgList)
            // Example: curPage 1, lastPage 5 and a non-empty page give true; an empty page gives
            // false whatever lastPage is.
            hasMore.postValue(result.isNotEmpty() && curPage < lastPage)
            curPage++
        }
    }

    /**
     * 获取分类列表
     */
    override fun getCategoryList_2() {
        getMenuList(site.siteRule!!.categoryRule)
    }

    /**
     * Example: enablePage true, maxPageNum 20 and 12 parsed items read the lastPage selector, so
     * "7" yields 7. A non-numeric text or a null lastPage rule throws, which is caught and yields
     * curPage, ending paging. With 20 items it returns curPage + 1, so hasMore stays true. With
     * paging disabled it returns curPage.
     */
    suspend fun getLastPage(listRule: ParseListRule, acgLists: java.util.ArrayList<AcgBean>, body: Element): Int {
        var lastPage: Int
        //判断有没有启动分页功能
        if (listRule.enablePage) {
            //判断是否达到最大页
            if (listRule.maxPageNum <= 0 || acgLists.size < listRule.maxPageNum) {
                lastPage = try {
                    //从网站获取具体的页码数
                    JSoupParseUtils.parseElement(body, listRule.lastPage!!).toInt()
                } catch (ex: Exception) {
                    curPage
                }
            } else {
                lastPage = curPage + 1
            }
        } else {
            //没启动则使用当前页
            lastPage = curPage
        }
        return lastPage
    }

    /**
     * 获取排行榜单列表
     */
    override fun getRankList_2() {
        getMenuList(site.siteRule!!.rankRule)
    }

    /**
     * 获取站点默认页面更新列表：包含分类，排行榜的拉取（套娃）
     */
    override fun getUpdateList() {
        var lastPage = curPage
        withUI {
            val listRule = site.siteRule!!.defaultRule
            val result = withRequest {
                val data = requestListRule(listRule)
                val body = SiteElement(data)
                //填充数据bean
                val acgLists = ArrayList<AcgBean>()
                body.selectAll(listRule.listNode)?.forEach {
                    acgLists.add(parseNormalAcg(it.element, listRule.listitem))
                }
                lastPage = getLastPage(listRule, acgLists, body.element)

                //拉取分类列表和排行列表
                loadMenu(categoryList, body, site.siteRule!!.categoryMenu)
                loadMenu(rankList, body, site.siteRule!!.rankMenu)
                acgLists
            }
            val acgList: MutableList<AcgBean> = acgList.value as? MutableList<AcgBean> ?: mutableListOf()
            acgList.addAll(result)
            // Only the default-page load sets the title, taken from the default rule's name.
            this@CommonListViewModel.title.postValue(listRule.name)
            this@CommonListViewModel.acgList.postValue(acgList)
            this@CommonListViewModel.hasMore.postValue(result.isNotEmpty() && curPage < lastPage)
            curPage++
        }
    }

    /**
     * 加载菜单
     * @menuList 菜单存储变量
     * @body 在首页更新中获取的页面内容
     * @menuRule 在首页更新开启情况下直接选择menu条目中的rule；
     *          否则选择简单情况下单独的列表拉取规则
     */
    suspend fun loadMenu(menuList: ArrayList<AcgMenuBean>, body: SiteElement?, menuRule: ParseMenuRule) {
        // getUpdateList runs once per page, so this guard keeps later pages from adding the same
        // menu entries again.
        if (menuList.isNotEmpty()) {
            return
        }
        // Fixed entries from the rule's key/value menu map come first; needInit then decides
        // whether scraped entries are added after them.
        menuRule.menu?.takeIf { it.isNotEmpty() }?.let { menu ->
            menu.forEach {
                menuList.add(AcgMenuBean(it.key, it.value))
            }
        }
        if (!menuRule.needInit) {
            return
        }
        // In-update mode parses the passed body and returns at once, so a null body adds nothing;
        // a missing name becomes "未知" and a missing path "".
        val menuPage = if (menuRule.isInUpdate) { //如果开启了默认页更新模式
            body?.selectAll(menuRule.listNode)?.forEach {
                val listitem = menuRule.listitem!!
                val name = listitem.name?.run {
                    JSoupParseUtils.parseElement(it.element, this)
                } ?: "未知"
                val path = listitem.path?.run {
                    JSoupParseUtils.parseElement(it.element, this)
                } ?: ""
                menuList.add(AcgMenuBean(name, path))
            }
            return
        } else {
            // Absolute paths are used as they are, and relative ones are prefixed with the host,
            // e.g. host "H" and path "/sort" fetch "H/sort"; a null path fetches "".
            if (menuRule.path == null || menuRule.path!!.startsWith("http")) {
                menuRule.path ?: ""
            } else {
                site.siteRule!!.host + menuRule.path
            }
        }
        val data = getAcgApi().fetchIndex(menuPage)
        // With no charsetName the response body decodes itself; otherwise the raw bytes are
        // decoded with the named charset, for pages not in the default encoding.
        val html = if (site.siteRule?.charsetName.isNullOrEmpty()) {
            data.string()
        } else {
            String(data.bytes(), Charset.forName(site.siteRule?.charsetName))
        }
        SiteElement(html).selectAll(menuRule.listNode)?.forEach {
            val listitem = menuRule.listitem!!
            val name = listitem.name?.run {
                JSoupParseUtils.parseElement(it.element, this)
            } ?: "未知"
            val path = listitem.path?.run {
                JSoupParseUtils.parseElement(it.element, this)
            } ?: ""
            menuList.add(AcgMenuBean(name, path))
        }
    }

    /**
     * Returns true when a login dialog was shown: reLogin forces it even if a token is stored for
     * this site key. The context must be an Activity for the cast.
     */
    override fun login(context: Context, reLogin: Boolean): Boolean {
        val token = SiteSettingManager.getInstance().getToken(siteFactory.getSiteKey())
        if (reLogin || token.isEmpty()) {
            AcgLoginDialog(context as Activity, this).show()
            return true
        } else {
            return false
        }
    }

    /**
     * A site without a loginRule reports failure right away, without a request.
     */
    override fun loginRequest(account: String, password: String) {
        val loginRule = siteFactory.getAcgSite().siteRule?.loginRule
        if (loginRule == null) {
            login.postValue(false)
            return
        }
        val url = loginRule.path
        val isJson = loginRule.isJson
        val isPost = loginRule.isPost
        val postMap = loginRule.postMap
        // Hashing happens before substitution, so the {password} placeholder receives the MD5
        // string.
        val pwdStr = if (loginRule.md5Password) {
            StringUtils.md5(password)
        } else {
            password
        }
        withUIAndError({
            val result = withRequest {
                val response = if (!isJson) {
                    val keyValues = HashMap<String, String>()
                    postMap.forEach {
                        // Each template value has its placeholders replaced, e.g. "{account}" with
                        // account "u1" becomes "u1"; keys are sent unchanged.
                        keyValues[it.key] = it.value.replace("{account}", account).replace("{password}", pwdStr)
                    }
                    getAcgApi().postForm(url, keyValues)
                } else {
                    val jsonObject = JSONObject()
                    postMap.forEach {
                        jsonObject.put(it.key, it.value.replace("{account}", account).replace("{password}", pwdStr))
                    }
                    val requestBody = jsonObject.toString()
                        .toRequestBody("application/json".toMediaType())
                    MoeLogger.debug(requestBody.toString())
                    getAcgApi().postJson(url, requestBody)
                }
                // Both request kinds expect a JSON reply. A non-empty token is saved under the
                // site key and gives true; any exception, including a missing loginToken rule,
                // reaches the error handler, which posts false.
                val json = JSONObject(response.string())
                val token = JsonParseUtils.parseMatchValue(json, loginRule.loginToken!!)
                if (token.isNotEmpty()) {
                    SiteSettingManager.getInstance().setToken(siteFactory.getSiteKey(), token)
                    return@withRequest true
                }
                return@withRequest false
            }
            login.postValue(result)
        }, {
            login.postValue(false)
        })
    }

    override fun needLogin(): Boolean {
        // Login is offered only for sites whose rule defines a loginRule.
        return site.siteRule?.loginRule != null
    }

    /**
     * Each field has an optional selector. A missing selector gives "", except title, which gives
     * "Unknown". preImg is prefixed even to an empty cover. preUrl is added only when a url
     * selector exists, e.g. "P" plus parsed "/12" gives "P/12".
     */
    fun parseNormalAcg(node: Element, listItemRule: ParseListItemRule): AcgBean {
        val acgBean = AcgBean()
        var cover = listItemRule.cover?.run {
            JSoupParseUtils.parseElement(node, this)
        } ?: ""

        acgBean.cover = listItemRule.preImg + cover
        acgBean.title = listItemRule.title?.run {
            JSoupParseUtils.parseElement(node, this)
        } ?: "Unknown"
        acgBean.author = listItemRule.author?.run {
            JSoupParseUtils.parseElement(node, this)
        } ?: ""
        acgBean.category = listItemRule.category?.run {
            JSoupParseUtils.parseElement(node, this)
        } ?: ""
        acgBean.status = listItemRule.status?.run {
            JSoupParseUtils.parseElement(node, this)
        } ?: ""
        acgBean.description = listItemRule.description?.run {
            JSoupParseUtils.parseElement(node, this)
        } ?: ""
        acgBean.url = listItemRule.url?.run {
            listItemRule.preUrl + JSoupParseUtils.parseElement(node, this)
        } ?: ""
        acgBean.id = listItemRule.id?.run {
            JSoupParseUtils.parseElement(node, this)
        } ?: ""
        // Every bean records the current site's key and title, so entries from different sites can
        // be told apart.
        acgBean.webKey = site.key
        acgBean.website = site.title
        return acgBean
    }
}
