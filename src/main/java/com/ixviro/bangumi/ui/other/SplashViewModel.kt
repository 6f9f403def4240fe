/*
 * Resolves the splash image once, when the view model is created: the user's splash value if it is
 * non-empty, otherwise the stored splashKey setting with "" as the default. The result is posted
 * to splashUrl for the activity to observe.
 */
package com.ixviro.bangumi.ui.other

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.cache.SettingManager
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.mvvm.BaseViewModel

class SplashViewModel : BaseViewModel() {

    val splashUrl : MutableLiveData<String> = MutableLiveData()

    init {
        var image = UserManager.instance.user.splash
        if (TextUtils.isEmpty(image)){
            image = SettingManager.instance.getStringOrDefault(SettingManager.splashKey, "")
        }
        splashUrl.postValue(image)
    }
}
