/*
 * A WebView set up for pages that play video, which reports page events to one optional listener.
 * Both constructors call initWeb. It turns on JavaScript, DOM storage, databases and wide-viewport
 * layout, and makes media wait for a user gesture. It also installs a chrome client and a view
 * client that forward the page title, each loaded resource, and progress values to the listener.
 * Progress is only ever 0 when a page starts and 100 when it finishes.
 */
package com.ixviro.player.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

@SuppressLint("SetJavaScriptEnabled")
class VideoWebView : WebView {

    /**
     * Events are dropped while this is null; a later call replaces the earlier listener.
     */
    private var listener: OnWebViewChangedListener? = null
    /**
     * Created lazily, on first use in initWeb.
     */
    private val videoWebChromeClient by lazy { VideoWebChromeClient() }


    fun setOnWebViewChangedListener(onWebViewChangedListener: OnWebViewChangedListener) {
        this.listener = onWebViewChangedListener
    }

    /**
     * Replaces the user agent set up for this view; it applies to pages loaded afterwards.
     */
    fun setUserAgentString(userAgent: String) {
        val ws = settings
        ws.userAgentString = userAgent
    }

    private fun initWeb() {
        val webSettings = settings
        webSettings.javaScriptEnabled = true
        webSettings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        webSettings.useWideViewPort = true
        webSettings.pluginState = WebSettings.PluginState.ON

        // requires user action to play the video
        webSettings.mediaPlaybackRequiresUserGesture = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.allowFileAccess = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.domStorageEnabled = true
        webSettings.setAppCacheEnabled(true)
        webSettings.loadWithOverviewMode = true
        webSettings.databaseEnabled = true
        webSettings.loadsImagesAutomatically = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The compatibility mode set above stays on API 21 and later: insecure scripts are
            // blocked, insecure media still loads.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        setWebChromeClient(videoWebChromeClient)
        webViewClient = BaseWebClient()
    }

    /**
     * Returns false for every URL, so both overrides below always defer to the default
     * WebViewClient handling.
     */
    fun shouldOverrideUrl(url: String): Boolean {
        return false
    }

    private inner class BaseWebClient : WebViewClient() {
        override fun onLoadResource(view: WebView?, url: String?) {
            // Fires for each resource the page requests, not just once per page, so the listener
            // can be called many times per load.
            listener?.onResourceLoad(url)
            super.onLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {

            super.onPageFinished(view, url)
            listener?.onLoadingProgress(100)
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            // Switches automatic image loading back on if something disabled it, before each new
            // page starts.
            if (!settings.loadsImagesAutomatically) {
                settings.loadsImagesAutomatically = true
            }
            listener?.onLoadingProgress(0)
            super.onPageStarted(view, url, favicon)
        }


        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return if (shouldOverrideUrl(request.url.toString())) true else super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * Older string overload; a null URL is passed on as an empty string.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return if (shouldOverrideUrl(url ?: "")) {
                true
            } else super.shouldOverrideUrlLoading(view, url)
        }
    }

    private inner class VideoWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            listener?.onTitleChanged(title)
            super.onReceivedTitle(view, title)
        }
    }

    /**
     * On API 21 and 22 the WebView is built on a context made from an empty Configuration, not on
     * the caller's context.
     */
    constructor(context: Context, attrs: AttributeSet) : super(if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) context.createConfigurationContext(Configuration()) else context, attrs) {
        initWeb()
    }

    constructor(context: Context) : super(if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) context.createConfigurationContext(Configuration()) else context) {
        initWeb()
    }

    interface OnWebViewChangedListener {
        fun onTitleChanged(title: String?)
        fun onResourceLoad(url: String?)
        fun onLoadingProgress(progress: Int)
    }
}
