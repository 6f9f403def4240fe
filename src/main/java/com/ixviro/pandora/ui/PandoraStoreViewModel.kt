/*
 * Loads the site-rule catalogue from the server for the current type, sorts each entry against the
 * locally stored sites, the user's level and the app's version code, and publishes the grouped
 * list through the store LiveData. requestUrl downloads a single rule from a URL and parses it as
 * JSON. Failures go to the inherited error LiveData. Set the type through setArgs or setType
 * before getSiteStore, because both the database query and the server listing read it.
 */
package com.ixviro.pandora.ui

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.model.http.ApiException
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.utils.SystemParamsUtils
import com.ixviro.libarch.cache.UserManager
import com.ixviro.pandora.PandoraApp
import com.ixviro.pandora.db.PandoraDatabase
import com.ixviro.pandora.model.bean.SiteBean
import com.ixviro.pandora.model.http.PandoraRetrofitHelper
import com.google.gson.Gson

class PandoraStoreViewModel : BaseViewModel() {

    val store = MutableLiveData<List<SiteBean>>()
    val update = MutableLiveData<Boolean>()
    val add = MutableLiveData<Boolean>()
    val site = MutableLiveData<SiteBean>()
    /**
     * Defaults to 1 and selects the category used by both findByType and listAllSites.
     */
    private var type = 1

    fun clear() {
        // Calls onCleared directly so callers can trigger the ViewModel's cleanup hook themselves.
        onCleared()
    }

    fun getSiteStore() {
        withUI {
            val list = withRequestOrNull {
                //data in database
                val db = PandoraDatabase.getInstance().siteDao.findByType(getType())
                //data in server
                val server = PandoraRetrofitHelper.getInstance().pandoraApis.listAllSites(getType()).data
                val result = mutableListOf<SiteBean>()
                // Missing or empty server data gives an empty list, which the check below reports
                // as an error instead of posting.
                if (server.isNullOrEmpty()) {
                    result
                } else {
                    val unKnown = mutableListOf<SiteBean>()
                    val had = mutableListOf<SiteBean>()
                    val update = mutableListOf<SiteBean>()
                    val user = UserManager.instance.user
                    // A user with no level counts as level 1, so a site with level 2 is locked for
                    // that user.
                    val userLevel = user.userLevel?.level ?: 1
                    //匹配数据库
                    for (bean in server) {
                        //用户等级不足
                        if (bean.level > userLevel) {
                            // inDb 3 means the user's level is too low, and inDb 4 means the app's
                            // version code is too old; both cases skip the database match.
                            bean.inDb = 3
                            unKnown.add(bean)
                            continue
                        }
                        //版本过高
                        if (bean.appversion > SystemParamsUtils.getVersionCode(PandoraApp.getInstance().context)) {
                            bean.inDb = 4
                            unKnown.add(bean)
                            continue
                        }
                        // Server sites are matched to stored sites by skey only.
                        val siteByKey = db.find { it.skey == bean.skey }
                        if (siteByKey != null) {
                            bean.inDb = 1
                            had.add(bean)
                            // For example, a stored version 3 against a server version 5 sets inDb
                            // to 2, but the bean stays in the had group.
                            if (siteByKey.version < bean.version){
                                bean.inDb = 2
                            }
                        } else {
                            // Sites not yet stored come first in the result, with no header before
                            // them.
                            result.add(bean)
                        }
                    }
                    if (unKnown.isNotEmpty()) {
                        // Each non-empty group is preceded by a getEmptyDb marker with a negative
                        // argument, giving the order: new sites, then -1 and the unavailable
                        // sites, then -2 and the stored sites.
                        result.add(SiteBean.getEmptyDb(-1))
                        result.addAll(unKnown)
                    }
                    if (had.isNotEmpty()) {
                        result.add(SiteBean.getEmptyDb(-2))
                        result.addAll(had)
                    }
                    if (update.isNotEmpty()) {
                        result.add(SiteBean.getEmptyDb(-4))
                        result.addAll(update)
                    }
                    result
                }
            }
            // null here covers both a failed request and an empty result.
            if (list.isNullOrEmpty()) {
                error.postValue(ApiException("获取站点规则失败"))
            } else {
                store.postValue(list)
            }
        }
    }

    fun requestUrl(url: String) {
        withUI {
            val siteBean = withRequestOrNull {
                val string = PandoraRetrofitHelper.getInstance().pandoraApis.downloadUrl(url).string()
                try {
                    Gson().fromJson(string, SiteBean::class.java)
                } catch (e: Exception) {
                    // A parse failure returns null, so it reaches the same error path as a failed
                    // download.
                    null
                }
            }
            if (siteBean != null) {
                site.postValue(siteBean)
            } else {
                error.postValue(ApiException("无法读取站点规则"))
            }
        }
    }

    fun setArgs(type: Int) {
        setType(type)
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun getType(): Int {
        return type
    }
}
