package com.ixviro.libarch.model.http

import com.ixviro.libarch.model.ApiResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object RxUtils {

    /**
     * Work on the io scheduler, results on the main thread.
     */
    fun <T : Any> io_main(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The same for a Flowable.
     */
    fun <T : Any> rxSchedulerHelper(): FlowableTransformer<T, T> = FlowableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unwraps a server response: a code of 0 or more with data gives the data; anything else
     * fails with an ApiException carrying the server's message.
     */
    fun <T> handleResult(): ObservableTransformer<ApiResponse<T>, T & Any> = ObservableTransformer { upstream ->
        upstream.flatMap { response ->
            val data = response.data
            if (response.code >= 0 && data != null) {
                Observable.just(data)
            } else {
                Observable.error(ApiException(response.message ?: ""))
            }
        }
    }
}
