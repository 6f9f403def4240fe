/*
 * Shows a web page in an in-app web view and decides, for each link that is intercepted, whether
 * it opens in a native screen, in another app or in the view itself. onCreate reads the url, title
 * and auth extras, wires the web view to the toolbar, the change listener and bgmWebListener, then
 * loads the url. In auth mode the listener lets the login flow run and closes the activity once
 * the cookies for bgm.tv contain chii_auth. Otherwise it offers each link to
 * BgmRouterActivity.route, then to the system for hosts other than bgm.tv and tinygrail.com. Back
 * first leaves full screen, then steps back through the web history, then closes.
 */
package com.ixviro.bgm.ui.other

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.ixviro.bgm.databinding.ActivityBgmWebBinding
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.web.ui.VideoWebView

import java.net.URISyntaxException

class BgmWebActivity : AbstractAppActivity<BgmWebViewModel>(),VideoWebView.OnWebViewChangedListener{
    private lateinit var binding: ActivityBgmWebBinding
    override val viewModelClass: Class<BgmWebViewModel> = BgmWebViewModel::class.java
    /**
     * True only when the launching intent carries auth set to true; start below never sets it.
     */
    var isAuth = false
    override fun onBackPressed() {
        if (binding.h5Web.isFullScreen) {
            binding.h5Web.exitFullScreen()
            return
        }

        if (binding.h5Web.canGoBack()) {
            binding.h5Web.goBack()
        } else {
            back()
        }
    }

    fun back() {
        if (binding.h5Web.isFullScreen) {
            binding.h5Web.exitFullScreen()
            return
        }
        finish()
    }

    override fun observeLiveData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBgmWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val title = intent.getStringExtra("title") ?: "番组"
        initToolBar(title)

        val toolbar = findViewById<Toolbar>(com.ixviro.libarch.R.id.toolbar)
        isAuth = intent.getBooleanExtra("auth", false)
        val cookieManager = CookieManager.getInstance()
        // Lets this web view keep cookies set by pages from other sites.
        cookieManager.setAcceptThirdPartyCookies(binding.h5Web, true)
        binding.h5Web.setOnWebViewChangedListener(this)
        binding.h5Web.setToolbar(toolbar)
        // bgmWebListener is a property initialized when the activity is constructed, so it already
        // exists here, even though it is declared further down.
        binding.h5Web.bgmWebListener = bgmWebListener
        startUrl()
    }

    fun startUrl() {
        val url = intent.getStringExtra("url") ?: ""
        // A missing or empty url leaves the web view blank.
        if (TextUtils.isEmpty(url)) {
            return
        }
        binding.h5Web.loadUrl(url)

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.h5Web.removeAllViews()
        binding.h5Web.destroy()
    }

    override fun finish() {
        // Every close that goes through finish, including back and the auth flow, reports
        // RESULT_OK with an empty intent.
        setResult(RESULT_OK, Intent())
        super.finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Toolbar home acts like back but skips the web history, closing the page unless
                // it is in full screen; super still runs afterwards.
                back()
            }
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onTitleChanged(title: String?) {
        // Page titles reported by the web view go into the title view.
        findViewById<TextView>(com.ixviro.bgm.R.id.title).text = title
    }

    override fun onLoadingProgress(progress: Int) {
        // The bar is shown on each update and hidden from 90 on, so a progress of 45 shows the bar
        // at 45, and 90 or more hides it.
        binding.progressBar.visibility = View.VISIBLE
        if (progress >= 90) {
            binding.progressBar.visibility = View.GONE
        }
        binding.progressBar.progress = progress
    }

    override fun onResourceLoad(url: String?) {
       super.onResourceLoad(url)
    }

    private fun isHostOf(url: String, domain: String): Boolean {
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase()
        if (scheme != "http" && scheme != "https") {
            return false
        }
        val host = uri.host?.lowercase() ?: return false
        return host == domain || host.endsWith(".$domain")
    }

    /**
     * Returns true when this listener dealt with the URL itself (routed it, handed it off, loaded
     * it or dropped it) and false otherwise.
     */
    val bgmWebListener = object :BgmWebView.OnBgmWebListener{
        override fun onUrlIntercept(url: String): Boolean {
            if (isAuth) {
                // Login flow: close once the auth cookie is present
                val array = arrayOf("https://bgm.tv/login", "https://bgm.tv/signup", "https://bgm.tv/FollowTheRabbit")
                // Login, signup and FollowTheRabbit pages must match exactly; they get no load
                // from here, only the true result.
                if (array.contains(url)) {
                } else {
                    // flush writes pending cookies before they are read; the check then looks for
                    // chii_auth in the cookie string for .bgm.tv.
                    CookieManager.getInstance().flush()
                    val cookieStr = CookieManager.getInstance().getCookie(".bgm.tv")
                    if (cookieStr != null && cookieStr.contains("chii_auth")) {
                        finish()
                    } else {
                        // Not logged in yet, so the link is loaded by hand, which is why the
                        // method returns true.
                        binding.h5Web.loadUrl(url)
                    }
                }
                return true
            } else {
                // An empty normalized URL, which comes only from empty input, is dropped with
                // true.
                val remakeUrl = BgmRouterActivity.normalizeUrl(url)
                if (remakeUrl.isEmpty()) {
                    return true
                }
                // route normalizes url again on its own.
                if (BgmRouterActivity.route(this@BgmWebActivity, url)) {
                    return true
                }
                // These tests use the raw url. bgm.tv and tinygrail.com links that route declines
                // return false and stay in this web view.
                if (!isHostOf(url, "bgm.tv") && !isHostOf(url, "tinygrail.com")) {
                    // If parsing fails or no app takes the intent, the error is logged and the
                    // method ends with false.
                    try {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                        return true
                    } catch (e: URISyntaxException) {
                        MoeLogger.e("URISyntaxException: ${e.localizedMessage}")
                    } catch (e: ActivityNotFoundException) {
                        MoeLogger.e("ActivityNotFoundException: ${e.localizedMessage}")
                    }
                }
            }
            return false
        }
    }

    companion object {
        /**
         * The title shows in the toolbar, and onCreate uses 番组 when it is missing.
         */
        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, BgmWebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
