/*
 * Shows download details in a dialog instead of launching another app: startApp goes straight to
 * startWithoutApp, which lists webUrl plus optional albumId and videoId lines and offers a button
 * that copies webUrl. MagnetAppPlugin and XunleiAppPlugin extend it and replace only
 * startWithoutApp.
 */
package com.ixviro.pandora.plugin

import android.content.Context
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.ixviro.libarch.utils.SystemParamsUtils
import com.ixviro.pandora.R

open class DownloadAppPlugin(builder: BaseAppPlugin.Builder) : BaseAppPlugin(builder) {

    init {
        icon = R.drawable.ic_app_download
        siteName = "其他下载"
    }

    override fun startApp(context: Context) {
        startWithoutApp(context)
    }

    override fun startWithoutApp(context: Context) {
        val sb = StringBuilder()
        // The albumId and videoId lines are added only when non-empty; with albumId "1234" and
        // videoId null the message has two lines.
        sb.append("下载地址：${webUrl}\n")
                .append(if (albumId.isNullOrEmpty()) "" else "验证码：$albumId\n")
                .append(if (videoId.isNullOrEmpty()) "" else "解压密码：$videoId\n")

        // siteName!! and webUrl!! throw if null; a subclass init runs after this class's init and
        // can replace siteName.
        MaterialDialog(context).title(text = siteName!!)
                .message(text = sb.toString())
                .positiveButton(text = "复制链接") {
                    SystemParamsUtils.copyToClipboard(context, webUrl!!)
                    Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
                    it.dismiss()
                }.show()
    }


}
