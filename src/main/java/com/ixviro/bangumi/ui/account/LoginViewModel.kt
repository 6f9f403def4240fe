/*
 * Sends a login request with a mobile number and password through the bangumi API and reports the
 * outcome through LiveData. On success the returned user goes to UserManager and loginSuccess, and
 * a RefreshEvent is posted on RxBus. On failure the throwable goes to the inherited error
 * LiveData.
 */
package com.ixviro.bangumi.ui.account

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.model.bean.UserBean
import com.ixviro.libarch.model.event.RefreshEvent
import com.ixviro.libarch.model.http.RetrofitHelper
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libarch.model.http.RxUtils
import com.ixviro.libarch.mvvm.BaseViewModel

class LoginViewModel : BaseViewModel() {
    val loginSuccess: MutableLiveData<UserBean> = MutableLiveData()
    fun login(mobile: String, password: String) {
        addDisposable(
            RetrofitHelper.getInstance().bangumiApis.login(mobile, password)
                .compose(RxUtils.io_main()).compose(RxUtils.handleResult())
                .subscribe({
                    UserManager.instance.updateServerUser(it)
                    // postValue hands the user to observers on the main thread, whichever thread
                    // this callback runs on.
                    loginSuccess.postValue(it)
                    //刷新页面
                    RxBus.getDefault().post(RefreshEvent("pandora"))
                }, {
                    error.postValue(it)
                })
        )
    }
}
