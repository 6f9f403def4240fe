/*
 * Opens a song in the app named by appPackName through a qqmusic: URI whose p parameter carries a
 * JSON-like play request.
 */
package com.ixviro.pandora.plugin

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixviro.pandora.R

class QqMusicAppPlugin(builder: BaseAppPlugin.Builder) : BaseAppPlugin(builder) {

    init {
        icon = R.drawable.ic_app_qqmusic
        appPackName = "com.tencent.qqmusic"
    }


    override fun startApp(context: Context) {
        //跳转到app
        val uri = Uri.parse("qqmusic://qq.com/media/playSonglist?p={\"song\":[{\"type\":0,\"songid\":$albumId}],\"action\":\"play\"}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)

    }

}
