/*
 * Holds one site record being created or edited and saves it to the local database. initSite must
 * run first: it converts the incoming SiteBean to the database bean and posts it. Each setter
 * afterwards changes that same object in place, and does nothing while no bean is set. site and
 * imageChange are LiveData the screen observes, and saveSite writes the bean through the site DAO
 * and then broadcasts a refresh event.
 */
package com.ixviro.pandora.ui

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.model.event.RefreshEvent
import com.ixviro.libarch.model.http.ApiException
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.pandora.db.PandoraDatabase
import com.ixviro.pandora.db.bean.PandoraSiteBean
import com.ixviro.pandora.model.bean.SiteBean

class PandoraCreateViewModel : BaseViewModel() {
    val site = MutableLiveData<PandoraSiteBean>()
    val imageChange = MutableLiveData<Boolean>()

    /**
     * Stored before the null check, so it is set even when initSite reports an error.
     */
    var type: Int = 0
    fun initSite(type: Int, site: SiteBean?) {
        this.type = type
        if (site == null) {
            error.postValue(ApiException("未找到可用的站点规则"))
            return
        }
        val siteBean = site.parseToDbBean()
        this.site.postValue(siteBean)
        imageChange.postValue(true)
    }

    fun getSiteKey(): String? {
        return site.value?.skey
    }

    fun setSiteKey(key: String) {
        // postValue is dispatched later on the main thread, so site.value stays null right after
        // initSite until that post runs, and setters called in between are ignored. Re-posting the
        // same mutated instance is what makes observers fire.
        if (site.value == null) return
        site.value?.skey = key
        site.postValue(site.value)
    }

    fun getSiteTitle(): String? {
        return site.value?.title
    }

    fun setSiteTitle(title: String) {
        if (site.value == null) return
        site.value?.title = title
        site.postValue(site.value)
    }

    fun getSiteDescription(): String? {
        return site.value?.description
    }

    fun setSiteDescription(desc: String) {
        if (site.value == null) return
        site.value?.description = desc
        site.postValue(site.value)
    }

    /**
     * Unlike the cover setter, this re-posts only imageChange, so observers of site are not
     * notified of the new logo path.
     */
    fun setSiteLogo(path: String) {
        if (site.value == null) return
        site.value?.locallogo = path
        imageChange.postValue(true)
    }

    fun setSiteCover(path: String) {
        if (site.value == null) return
        site.value?.localcover = path
        site.postValue(site.value)
        imageChange.postValue(true)
    }

    fun setSiteRule(ruleStr: String?) {
        val site = site.value ?: return
        // Null or empty rules are ignored, so an existing rule is never blanked. Nothing is
        // posted, so observers see the new rule only on a later post.
        if (ruleStr.isNullOrEmpty()) {
            return
        }
        site.rule = ruleStr
    }

    fun saveSite() {
        withUI {
            withRequestOrNull {
                PandoraDatabase.getInstance().siteDao.insert(site.value)
            }
            // The RefreshEvent tagged "pandora" is posted after the insert call, inside the same
            // withUI block, so subscribers can reload.
            RxBus.getDefault().post(RefreshEvent("pandora"))
        }
    }
}
