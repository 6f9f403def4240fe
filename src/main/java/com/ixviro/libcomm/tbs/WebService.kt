/*
 * Declares a web service provided through ARouter that registers with the app and opens a video
 * dialog.
 */
package com.ixviro.libcomm.tbs

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface WebService : IProvider {
    fun register(app: Application)
    fun openVideoDialog(context: Context)
}
