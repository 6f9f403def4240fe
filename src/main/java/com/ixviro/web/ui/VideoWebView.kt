/*
 * An abstract WebView that applies one fixed set of settings and routes downloads to an external
 * viewer. It plays HTML5 fullscreen video by moving the page's custom view into a host ViewGroup.
 * It reports loading progress, titles and resource URLs to a single listener, and can report
 * vertical swipes to a callback. Subclasses decide which URLs are intercepted and hook page start
 * and finish. Call setFullScreenView and setToolbar before any video goes fullscreen, because the
 * chrome client reads them when the request arrives. The private fullScreen flag is shared by
 * isFullScreen, exitFullScreen and the chrome client.
 */
package com.ixviro.web.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar

import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.web.R

abstract class VideoWebView : WebView {
    private var webViewChangedListener: OnWebViewChangedListener? = null
    /**
     * The lazy delegate creates the chrome client on first access, which happens in the
     * constructor, so exitFullScreen works on the same instance that setWebChromeClient installed.
     */
    private val videoWebChromeClientLazy = lazy { VideoWebChromeClient() }
    private val videoWebChromeClient by videoWebChromeClientLazy

    /**
     * Set to true only when onShowCustomView accepts a view, and back to false only in
     * onHideCustomView.
     */
    private var fullScreen: Boolean = false
    val isFullScreen: Boolean
        get() {
            return fullScreen
        }

    /**
     * Returns true only when a fullscreen view was showing and has now been hidden, so a caller
     * can tell whether the call did anything.
     */
    fun exitFullScreen(): Boolean {
        return videoWebChromeClient.hideCustomViewIfShowing()
    }

