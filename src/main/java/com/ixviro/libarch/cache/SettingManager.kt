/*
 * Singleton settings store over the SETTINGMANAGER file. It keeps the logged-in user as JSON under
 * one of two keys, chosen by whether the user's id is 0. Its companion exposes the key names so
 * callers can pass them to the base-class getters and setters, for example
 * getBoolean2(SettingManager.notifyKey, true).
 */
package com.ixviro.libarch.cache

import android.annotation.SuppressLint
import android.text.TextUtils
import com.ixviro.libarch.model.bean.UserBean

/**
 * 配置缓存管理器
 */
class SettingManager private constructor() : AbstractSettingManager() {

    /**
     * 注销清空用户信息
     */
    fun clearUserInfo() {
        // Removes only user_info. default_user_info stays, so the next read of userInfo falls back
        // to it.
        val editor = preferences.edit()
        editor.remove(KEY_USER_INFO)
        editor.apply()
    }

    /**
     * Must stay equal to the name used for this file elsewhere, or the settings would be read from
     * a different, empty file.
     */
    override val preferencesName: String
        get() = "SETTINGMANAGER"

    /**
     * 登录用户信息
     */
    var userInfo: UserBean
        get() {
            // Lookup order: user_info first, then default_user_info, then a fresh UserBean. For
            // example, with user_info missing and default_user_info holding JSON, that JSON is
            // parsed. If both are missing, no parse happens.
            var userInfo = getStringOrDefault(KEY_USER_INFO, "")
            if (TextUtils.isEmpty(userInfo)) {
                userInfo = getStringOrDefault(KEY_DEFAULT_USER_INFO, "")
                if (TextUtils.isEmpty(userInfo)) {
                    return UserBean()
                }
            }
            return UserBean.parseJson(userInfo)
        }
        set(userBean) {
            // A user with id 0 goes to default_user_info, and id 5 goes to user_info. Saving an id
            // 0 user leaves any existing user_info in place, so the getter keeps returning that
            // earlier user until clearUserInfo runs.
            if (userBean.id == 0) {
                putString(KEY_DEFAULT_USER_INFO, userBean.toJson())
            } else {
                putString(KEY_USER_INFO, userBean.toJson())
            }
        }

    companion object {
        private const val PREFERENCES_NAME = "SETTINGMANAGER"

        /**
         * Key names within this file. They stay private and are reached only through the getters
         * at the end of the companion.
         */
        private const val KEY_GUIDE_FIRST_DISPLAY = "guide_first_display"
        private const val KEY_USER_INFO = "user_info"
        private const val KEY_DEFAULT_USER_INFO = "default_user_info"
        private const val KEY_VERSION = "version"
        private const val KEY_VERSION_CODE = "versionCode"
        private const val KEY_VERSION_CONTENT = "versionContent"
        private const val KEY_VERSION_URL = "versionUrl"
        private const val KEY_SPLASH = "splash"
        private const val KEY_PRIVACY = "privacy"

        private const val KEY_EMAIL = "email"
        private const val KEY_QQ = "qq"
        private const val KEY_PHONE = "phone"
        private const val KEY_WX_PUBLIC = "wxPublic"
        private const val KEY_WEIBO = "weibo"
        private const val KEY_QRCODE = "qrcode"

        private const val KEY_GOOGLE_REWARD_AD = "googelRewardAd"

        private const val KEY_IP_DNS = "ipDns"

        // 设置
        private const val KEY_SETTING_NOTIFY = "setting_notify"
        private const val KEY_SETTING_VIDEO = "setting_video"
        private const val KEY_SETTING_APP_JUMP = "setting_app_jump"
        private const val KEY_SETTING_SYSTEM_WEB = "setting_system_web"
        private const val KEY_SETTING_PLAYER = "setting_player"
        private const val KEY_DOWNLOAD_WIFI = "download_wifi"

        private const val KEY_SETTING_WEBDAV = "setting_webdav"
        private const val KEY_SETTING_WEBDAV_DATE = "setting_webdav_date"
        private const val KEY_SETTING_WEBDAV_INTERVAL = "setting_webdav_interval"

        /**
         * Volatile lets other threads that pass the unsynchronized null check see a fully
         * constructed instance.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var mInstance: SettingManager? = null

        val instance: SettingManager
            get() {
                // Double-checked locking: the lock is taken only while no instance exists, and the
                // second check stops a racing thread from creating another.
                if (mInstance == null) {
                    synchronized(SettingManager::class.java) {
                        if (mInstance == null) {
                            mInstance = SettingManager()
                        }
                    }
                }
                return mInstance!!
            }

        /**
         * Each getter returns the matching private key constant unchanged, so renaming a
         * constant's value moves where that setting is stored.
         */
        val defaultUserInfoKey: String
            get() = KEY_DEFAULT_USER_INFO

        val guideFirstDisplayKey: String
            get() = KEY_GUIDE_FIRST_DISPLAY

        val emailKey: String
            get() = KEY_EMAIL

        val ipDnsKey: String
            get() = KEY_IP_DNS

        val phoneKey: String
            get() = KEY_PHONE

        val privacyKey: String
            get() = KEY_PRIVACY

        val qqKey: String
            get() = KEY_QQ

        val qRcodeKey: String
            get() = KEY_QRCODE

        val splashKey: String
            get() = KEY_SPLASH

        val versionKey: String
            get() = KEY_VERSION

        val versionCodeKey: String
            get() = KEY_VERSION_CODE

        val versionContentKey: String
            get() = KEY_VERSION_CONTENT

        val versionUrlKey: String get() = KEY_VERSION_URL
        val googleRewardAdKey: String get() = KEY_GOOGLE_REWARD_AD

        val weiboKey: String get() = KEY_WEIBO

        val wxPublicKey: String
            get() = KEY_WX_PUBLIC

        val appJumpKey: String
            get() = KEY_SETTING_APP_JUMP

        val downloadWifiKey: String
            get() = KEY_DOWNLOAD_WIFI

        val notifyKey: String
            get() = KEY_SETTING_NOTIFY

        val playerKey: String
            get() = KEY_SETTING_PLAYER

        val systemWebKey: String
            get() = KEY_SETTING_SYSTEM_WEB

        val videoKey: String
            get() = KEY_SETTING_VIDEO

        val webdavKey: String
            get() = KEY_SETTING_WEBDAV

        val webdavDateKey: String
            get() = KEY_SETTING_WEBDAV_DATE

        val webdavIntervalKey: String
            get() = KEY_SETTING_WEBDAV_INTERVAL

        val userInfoKey: String
            get() = KEY_USER_INFO
    }
}
