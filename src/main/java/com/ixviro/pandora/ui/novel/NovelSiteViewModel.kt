/*
 * Keeps a LiveData list of type-2 sites read from the local database and rebuilds it in
 * getNovelSite whenever a "pandora" RefreshEvent arrives on the bus. Rebuilds also follow each
 * add, update, widget toggle or delete. Every mutating method does its network or database work
 * inside withRequest within withUI, then calls getNovelSite so observers receive the reordered
 * list. Add and update first fetch the full site from the server by id. A negative response code
 * or null data posts an ApiException to error instead of reloading.
 */
package com.ixviro.pandora.ui.novel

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
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Job

class NovelSiteViewModel : BaseViewModel() {
    val novelSites: MutableLiveData<List<PandoraSiteBean>> = MutableLiveData()

    init {
        addDisposable(RxBus.getDefault().toObservable(RefreshEvent::class.java).subscribe(Consumer {
            // RefreshEvents with any other key are ignored.
            if (it.key == "pandora") {
                getNovelSite()
            }
        }, Consumer {
            // errors from the event bus are ignored
        }))
    }

    fun getNovelSite() {
        withUI {
            val sites = withRequest {
                val list = PandoraDatabase.getInstance().siteDao.findByType(2)
                val collected = mutableListOf<PandoraSiteBean>()
                val others = mutableListOf<PandoraSiteBean>()
                list.forEach {
                    // Sites with slot 1 go into the first group and all others into the second,
                    // keeping database order within each group.
                    if (it.slot == 1) collected.add(it) else others.add(it)
                }
                // The slot limit is the user level, raised to at least 1, plus 2. For example,
                // level 0 or 1 gives 3 and level 4 gives 6.
                val limit = Math.max(1, UserManager.instance.user.level.level) + 2
                // placeholder entry: -1 lets the user add a slot, -2 marks the slots as full
                val button = PandoraSiteBean()
                // With a limit of 3 and two slotted sites, the -1 entry is appended after them.
                // With three or more slotted sites, the -2 entry goes to the end of the other
                // sites instead.
                if (collected.size < limit) {
                    button.id = -1
                    collected += button
                } else {
                    button.id = -2
                    others += button
                }
                // Prepending the slotted group gives the final order: slotted sites, then the -1
                // entry if present, then the other sites, ending with -2 if present.
                others.addAll(0, collected)
                others
            }
            novelSites.postValue(sites)
        }
    }

    fun addSiteToDb(siteBean: SiteBean, isSlot: Boolean) {
        withUI {
            val success = withRequest {
                val response = PandoraRetrofitHelper.getInstance().pandoraApis.getSite(siteBean.id)
                if (response.code < 0 || response.data == null) {
                    return@withRequest false
                }
                val dbSite = response.data!!
                PandoraDatabase.getInstance().siteDao.insert(dbSite.parseToDbBean(isSlot))
                return@withRequest true
            }
            if (success) getNovelSite() else this@NovelSiteViewModel.error.postValue(ApiException("添加失败"))
        }
    }

    fun updateSiteDb(siteBean: SiteBean, isSlot: Boolean) {
        withUI {
            val success = withRequest {
                val old = PandoraDatabase.getInstance().siteDao.findBySiteKey(siteBean.skey)
                val response = PandoraRetrofitHelper.getInstance().pandoraApis.getSite(siteBean.id)
                if (response.code < 0 || response.data == null) {
                    return@withRequest false
                }
                val dbSite = response.data!!

                // Only the listed fields are copied, so an existing row keeps its slot and widget
                // values and isSlot takes effect only on insert.
                if (old != null) {
                    val newSite = dbSite.parseToDbBean(isSlot)
                    old.logo = newSite.logo
                    old.cover = newSite.cover
                    old.rule = newSite.rule
                    old.level = newSite.level
                    old.skey = newSite.skey
                    old.version = newSite.version
                    old.message = newSite.message
                    PandoraDatabase.getInstance().siteDao.update(old)
                } else {
                    PandoraDatabase.getInstance().siteDao.insert(dbSite.parseToDbBean(isSlot))
                }
                return@withRequest true
            }
            if (success) getNovelSite() else this@NovelSiteViewModel.error.postValue(ApiException("更新失败"))
        }
    }

    fun updateNovelWidget(siteBean: PandoraSiteBean): Job {
        return withUI {
            withRequest {
                // A widget value of 1 becomes 0 and any other value becomes 1, and the passed bean
                // is changed in place before it is saved.
                siteBean.widget = if (siteBean.widget == 1) 0 else 1
                PandoraDatabase.getInstance().siteDao.update(siteBean)
            }
            getNovelSite()
        }
    }

    fun deleteNovelSite(siteBean: PandoraSiteBean): Job {
        return withUI {
            withRequest {
                PandoraDatabase.getInstance().siteDao.delete(siteBean)
            }
            getNovelSite()
        }
    }

}
