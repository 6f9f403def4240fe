package com.ixviro.pandora.plugin.comic

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixviro.pandora.R
import com.ixviro.pandora.plugin.BaseAppPlugin

class TencentComicAppPlugin(builder: BaseAppPlugin.Builder) : DefaultComicPlugin(builder) {

    init {
        icon = R.drawable.ic_app_tencent_comic
        appPackName = "com.qq.ac.android"
    }

    override fun startApp(context: Context) {
        // The params JSON puts videoId in without quotes, so the id must be numeric text for
        // the JSON to stay valid.
        val uri = Uri.parse("txcomicout://Action:1/Go?params={\"name\":\"comic/detail\",\"params\":{\"comic_id\":"
                + videoId + "},\"_UserLoginInfo\":true,\"_DeviceInfo\":true,\"keyList\":{}}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
