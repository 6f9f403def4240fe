/*
 * Holds one site record for editing, loaded from the local database by id into the site LiveData,
 * which must happen before anything else does work. Each setter returns silently while no site is
 * loaded; otherwise it changes the held bean in place and raises dataChanged. saveChanged writes
 * the bean back and broadcasts a "pandora" refresh event. checkUpdate compares the local version
 * with the remote one and reports through update. updateSite copies remote fields onto the bean,
 * saves it and reloads it through loadSite(sid).
 */
package com.ixviro.pandora.ui

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.model.event.RefreshEvent
import com.ixviro.libarch.model.http.ApiException
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.pandora.db.PandoraDatabase
import com.ixviro.pandora.db.bean.PandoraSiteBean
import com.ixviro.pandora.model.http.PandoraRetrofitHelper

class PandoraEditViewModel : BaseViewModel() {
    val site = MutableLiveData<PandoraSiteBean>()
    val imageChange = MutableLiveData<Boolean>()
    val update = MutableLiveData<Boolean>()
    /**
     * Keeps the id passed to loadSite so that updateSite can reload the same record afterwards.
     */
    var sid = 0
    /**
     * Set by every setter and cleared by saveChanged and by a successful updateSite.
     */
    var dataChanged = false

    fun loadSite(id: Int) {
        this.sid = id
        withUI {
            val bean = withRequestOrNull {
                PandoraDatabase.getInstance().siteDao.findById(sid)
            }
            // If the lookup yields null, an error is posted instead and site keeps its previous
            // value.
            if (bean != null) {
                site.postValue(bean)
            } else {
                error.postValue(ApiException("未找到站点信息"))
            }
        }
    }

    fun setWidgetCheck(isChecked: Boolean) {
        if (site.value == null) return
        dataChanged = true
        // The same bean instance is posted again so observers are notified of the change; widget
        // is stored as 1 or 0.
        site.value?.widget = if (isChecked) 1 else 0
        site.postValue(site.value)
    }

    fun setSiteTitle(title: String) {
        if (site.value == null) return
        dataChanged = true
        site.value?.title = title
        site.postValue(site.value)
    }

    fun setSiteDescription(desc: String) {
        if (site.value == null) return
        dataChanged = true
        site.value?.description = desc
        site.postValue(site.value)
    }

    fun setSiteRule(siteRule: String?) {
        if (site.value == null) return
        // A null or empty rule leaves the stored rule unchanged. This setter never posts site, so
        // observers are not told.
        if (siteRule.isNullOrEmpty()) return
        dataChanged = true
        site.value?.rule = siteRule
    }

    fun setSiteLogo(path: String) {
        if (site.value == null) return
        dataChanged = true
        site.value?.locallogo = path
        // The logo path notifies only imageChange, not site.
        imageChange.postValue(true)
    }

    fun setSiteCover(path: String) {
        if (site.value == null) return
        dataChanged = true
        site.value?.localcover = path
        site.postValue(site.value)
        imageChange.postValue(true)
    }

    fun getSiteDescription(): String? {
        return site.value?.description
    }

    fun saveChanged() {
        withUI {
            withRequestOrNull {
                PandoraDatabase.getInstance().siteDao.update(site.value)
            }
            dataChanged = false
            RxBus.getDefault().post(RefreshEvent("pandora"))
        }
    }

    fun getSiteTitle(): String? {
        return site.value?.title
    }

    /**
     * 检查站点更新
     */
    fun checkUpdate() {
        if (site.value == null) {
            update.postValue(false)
            return
        }
        withUI {
            withRequest {
                val siteBean = site.value!!
                // A response with no data counts as version 0. For example, local 3 and remote 5
                // gives true, while a missing remote value gives false.
                val response = PandoraRetrofitHelper.getInstance().pandoraApis.checkSiteUpdate(siteBean.stype, siteBean.skey)
                (siteBean.version < (response.data ?: 0))
            }.also {
                if (it) {
                    update.postValue(true)
                } else {
                    update.postValue(false)
                }
            }
        }
    }

    fun updateSite(){
        if (site.value == null) {
            return
        }
        withUI {
            withRequest {
                val siteBean = site.value!!
                val response = PandoraRetrofitHelper.getInstance().pandoraApis.getSiteWithKey(siteBean.stype, siteBean.skey)
                // Only a non-negative code with data is accepted. Just these seven fields are
                // overwritten, so edited title, description, widget and local images stay as they
                // are.
                if (response.code >= 0 && response.data != null){
                    val newSite = response.data!!.parseToDbBean(false)
                    siteBean.logo = newSite.logo
                    siteBean.cover = newSite.cover
                    siteBean.rule = newSite.rule
                    siteBean.level = newSite.level
                    siteBean.skey = newSite.skey
                    siteBean.version = newSite.version
                    siteBean.message = newSite.message
                    PandoraDatabase.getInstance().siteDao.update(siteBean)
                    RxBus.getDefault().post(RefreshEvent("pandora"))
                    dataChanged = false
                    return@withRequest true
                }
                return@withRequest false
            }.also {
                if (it) {
                    // Reading the saved row back through sid publishes the updated bean to
                    // observers.
                    loadSite(sid)
                } else {
                    error.postValue(ApiException("更新失败"))
                }
            }
        }
    }
}
