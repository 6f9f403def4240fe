/*
 * ARouter provider that returns a non-null AdProvider and registers with the Application.
 */
package com.ixviro.libcomm.ad

import android.app.Application

import com.alibaba.android.arouter.facade.template.IProvider

interface AdMtgService : IProvider {
    fun getAdManager(): AdProvider

    fun register(context: Application)

}
