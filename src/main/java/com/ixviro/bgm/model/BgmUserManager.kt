/*
 * Holds the current Bangumi user in memory, loaded from BgmSettingManager when the lazy singleton
 * is created, and writes changes back through it.
 */
package com.ixviro.bgm.model

import com.ixviro.bgm.model.bean.BgmUser

class BgmUserManager private constructor() {

    var user: BgmUser = BgmSettingManager.getInstance().getUser()

    companion object {
        val instance:BgmUserManager by lazy { BgmUserManager() }
    }

    fun isLoggedIn(): Boolean {
        // Being logged in needs a real id, not the "0" placeholder, and a non-null cookie.
        return user.id != "0" && user.cookie != null
    }

    @Synchronized
    fun clearUser() {
        BgmSettingManager.getInstance().clearUser()
        user = BgmUser("0", "")
    }

    @Synchronized
    fun saveUser() {
        BgmSettingManager.getInstance().saveUser(user)
    }

    @Synchronized
    fun updateUser(user: BgmUser) {
        this.user = user
        saveUser()
    }
}
