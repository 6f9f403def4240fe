/*
 * Holds the main screen's update and user-status state. notifyVersion waits five seconds and then
 * reads stored version info into the public fields, posting update=true when a positive version
 * code is stored. downloadApk then uses versionUrl and version to fetch the APK, posting percent
 * progress and finally the local file path into complete. Subscriptions are registered through
 * addDisposable.
 */
package com.ixviro.bangumi.ui

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.cache.ApkDownloadManager
import com.ixviro.libarch.cache.SettingManager
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.model.http.RetrofitHelper
import com.ixviro.libarch.model.http.RxUtils
import com.ixviro.libarch.mvvm.BaseViewModel
import io.reactivex.rxjava3.core.Flowable
import java.io.File
import java.util.concurrent.TimeUnit

open class MainViewModel : BaseViewModel() {

    /**-------------更新相关----------start-*/

    val update = MutableLiveData<Boolean>()
    val downloadProgress = MutableLiveData<Int>()
    val complete = MutableLiveData<String>()

    var version: String = "" //更新信息
    var versionContent: String = "" //更新信息
    var versionUrl: String = ""//更新地址
    private var versionCode: Int = 0

    /**-------------更新相关----------end-*/
    private fun confirmAppVersion() {
        // A stored code of 0 or less means no pending update, so the other fields and update stay
        // untouched.
        versionCode = SettingManager.instance.getInt2(SettingManager.versionCodeKey, 0)
        if (versionCode <= 0) {
            return
        }
        version = SettingManager.instance.getStringOrDefault(SettingManager.versionKey, "latest")
        versionContent = SettingManager.instance.getStringOrDefault(SettingManager.versionContentKey, "有新的版本需要更新")
        versionUrl = SettingManager.instance.getStringOrDefault(SettingManager.versionUrlKey, "")
        // postValue lets this run on whatever thread the timer delivers on.
        update.postValue(true)
    }

    fun checkUserStatus() {
        addDisposable(
            RetrofitHelper.getInstance().bangumiApis
                .checkUserStatus()
                .compose(RxUtils.io_main())
                .subscribe({
                    // A -401 code makes UserManager refresh the user and skips the level update.
                    if (it.code == -401) {
                        UserManager.instance.refreshUser()
                        return@subscribe
                    }
                    val level = it.data?.userLevel
                    level?.apply {
                        val user = UserManager.instance.user
                        // The level is copied only when the response id matches the current user
                        // and no level is set yet; a missing id becomes -1.
                        if ((it.data?.id ?: -1) == user.id && user.userLevel == null) {
                            user.userLevel = this
                            UserManager.instance.saveUser()
                        }
                    }
                }, {

                })
        )
    }

    fun downloadApk() {
        val url = versionUrl
        addDisposable(
            ApkDownloadManager.getInstance()
                .downloadAs(url, "bangumi_${version}.apk")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe({
                    // Percent is computed before converting, e.g. 512 of 2048 bytes gives 25.
                    downloadProgress.postValue(((it.downloadSize * 100 / it.totalSize).toInt()))
                }, {
                    error.postValue(it)
                }, {
                    // The path is looked up by the URL, not by the file name passed to downloadAs.
                    complete.postValue(ApkDownloadManager.getInstance().getFilePathByName(url))
                })
        )
    }

    /**
     * Re-posts the last path so observers see completion again, but only while the file still
     * exists on disk.
     */
    fun notifyComplete() {
        val path = complete.value
        path?.apply {
            val file = File(this)
            if (file.exists()) {
                complete.postValue(complete.value)
            }
        }
    }

    fun notifyVersion() {
        addDisposable(
            Flowable.timer(5, TimeUnit.SECONDS)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe({
                    confirmAppVersion()
                })
        )
    }

    fun getVersionCode(): Int {
        return versionCode
    }

    fun setVersionCode(versionCode: Int) {
        this.versionCode = versionCode
    }

    /**
     * Stopping relies on onCleared.
     */
    fun stopDownload() {
        onCleared()
    }


}
