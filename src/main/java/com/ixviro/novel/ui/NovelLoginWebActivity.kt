/*
 * Hosts a web view for a site's login page and closes itself once a login is detected. start
 * passes the page URL, title, cookie domain, session cookie name and a gate URL as extras. Each
 * resource the web view reports is compared with the gate URL. On a match, the domain's cookies
 * are searched for the session name. Every exit goes through finish, which reports RESULT_OK to
 * the caller.
 */
package com.ixviro.novel.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.webkit.CookieManager
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.novel.databinding.ActivityNovelWebBinding
import com.ixviro.novel.ui.widgets.NovelLoginWebView

class NovelLoginWebActivity : AbstractAppActivity<BaseViewModel>() {

    companion object {
        /**
         * Launches only from an Activity context, because startActivityForResult is needed; any
         * other context does nothing. The caller gets request code 100.
         */
        fun start(context: Context, url: String, title: String, domain: String, session: String, gateUrl: String) {
            if (context is Activity) {
                val intent = Intent(context, NovelLoginWebActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("title", title)
                intent.putExtra("domain", domain)
                intent.putExtra("gate", gateUrl)
                intent.putExtra("session", session)
                context.startActivityForResult(intent, 100)
            }
        }
    }

    override val viewModelClass: Class<BaseViewModel> = BaseViewModel::class.java

    override fun observeLiveData() {
    }

    private lateinit var binding: ActivityNovelWebBinding

    fun back() {
        finish()
    }

    override fun finish() {
        // The result is RESULT_OK with an empty Intent whether or not the session cookie was
        // found, so the result alone does not say if login succeeded.
        setResult(Activity.RESULT_OK, Intent())
        super.finish()
    }

    override fun onBackPressed() {
        // Back first walks the web view's own history and closes the activity only when no earlier
        // page is left.
        if (binding.h5Web.canGoBack()) {
            binding.h5Web.goBack()
        } else {
            back()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNovelWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val title = intent.getStringExtra("title") ?: "登录页"
        initToolBar(title)
        val cookieManager = CookieManager.getInstance()
        // Lets cookies set by other hosts during the login flow be stored as well.
        cookieManager.setAcceptThirdPartyCookies(binding.h5Web, true)
        binding.h5Web.novelWebListener = novelWebListener
        startUrl()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.h5Web.removeAllViews()
        binding.h5Web.destroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> back()
        }
        return super.onOptionsItemSelected(item)
    }

    fun startUrl() {
        var url = intent.getStringExtra("url")
        // A missing url extra is treated like an empty one, and in both cases nothing is loaded.
        if (url == null) {
            url = ""
        }
        if (TextUtils.isEmpty(url)) {
            return
        }
        binding.h5Web.loadUrl(url)
    }

    val novelWebListener = object : NovelLoginWebView.OnNovelWebListener {
        override fun onResourceLoaded(url: String): Boolean {
            // Flushes cookies to persistent storage on every reported resource, not only on the
            // gate URL.
            CookieManager.getInstance().flush()
            if (url == intent.getStringExtra("gate")) {
                // Reads cookies for the domain extra, or for the gate URL itself when no domain
                // was given. The check is a plain substring search for the session extra, or
                // "session" when it is absent. For example, with session "sid", the cookie string
                // "a=1; sid=x" matches and the activity finishes.
                val cookie = CookieManager.getInstance().getCookie(intent.getStringExtra("domain") ?: url)
                if (cookie != null && cookie.contains(intent.getStringExtra("session") ?: "session")) {
                    finish()
                }
            }
            return true
        }
    }
}
