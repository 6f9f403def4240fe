/*
 * Plugin for the "baiduyun" site key. When the app cannot be opened directly, it falls back to a
 * dialog that shows the download link, with albumId shown as the extraction code and videoId as
 * the unzip password, and offers to open the page or copy the link.
 */
package com.ixviro.pandora.plugin

import android.content.Context
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.ixviro.libarch.utils.SystemParamsUtils
import com.ixviro.libcomm.arouter.ARouterUtils
import com.ixviro.pandora.R

class BaiduAppPlugin(builder: BaseAppPlugin.Builder) : DownloadAppPlugin(builder) {

    /**
     * This runs after BaseAppPlugin's constructor, so the fixed siteName replaces whatever the
     * builder supplied.
     */
    init {
        icon = R.drawable.ic_app_baidu
        siteName = "百度云"
        appPackName = "com.baidu.yun"
    }

    override fun startWithoutApp(context: Context) {
        val sb = StringBuilder()
        sb.append("下载地址：").append(webUrl).append("\n")
            .append(if (albumId.isNullOrEmpty()) "" else "提取码：" + albumId + "\n")
            .append(if (videoId.isNullOrEmpty()) "" else "解压密码：" + videoId + "\n")
        MaterialDialog(context)
            .title(null, siteName!!)
            .message(null, sb.toString())
            .positiveButton(null, "打开页面") {
                ARouterUtils.h5VideoNavigation(webUrl!!, siteName!!)
                it.dismiss()
            }.negativeButton(null, "复制链接") {
                SystemParamsUtils.copyToClipboard(context, webUrl!!)
                Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
                it.dismiss()
            }.show()
    }
}
