/*
 * Fetches a TimeLineBean list through bangumiApis.bangumi(2), chained through RxUtils.handleResult
 * and RxUtils.io_main, and exposes it as LiveData for LastBangumiActivity. A success fills
 * bangumiList and hasMore; a failure goes to the inherited error LiveData.
 */
package com.ixviro.bangumi.ui.account

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.model.bean.TimeLineBean
import com.ixviro.libarch.model.http.RetrofitHelper
import com.ixviro.libarch.model.http.RxUtils
import com.ixviro.libarch.mvvm.BaseViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * 上一番组
 */
class LastBangumiViewModel : BaseViewModel() {
    val bangumiList: MutableLiveData<MutableList<TimeLineBean>> = MutableLiveData()
    val hasMore: MutableLiveData<Boolean> = MutableLiveData()

    fun getPreviousBangumi() {
        // The subscription is handed to addDisposable. A second call starts another request
        // without cancelling the first.
        val disposable: Disposable = RetrofitHelper.getInstance().bangumiApis.bangumi(2)
            .compose(RxUtils.handleResult())
            .compose(RxUtils.io_main())
            .subscribe(Consumer {
                // Each successful call replaces the list with the items of the response.
                // A new list instance is then posted.
                val list: MutableList<TimeLineBean> = mutableListOf()
                list.addAll(it)
                bangumiList.postValue(list)
                // Always false, so the screen never turns load-more on.
                hasMore.postValue(false)
            }, Consumer {
                error.postValue(it)
            })
        addDisposable(disposable)
    }
}
