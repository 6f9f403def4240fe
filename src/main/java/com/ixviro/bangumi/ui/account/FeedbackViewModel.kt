/*
 * Runs the network calls for the feedback screen. Each call's result is posted to a LiveData that
 * FeedbackActivity observes, and failures go to the error LiveData inherited from BaseViewModel.
 * Every subscription is registered with addDisposable.
 */
package com.ixviro.bangumi.ui.account

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.model.bean.SuggestionBean
import com.ixviro.libarch.model.http.RetrofitHelper
import com.ixviro.libarch.model.http.RxUtils
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.utils.SystemParamsUtils

class FeedbackViewModel : BaseViewModel() {

    val feedback: MutableLiveData<Boolean> = MutableLiveData()
    val data: MutableLiveData<List<SuggestionBean>> = MutableLiveData()

    fun feedback(content: String) {
        val fingerPrint = SystemParamsUtils.fingerPrint

        // The request carries the text, the device fingerprint from SystemParamsUtils and the
        // value -1. handleResult and io_main are applied before subscribing.
        val disposable = RetrofitHelper.getInstance().bangumiApis.feedback(content, fingerPrint, -1)
            .compose(RxUtils.handleResult())
            .compose(RxUtils.io_main())
            .subscribe({
                // postValue is used so the result can be delivered from whatever thread the
                // subscriber runs on.
                feedback.postValue(it)
            }, {
                error.postValue(it)
            })
        addDisposable(disposable)
    }

    fun getResponse() {
        // Without a valid access token no request is made and `data` is never set, so the activity
        // never reveals its list.
        if (!UserManager.instance.isAccessTokenValid()) {
            return
        }
        val disposable = RetrofitHelper.getInstance().bangumiApis.feedbackResponse
            .compose(RxUtils.handleResult())
            .compose(RxUtils.io_main())
            .subscribe({
                data.postValue(it)
            }, {
                error.postValue(it)
            })
        addDisposable(disposable)
    }
}
