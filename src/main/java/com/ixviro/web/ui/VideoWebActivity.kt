/*
 * Hosts a video-capable web page opened by route or by start8 with "url" and "title" extras, and
 * collects playable video links found while it loads. The web view reports progress, title changes
 * and resource loads back through OnWebViewChangedListener. Each loaded resource URL goes to the
 * view model together with the user agent, and the view model's videoListData feeds
 * observeLiveData. A found list either starts the first video automatically or fills a chooser
 * dialog, and watchVideo records the choice and opens an external or in-app player.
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
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.checkbox.checkBoxPrompt
import com.afollestad.materialdialogs.checkbox.isCheckPromptChecked
import com.afollestad.materialdialogs.list.getListAdapter
import com.afollestad.materialdialogs.list.listItems
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviro.libarch.cache.SettingManager
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.utils.AnimationUtils
import com.ixviro.libarch.utils.FileUtils
import com.ixviro.libcomm.arouter.ARouterUtils
import com.ixviro.web.R
import com.ixviro.web.databinding.ActivityVideowebLayoutBinding

@Route(path = "/web/video")
class VideoWebActivity : AbstractAppActivity<VideoWebViewModel>(), VideoWebView.OnWebViewChangedListener {
    override val viewModelClass: Class<VideoWebViewModel> = VideoWebViewModel::class.java
    private lateinit var binding: ActivityVideowebLayoutBinding

    /**
     * Set on each load start (progress 0) and cleared after an automatic play, so at most one
     * video is auto-played per page load, and none before the first load starts.
     */
    private var readyStart = false
    private var dialog: MaterialDialog? = null
    private var videoList = ArrayList<String>()
    /**
     * Starts as the "title" extra and follows the page title afterwards; it is the title handed to
     * the player.
     */
    private var title = ""
    private fun getAppWeb() = binding.appWeb

    override fun observeLiveData() {
        viewModel.videoListData.observe(this) { it ->
            it ?: return@observe
            binding.loadingLayout.visibility = View.VISIBLE
            binding.originVideo.visibility = if (it.size > 0) View.VISIBLE else View.GONE
            if (it.size > 0) {
                AnimationUtils.shake(binding.originVideo).start()
                val videoKey = SettingManager.instance.getBoolean2(SettingManager.videoKey, false)
                val playerKey = SettingManager.instance.getBoolean2(SettingManager.playerKey, false)
                // Auto-play needs the video setting on and a pending load; otherwise the list is
                // copied into videoList and offered for manual choice. For example, a second
                // result on the same page opens the dialog because readyStart is already false.
                if (videoKey && readyStart) {
                    watchVideo(it[0], title, playerKey)
                    readyStart = false
                } else {
                    videoList.clear()
                    videoList.addAll(it)
                    showDialog()
                }
                // The loading overlay is hidden again only once onLoadingProgress has hidden the
                // progress bar, that is, after progress reached 96 or more.
                if (binding.progressBar.visibility == View.GONE) {
                    binding.loadingLayout.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        fun start8(context: Context, url: String, title: String) {
            val intent = Intent(context, VideoWebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideowebLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = intent.getStringExtra("title") ?: ""
        // Absent when started through start8, which puts no status extra, so 0 is used.
        val status = intent.getIntExtra("status", 0)
        initToolBar(title)
        val toolbar = findViewById<View>(com.ixviro.libarch.R.id.toolbar) as Toolbar
        /**
         * 设置web
         */
        getAppWeb().setStatus(status)
        getAppWeb().setOnWebViewChangedListener(this)
        getAppWeb().setFullScreenView(binding.h5VideoView)
        getAppWeb().setToolbar(toolbar)
        binding.appWeb.setGestureDetectorCallback { showToolbar ->
            if (showToolbar) {
                supportActionBar!!.show()
            } else {
                supportActionBar!!.hide()
            }
        }
        /**
         * 设置监听
         */
        binding.originVideo.setOnClickListener {
            if (viewModel.videoListData.value.isNullOrEmpty())
                return@setOnClickListener
            videoList.clear()
            videoList.addAll(viewModel.videoListData.value!!)
            showDialog()
        }
        // Loading begins only after the listener and full-screen view are attached, so callbacks
        // from the first load reach this activity.
        startUrl()
    }

    override fun onDestroy() {
        super.onDestroy()
        getAppWeb().removeAllViews()
        getAppWeb().destroy()
    }

    override fun onLoadingProgress(progress: Int) {
        if (progress == 0) {
            // Clears the old page's list in place; mutating the contents does not notify LiveData
            // observers, so no dialog or button update follows from this step.
            viewModel.videoListData.value?.clear()
            readyStart = true
            binding.loadingLayout.visibility = View.VISIBLE
        }
        binding.progressBar.visibility = View.VISIBLE
        // Any value of 96 or above counts as done: e.g. 50 shows the bar at half, while 96 hides
        // both the bar and the overlay.
        if (progress >= 96) {
            binding.progressBar.visibility = View.GONE
            binding.loadingLayout.visibility = View.GONE
        }
        binding.progressBar.progress = progress
    }

    override fun onTitleChanged(title: String?) {
        this.title = title ?: ""
        findViewById<TextView>(R.id.title).text = title
    }

    override fun onResourceLoad(url: String?) {
        viewModel.fileValidUrl(url, getAppWeb().settings.userAgentString)
    }

    fun startUrl() {
        val url = intent.getStringExtra("url")
        if (TextUtils.isEmpty(url))
            return
        getAppWeb().loadUrl(url!!)
    }

    private fun showDialog() {
        // A dialog still on screen is refreshed in place, so repeated results don't stack several
        // dialogs.
        if (dialog?.isShowing == true) {
            // 弹窗已显示，直接刷新列表
            dialog?.getListAdapter()?.notifyDataSetChanged()
            return
        }

        val playerKey = SettingManager.instance.getBoolean2(SettingManager.playerKey, false)

        // The checkbox starts from the saved player setting. Its state when an item is picked
        // decides the external player for that pick only, and nothing here writes it back.
        dialog = MaterialDialog(this).title(text = "请选择视频播放")
            .checkBoxPrompt(res = R.string.setting_other_player, isCheckedDefault = playerKey, onToggle = null)
            .listItems(items = videoList) { materialDialog, _, text ->
                watchVideo(text.toString(), title, materialDialog.isCheckPromptChecked())
            }
        dialog?.cancelable(true)
        dialog?.show()
    }

    private fun watchVideo(url: String, title: String, outPlayer: Boolean) {
        // Saved before playing, with the page URL, or an empty string when the web view has none.
        viewModel.saveCache(getAppWeb().url ?: "", url, title)
        if (outPlayer) {
            try {
                FileUtils.openVideoWithPlayer(this, url)
            } catch (e: ActivityNotFoundException) {
                showToast(R.string.video_third_player_not_found)
            }
        } else {
            ARouterUtils.playerNavigation(url, title)
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toolbar home goes through back(), which may ask for confirmation; super is still called
        // afterwards.
        if (item.itemId == android.R.id.home) {
            this.back()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (getAppWeb().isFullScreen) {
            getAppWeb().exitFullScreen()
            return
        }
        // Hardware back steps through web history without asking; back() is reached only when no
        // history is left, so it finishes directly.
        if (getAppWeb().canGoBack()) {
            getAppWeb().goBack()
        } else {
            back()
        }
    }

    fun back() {
        if (getAppWeb().isFullScreen) {
            getAppWeb().exitFullScreen()
            return
        }
        // With history left this branch is reached only from the toolbar home button, where
        // finishing drops that history, so the user is asked first.
        if (getAppWeb().canGoBack()) {
            MaterialDialog(this)
                .title(text = "关闭页面")
                .message(text = "是否确定当前浏览的网页")
                .positiveButton(text = "退出页面") {
                    it.dismiss()
                    finish()
                }
                .negativeButton(text = "暂不退出") {
                    it.dismiss()
                }.show()
        } else {
            finish()
        }
    }
}
