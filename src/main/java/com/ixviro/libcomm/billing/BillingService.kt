/*
 * Declares the ARouter provider contract for registering with the Application and raising ad and
 * Bgm counters, neither of which returns a value.
 */
package com.ixviro.libcomm.billing

import android.app.Application

import com.alibaba.android.arouter.facade.template.IProvider

interface BillingService : IProvider {

    fun register(app: Application)

    /**
     * 增加广告计数
     */
    fun addAdCount()

    fun addBgmCount()
}
