/*
 * Download dialog variant that shows webUrl with no label prefix; startApp is inherited from
 * DownloadAppPlugin, so launching always ends in this dialog.
 */
package com.ixviro.pandora.plugin

import android.content.Context
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.ixviro.libarch.utils.SystemParamsUtils
import com.ixviro.pandora.R

class MagnetAppPlugin(builder: BaseAppPlugin.Builder) : DownloadAppPlugin(builder) {

    init {
        icon = R.drawable.ic_download_torrent
        // Runs after DownloadAppPlugin's init, so this value replaces the parent's and becomes the
        // dialog title.
        siteName = "磁链"
    }

    override fun startWithoutApp(context: Context) {
        val sb = StringBuilder()
        // webUrl is printed as-is; a null webUrl shows the text null, while the button's webUrl!!
        // would throw.
        sb.append("${webUrl}\n")
                .append(if (albumId.isNullOrEmpty()) "" else "验证码：$albumId\n")
                .append(if (videoId.isNullOrEmpty()) "" else "解压密码：$videoId\n")

        MaterialDialog(context).title(text = siteName!!)
                .message(text = sb.toString())
                .positiveButton(text = "复制链接") {
                    SystemParamsUtils.copyToClipboard(context, webUrl!!)
                    Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
                    it.dismiss()
                }.show()
    }


}
