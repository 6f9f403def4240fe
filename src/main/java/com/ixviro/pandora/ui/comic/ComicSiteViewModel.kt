/*
 * Manages the comic site list for a settings screen, keeping it in LiveData loaded from the local
 * database. Adding and updating fetch the site from the remote API by id, then insert or update
 * its database row. Deleting and widget toggling write to the database directly. Each mutation
 * ends by calling getComicSite, so comicSites is reloaded, and failed adds or updates post to the
 * inherited error LiveData. A RefreshEvent keyed "pandora" on the bus also triggers a reload.
 */
package com.ixviro.pandora.ui.comic

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.model.event.RefreshEvent
import com.ixviro.libarch.model.http.ApiException
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.pandora.db.PandoraDatabase
import com.ixviro.pandora.db.bean.PandoraSiteBean
import com.ixviro.pandora.model.bean.SiteBean
import com.ixviro.pandora.model.http.PandoraRetrofitHelper
import kotlinx.coroutines.Job

/**
 * description： 漫画的源管理界面
 */
class ComicSiteViewModel : BaseViewModel() {


    /**
     * Holds the type-1 sites from the database plus one trailing placeholder whose id tells the UI
     * whether another site can be added.
     */
    val comicSites = MutableLiveData<List<PandoraSiteBean>>()


    /**
     * Posts true when a widget toggle was saved, and false when enabling was refused because the
     * limit was reached.
     */
    val widgetUpdate = MutableLiveData<Boolean>()

    init {
        RxBus.getDefault().toObservable(RefreshEvent::class.java).subscribe({
            if (it.key == "pandora") {
                getComicSite()
            }
        }, {
            // errors are ignored
        }).let {
            // Registering the subscription ties it to the view model's disposables, so it does not
            // outlive it.
            addDisposable(it)
        }
    }

    /**
     * Succeeds only when the response code is at least 0 and data is non-null; otherwise it posts
     * an ApiException and the list is not reloaded.
     */
    fun addSiteToDb(siteBean: SiteBean, isSlot: Boolean) {
        withUI {
            val success = withRequest {
                val response = PandoraRetrofitHelper.getInstance().pandoraApis.getSite(siteBean.id)
                if (response.code >= 0 && response.data != null) {
                    val sBean = response.data!!
                    PandoraDatabase.getInstance().siteDao.insert(sBean.parseToDbBean(isSlot))
                    true
                } else {
                    false
                }
            }
            if (success) {
                getComicSite()
            } else {
                error.postValue(ApiException("添加失败"))
            }
        }


    }

    /**
     * Returns the Job so callers can wait for the delete and the reload that follows it.
     */
    fun deleteComicSite(siteBean: PandoraSiteBean): Job {
        return withUI {
            withRequest {
                PandoraDatabase.getInstance().siteDao.delete(siteBean)
            }
            getComicSite()
        }
    }


    fun getComicSite() {
        withUI {
            val sites = withRequest {
                val sites = PandoraDatabase.getInstance().siteDao.findByType(1)
                val arrayList = arrayListOf<PandoraSiteBean>()
                arrayList.addAll(sites)
                // trailing placeholder entry: -1 while more sites may be added, -2 once the limit is reached
                val pandoraSite = PandoraSiteBean()
                // The limit is 2 plus the user level, with a floor of 1 on the level: level 0
                // gives 3, so two stored sites yield -1 and three yield -2.
                val siteSize = 2 + Math.max(1, UserManager.instance.user.level.level)
                pandoraSite.id = if (arrayList.size < siteSize) -1 else -2
                arrayList.add(pandoraSite)
                arrayList
            }
            comicSites.postValue(sites)
        }
    }

    fun updateComicWidget(siteBean: PandoraSiteBean): Job {
        return withUI {
            val result = withRequest {
                if (siteBean.widget == 0) {
                    var size = 0
                    // Counts from the last posted list rather than the database; before the first
                    // load the value is null and the count stays 0.
                    comicSites.value?.forEach {
                        if (it.widget == 1) {
                            size++
                        }
                    }
                    // Applies the same limit as the site count, but only when enabling; turning a
                    // widget off skips this check.
                    if (size >= 2 + Math.max(1, UserManager.instance.user.level.level)) {
                        false
                    } else {
                        siteBean.widget = if (siteBean.widget == 1) 0 else 1
                        PandoraDatabase.getInstance().siteDao.update(siteBean)
                        true
                    }
                } else {
                    siteBean.widget = if (siteBean.widget == 1) 0 else 1
                    PandoraDatabase.getInstance().siteDao.update(siteBean)
                    true
                }
            }
            // Reloads before posting the result, so observers of widgetUpdate see a list that
            // already reflects the change.
            getComicSite()
            widgetUpdate.postValue(result)
        }
    }

    /**
     * 更新源儿DB
     */
    fun updateSiteDb(siteBean: SiteBean, isSlot: Boolean) {
        withUI {
            val success = withRequest {
                // If a row with this skey exists, only the fields copied below are overwritten, so
                // its id and widget values are kept.
                val dbBean = PandoraDatabase.getInstance().siteDao.findBySiteKey(siteBean.skey)
                val response = PandoraRetrofitHelper.getInstance().pandoraApis.getSite(siteBean.id)
                if (response.code >= 0 && response.data != null) {
                    val sBean = response.data!!
                    if (dbBean != null) {
                        val newBean = sBean.parseToDbBean(isSlot)
                        dbBean.logo = newBean.logo
                        dbBean.cover = newBean.cover
                        dbBean.rule = newBean.rule
                        dbBean.level = newBean.level
                        dbBean.skey = newBean.skey
                        dbBean.version = newBean.version
                        dbBean.message = newBean.message
                        PandoraDatabase.getInstance().siteDao.update(dbBean)
                    } else {
                        PandoraDatabase.getInstance().siteDao.insert(sBean.parseToDbBean(isSlot))
                    }
                    true
                } else {
                    false
                }
            }
            if (success) {
                getComicSite()
            } else {
                error.postValue(ApiException("更新失败"))
            }
        }
    }
}
