/*
 * Backs an about screen: on creation it posts the app version name, contact details from
 * SettingManager (falling back to defaults) and the current cache size into LiveData.
 * notifyVersion loads the stored version fields and sets update. downloadApk reads versionUrl, so
 * notifyVersion needs to run before it. The download reports a percentage through downloadProgress
 * and ends by posting the saved file path to complete.
 */
package com.ixviro.bangumi.ui.account

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.ixviro.libarch.cache.ApkDownloadManager
import com.ixviro.libarch.cache.SettingManager
import com.ixviro.libarch.model.http.RxUtils
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.utils.FileUtils
import com.ixviro.libarch.utils.SystemParamsUtils

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

class AboutViewModel() : BaseViewModel() {
    val versionName = MutableLiveData<String>()
    val weixin = MutableLiveData<String>()
    val weibo = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val qq = MutableLiveData<String>()
    val clearDone = MutableLiveData<String>()
    val update = MutableLiveData<Boolean>()
    val downloadProgress = MutableLiveData<Int>()
    val complete = MutableLiveData<String>()

    /**
     * These four keep their initial values until confirmAppVersion overwrites them from
     * SettingManager.
     */
    var versionCode: Int = 0
    var version: String = ""
    var versionContent: String = ""
    var versionUrl: String = ""

    init {
        versionName.postValue(SystemParamsUtils.getVersionName())
        weixin.postValue(SettingManager.instance
                .getStringOrDefault(SettingManager.wxPublicKey, "ExampleAccount"))
        weibo.postValue(SettingManager.instance
                .getStringOrDefault(SettingManager.weiboKey, "ExampleAccount"))
        email.postValue(SettingManager.instance
                .getStringOrDefault(SettingManager.emailKey, "support@mail.example"))
        qq.postValue(SettingManager.instance
                .getStringOrDefault(SettingManager.qqKey, "10000000"))

        clearDone.postValue(FileUtils.getCacheSize());
    }

    /**
     * 确认自己的App版本号
     */
    private fun confirmAppVersion() {
        versionCode = SettingManager.instance
                .getInt2(SettingManager.versionCodeKey, 0)
        version = SettingManager.instance
                .getStringOrDefault(SettingManager.versionKey, "latest")
        versionContent = SettingManager.instance
                .getStringOrDefault(SettingManager.versionContentKey, "有新的版本需要更新")
        versionUrl = SettingManager.instance
                .getStringOrDefault(SettingManager.versionUrlKey, "")
        // Posted after all four fields are assigned, so observers of update can read the fields.
        update.postValue(true)
    }

    fun clearCache(context: Context) {
        withUI {
            withRequest { FileUtils.clearCache(context) }
            // The size is read again after clearing, so clearDone shows what is left in the cache.
            clearDone.postValue(FileUtils.getCacheSize());
        }
    }

    /**
     * 下载Apk
     */
    fun downloadApk() {
        val url = versionUrl
        addDisposable(ApkDownloadManager.getInstance()
                .downloadAs(url, "bangumi.apk")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(Consumer {
                    // Multiplying before dividing keeps integer precision, e.g. 512 of 2048 bytes
                    // gives 51200 / 2048 = 25.
                    downloadProgress.postValue(
                            (it.downloadSize * 100 / it.totalSize).toInt()
                    )
                }, Consumer {
                    error.postValue(it)
                }, Action {
                    // The file path is looked up by the same url that was passed to downloadAs.
                    complete.postValue(ApkDownloadManager.getInstance().getFilePathByName(url))
                })
        )
    }

    /**
     * 提醒已经下载完成，可以安装
     */
    fun notifyComplete() {
        // Re-posts a path only if a download has already completed and its file still exists;
        // otherwise nothing is posted.
        complete.value?.let {
            if (FileUtils.isFileExists(it)) {
                complete.postValue(it)
            }
        }
    }

    /**
     * 获取版本信息，并提示更新
     */
    fun notifyVersion() {
        confirmAppVersion()
    }

    /**
     * 停止下载
     */
    fun stopDownload() {
        // Delegates to onCleared; downloadApk registered its subscription through addDisposable.
        onCleared()
    }
}
