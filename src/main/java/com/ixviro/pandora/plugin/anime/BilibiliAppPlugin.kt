/*
 * Opens a video app by reading albumId as a type tag: av, ss and ep pick a bilibili: deep link
 * built from videoId, and any other tag sends webUrl to an activity of the hard-coded package
 * through an explicit intent.
 */
package com.ixviro.pandora.plugin.anime

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.ixviro.pandora.R
import com.ixviro.pandora.plugin.BaseAppPlugin

class BilibiliAppPlugin(builder: BaseAppPlugin.Builder) : BaseAppPlugin(builder) {


    init {
        icon = R.drawable.ic_app_bilibili
        appPackName = "tv.danmaku.bili"
    }

    override fun startApp(context: Context) {
        //跳转到b站app
        if (albumId!! == "av") {
            val uri = Uri.parse("bilibili://video/$videoId")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else if (albumId!! == "ss") {
            val uri = Uri.parse("bilibili://bangumi/season/$videoId")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else if (albumId!! == "ep") {
            val uri = Uri.parse("bilibili://bangumi/season/$videoId")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            // Any other tag, such as an empty string, opens webUrl instead.
            val uri = Uri.parse(webUrl)
            val intent = Intent("android.intent.action.VIEW", uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addCategory("android.intent.category.BROWSABLE")
            // Queried before the component is set, so the list holds every activity that accepts
            // this browsable VIEW intent.
            val resInfoList = context.packageManager
                    .queryIntentActivities(intent, PackageManager.GET_META_DATA)
            // Fallback used when no resolved activity belongs to the package.
            var className: String = "tv.danmaku.bili.ui.intent.IntentHandlerActivity"

            // First match wins; if a browser and the app both resolve, the app's activity name
            // replaces the fallback.
            for (info in resInfoList) {
                if (info.activityInfo.packageName == "tv.danmaku.bili") {
                    className = info.activityInfo.name
                    break
                }
            }
            // Pinning the component sends the URL to that app rather than a chooser or browser.
            val component = ComponentName("tv.danmaku.bili", className);
            intent.setComponent(component)
            context.startActivity(intent);
        }

    }

}
