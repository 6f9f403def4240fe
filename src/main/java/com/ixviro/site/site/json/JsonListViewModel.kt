/*
 * Loads paged lists, category and rank menus, and login tokens for a site whose API returns JSON,
 * driven entirely by the site's parse rules. Each list request finds a JSON array by splitting a
 * rule path on "=>", maps every element to an AcgBean and appends the results to acgList. It then
 * posts hasMore and advances curPage, so the next call fetches the following page. Menus come
 * either from a static map in the rule or from a separate request. Login sends the rule's
 * templated fields as a form or JSON and stores the returned token under the site key.
 */
package com.ixviro.site.site.json

import android.app.Activity
import android.content.Context
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libarch.utils.StringUtils
import com.ixviro.libcomm.pandora.ParseListItemRule
import com.ixviro.libcomm.pandora.ParseListRule
import com.ixviro.libcomm.pandora.ParseMenuRule
import com.ixviro.libcomm.pandora.ParseNode
import com.ixviro.site.model.SiteSettingManager
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.model.bean.AcgMenuBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.ui.AcgListViewModel
import com.ixviro.site.ui.AcgLoginDialog
import com.ixviro.site.utils.JsonParseUtils
import java.nio.charset.Charset
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Open so subclasses can replace how menus are loaded or fetched.
 */
