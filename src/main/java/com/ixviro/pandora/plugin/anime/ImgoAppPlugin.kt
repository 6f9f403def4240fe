/*
 * Opens a clip in the player of the app named by appPackName through an imgotv: URI carrying
 * albumId as clipId.
 */
package com.ixviro.pandora.plugin.anime

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixviro.pandora.R
import com.ixviro.pandora.plugin.BaseAppPlugin

class ImgoAppPlugin(builder: BaseAppPlugin.Builder) : BaseAppPlugin(builder) {

    init {
        icon = R.drawable.ic_app_mgtv
        appPackName = "com.hunantv.imgo.activity"
    }

    override fun startApp(context: Context) {
        //跳转到app
        //imgotv://player?type=1&clipId=464540
        val uri = Uri.parse("imgotv://player?type=1&clipId=$albumId")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)

    }
}
