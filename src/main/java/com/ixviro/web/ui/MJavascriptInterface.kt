package com.ixviro.web.ui

import android.content.Context
import android.webkit.JavascriptInterface
import com.ixviro.libarch.ui.WatchPictureActivity

/**
 * Registered as "imagelistener": a tap on a page image opens it in the picture viewer.
 */
class MJavascriptInterface(private val context: Context) {

    @JavascriptInterface
    fun openImage(url: String) {
        WatchPictureActivity.start(context, listOf(url))
    }

    companion object {
        fun getImageClickScript(): String =
            "(function(){var imgs=document.getElementsByTagName('img');" +
                "for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(){window.imagelistener.openImage(this.src);};}})()"
    }
}
