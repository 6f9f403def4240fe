/*
 * Logs a user into a site whose rule describes a form-POST login, and stores the token found in
 * the JSON reply under the site key. loginRequest fills the rule's post fields with the account
 * and password and posts them. It then hands the response body to parseJson, which walks a
 * "=>"-separated path. A non-empty token counts as success and is saved before login is posted
 * true. A missing rule, an empty token or any request error posts false.
 */
package com.ixviro.novel.site.qxs

import com.ixviro.libcomm.pandora.ParseNode
import com.ixviro.site.model.SiteSettingManager
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.site.common.CommonListViewModel
import com.ixviro.site.utils.JsonParseUtils

class QxsListViewModel(siteFactory: AcgSiteFactory) :
    CommonListViewModel(siteFactory) {

    override fun loginRequest(account: String, password: String) {
        val loginRule = site?.siteRule?.loginRule
        if (loginRule == null) {
            login.postValue(false)
            return
        }
        // siteRule cannot be null here, since loginRule was read from it; host and path are joined
        // with no separator.
        val path = site?.siteRule!!.host + loginRule.path
        val postMap = loginRule.postMap
        withUIAndError({
            val result: Boolean = withRequest {
                val field = hashMapOf<String, String>()
                // Only the {account} and {password} placeholders are replaced, so a literal value
                // such as "0" is sent unchanged.
                postMap?.forEach {
                    field[it.key] =
                        it.value.replace("{account}", account)
                            .replace("{password}", password)
                }
                val resp = getAcgApi().postForm(path, field)
                val loginResp = resp.string()
                val token = parseJson(loginResp, loginRule.loginToken)
                // parseJson also returns the empty default when the node is null or nothing is
                // found, so each of those cases counts as a failed login.
                val isLogin = token.isNotEmpty()
                if (isLogin) {
                    SiteSettingManager.getInstance().setToken(siteFactory.getSiteKey(), token)
                }
                isLogin
            }
            if (result) {
                login.postValue(true)
            } else {
                login.postValue(false)
            }
        }, {
            login.postValue(false)
        })
    }

    fun parseJson(content: String, node: ParseNode?, default: String = ""): String {
        if (node == null) {
            return default
        }
        val json = JsonParseUtils
        // A path such as "a=>b" splits into ["a", "b"].
        return json.findValue(content, node.match.path.split("=>"))?.toString() ?: default
    }

    override fun needLogin(): Boolean = true
}
