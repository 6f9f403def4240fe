/*
 * Turns a JSON string into a SiteRule and posts it to siteRule. A null parse result or any
 * exception during parsing posts a default SiteRule instead, so observers always receive some
 * rule.
 */
package com.ixviro.pandora.ui

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libcomm.pandora.SiteRule

class PandoraRuleViewModel : BaseViewModel() {
    val siteRule = MutableLiveData<SiteRule>()

    fun initRule(rule: String?) {
        try {
            val parsedRule = gson.fromJson(rule ?: "", SiteRule::class.java) ?: SiteRule()
            this.siteRule.postValue(parsedRule)
        } catch (e: Exception) {
            MoeLogger.e("siteRule Error", e)
            val defaultRule = SiteRule()
            this.siteRule.postValue(defaultRule)
        }
    }
}
