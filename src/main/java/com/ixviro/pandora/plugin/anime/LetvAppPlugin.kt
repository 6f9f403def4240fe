/*
 * Opens a program in the app named by appPackName through a letvclient: URI with a fixed
 * actionType and albumId as pid.
 */
package com.ixviro.pandora.plugin.anime

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixviro.pandora.R
import com.ixviro.pandora.plugin.BaseAppPlugin

class LetvAppPlugin(builder: BaseAppPlugin.Builder) : BaseAppPlugin(builder){

    init {
        icon = R.drawable.ic_app_letv
        appPackName = "com.letv.android.client"
    }

    override fun startApp(context: Context) {
        //跳转到app
        //letvclient://msiteAction?actionType=9&pid=$albumId
        val uri = Uri.parse("letvclient://msiteAction?actionType=9&pid=$albumId")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)

    }

}
