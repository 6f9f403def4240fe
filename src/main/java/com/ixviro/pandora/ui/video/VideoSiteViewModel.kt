/*
 * Manages a locally stored list of video sites and publishes it to observers through videoSites.
 * Add and update calls fetch a site from the remote API, write it to the site table and reload.
 * Delete and widget-toggle calls change the database, then reload. Each reload rebuilds the list
 * with slot sites first and a placeholder entry whose id shows whether another slot can be added.
 * A "pandora" refresh event on the bus also triggers a reload.
 */
package com.ixviro.pandora.ui.video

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

class VideoSiteViewModel : BaseViewModel() {
    /**
     * Holds slot sites first, then a placeholder with id -1 or -2, then the remaining sites.
     */
    val videoSites = MutableLiveData<List<PandoraSiteBean>>()

    init {
        val d = RxBus.getDefault().toObservable(RefreshEvent::class.java)
            .subscribe(Consumer {
                if (it.key == "pandora") {
                    getVideoSite()
                }
            },
                Consumer { })
        addDisposable(d)
    }

    fun addSiteToDb(siteBean: SiteBean, isSlot: Boolean) {
        withUI {
            val res = withRequest {
                val bean = PandoraRetrofitHelper.getInstance().pandoraApis.getSite(siteBean.id)
                // A non-negative code with non-null data counts as success: the row is inserted
                // and the list reloaded; otherwise an error is posted.
                if (bean.code >= 0 && bean.data != null) {
                    val info = bean.data as SiteBean
                    PandoraDatabase.getInstance().siteDao.insert(info.parseToDbBean(isSlot))
                    true
                } else {
                    false
                }
            }
            if (res) {
                getVideoSite()
            } else {
                error.postValue(ApiException("添加失败"))
            }
        }
    }

    fun updateSiteDb(siteBean: SiteBean, isSlot: Boolean) {
        withUI {
            val res = withRequest {
                // The existing row is looked up by skey before the fetch, so its identity and the
                // fields not copied below keep their values.
                val pb = PandoraDatabase.getInstance().siteDao.findBySiteKey(siteBean.skey)
                val bean = PandoraRetrofitHelper.getInstance().pandoraApis.getSite(siteBean.id)
                if (bean.code >= 0 && bean.data != null) {
                    val info = bean.data as SiteBean
                    // For an existing row, only these seven fields are replaced, so isSlot takes
                    // effect only on the insert path.
                    if (pb != null) {
                        val new = info!!.parseToDbBean(isSlot)
                        pb.logo = new.logo
                        pb.cover = new.cover
                        pb.rule = new.rule
                        pb.level = new.level
                        pb.skey = new.skey
                        pb.version = new.version
                        pb.message = new.message
                        PandoraDatabase.getInstance().siteDao.update(pb)
                    } else {
                        PandoraDatabase.getInstance().siteDao.insert(info.parseToDbBean(isSlot))
                    }
                    true
                } else {
                    false
                }
            }
            if (res) {
                getVideoSite()
            } else {
                error.postValue(ApiException("更新失败"))
            }
        }
    }

    fun deleteVideoSite(siteBean: PandoraSiteBean): Job {
        return withUI {
            withRequest {
                PandoraDatabase.getInstance().siteDao.delete(siteBean)
            }
            getVideoSite()
        }

    }

    fun updateVideoWidget(siteBean: PandoraSiteBean): Job {
        return withUI {
            withRequest {
                // A value of 1 becomes 0, and any other value becomes 1.
                siteBean.widget = if (siteBean.widget == 1) 0 else 1
                PandoraDatabase.getInstance().siteDao.update(siteBean)
            }
            getVideoSite()
        }
    }

    fun getVideoSite() {
        withUI {
            val sites = withRequest {
                val sites = PandoraDatabase.getInstance().siteDao.findByType(0)
                val st = ArrayList<PandoraSiteBean>()
                val vs = ArrayList<PandoraSiteBean>()
                sites.forEach {
                    if (it.slot == 1) {
                        st.add(it)
                    } else {
                        vs.add(it)
                    }
                }
                // The limit has a floor of 3: level 0 gives 2 + max(1, 0) = 3, and level 4 gives
                // 6.
                val maxSlot = 2 + Math.max(1, UserManager.instance.user.level.level)
                val bean = PandoraSiteBean()
                // With room left, a placeholder with id -1 joins the slot sites; otherwise a
                // placeholder with id -2 is appended after the other sites.
                if (st.size < maxSlot) {//可以添加
                    bean.id = -1
                    st.add(bean)
                } else {
                    bean.id = -2
                    vs.add(bean)
                }
                // Example: two slot sites, three others and a limit of 3 give [s1, s2, -1, v1, v2,
                // v3].
                vs.addAll(0, st)
                vs
            }
            videoSites.postValue(sites)
        }
    }
}