open class JsonListViewModel(siteFactory: AcgSiteFactory) :
    AcgListViewModel(siteFactory) {

    override fun getCategoryList_2() {
        getMenuList(site.siteRule!!.categoryRule)
    }

    /**
     * lastPage starts at curPage so hasMore stays false unless getLastPage raises it. For example,
     * with curPage 1 and a last page of 5, a non-empty result posts hasMore true and moves curPage
     * to 2.
     */
    private fun getMenuList(listRule: ParseListRule) {
        var lastPage = curPage
        withUI {

            val collection = withRequest {
                val data: String = requestListRule(listRule)
                val list = ArrayList<AcgBean>()
                val array =
                    JsonParseUtils.findArray(listRule.listNode.split("=>"), data)
                        ?: return@withRequest ArrayList()
                for (i in 0 until array.length()) {
                    val item = array.get(i).toString()
                    list.add(parseNormalAcg(item, listRule.listitem))
                }
                // Assigned inside the request block and read only after it returns.
                lastPage = getLastPage(listRule, list, data)
                return@withRequest list
            }
            // Pages accumulate: the current list is extended and reposted rather than replaced.
            val byPosition = acgList.value ?: mutableListOf()
            byPosition.addAll(collection)
            this@JsonListViewModel.acgList.postValue(byPosition)
            this@JsonListViewModel.hasMore.postValue(collection.isNotEmpty() && curPage < lastPage)
            // Advances even when the page came back empty.
            this@JsonListViewModel.curPage += 1 //更新页数
        }
    }

    override fun getRankList_2() {
        getMenuList(site.siteRule!!.rankRule)
    }

    override fun getUpdateList() {
        var lastPage = curPage
        withUI {
            val rule = site.siteRule!!.defaultRule
            // This local shadows the categoryList member that loadMenu fills.
            var categoryList = withRequest {
                //请求更新内容
                val data = requestListRule(rule)
                val list = ArrayList<AcgBean>()
                val array = JsonParseUtils.findArray(rule.listNode.split("=>"), data)
                    ?: return@withRequest ArrayList<AcgBean>()
                for (index in 0 until array.length()) {
                    val item = array.get(index).toString()
                    list.add(parseNormalAcg(item, rule.listitem))
                }
                lastPage = getLastPage(rule, list, data)
                //请求菜单
                loadMenu()
                return@withRequest list
            }

            this@JsonListViewModel.title.postValue(rule.name)
            val byPosition = acgList.value ?: mutableListOf()
            byPosition.addAll(categoryList)
            this@JsonListViewModel.acgList.postValue(byPosition)
            this@JsonListViewModel.hasMore.postValue(categoryList.isNotEmpty() && curPage < lastPage)
            this@JsonListViewModel.curPage += 1 //更新页数
        }
    }

    /**
     * For both the category and the rank menu, it does nothing once the list has entries. A static
     * menu map is copied in its iteration order. With no map, a remote fetch happens only when
     * needInit is set; otherwise that list stays empty.
     */
    open fun loadMenu() {
        //请求菜单
        if (categoryList.isEmpty()) {
            site.siteRule?.categoryMenu?.run {
                if (menu.isNullOrEmpty()) {
                    if (needInit) {
                        getMenus(categoryList, this)
                    }
                } else {
                    menu?.forEach {
                        categoryList.add(AcgMenuBean(it.key, it.value))
                    }
                }
            }
        }
        if (rankList.isEmpty()) {
            site.siteRule?.rankMenu?.run {
                if (menu.isNullOrEmpty()) {
                    if (needInit) {
                        getMenus(rankList, this)
                    }
                } else {
                    menu?.forEach {
                        rankList.add(AcgMenuBean(it.key, it.value))
                    }
                }
            }
        }
    }

    /**
     * Fills menuList asynchronously from the menu rule's endpoint, so callers cannot rely on it
     * being filled when this returns.
     */
    open fun getMenus(menuList: ArrayList<AcgMenuBean>, menuRule: ParseMenuRule) {
        withUI {
            withRequest {
                var url = menuRule.path!!
                // A relative path is appended to the site host.
                if (!url.startsWith("http")) {
                    url = (site.siteRule!!.host + menuRule.path)
                }
                val body = getAcgApi().fetchIndex(url)
                val charsetName = site.siteRule?.charsetName
                // A configured charset decodes the raw bytes. Without one, OkHttp's default
                // decoding is used.
                val data = if (charsetName.isNullOrEmpty()) {
                    body.string()
                } else {
                    String(body.bytes(), Charset.forName(charsetName))
                }

                val item = arrayListOf<AcgMenuBean>()

                val array = JsonParseUtils.findArray(menuRule.listNode.split("=>"), data)
                array?.run {
                    // A missing name or path rule falls back to an empty path list, and an unfound
                    // value becomes "未知".
                    val nameRule = menuRule.listitem?.name?.match?.path?.split("=>") ?: emptyList()
                    val pathRule = menuRule.listitem?.path?.match?.path?.split("=>") ?: emptyList()

                    try {
                        for (i in 0 until this.length()) {
                            val obj = this[i].toString()
                            val name = JsonParseUtils.findValue(obj, nameRule) ?: "未知"
                            val path = JsonParseUtils.findValue(obj, pathRule) ?: "未知"
                            item.add(AcgMenuBean(name.toString(), path.toString()))
                        }
                    } finally {
                        menuList.addAll(item)
                    }
                }
            }
        }
    }

    /**
     * Returns default when the node is absent or its "=>" path finds nothing; otherwise returns
     * the found value as a string.
     */
    protected fun parseJson(content: String, node: ParseNode?, default: String = ""): String {
        node ?: return default

        val match = node.match.path.split("=>")

        return JsonParseUtils.findValue(content, match)?.toString() ?: default
    }

    fun parseNormalAcg(content: String, listItemRule: ParseListItemRule): AcgBean {
        val bean = AcgBean()
        // preImg is prepended even when no cover is found, leaving just the prefix.
        bean.cover = listItemRule.preImg + parseJson(content, listItemRule.cover)
        bean.title = parseJson(content, listItemRule.title, "Unknown")
        bean.author = parseJson(content, listItemRule.author)
        bean.category = parseJson(content, listItemRule.category)
        bean.status = parseJson(content, listItemRule.status)
        bean.description = parseJson(content, listItemRule.description)
        bean.id = parseJson(content, listItemRule.id)
        // Without a url rule, the site's detailUrl template gets "{id}" replaced by the parsed id.
        // The url stays null if there is no template.
        bean.url = if (listItemRule.url == null) {
            site.siteRule?.detailUrl?.replace("{id}", bean.id.toString())
        } else {
            parseJson(content, listItemRule.url)
        }
        bean.webKey = site.key
        bean.website = site.title

        return bean
    }

    /**
     * Paging disabled returns curPage, which forces hasMore false in the callers. With maxPageNum
     * 20, a 20-item page and curPage 3, the result is 4, so a full page implies more. Otherwise it
     * reads the lastPage path from the response. A missing or non-numeric value, or any exception,
     * falls back to curPage.
     */
    suspend fun getLastPage(listRule: ParseListRule, list: ArrayList<AcgBean>, data: String): Int {
        if (!listRule.enablePage) return curPage
        if (listRule.maxPageNum > 0 && list.size >= listRule.maxPageNum) return curPage + 1
        return try {
            JsonParseUtils.findValue(
                data,
                (listRule.lastPage?.match?.path ?: "").split("=>")
            ).toString().toIntOrNull() ?: curPage
        } catch (e: Exception) {
            curPage
        }
    }

    /**
     * Returns true only when it opened the login dialog, which happens on an explicit relogin or
     * when no token is stored for this site. The context must be an Activity.
     */
    override fun login(context: Context, reLogin: Boolean): Boolean {
        val localToken = SiteSettingManager.getInstance().getToken(siteFactory.getSiteKey())
        if (reLogin || localToken.isEmpty()) {
            AcgLoginDialog(context as Activity, this).show()
            return true
        }
        return false
    }

    /**
     * Without a login rule it reports failure immediately.
     */
    override fun loginRequest(account: String, password: String) {
        val rule = siteFactory.getAcgSite().siteRule?.loginRule
        if (rule == null) {
            login.postValue(false)
            return
        }

        val loginPath = rule.path
        val isJson = rule.isJson
        val isPost = rule.isPost
        val postMap = rule.postMap
        // Hashing happens before substitution, so the templates receive the MD5 when md5Password
        // is set.
        val passwrd = if (rule.md5Password) {
            StringUtils.md5(password)
        } else {
            password
        }
        withUIAndError(block = {
            val success: Boolean = withRequest {
                // Each postMap value is a template whose "{account}" and "{password}" placeholders
                // are filled in. The same substitution is applied in both branches.
                val body = if (!isJson) { //以 x-www-form的形式进行发送
                    val params = HashMap<String, String>()
                    postMap.forEach { item ->
                        val value = item.value.replace("{account}", account)
                            .replace("{password}", passwrd)
                        params.put(item.key, value)
                    }
                    getAcgApi().postForm(loginPath, params)
                } else {
                    val params = JSONObject()
                    postMap.forEach { item ->
                        val value = item.value.replace("{account}", account)
                            .replace("{password}", passwrd)
                        params.put(item.key, value)
                    }
                    val body =
                        params.toString().toRequestBody("application/json".toMediaTypeOrNull())
                    MoeLogger.log(body.toString())
                    getAcgApi().postJson(loginPath, body)
                }

                // The response must be a JSON object, or the error handler posts false. A
                // non-empty token from the loginToken rule is saved for the site and counts as
                // success.
                val objJson = JSONObject(body.string())
                val res = JsonParseUtils.parseMatchValue(objJson, rule.loginToken!!)
                if (res.isNotEmpty()) {
                    SiteSettingManager.getInstance().setToken(siteFactory.getSiteKey(), res)
                    return@withRequest true
                }
                return@withRequest false
            }
            login.postValue(success)
        }, onError = {
            login.postValue(false)
        })
    }

    /**
     * Login is required exactly when the site rule defines a login rule.
     */
    override fun needLogin(): Boolean {
        return site.siteRule?.loginRule != null
    }
}
