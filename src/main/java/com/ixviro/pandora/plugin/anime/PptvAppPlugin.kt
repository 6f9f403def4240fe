/*
 * Opens a video in the app named by appPackName through a pptv: half-screen player URI that
 * carries albumId as vid.
 */
package com.ixviro.pandora.plugin.anime

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixviro.pandora.R
import com.ixviro.pandora.plugin.BaseAppPlugin

class PptvAppPlugin(builder: BaseAppPlugin.Builder) : BaseAppPlugin(builder) {

    init {
        icon = R.drawable.ic_app_pptv
        appPackName = "com.pplive.androidphone"
    }

    override fun startApp(context: Context) {
        //跳转到app
        //pptv://page/player/halfscreen?vid=$albumId
        val uri = Uri.parse("pptv://page/player/halfscreen?vid=$albumId")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
