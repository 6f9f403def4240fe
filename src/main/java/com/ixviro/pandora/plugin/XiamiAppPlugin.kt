package com.ixviro.pandora.plugin

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixviro.pandora.R

class XiamiAppPlugin(builder: BaseAppPlugin.Builder) : BaseAppPlugin(builder) {

    init {
        icon = R.drawable.ic_app_xiami
        appPackName = "fm.xiami.main"
    }


    /**
     * The path is albumId then videoId; null ids become the text null.
     */
    override fun startApp(context: Context) {
        //跳转到app
        val uri = Uri.parse("xiami://$albumId/$videoId")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

}
