/*
 * Download dialog variant that also sets appPackName; it keeps DownloadAppPlugin's startApp, so
 * launching opens the dialog rather than that package, and siteName keeps the parent's value.
 */
package com.ixviro.pandora.plugin

import android.content.Context
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.ixviro.libarch.utils.SystemParamsUtils
import com.ixviro.pandora.R

class XunleiAppPlugin(builder: BaseAppPlugin.Builder) : DownloadAppPlugin(builder) {

    init {
        icon = R.drawable.ic_app_xunlei
        appPackName = "com.xunlei.downloadprovider"
    }

    override fun startWithoutApp(context: Context) {
        val sb = StringBuilder()


        // Message and button use magnet-link labels; albumId and videoId lines follow the parent's
        // non-empty rule.
        sb.append("磁链：${webUrl}\n")
                .append(if (albumId.isNullOrEmpty()) "" else "验证码：$albumId\n")
                .append(if (videoId.isNullOrEmpty()) "" else "解压密码：$videoId\n")

        MaterialDialog(context).title(text = siteName!!)
                .message(text = sb.toString())
                .positiveButton(text = "复制磁链") {
                    SystemParamsUtils.copyToClipboard(context, webUrl!!)
                    Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
                    it.dismiss()
                }.show()
    }


}
