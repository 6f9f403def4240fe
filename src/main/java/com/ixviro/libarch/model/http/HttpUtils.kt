package com.ixviro.libarch.model.http

import com.ixviro.libarch.cache.SettingManager

/**
 * Where the app's backend is. The address is not built in: it is read from the settings, under
 * BASE_URL_KEY, or DEV_BASE_URL_KEY once initDevEnv(true) has been called. Until one is set,
 * requests go to this device, where no backend answers.
 */
object HttpUtils {
    const val BASE_URL_KEY = "baseUrl"
    const val DEV_BASE_URL_KEY = "devBaseUrl"
    private const val UNSET_BASE_URL = "http://localhost/"

    private var devEnv = false

    fun initDevEnv(dev: Boolean) {
        devEnv = dev
    }

    val BASE_URL: String
        get() = SettingManager.instance.getStringOrDefault(if (devEnv) DEV_BASE_URL_KEY else BASE_URL_KEY, UNSET_BASE_URL)
}
