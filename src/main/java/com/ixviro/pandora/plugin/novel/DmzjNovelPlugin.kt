/*
 * Opens a novel in another app via ACTION_VIEW on a custom-scheme URI with albumId as the path and
 * videoId as the id parameter.
 */
package com.ixviro.pandora.plugin.novel

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixviro.pandora.R
import com.ixviro.pandora.plugin.BaseAppPlugin

class DmzjNovelPlugin(builder: BaseAppPlugin.Builder) : DefaultNovelPlugin(builder) {

    /**
     * Runs after DefaultNovelPlugin's init, overriding its launcher icon.
     */
    init {
        icon = R.drawable.ic_app_dmzj
        appPackName = "com.dmzj.manhua"
    }

    override fun startApp(context: Context) {
        val uri = Uri.parse("dmzj://dmzj.com/" + albumId + "?id=" + videoId)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
