/*
 * Calls ArchApp's initUmeng with this application and true, then initializes ARouter at startup.
 */
package com.ixviro.billing.sample

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libarch.ArchApp

class BillingApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        ArchApp.instance.initUmeng(this,true)
        ARouter.init(this)
    }
}
