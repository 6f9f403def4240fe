package com.ixviro.bangumi.service

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libcomm.auth.AuthService

/**
 * The `/user/info` provider: the logged-in user's level for the other modules.
 */
@Route(path = "/user/info")
class AuthServiceImpl : AuthService {

    override fun init(context: Context?) {
    }

    override fun register(app: Application) {
    }

    override fun getUserLevel(): Int {
        return UserManager.instance.user.level.level
    }
}
