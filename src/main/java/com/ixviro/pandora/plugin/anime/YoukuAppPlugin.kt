/*
 * Opens a video detail screen in the app named by appPackName by sending a web video URL to one
 * fixed activity through an explicit intent, rather than relying on a custom scheme.
 */
package com.ixviro.pandora.plugin.anime

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixviro.pandora.R
import com.ixviro.pandora.plugin.BaseAppPlugin

class YoukuAppPlugin(builder: BaseAppPlugin.Builder) : BaseAppPlugin(builder) {


    init {
        icon = R.drawable.ic_app_youku
        appPackName = "com.youku.phone"
    }


    override fun startApp(context: Context) {
        //跳转到app
        val url = "https://v.youku.com/video/id_" + albumId
        val intent = Intent()
        // The explicit component skips intent resolution; if that package or class is absent,
        // startActivity throws ActivityNotFoundException.
        val comp = ComponentName(
                "com.youku.phone",
                "com.youku.ui.activity.DetailActivity")
        val uri = Uri.parse(url)
        intent.action = Intent.ACTION_VIEW
        intent.data = uri
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.component = comp
        context.startActivity(intent)
    }
}
