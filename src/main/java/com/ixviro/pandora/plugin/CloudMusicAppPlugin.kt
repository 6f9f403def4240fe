package com.ixviro.pandora.plugin

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixviro.pandora.R

class CloudMusicAppPlugin(builder: BaseAppPlugin.Builder) : BaseAppPlugin(builder) {

    init {
        icon = R.drawable.ic_app_cloudmusic
        appPackName = "com.netease.cloudmusic"
    }

    override fun startApp(context: Context) {
        //跳转到app
        val uri = Uri.parse("orpheus://$albumId/$videoId")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK lets the activity start when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)

    }

}
