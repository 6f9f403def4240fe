/*
 * Drives the register and password-reset screens. It requests email or SMS verification codes,
 * runs a resend countdown that ticks once per second, and submits registration or password resets,
 * reporting each outcome through LiveData that the view observes. A code request is meant to be
 * paired with countDownTimer, which the view starts. When a request fails or the server answers
 * false, the request callbacks call stopDownTimer and post 0 so the view can allow sending again.
 * countDown doubles as the idle flag: 60 means no countdown is running, which is what canSendSms
 * checks.
 */
package com.ixviro.bangumi.ui.account

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.model.ApiResponse
import com.ixviro.libarch.model.http.ApiException
import com.ixviro.libarch.model.http.RetrofitHelper
import com.ixviro.libarch.model.http.RxUtils
import com.ixviro.libarch.mvvm.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RegisterViewModel : BaseViewModel() {
    /**
     * Receives the server's message for every code request that gets a response, whether the
     * answer was true or false.
     */
    private val smsMessage: MutableLiveData<String> = MutableLiveData()
    private val smsCountDown: MutableLiveData<Int> = MutableLiveData()
    private val regSuccess: MutableLiveData<Boolean> = MutableLiveData()
    private val resetSuccess: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Seconds left in the resend countdown. 60 is both the start value and the idle state, and it
     * is restored whenever the timer ends or is stopped.
     */
    private var countDown = 60
    private var countDownDisposable: Disposable? = null

    private fun sendEmail(email: String, type: String) {
        val disposable = RetrofitHelper.getInstance().bangumiApis.sendEmail(email, type)
            .compose(RxUtils.io_main<ApiResponse<Boolean>>())
            .subscribe(Consumer { response ->
                smsMessage.postValue(response.message)
                // Only an explicit false stops the countdown; true or null data leaves it running.
                if (response.data == false) {
                    stopDownTimer()
                    smsCountDown.postValue(0)
                }
            }, Consumer { e ->
                // Any failure means no code was sent, so the countdown stops and 0 is posted to
                // let the view allow sending again; the error is passed on to the view.
                stopDownTimer()
                smsCountDown.postValue(0)
                error.postValue(e)
            })
        addDisposable(disposable)
    }

    private fun sendSms(code: String, phone: String, type: String) {
        val disposable = RetrofitHelper.getInstance().bangumiApis.sendSms(phone, code, type)
            .compose(RxUtils.io_main<ApiResponse<Boolean?>>())
            .subscribe(Consumer { response ->
                smsMessage.postValue(response.message)
                if (response.data == false) {
                    stopDownTimer()
                    smsCountDown.postValue(0)
                }
            }, Consumer { e ->
                stopDownTimer()
                smsCountDown.postValue(0)
                error.postValue(e)
            })
        addDisposable(disposable)
    }

    /**
     * Returns true only while countDown holds 60, and every path that ends or stops the timer
     * resets it to 60.
     */
    fun canSendSms(): Boolean {
        return countDown == 60
    }

    fun countDownTimer() {
        countDown = 60
        // An earlier timer is disposed first so two intervals never decrement the shared counter
        // at once.
        if (countDownDisposable != null) {
            countDownDisposable!!.dispose()
        }
        countDownDisposable = Flowable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { aLong ->
                smsCountDown.postValue(countDown)
                // The value is posted before it is decremented, so the view sees 60, 59, … 0. The
                // first tick comes one second after the call, and 61 ticks run in all.
                countDown--
                if (countDown < 0) {
                    // After 0 has been posted, countDown reaches -1. The timer then disposes
                    // itself and resets to 60, so canSendSms turns true again.
                    if (countDownDisposable != null) {
                        countDownDisposable!!.dispose()
                    }
                    countDown = 60
                }
            })
        addDisposable(countDownDisposable!!)
    }

    fun getRegSuccess(): MutableLiveData<Boolean> {
        return regSuccess
    }

    fun getResetSuccess(): MutableLiveData<Boolean> {
        return resetSuccess
    }

    fun getSmsCountDown(): MutableLiveData<Int> {
        return smsCountDown
    }

    fun getSmsMessage(): MutableLiveData<String> {
        return smsMessage
    }

    fun register(phone: String, password: String, smsCode: String, country: String) {
        val disposable = RetrofitHelper.getInstance().bangumiApis.register(phone, password, country, smsCode)
            .compose(RxUtils.io_main())
            .compose(RxUtils.handleResult<Boolean?>())
            .subscribe(Consumer {
                // Any success emission counts as registered; the emitted value itself is not
                // inspected.
                regSuccess.postValue(true)
            }, Consumer { e -> error.postValue(e) })
        addDisposable(disposable)
    }

    fun resetPwd(phone: String, password: String, smsCode: String) {
        val disposable = RetrofitHelper.getInstance().bangumiApis.resetPwd(phone, password, smsCode)
            .compose(RxUtils.io_main())
            .compose(RxUtils.handleResult<Boolean?>())
            .subscribe(Consumer {
                // As with register, any success emission is reported as a completed reset.
                resetSuccess.postValue(true)
            }, Consumer { e -> error.postValue(e) })
        addDisposable(disposable)
    }

    fun sendForgetEmail(email: String) {
        sendEmail(email, "forget")
    }

    fun sendForgetSms(code: String, phone: String) {
        sendSms(phone, code, "forget")
    }

    fun sendRegisterEmail(email: String) {
        sendEmail(email, "register")
    }

    fun sendRegisterSms(code: String, phone: String) {
        sendSms(phone, code, "register")
    }

    /**
     * Cancels a running countdown without posting anything. The request callbacks post 0
     * themselves right after calling this.
     */
    fun stopDownTimer() {
        if (countDownDisposable != null) {
            countDownDisposable!!.dispose()
        }
        countDown = 60
    }
}
