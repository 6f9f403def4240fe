/*
 * A WebView that writes every URL it is asked to handle to the log and lets an optional listener
 * decide whether to intercept it. Both constructors set the same fixed desktop Chrome user agent
 * string on the view's settings.
 */
package com.ixviro.bgm.ui.other

import android.content.Context
import android.util.AttributeSet
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.web.ui.VideoWebView

class BgmWebView : VideoWebView {

    var bgmWebListener: OnBgmWebListener? = null

    constructor(context: Context) : super(context) {
        settings.userAgentString = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/83.0.4103.116 Safari/537.36"
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        settings.userAgentString = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/83.0.4103.116 Safari/537.36"
    }

    override fun shouldHandleUrl(url: String): Boolean {
        MoeLogger.Companion.log("web:${url}")
        // With no listener attached, this returns false.
        return bgmWebListener?.onUrlIntercept(url) ?: false
    }

    interface OnBgmWebListener {
        fun onUrlIntercept(url: String): Boolean
    }
}
