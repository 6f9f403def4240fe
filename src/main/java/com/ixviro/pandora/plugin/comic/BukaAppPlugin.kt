/*
 * Opens a manga detail page in another app via ACTION_VIEW. It extends BaseAppPlugin directly, so
 * no comic service lookup happens.
 */
package com.ixviro.pandora.plugin.comic

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixviro.pandora.R
import com.ixviro.pandora.plugin.BaseAppPlugin

class BukaAppPlugin(builder: BaseAppPlugin.Builder) : BaseAppPlugin(builder){

    init {
        icon = R.drawable.ic_app_buka
        appPackName = "cn.ibuka.manga.ui"
    }

    override fun startApp(context: Context) {
        // Deep link to the manga detail page for videoId.
        val uri = Uri.parse("buka://detail/manga/" + videoId)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Required for startActivity when context is not an Activity, such as an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
