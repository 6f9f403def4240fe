/*
 * ARouter provider contract that hands out an AdProvider and takes the Application.
 */
package com.ixviro.libcomm.ad

import android.app.Application

import com.alibaba.android.arouter.facade.template.IProvider

interface AdMobService : IProvider {

    fun getAdManager(): AdProvider

    fun register(context: Application)
}
