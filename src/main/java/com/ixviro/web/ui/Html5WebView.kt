/*
 * Extends VideoWebView with page-level behaviour. Each page start clears a finished flag. Each
 * page finish sets the flag and injects an ad script followed by a hideAd() call. When image
 * download is enabled, it also injects the image click script from MJavascriptInterface, which
 * both constructors expose to page scripts as "imagelistener". URL routing returns false only for
 * three fixed article prefixes and true for everything else; non-http and non-ftp schemes are also
 * reported to the optional OnH5PageListener.
 */
package com.ixviro.web.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.ixviro.libarch.utils.MoeLogger
import java.net.URI

class Html5WebView : VideoWebView {
    private var h5Listener: OnH5PageListener? = null
    private var enableImageDownload = true
    /**
     * True from the page-finished callback until the next page-started callback, unless changed
     * through setPageFinish.
     */
    private var pageFinish = false

    constructor(context: Context) : super(context) {
        addJavascriptInterface(MJavascriptInterface(context), "imagelistener")
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addJavascriptInterface(MJavascriptInterface(context), "imagelistener")
    }

    override fun onPageStarted2(view: WebView, url: String?) {
        pageFinish = false
    }

    override fun onPageFinished2(view: WebView?, url: String?) {
        pageFinish = true
        addAdsListener(view!!)
        if (enableImageDownload) {
            addImageClickListener(view)
        }
    }

    override fun shouldHandleUrl(url: String): Boolean {
        // A prefix test on "http" also matches "https"; any other scheme, such as a custom app
        // scheme, goes to the listener with auto set to true.
        if (!url.startsWith("http") && !url.startsWith("https") && !url.startsWith("ftp")) {
            h5Listener?.onExternalUrl(url, true)
            return true
        }
        //屏蔽b站
        if (url.contains("d.bilibili.com")) {
            return true
        }
        // Matches anywhere in the URL, path and query included, so an article URL below that also
        // contains this word still returns true.
        if (url.contains("download")) {
            return true
        }
        if (url.contains("acfun") && url.startsWith("http://www.acfun.cn/a/ac")) {
            return false
        }
        if (url.contains("bilibili") && url.startsWith("https://www.bilibili.com/read/cv")) {
            return false
        }
        if (url.contains("gamersky") && url.startsWith("https://acg.gamersky.com/")) {
            return false
        }
        return true
    }

    fun setEnableImageDownload(g: Boolean) {
        this.enableImageDownload = g
    }

    fun getEnableImageDownload() = enableImageDownload

    fun getPageFinish() = pageFinish

    fun setPageFinish(f: Boolean) {
        this.pageFinish = f
    }

    fun getH5Listener() = h5Listener

    fun setH5Listener(listener: OnH5PageListener?) {
        this.h5Listener = listener
    }


    /**
     * With at least three dot-separated host labels it returns the second and third, e.g.
     * "m.example.com" gives "example.com" and "a.b.c.d" gives "b.c". Two labels are returned
     * whole, and a URL without a host yields an empty string.
     */
    private fun getDomain(): String {
        val uri = URI.create(this.url)
        val host = uri.host
        host ?: return ""
        val builder = StringBuilder()
        val list = host.split(".")
        when {
            list.size >= 3 -> builder.append(list[1]).append(".").append(list[2])
            list.size >= 2 -> builder.append(list[0]).append(".").append(list[1])
            list.isNotEmpty() -> builder.append(list[0])
        }
        MoeLogger.log(builder.toString())
        return builder.toString()
    }

    private fun addAdsListener(webView: WebView) {
        //ads
        val js = AdJavascriptInterface.readH5Script(context)
        webView.evaluateJavascript("javascript:$js") {}
        // Issued after the injected script on the same WebView, so it is evaluated once that
        // script has run.
        webView.evaluateJavascript("javascript:hideAd();") {}
    }

    private fun addImageClickListener(webView: WebView) {
        // This call inject js into the webview.
        webView.evaluateJavascript(MJavascriptInterface.getImageClickScript()) {}
    }

    fun initZoomControls() {
        val settings = settings
        settings.setSupportZoom(true)
        settings.setBuiltInZoomControls(true)
        settings.setDisplayZoomControls(false)
    }

    interface OnH5PageListener {
        fun onExternalUrl(url: String, auto: Boolean): Boolean
    }
}
