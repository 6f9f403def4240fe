/*
 * Handles login for the wenku8 list screen, which always reports that a login is needed.
 * loginRequest fills the rule's form template with the account and the password, which is
 * MD5-hashed if the rule asks for it. It then posts the form and stores a token read from a
 * response header. The result is reported only through the login LiveData, which gets false for a
 * missing rule, a missing token or any error.
 */
package com.ixviro.novel.site.wenku8

import com.ixviro.libarch.utils.StringUtils
import com.ixviro.site.model.SiteSettingManager
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.site.common.CommonListViewModel

import java.util.HashMap

class Wenku8ListViewModel(siteFactory: AcgSiteFactory) : CommonListViewModel(siteFactory) {

    override fun needLogin(): Boolean {
        return true
    }

    override fun loginRequest(account: String, password: String) {
        val loginRule = siteFactory.getAcgSite().siteRule?.loginRule
        if(loginRule == null){
            login.postValue(false)
            return
        }
        // The post target is the site host joined with the rule's path.
        val url = site.siteRule!!.host + loginRule.path
        val params = loginRule.postMap
        val pass = if (loginRule.md5Password) {
            StringUtils.md5(password)
        } else {
            password
        }
        withUIAndError({
            val isLogin = withRequest {
                val map = HashMap<String, String>()
                params.forEach {
                    // Each form value is a template: {account} and {password} are replaced, and
                    // any other text in the value stays as written.
                    map.put(it.key, it.value.replace("{account}", account).replace("{password}", pass))
                }
                val response = getAcgApi().postFormResponse(url, map)
                val headers = response.headers()
                // the login token is taken from the response header named by the rule
                val token = headers.get(loginRule.loginToken!!.match.path)
                // A missing or empty header counts as a failed login, and nothing is stored.
                if (token.isNullOrEmpty()) {
                    false
                } else {
                    // The token is saved under this site's key, so it applies to this site only.
                    SiteSettingManager.getInstance().setToken(siteFactory.getSiteKey(), token)
                    true
                }
            }
            if (isLogin) {
                login.postValue(true)
            } else {
                login.postValue(false)
            }
        }, {
            // Any request or parsing error is reported as a failed login.
            login.postValue(false)
        })
    }
}
