/*
 * Opens a comic's detail page in another app by sending an ACTION_VIEW intent for a custom-scheme
 * URI built from videoId.
 */
package com.ixviro.pandora.plugin.comic

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixviro.pandora.R
import com.ixviro.pandora.plugin.BaseAppPlugin

class BiliComicAppPlugin(builder: BaseAppPlugin.Builder) : DefaultComicPlugin(builder){

    /**
     * Runs after DefaultComicPlugin's init, so this icon replaces the launcher icon set there.
     */
    init {
        icon = R.drawable.ic_app_bilicomic
    }

    override fun startApp(context: Context) {
        // Opens the detail page for videoId through the app's own URI scheme.
        val uri = Uri.parse("bilicomic://detail/" + videoId)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
