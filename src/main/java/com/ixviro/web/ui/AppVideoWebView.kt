/*
 * Web view that opens pages with pinch zoom, runs an asset script after each page loads and
 * decides which links stay inside it. A load sets pageFinish false when it starts and true when it
 * finishes, and at that point ads.js is evaluated and a host-specific page function is called. Web
 * links are compared against two host labels of the current URL, and non-web schemes become
 * intents started outside the view.
 */
package com.ixviro.web.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.webkit.WebView
import com.ixviro.libarch.utils.MoeLogger
import java.net.URI
import java.net.URISyntaxException

class AppVideoWebView : VideoWebView {
    companion object {
        const val STATE_IDLE = 0
        const val STATE_PREPARING = 1
        const val STATE_PAUSED = 2
        const val PROGRESS_MAX = 100
        const val MODE_VIDEO_PLAY = 11
        const val MODE_WEB_APP = 21
    }

    /**
     * True from the end of one page load until the next load starts.
     */
    var pageFinish = false

    constructor(context: Context) : super(context) {
        // Both constructors turn on pinch and built-in zoom while hiding the on-screen zoom
        // buttons.
        settings.builtInZoomControls = true
        settings.setSupportZoom(true)
        settings.displayZoomControls = false
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        settings.builtInZoomControls = true
        settings.setSupportZoom(true)
        settings.displayZoomControls = false
    }

    /**
     * Two host labels of the current page (the second and third for longer hosts),
     * used to tell links of the same site from external ones.
     */
    private fun getDomain(): String {
        try {
            // URI.create throws on a null or malformed url, and the catch below makes the method
            // fall back to an empty string.
            val uri = URI.create(url)
            val list = uri.host?.split(".")
            list?.let {
                val sb = StringBuilder()
                if (it.size >= 3) {
                    sb.append(it[1])
                    sb.append(".")
                    sb.append(it[2])
                } else if (it.size >= 2) {
                    sb.append(it[0])
                    sb.append(".")
                    sb.append(it[1])
                } else if (it.isNotEmpty()) {
                    sb.append(it[0])
                }
                MoeLogger.debug(sb.toString())
                return sb.toString()
            }
        } catch (e: Exception) {
            MoeLogger.error("getDomain", e)
        }
        // An empty result matches every link in shouldHandleUrl, since any string contains the
        // empty string.
        return ""
    }

    private fun addAdsListener(webView: WebView) {
        // Runs the ads.js asset text in the page, and the empty callbacks ignore any result.
        webView.evaluateJavascript("javascript:${AdJavascriptInterface.readAdsScript(context)}") {

        }
        // The host function is chosen by a substring of the current page URL, so at most one of
        // the two calls runs and other sites get none.
        if (url?.contains("dmd8.com") == true) {
            webView.evaluateJavascript("javascript:hideDmdAd();") {

            }
        } else if (url?.contains("dm45.com") == true) {
            webView.evaluateJavascript("javascript:hideDm45Ad();") {

            }
        }
    }

    override fun onPageFinished2(view: WebView?, url: String?) {
        pageFinish = true
        addAdsListener(view!!)
    }

    override fun onPageStarted2(view: WebView, url: String?) {
        pageFinish = false
    }

    override fun shouldHandleUrl(url: String): Boolean {
        if (url.startsWith("http") || url.startsWith("https") || url.startsWith("ftp")) {
            if (url.contains("pan.baidu")) return false
            val domain = url.split("?").first().contains(getDomain())
            return !domain
        }
        // Non-web schemes are handed over to other apps
        try {
            // Clearing component and selector leaves the intent to be resolved by its action, data
            // and categories, and the new-task flag lets a non-Activity context start it.
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = null
            intent.selector = null
            context.startActivity(intent)
            return true
        } catch (e: URISyntaxException) {
            MoeLogger.error("URISyntaxException: ${e.localizedMessage}")
        } catch (e: ActivityNotFoundException) {
            MoeLogger.error("ActivityNotFoundException: ${e.localizedMessage}")
        }
        // Parse or launch failures also return true, so the failing URL is still reported as
        // handled.
        return true
    }

    fun setStatus(status: Int) {
        // Only these two mode values change the user agent, and any other status leaves it as it
        // was.
        if (MODE_VIDEO_PLAY == status || status == MODE_WEB_APP) {
            settings.userAgentString = "okhttp"
        }
    }

}