    /**
     * On API 21 and 22 the superclass receives a context made from an empty Configuration instead
     * of the given one; that context is not an Activity, so the orientation, toolbar and window
     * steps of the fullscreen code are skipped on those versions.
     */
    constructor(context: Context) : super(
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            context.createConfigurationContext(Configuration())
        } else {
            context
        }
    ) {
        settings.javaScriptEnabled = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.useWideViewPort = true
        settings.pluginState = WebSettings.PluginState.ON
        settings.mediaPlaybackRequiresUserGesture = true
        settings.mixedContentMode = 2

        settings.allowFileAccess = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.domStorageEnabled = true
        settings.setAppCacheEnabled(true)
        settings.loadWithOverviewMode = true
        settings.databaseEnabled = true
        settings.loadsImagesAutomatically = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Downloads, page events and chrome events each go to the inner helpers below; the chrome
        // client is the lazily created shared instance.
        setDownloadListener(FileDownLoadListener())
        setWebChromeClient(videoWebChromeClient)
        setWebViewClient(BaseWebClient())
    }

    /**
     * Used when the view is inflated from XML; it repeats the setup of the first constructor line
     * for line, so any change must be made in both.
     */
    constructor(context: Context, attrs: AttributeSet) : super(
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            context.createConfigurationContext(Configuration())
        } else {
            context
        }, attrs
    ) {
        settings.javaScriptEnabled = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.useWideViewPort = true
        settings.pluginState = WebSettings.PluginState.ON
        settings.mediaPlaybackRequiresUserGesture = true
        settings.mixedContentMode = 2

        settings.allowFileAccess = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.domStorageEnabled = true
        settings.setAppCacheEnabled(true)
        settings.loadWithOverviewMode = true
        settings.databaseEnabled = true
        settings.loadsImagesAutomatically = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        setDownloadListener(FileDownLoadListener())
        setWebChromeClient(videoWebChromeClient)
        setWebViewClient(BaseWebClient())
    }

    /**
     * Hands every download URL to an ACTION_VIEW intent instead of downloading it here; a failure
     * to start an activity, such as when nothing handles the URL, is caught and only printed.
     */
    private inner class FileDownLoadListener : DownloadListener {
        override fun onDownloadStart(
            url: String,
            userAgent: String,
            contentDisposition: String,
            mimetype: String,
            contentLength: Long
        ) {
            try {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * onResourceLoad has an empty default body, so implementers may leave it out; the other two
     * must be implemented.
     */
    interface OnWebViewChangedListener {
        fun onLoadingProgress(progress: Int)
        fun onTitleChanged(title: String?)
        fun onResourceLoad(url: String?) {}
    }

    /**
     * Returning true makes both shouldOverrideUrlLoading overloads return true, so the WebView
     * does not load that URL itself; returning false defers to the superclass.
     */
    open fun shouldHandleUrl(url: String): Boolean = true

    /**
     * Called from BaseWebClient.onPageStarted after the listener has been given progress 0.
     */
    open fun onPageStarted2(view: WebView, url: String?) {}

    /**
     * Called from BaseWebClient.onPageFinished after the listener has been given progress 100.
     */
    open fun onPageFinished2(view: WebView?, url: String?) {}

    /**
     * Reacts only to single-pointer flings whose vertical travel is more than 20 pixels: a start
     * at y=500 and end at y=450 counts as upward and calls the listener with false, the reverse
     * calls it with true, and a travel of 20 or less calls nothing; onFling returns false on every
     * path.
     */
    inner class CustomGestureDetector(val listener: (goUp: Boolean) -> Unit) :
        GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            if (null != e1 && null != e2) {
                if (e1.pointerCount > 1 || e2.pointerCount > 1) {
                    return false
                } else {
                    try {
                        if (e1.y - e2.y > 20) {
                            // Fling up
                            listener.invoke(false)
                            this@VideoWebView.invalidate()
                            return false
                        } else if (e2.y - e1.y > 20) {
                            // Fling down
                            listener.invoke(true)
                            this@VideoWebView.invalidate()
                            return false
                        }
                    } catch (e: Exception) {
                        this@VideoWebView.invalidate()
                    }
                }
            }
            return false
        }
    }

    private var gestureDetector: GestureDetector? = null

    /**
     * The detector gets the event first; if it reports the event as handled, the || short-circuits
     * and super.onTouchEvent is skipped, and while no detector is set every event goes to super.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return (gestureDetector?.onTouchEvent(ev) ?: false) || super.onTouchEvent(ev)
    }

    private var fullScreenView: ViewGroup? = null
    /**
     * Without a host set, fullscreen requests from the page are ignored.
     */
    fun setFullScreenView(view: ViewGroup) {
        fullScreenView = view
    }

    /**
     * Each call replaces the previous detector and its callback.
     */
    fun setGestureDetectorCallback(listener: (goUp: Boolean) -> Unit) {
        gestureDetector = GestureDetector(CustomGestureDetector(listener))
    }

    private inner class VideoWebChromeClient : WebChromeClient() {
        private var customView: FrameLayout? = null
        private var customViewCallback: CustomViewCallback? = null

        @Suppress("OVERRIDE_DEPRECATION")
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            // Only a FrameLayout is accepted; otherwise, or when no host is set, nothing is stored
            // and fullScreen stays false.
            if (view is FrameLayout && null != fullScreenView) {
                customView = view
                customViewCallback = callback
                // -1 is MATCH_PARENT, so the video fills the host in both directions.
                fullScreenView!!.addView(customView, ViewGroup.LayoutParams(-1, -1))
                fullScreenView!!.visibility = View.VISIBLE
                fullScreen = true
                fullScreenView?.keepScreenOn = true
                val activity = context
                if (activity is Activity) {
                    // onHideCustomView undoes these three steps, but it always forces portrait and
                    // does not restore the orientation that was in effect before.
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    toolbar?.visibility = View.GONE
                    val win = activity.window
                    win.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                }
            }
        }

        /**
         * The requested orientation is ignored; this overload always behaves like the two-argument
         * one.
         */
        override fun onShowCustomView(
            view: View,
            requestedOrientation: Int,
            callback: CustomViewCallback
        ) {
            this.onShowCustomView(view, callback)
        }

        override fun getDefaultVideoPoster(): Bitmap? {
            BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            return super.getDefaultVideoPoster()
        }

        /**
         * Routes through onHideCustomView so hiding has one code path whether the page or the app
         * asks for it.
         */
        fun hideCustomViewIfShowing(): Boolean {
            if (fullScreen) {
                onHideCustomView()
                return true
            }
            return false
        }

        /**
         * Does nothing unless a view is showing and a host exists.
         */
        override fun onHideCustomView() {
            if (fullScreen && null != fullScreenView) {
                fullScreenView!!.visibility = View.INVISIBLE
                fullScreenView!!.removeView(customView)
                // Chromium's own callbacks are not notified here
                if (null != customViewCallback && !customViewCallback!!.javaClass
                        .name.contains(".chromium.")
                ) {
                    customViewCallback!!.onCustomViewHidden()
                }
                val activity = context
                if (activity is Activity) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    toolbar?.visibility = View.VISIBLE
                    val win = activity.window
                    win.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
                // Clearing these fields lets the next onShowCustomView start fresh and makes
                // hideCustomViewIfShowing return false until then.
                fullScreen = false
                fullScreenView?.keepScreenOn = false
                customView = null
                customViewCallback = null
            }
        }

        /**
         * Together with the 0 sent at page start and the 100 sent at page finish, this forwards
         * every progress value the chrome client receives.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            webViewChangedListener?.onLoadingProgress(newProgress)
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            webViewChangedListener?.onTitleChanged(title)
            super.onReceivedTitle(view, title)
        }
    }

    fun setToolbar(toolbar: Toolbar) {
        this.toolbar = toolbar
    }

    /**
     * Hidden while a video is fullscreen and shown again when it exits; without it, only the
     * orientation and window flags change.
     */
    private var toolbar: Toolbar? = null

    private inner class BaseWebClient : WebViewClient() {

        override fun onPageStarted(wView: WebView, url: String?, icon: Bitmap?) {
            // Turns image loading back on at every page start if anything switched it off.
            if (!settings.loadsImagesAutomatically) {
                settings.loadsImagesAutomatically = true
            }
            webViewChangedListener?.onLoadingProgress(0)
            this@VideoWebView.onPageStarted2(wView, url)
            super.onPageStarted(wView, url, icon)

        }

        /**
         * Older overload taking a String; a null URL is passed to shouldHandleUrl as an empty
         * string.
         */
        @Suppress("OVERRIDE_DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return this@VideoWebView.shouldHandleUrl(url ?: "")
                    || super.shouldOverrideUrlLoading(view, url)
        }

        /**
         * Newer overload taking a request; it applies the same rule using the request URL as a
         * string.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return this@VideoWebView.shouldHandleUrl(request.url.toString())
                    || super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * Every sub-resource URL is logged before it is forwarded, so logging volume grows with
         * page complexity.
         */
        override fun onLoadResource(view: WebView?, url: String?) {
            MoeLogger.Companion.log("onLoadResource:$url")
            webViewChangedListener?.onResourceLoad(url)
            super.onLoadResource(view, url)
        }

        /**
         * The superclass runs first, then the listener gets 100, then the subclass hook, so the
         * hook sees loading already reported as complete.
         */
        override fun onPageFinished(webView: WebView?, url: String?) {
            super.onPageFinished(webView, url)
            webViewChangedListener?.onLoadingProgress(100)
            this@VideoWebView.onPageFinished2(webView, url)
        }
    }

    /**
     * Only one listener is held; each call replaces the previous one.
     */
    fun setOnWebViewChangedListener(onWebViewChangedListener: OnWebViewChangedListener) {
        this.webViewChangedListener = onWebViewChangedListener
    }

}
