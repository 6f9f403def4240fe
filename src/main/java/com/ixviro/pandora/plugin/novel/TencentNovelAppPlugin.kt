/*
 * Opens a title in another app with ACTION_VIEW on a custom-scheme URI whose params query value is
 * a JSON object embedding videoId as comic_id. It keeps DefaultNovelPlugin's service lookup and
 * sets only the icon.
 */
package com.ixviro.pandora.plugin.novel

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixviro.pandora.R
import com.ixviro.pandora.plugin.BaseAppPlugin

class TencentNovelAppPlugin(builder: BaseAppPlugin.Builder) : DefaultNovelPlugin(builder) {

    init {
        icon = R.drawable.ic_app_tencent_novel
    }

    override fun startApp(context: Context) {
        // Same txcomicout detail URI as the comic plugin, with videoId as an unquoted JSON
        // number.
        val uri = Uri.parse("txcomicout://Action:1/Go?params={\"name\":\"comic/detail\",\"params\":{\"comic_id\":"
                + videoId + "},\"_UserLoginInfo\":true,\"_DeviceInfo\":true,\"keyList\":{}}")
        // For videoId 12345 the inner object becomes {"comic_id":12345}.
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
