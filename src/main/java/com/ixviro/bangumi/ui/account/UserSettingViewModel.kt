/*
 * Holds an editable copy of the signed-in user's profile for a settings screen and saves it.
 * Setters change fields on the copy in userData and mark dataChanged; nickname, avatar and sign
 * also set needUpload. saveChanged then calls updateUser, which either hands the copy straight to
 * UserManager.updateServerUser or first sends nickname, avatar and sign to the server. uploadImage
 * posts a picture and feeds the returned string into setAvatarUrl, so the next save sends it.
 * Results reach observers through saveSuccess, and failures through the inherited error LiveData.
 */
package com.ixviro.bangumi.ui.account

import androidx.lifecycle.MutableLiveData

import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.model.ApiResponse
import com.ixviro.libarch.model.bean.UserBean
import com.ixviro.libarch.model.http.RetrofitHelper
import com.ixviro.libarch.model.http.RxUtils
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.utils.AnalyticUtils

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserSettingViewModel : BaseViewModel() {

    val userData = MutableLiveData<UserBean>()
    val dataChanged = MutableLiveData<Boolean>()
    // 保存结果
    val saveSuccess = MutableLiveData<ApiResponse<Boolean?>>()
    // 是否需要上传至服务器
    var needUpload = false

    init {
        // Editing a copy keeps the cached user untouched until a save succeeds. postValue is
        // delivered later on the main thread, so userData.value is still null right after
        // construction, and the !! in getAccountName, getSign and updateUser would throw if they
        // ran before then.
        userData.postValue(UserManager.instance.user.copy())
    }

    fun getAccountName(): String? {
        return userData.value!!.nickname
    }

    fun getSign(): String? {
        return userData.value!!.sign
    }

    /**
     * Reads null, before any setter has posted, as "no change". Because setters use postValue, a
     * read made straight after a setter may still see the old value.
     */
    val isDataChanged: Boolean
        get() = dataChanged.value ?: false

    fun saveChanged() {
        // Tracking runs on every call, even when nothing is saved.
        AnalyticUtils.trackUserInfo()
        if (isDataChanged) {
            updateUser()
        }
    }

    /**
     * The same bean is changed in place and posted again. If userData.value is still null, the new
     * name is dropped, but dataChanged is still set to true.
     */
    fun setAccountName(name: String) {
        val bean = userData.value
        bean?.nickname = name
        needUpload = true
        userData.postValue(bean)
        dataChanged.postValue(true)
    }

    fun setAvatarUrl(url: String) {
        val bean = userData.value
        bean?.headimgurl = url
        userData.postValue(bean)
        needUpload = true
        dataChanged.postValue(true)
    }

    /**
     * bg and splash leave needUpload alone because updateUser sends only nickname, avatar and
     * sign. A save that changed only these fields takes the local path.
     */
    fun setBg(bg: String) {
        val bean = userData.value
        bean?.bg = bg
        userData.postValue(bean)
        dataChanged.postValue(true)
    }

    fun setSign(sign: String) {
        val bean = userData.value
        bean?.sign = sign
        needUpload = true
        userData.postValue(bean)
        dataChanged.postValue(true)
    }

    fun setSplash(splash: String) {
        val bean = userData.value
        bean?.splash = splash
        userData.postValue(bean)
        dataChanged.postValue(true)
    }

    fun updateUser() {
        val b = userData.value!!
        // Local path: nothing goes over the network, and a successful response is built by hand so
        // observers get the same shape as from the server.
        if (!needUpload) {
            //不需要上传，只修改了部分字段
            UserManager.instance.updateServerUser(b)
            dataChanged.postValue(false)
            val response = ApiResponse<Boolean?>()
            response.data = true
            response.message = "保存成功"
            saveSuccess.postValue(response)
            return
        }

        // Null fields are sent as empty strings.
        val disposable = RetrofitHelper.getInstance().bangumiApis.updateUser(
            b.nickname?:"", b.headimgurl?:"", b.sign?:""
        ).compose(RxUtils.io_main())
            .subscribe({
                // Only data == true commits. On false or null, dataChanged and needUpload stay set
                // so a later save retries, but the response is still posted so the screen can show
                // its message.
                if (it.data == true) {
                    UserManager.instance.updateServerUser(b)
                    dataChanged.postValue(false)
                    needUpload = false
                }
                saveSuccess.postValue(it)
            }, {
                error.postValue(it)
            })
        addDisposable(disposable)
    }

    /**
     * 上传头像到服务器
     */
    fun uploadImage(file: File) {
        // The file is sent as a multipart field named "image" under its own file name.
        val fileBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("image", file.name, fileBody)
        // The success value is passed to setAvatarUrl, which marks needUpload. The new avatar
        // reaches the profile only when the user saves.
        val disposable = RetrofitHelper.getInstance().bangumiApis.uploadImage(
            "user", part
        ).compose(RxUtils.io_main())
            .compose(RxUtils.handleResult())
            .subscribe({ uuid ->
                setAvatarUrl(uuid)
            }, {
                error.postValue(it)
            })
        addDisposable(disposable)
    }

}
