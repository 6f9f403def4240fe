/*
 * Keeps the current UserBean in memory. It is loaded once from SettingManager when the lazy
 * singleton is first reached. Each mutator changes the in-memory user, then calls saveUser, which
 * reports a sign-in to analytics and writes the user back. First access needs ArchApp.init to have
 * run, because SettingManager reads its context.
 */
package com.ixviro.libarch.cache

import com.ixviro.libarch.model.bean.UserBean
import com.ixviro.libarch.model.bean.UserLevelBean
import com.ixviro.libarch.model.event.RefreshEvent
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libarch.utils.AnalyticUtils

/**
 * 用户管理器
 */

class UserManager
/**
 * 供应用全局访问用户信息。
 */
private constructor() {

    // Loaded once. Later writes made directly through SettingManager are not seen here until
    // refreshUser runs.
    var user: UserBean = SettingManager.instance.userInfo

    fun getAccessToken(): String? {
        return user.comicAccessToken
    }

    fun isAccessTokenValid(): Boolean {
        val accessToken = user.comicAccessToken
        val accessTokenExpires = user.comicAccessTokenExpires
        // Valid only when the token is non-empty and its expiry, in milliseconds, is at or after
        // now. An expiry equal to the current time still counts as valid.
        return null != accessToken && accessToken.isNotEmpty()
                && null != accessTokenExpires && accessTokenExpires >= System.currentTimeMillis()
    }

    @Synchronized
    fun refreshUser() {
        // Keeps bg and splash across the reload. Clearing user_info makes the reload return
        // default_user_info or an empty UserBean, and the saved values are then copied back onto
        // it.
        val bg = user.bg
        val splash = user.splash
        SettingManager.instance.clearUserInfo()
        user = SettingManager.instance.userInfo
        user.bg = bg
        user.splash = splash
        // Listeners are notified before the user is saved, so they may read the previous stored
        // state.
        RxBus.getDefault().post(RefreshEvent("pandora"))
        saveUser()
    }

    @Synchronized
    fun saveUser() {
        // Runs on every save, even when the id is 0.
        AnalyticUtils.trackProfileSignIn(user.id)
        SettingManager.instance.userInfo = user
    }

    @Synchronized
    fun updateServerUser(user: UserBean) {
        this.user.setServerUser(user)
        saveUser()
    }

    fun updateLevel(bean: UserLevelBean) {
        // Copies the nine level fields into the existing level object rather than replacing it,
        // then saves.
        user.level.let {
            it.coin = bean.coin
            it.level = bean.level
            it.daily = bean.daily
            it.exp = bean.exp
            it.share = bean.share
            it.box1 = bean.box1
            it.box2 = bean.box2
            it.box3 = bean.box3
            it.extra = bean.extra
        }
        saveUser()
    }

    companion object {
        const val KIND_1 = 1
        const val KIND_2 = 2
        const val KIND_3 = 3

        /**
         * These equal KIND_2 and KIND_3, so a comparison cannot tell them apart.
         */
        const val KIND_2_ALT = 2
        const val KIND_3_ALT = 3
        const val KIND_4 = 4

        /**
         * lazy is synchronized by default, so only one UserManager is created, even on a race.
         */
        val instance: UserManager by lazy { UserManager() }
    }
}
