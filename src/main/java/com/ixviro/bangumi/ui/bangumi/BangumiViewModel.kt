/*
 * Loads schedule data through RetrofitHelper's bangumi APIs and passes each stream through
 * RxUtils' handleResult and io_main transformers. Results go to LiveData and failures go to the
 * shared error LiveData. Each subscription is handed to addDisposable so the base class can
 * release it.
 */
package com.ixviro.bangumi.ui.bangumi

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.model.bean.AnimeBean
import com.ixviro.libarch.model.bean.BangumiBean
import com.ixviro.libarch.model.http.RetrofitHelper
import com.ixviro.libarch.model.http.RxUtils
import com.ixviro.libarch.mvvm.BaseViewModel
import io.reactivex.rxjava3.functions.Consumer

open class BangumiViewModel : BaseViewModel() {
    val bangumiList = MutableLiveData<List<BangumiBean>>()  //本周时间轴
    val animes = MutableLiveData<List<AnimeBean>>()         //前期番剧列表

    private fun getPreviousBangumi() {
        val disposable = RetrofitHelper.getInstance().bangumiApis.previousBangumi
            .compose(RxUtils.handleResult())
            .compose(RxUtils.io_main())
            .subscribe(Consumer {
                // Appends to whatever list animes already holds, or to a fresh list when it holds
                // null, so a second call adds its items after the first call's instead of
                // replacing them.
                val list = animes.value as MutableList<AnimeBean>? ?: mutableListOf()
                list.addAll(it)
                animes.postValue(list)
            }, Consumer {
                error.postValue(it)
            })
        addDisposable(disposable)
    }

    fun getBangumi() {
        val disposable = RetrofitHelper.getInstance().bangumiApis.bangumi(1)
            .compose(RxUtils.handleResult())
            .compose(RxUtils.io_main())
            .map(TimeLineToBangumiMapper.INSTANCE)
            .subscribe(Consumer {
                bangumiList.postValue(it)
            }, Consumer {
                error.postValue(it)
            })
        addDisposable(disposable)
    }
}
