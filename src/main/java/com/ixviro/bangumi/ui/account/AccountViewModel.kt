/*
 * Holds the account screen's state as LiveData: settings flags, the current user, whether a backup
 * is due, recent history and up to five collections. The init block injects the router-provided
 * services first, then reads stored settings. It also subscribes to RefreshEvent on the RxBus, so
 * a "collection" key reloads the collection list. That subscription is registered through
 * addDisposable. Loaders run the service call inside withRequest and post the result from withUI.
 */
package com.ixviro.bangumi.ui.account

import android.content.Context
import android.widget.ImageView

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libarch.cache.SettingManager
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.model.bean.UserBean
import com.ixviro.libarch.model.event.RefreshEvent
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libcomm.bgm.BgmDataBean
import com.ixviro.libcomm.bgm.BgmService
import com.ixviro.libcomm.pandora.Collection
import com.ixviro.libcomm.pandora.PandoraService

import kotlin.jvm.JvmField

class AccountViewModel : BaseViewModel() {

    val user: MutableLiveData<UserBean> = MutableLiveData()
    val auto: MutableLiveData<Boolean> = MutableLiveData()
    val jump: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * True when the stored backup date has been reached; false when no date is stored or the date
     * is still in the future.
     */
    val backup: MutableLiveData<Boolean> = MutableLiveData()

    val historyList: MutableLiveData<List<BgmDataBean>> = MutableLiveData()

    val collections: MutableLiveData<List<Collection>> = MutableLiveData()

    @JvmField
    @Autowired
    var bgmService: BgmService? = null

    @JvmField
    @Autowired
    var pandoraService: PandoraService? = null

    init {
        // Must run before the services are used; if injection leaves them null, every call on them
        // is skipped and loaders post empty lists.
        ARouter.getInstance().inject(this)

        auto.postValue(SettingManager.instance.getBoolean2(SettingManager.videoKey, false))
        jump.postValue(SettingManager.instance.getBoolean2(SettingManager.appJumpKey, true))

        user.postValue(UserManager.instance.user)

        //检查备份日期
        val date = SettingManager.instance.getLong2(SettingManager.webdavDateKey, 0L)
        // A stored 0 means no schedule yet. Example: if the date was set to now plus one week,
        // backup stays false until that week passes.
        if (date == 0L || System.currentTimeMillis() < date) {
            backup.postValue(false)
        } else {
            // Moves the next due date forward by the chosen interval. Any other value, including
            // the default 0, leaves the past date in place, so backup is true on every later init.
            when (SettingManager.instance.getInt2(SettingManager.webdavIntervalKey, 0)) {
                //一周
                1 -> {
                    SettingManager.instance
                        .putLong(SettingManager.webdavDateKey, System.currentTimeMillis() + 604800000L)
                }
                //一月
                2 -> {
                    SettingManager.instance.putLong(
                        SettingManager.webdavDateKey,
                        System.currentTimeMillis() + 2592000000L
                    )
                }
            }
            backup.postValue(true)
        }

        val rxBus = RxBus.getDefault().toObservable(RefreshEvent::class.java)
            .subscribe({
                when (it.key) {
                    "collection" -> {
                        getCollections()
                    }
                }
            }, {

            })
        addDisposable(rxBus)
    }

    fun loadBgmCover(imageView: ImageView, cover: String) {
        bgmService?.loadBgmCover(imageView, cover)
    }


    fun loadHistory() {
        withUI {
            val data = withRequest {
                bgmService?.getSampleHistory() ?: arrayListOf()
            }
            historyList.postValue(data)
        }
    }

    fun startSubject(context: Context, id: String) {
        bgmService?.startSubject(context, id)
    }

    fun updateUser() {
        user.postValue(UserManager.instance.user)
    }

    fun getCollections() {
        withUI {
            val data = withRequest {
                pandoraService?.getCollections() ?: arrayListOf()
            }
            // Keeps only the first five entries. A missing service yields an empty list, which is
            // posted as is.
            if (data.size > 5) {//最多显示5个
                collections.postValue(data.subList(0, 5))
            } else {
                collections.postValue(data)
            }
        }

    }


}
