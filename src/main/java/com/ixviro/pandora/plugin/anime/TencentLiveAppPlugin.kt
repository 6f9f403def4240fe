/*
 * Opens a video in the app named by appPackName through a tenvideo2: URI with a fixed action and
 * albumId as cover_id.
 */
package com.ixviro.pandora.plugin.anime

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixviro.pandora.R
import com.ixviro.pandora.plugin.BaseAppPlugin

class TencentLiveAppPlugin(builder: BaseAppPlugin.Builder) : BaseAppPlugin(builder) {

    init {
        icon = R.drawable.ic_app_tencent_live
        appPackName = "com.tencent.qqlive"
    }

    override fun startApp(context: Context) {
        //跳转到app
        //tenvideo2://?action=1&cover_id=
        val uri = Uri.parse("tenvideo2://?action=1&cover_id=$albumId")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
