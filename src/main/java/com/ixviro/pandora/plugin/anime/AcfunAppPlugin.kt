/*
 * Opens a video detail page in the app named by appPackName through an acfun: deep link built from
 * albumId and videoId.
 */
package com.ixviro.pandora.plugin.anime

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixviro.pandora.R
import com.ixviro.pandora.plugin.BaseAppPlugin

class AcfunAppPlugin(builder: BaseAppPlugin.Builder) : BaseAppPlugin(builder){

    init {
        icon = R.drawable.ic_app_acfun
        appPackName = "tv.acfundanmaku.video"
    }

    override fun startApp(context: Context) {
        //跳转到A站app
        val uri = Uri.parse("acfun://detail/$albumId/$videoId")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)

    }
}
