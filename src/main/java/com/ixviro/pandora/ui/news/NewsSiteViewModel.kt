/*
 * Keeps a LiveData list of the stored sites with type 5 for the news screen. It orders the list so
 * that slot sites come first, then a placeholder entry, then the rest. Each change method runs its
 * database or network work in withRequest inside withUI and then calls getNewsSite to post a fresh
 * list. Add and update do this only on success; otherwise they post an ApiException to error. A
 * RefreshEvent keyed "pandora" on the bus also reloads the list.
 */
package com.ixviro.pandora.ui.news

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.model.event.RefreshEvent
import com.ixviro.libarch.model.http.ApiException
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.pandora.db.PandoraDatabase
import com.ixviro.pandora.db.bean.PandoraSiteBean
import com.ixviro.pandora.model.bean.SiteBean
import com.ixviro.pandora.model.http.PandoraRetrofitHelper
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Job

class NewsSiteViewModel : BaseViewModel() {
    /**
     * Holds either the ordered list from getNewsSite or the single entry from getNewsDefault. It
     * is set with postValue, so it can be set from any thread.
     */
    val newsSites: MutableLiveData<List<PandoraSiteBean>> = MutableLiveData()

    // errors from the event bus are ignored
    private val ignoreErrorConsumer = Consumer<Throwable> {
    }

    init {
        // Only refresh events whose key is "pandora" reload the list. Other keys are dropped.
        val bus = RxBus.getDefault().toObservable(RefreshEvent::class.java)
            .subscribe(Consumer { t: RefreshEvent ->
                if (t.key == "pandora") {
                    getNewsSite()
                }
            }, ignoreErrorConsumer)
        addDisposable(bus)
    }

    fun getNewsSite() {
        withUI(block = {
            val list = withRequest {
                val list = PandoraDatabase.getInstance().siteDao.findByType(5)

                val widgets = ArrayList<PandoraSiteBean>()
                val outWidgets = ArrayList<PandoraSiteBean>()
                for (bean in list) {
                    // A slot value of 1 puts a site in the first group. Any other value goes to
                    // the second group.
                    if (bean.slot == 1) {
                        widgets.add(bean)
                    } else {
                        outWidgets.add(bean)
                    }
                }
                // The limit is the user's level, raised to at least 1, plus 2. For example, level
                // 0 gives 3 and level 5 gives 7.
                val maxNum = UserManager.instance.user
                    .level.level.coerceAtLeast(1) + 2
                //是否能添加在widget中
                val addBean = PandoraSiteBean()
                // The empty bean is a placeholder. With a limit of 3 and 2 slot sites, it gets id
                // -1 and follows them. With 3 slot sites, it gets id -2 and goes at the very end
                // of the list.
                if (widgets.size < maxNum) {
                    addBean.id = -1
                    widgets.add(addBean)
                } else {
                    addBean.id = -2
                    outWidgets.add(addBean)
                }
                // Puts the slot group, including any -1 placeholder, in front of the other sites.
                outWidgets.addAll(0, widgets)
                return@withRequest outWidgets
            }
            newsSites.postValue(list)
        })
    }

    fun addSiteToDb(siteBean: SiteBean, isSlot: Boolean) {
        withUI(block = {
            val result = withRequest {
                val response = PandoraRetrofitHelper.getInstance().pandoraApis.getSite(siteBean.id)
                // A code of zero or more with non-null data counts as success. Anything else
                // returns false, which posts the error.
                if (response.code >= 0 && response.data != null) {
                    val remoteBean = response.data as SiteBean
                    PandoraDatabase.getInstance().siteDao.insert(remoteBean.parseToDbBean(isSlot))
                    return@withRequest true
                }
                return@withRequest false
            }
            if (result) {
                getNewsSite()
            } else {
                error.postValue(ApiException("添加失败"))
            }
        })
    }

    fun deleteNewsSite(siteBean: PandoraSiteBean): Job {
        return withUI(block = {
            withRequest {
                PandoraDatabase.getInstance().siteDao.delete(siteBean)
            }
            getNewsSite()
        })
    }


    fun updateNewsWidget(siteBean: PandoraSiteBean): Job {
        return withUI(block = {
            withRequest {
                // Flips the flag on the passed object itself before saving it. Any value other
                // than 1 becomes 1.
                siteBean.widget = if (siteBean.widget == 1) {
                    0
                } else {
                    1
                }
                PandoraDatabase.getInstance().siteDao.update(siteBean)
            }
            getNewsSite()
        })
    }

    fun updateSiteDb(siteBean: SiteBean, isSlot: Boolean) {
        withUI(block = {
            val result = withRequest {
                // The local row is looked up by the caller's skey before the network call. The
                // copy below then replaces its skey with the remote one.
                val oldBean = PandoraDatabase.getInstance().siteDao.findBySiteKey(siteBean.skey)

                val response = PandoraRetrofitHelper.getInstance().pandoraApis.getSite(siteBean.id)
                if (response.code >= 0 && response.data != null) {
                    val remoteBean = response.data as SiteBean
                    if (oldBean != null) {
                        val newBean = remoteBean.parseToDbBean(isSlot)
                        // Only these fields are copied. Slot, widget, title and description keep
                        // their stored values, so isSlot matters only on insert.
                        oldBean.logo = newBean.logo
                        oldBean.cover = newBean.cover
                        oldBean.rule = newBean.rule
                        oldBean.level = newBean.level
                        oldBean.skey = newBean.skey
                        oldBean.version = newBean.version
                        oldBean.message = newBean.message
                        PandoraDatabase.getInstance().siteDao.update(oldBean)
                    } else {
                        PandoraDatabase.getInstance().siteDao.insert(remoteBean.parseToDbBean(isSlot))
                    }
                    return@withRequest true
                }
                return@withRequest false
            }
            if (result) {
                getNewsSite()
            } else {
                error.postValue(ApiException("更新失败"))
            }
        })
    }

    /**
     * Builds one built-in entry without touching the database. It replaces the list with that
     * entry and adds no placeholder.
     */
    fun getNewsDefault() {
        val news = PandoraSiteBean()
        news.stype = 5
        news.logo = ""
        news.description = "今日资讯，与你分享每日的动漫内容"
        news.level = 0
        news.message = "1. 为原版今日模块"
        news.rule = ""
        news.skey = "today"
        news.slot = 0
        news.title = "今日"
        news.version = 1
        newsSites.postValue(arrayListOf(news))
    }
}
