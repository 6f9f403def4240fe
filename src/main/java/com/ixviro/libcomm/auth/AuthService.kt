/*
 * Declares the ARouter provider contract for registering with the Application and reading the user
 * level as an Int.
 */
package com.ixviro.libcomm.auth

import android.app.Application

import com.alibaba.android.arouter.facade.template.IProvider

interface AuthService : IProvider {

    fun register(app: Application)

    /**
     * 获取用户等级
     */
    fun getUserLevel(): Int
}
