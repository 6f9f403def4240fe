/*
 * Supplies the download settings screen with its data through four LiveData fields, all set with
 * postValue so background work can update them. load needs a Context and fills the path, the size
 * and the Wi-Fi flag. The path and size both come from the app-specific external Downloads
 * directory, and the Wi-Fi flag comes from SettingManager.
 */
package com.ixviro.bangumi.ui.account

import android.content.Context
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.cache.SettingManager
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.utils.FileUtils
import com.ixviro.site.AcgApp
import java.io.File

class DownloadSettingViewModel : BaseViewModel() {
    val totalSize = MutableLiveData<String>()
    val path = MutableLiveData<String>()
    val wifiEnable = MutableLiveData<Boolean>()
    /**
     * Only ever posted as true and used as a completion signal.
     */
    val clearResult = MutableLiveData<Boolean>()

    fun clearDownload() {
        withUI {
            withRequest {
                AcgApp.requireInstance().clearCache()
                clearResult.postValue(true)
            }
        }
    }

    fun getDownloadPath(context: Context) {
        val path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath ?:
        "/应用内部目录/files/Download"
        this.path.postValue(path)
    }

    fun load(context: Context) {
        getDownloadPath(context)
        getTotalSize(context)
        wifiEnable()
    }


    fun wifiEnable() {
        val isWifiEnable = SettingManager.instance.getBoolean2(SettingManager.downloadWifiKey, false)
        wifiEnable.postValue(isWifiEnable)
    }

    /**
     * Reads the stored flag (default false), writes its inverse and publishes that same inverse,
     * so the first switch on a fresh install stores and shows true.
     */
    fun wifiSwitch() {
        val isWifiEnable = SettingManager.instance.getBoolean2(SettingManager.downloadWifiKey, false)
        SettingManager.instance.putBoolean(SettingManager.downloadWifiKey, !isWifiEnable)
        wifiEnable.postValue(!isWifiEnable)
    }

    fun getTotalSize(context: Context) {
        withUI {
            withRequest {
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath?.let {
                    val size = FileUtils.calculateSize(File(it))
                    totalSize.postValue(FileUtils.formatSize(size))
                } ?: let {
                    totalSize.postValue("0M")
                }
            }
        }
    }

}
