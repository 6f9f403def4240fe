/*
 * Provides a WebView for the novel site's login page. Both constructors apply the same settings:
 * they enable JavaScript, DOM storage, databases and the app cache, and they set a fixed desktop
 * Chrome user agent. Each constructor also installs a client that forwards every loaded resource
 * URL to novelWebListener. The listener is read on each resource load, so it can be set at any
 * time after construction.
 */
package com.ixviro.novel.ui.widgets

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

class NovelLoginWebView : WebView {

    constructor(context: Context) : super(context) {
        this.settings.let {
            it.javaScriptEnabled = true
            it.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            it.useWideViewPort = true
            it.pluginState = WebSettings.PluginState.ON
            it.mediaPlaybackRequiresUserGesture = true
            it.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            it.allowFileAccess = true
            it.cacheMode = WebSettings.LOAD_DEFAULT
            it.domStorageEnabled = true
            it.setAppCacheEnabled(true)
            it.loadWithOverviewMode = true
            it.databaseEnabled = true
            it.loadsImagesAutomatically = true
            if (Build.VERSION.SDK_INT >= 21) {
                // On API 21 and later the compatibility mode assigned above stays, so insecure
                // scripts are blocked.
                it.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // This fixed desktop Chrome user agent is sent with every request in place of the
            // WebView default.
            it.userAgentString = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/83.0.4103.116 Safari/537.36"
        }
        this.webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                // A null url is passed on as an empty string, which keeps the listener's parameter
                // non-null.
                novelWebListener?.onResourceLoaded(url ?: "")
            }
        }
    }

    /**
     * This constructor is used when the view is inflated from XML. It repeats the settings of the
     * first constructor, so a change to one must be copied to the other to keep both views the
     * same.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.settings.let {
            it.javaScriptEnabled = true
            it.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            it.useWideViewPort = true
            it.pluginState = WebSettings.PluginState.ON
            it.mediaPlaybackRequiresUserGesture = true
            it.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            it.allowFileAccess = true
            it.cacheMode = WebSettings.LOAD_DEFAULT
            it.domStorageEnabled = true
            it.setAppCacheEnabled(true)
            it.loadWithOverviewMode = true
            it.databaseEnabled = true
            it.loadsImagesAutomatically = true
            if (Build.VERSION.SDK_INT >= 21) {
                it.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            it.userAgentString = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/83.0.4103.116 Safari/537.36"
        }
        this.webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                novelWebListener?.onResourceLoaded(url ?: "")
            }
        }
    }

    /**
     * The default is null, and while it stays null, resource loads are not reported.
     */
    var novelWebListener: OnNovelWebListener? = null

    /**
     * Callback for resource loads. Implementations receive the URL given to onLoadResource, or an
     * empty string when that URL was null.
     */
    interface OnNovelWebListener {
        // called with the url of every resource the page loads
        fun onResourceLoaded(url: String): Boolean
    }
}
