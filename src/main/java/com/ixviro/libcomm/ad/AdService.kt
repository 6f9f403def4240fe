/*
 * Like the other ad services, except that getAdManager may return null.
 */
package com.ixviro.libcomm.ad

import android.app.Application

import com.alibaba.android.arouter.facade.template.IProvider

interface AdService : IProvider {

    fun getAdManager(): AdProvider?

    fun register(context: Application)
}
