/*
 * Activity that shows a URL from its launch intent in an Html5WebView, with a title, a progress
 * bar and a full-screen video container. onCreate wires the view's callbacks to this screen, and
 * then startUrl loads the url extra. The optional image and zoom extras default to true and false.
 * An external link either opens another app at once or is offered through a shaking origin-link
 * button. Back navigation leaves full screen first, then walks the web history, and only then
 * finishes.
 */
package com.ixviro.web.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.utils.AnimationUtils
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.web.R
import com.ixviro.web.databinding.ActivityWebLayoutBinding
import java.net.URISyntaxException

@Route(path = "/web/detail")
class H5WebActivity : AbstractAppActivity<H5WebViewModel>(), VideoWebView.OnWebViewChangedListener {
    override val viewModelClass: Class<H5WebViewModel> = H5WebViewModel::class.java

    companion object {
        /**
         * Puts only url and title in the intent, so image and zoom keep their defaults.
         */
        fun start7(context: Context, url: String, title: String) {
            val intent = Intent(context, H5WebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityWebLayoutBinding

    override fun observeLiveData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar(intent.getStringExtra("title"))
        val enableImage = intent.getBooleanExtra("image", true)
        if (intent.getBooleanExtra("zoom", false)) {
            binding.h5Web.initZoomControls()
        }
        val toolbar = findViewById<Toolbar>(com.ixviro.libarch.R.id.toolbar)
        binding.h5Web.setOnWebViewChangedListener(this)
        // The view gets the video container for full-screen playback and the toolbar it works
        // with.
        binding.h5Web.setFullScreenView(binding.h5VideoView)
        binding.h5Web.setToolbar(toolbar)
        binding.h5Web.setEnableImageDownload(enableImage)
        // Action bar visibility follows the flag passed by the web view's gesture callback, and a
        // null action bar would throw here.
        binding.h5Web.setGestureDetectorCallback { show ->
            if (show) {
                supportActionBar!!.show()
            } else {
                supportActionBar!!.hide()
            }
        }
        binding.h5Web.setH5Listener(object : Html5WebView.OnH5PageListener {
            override fun onExternalUrl(url: String, auto: Boolean): Boolean {
                // When auto is true the link is not opened at once: the origin-link button appears
                // with a shake and opens the link on click, and true is returned straight away.
                if (auto) {
                    binding.originLink.visibility = View.VISIBLE
                    AnimationUtils.shakeHorizontally(binding.originLink).start()
                    binding.originLink.setOnClickListener {
                        try {
                            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            intent.component = null
                            intent.selector = null
                            startActivity(intent)
                        } catch (e: URISyntaxException) {
                            MoeLogger.error("URISyntaxException: ${e.localizedMessage}")
                        } catch (e: ActivityNotFoundException) {
                            MoeLogger.error("ActivityNotFoundException: ${e.localizedMessage}")
                            // Only this click path shows a toast when no app can handle the link.
                            showToast(R.string.news_app_not_install)
                        }
                    }
                    return true
                } else {
                    // Otherwise the link is opened now, returning true only if startActivity
                    // succeeds and false after a parse or launch failure.
                    try {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                        return true
                    } catch (e: URISyntaxException) {
                        MoeLogger.error("URISyntaxException: ${e.localizedMessage}")
                    } catch (e: ActivityNotFoundException) {
                        MoeLogger.error("ActivityNotFoundException: ${e.localizedMessage}")
                    }
                }

                return false
            }

        })
        // Runs after every listener is set, so the first load reports to them.
        startUrl()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Child views are removed before destroy, while the web view still exists.
        binding.h5Web.removeAllViews()
        binding.h5Web.destroy()
    }

    override fun onTitleChanged(title: String?) {
        findViewById<TextView>(R.id.title).text = title
    }

    fun startUrl() {
        val url = intent.getStringExtra("url")
        // A missing or empty url extra leaves the page blank.
        if (TextUtils.isEmpty(url)) return
        binding.h5Web.loadUrl(url!!)
    }

    override fun onLoadingProgress(progress: Int) {
        binding.progressBar.visibility = View.VISIBLE
        // The bar is shown on every update and hidden from 90 upward, so a progress of 85 shows it
        // at 85 and 95 hides it.
        if (progress >= 90) binding.progressBar.visibility = View.GONE
        binding.progressBar.progress = progress
    }

    override fun onResourceLoad(url: String?) {
    }

    override fun onBackPressed() {
        when {
            // Full screen is left before history is used, and the activity closes only when
            // neither case applies.
            binding.h5Web.isFullScreen -> binding.h5Web.exitFullScreen()
            binding.h5Web.canGoBack() -> binding.h5Web.goBack()
            else -> back()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // back() may finish the activity, and the item is still passed to the superclass
                // afterwards.
                back()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun back() {
        // This check also covers the toolbar home path, which does not go through onBackPressed.
        if (binding.h5Web.isFullScreen) {
            binding.h5Web.exitFullScreen()
            return
        }
        finish()
    }
}
