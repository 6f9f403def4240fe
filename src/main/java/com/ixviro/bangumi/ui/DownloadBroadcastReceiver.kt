/*
 * Receives a broadcast carrying an APK path and a notification id, hands the file at that path to
 * FileUtils.installApk with this app's package name, then cancels the notification with that id.
 */
package com.ixviro.bangumi.ui

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.ixviro.libarch.utils.FileUtils
import java.io.File

/**
 * <p>
 * 接收下载安装包的广播
 * </p>
 */
class DownloadBroadcastReceiver : BroadcastReceiver() {
     override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getIntExtra("notify_id", -1)
        val path = intent.getStringExtra("apk_path")
        // Without an apk_path extra nothing happens, so even the notification is left in place.
        path?.let {
            if (!TextUtils.isEmpty(it)) {
                val file = File(it)
                FileUtils.installApk(context, context.packageName, file)
            }
            // -1 is the default when notify_id is absent, so the notification is left alone.
            if (id == -1) {
                return
            }
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(id)
        }
    }
}
