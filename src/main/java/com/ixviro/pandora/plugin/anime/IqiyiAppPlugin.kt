/*
 * Opens a video in the app named by appPackName through an iqiyi: URI whose h5_url parameter wraps
 * a mobile web page address.
 */
package com.ixviro.pandora.plugin.anime

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixviro.pandora.R
import com.ixviro.pandora.plugin.BaseAppPlugin

class IqiyiAppPlugin(builder: BaseAppPlugin.Builder) : BaseAppPlugin(builder){

    init {
        icon = R.drawable.ic_app_iqiyi
        appPackName = "com.qiyi.video"
    }

    override fun startApp(context: Context) {
        //跳转到app
        //iqiyi://mobile/player?h5_url=http://m.iqiyi.com/${albumId}_$videoId.html
        val uri = Uri.parse("iqiyi://mobile/player?h5_url=http://m.iqiyi.com/${albumId}_$videoId.html")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)

    }
}
