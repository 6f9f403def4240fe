package com.ixviro.libarch.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of the view models: failures go to error, which the screens show; Rx subscriptions added
 * here and coroutines started here end with the view model.
 */
open class BaseViewModel : ViewModel() {
    val error = MutableLiveData<Throwable>()
    val gson = Gson()
    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Runs block on the main thread; an exception it throws is posted to error.
     */
    fun withUI(block: suspend CoroutineScope.() -> Unit): Job = withUIAndError(block) { error.postValue(it) }

    /**
     * Runs block on the main thread; an exception it throws goes to onError instead.
     */
    fun withUIAndError(block: suspend CoroutineScope.() -> Unit, onError: (Throwable) -> Unit): Job =
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                onError(e)
            }
        }

    /**
     * Runs block on an io thread and returns its result.
     */
    suspend fun <T> withRequest(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

    /**
     * As withRequest, but an exception gives null and is posted to error.
     */
    suspend fun <T> withRequestOrNull(block: suspend CoroutineScope.() -> T?): T? = try {
        withRequest(block)
    } catch (e: Exception) {
        error.postValue(e)
        null
    }

    /**
     * Parses json into clazz; null when json holds nothing.
     */
    fun <T> fromObjJson(json: String, clazz: Class<T>): T? = gson.fromJson(json, clazz)

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
