/*
 * Plays one chapter of a video site inside a GSY player screen, finding playable links by loading
 * the chapter page in a hidden web view. The flow starts in onCreate, which reads the site factory
 * and launch extras; the view model then publishes a chapter, which loads its page in a
 * VideoWebView. The web view's callbacks feed page resources and load progress back into the view
 * model, whose link list opens a choice dialog. Picking a link tears down the web view and plays
 * the link in the built-in player or in an outside app. After built-in playback ends, a reader ad
 * is loaded and shown three seconds later.
 */
package com.ixviro.player.ui.site

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.checkbox.checkBoxPrompt
import com.afollestad.materialdialogs.checkbox.isCheckPromptChecked
import com.afollestad.materialdialogs.list.getListAdapter
import com.afollestad.materialdialogs.list.listItems
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libarch.cache.SettingManager
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.model.http.ApiException
import com.ixviro.libarch.model.http.RxUtils
import com.ixviro.libarch.utils.AnalyticUtils
import com.ixviro.libarch.utils.FileUtils
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libarch.utils.SystemParamsUtils
import com.ixviro.libcomm.ad.AdProvider
import com.ixviro.libcomm.ad.AdService
import com.ixviro.libcomm.ad.OnAdCallback
import com.ixviro.libcomm.ad.OnLifecycleCallback
import com.ixviro.libcomm.arouter.ARouterUtils
import com.ixviro.libcomm.billing.BillingService
import com.ixviro.player.PlayerApp
import com.ixviro.player.R
import com.ixviro.player.databinding.ActivityVideoWatchBinding
import com.ixviro.player.site.VideoSiteFactory
import com.ixviro.player.ui.GSYAdvancedPlayer
import com.ixviro.player.ui.VideoWebView
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.site.AcgSiteViewModelFactory
import com.google.android.material.snackbar.Snackbar
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class VideoWatchActivity : GSYBaseActivityDetail<GSYAdvancedPlayer>(), VideoWebView.OnWebViewChangedListener {

    /**
     * Filled in by ARouter.inject in onCreate; may stay null, so every use goes through a safe
     * call.
     */
    @JvmField
    @Autowired
    var adService: AdService? = null

    @JvmField
    @Autowired
    var billingService: BillingService? = null

    private var videoWebView: VideoWebView? = null
    /**
     * Kept so that a newer link list arriving while the dialog is open does not stack a second
     * dialog.
     */
    private var dialog: MaterialDialog? = null

    private lateinit var binding: ActivityVideoWatchBinding
    /**
     * "-1" marks a missing video_id extra, which initVideoWatch treats as an error.
     */
    private var videoId: String = "-1"
    private var videoIndex: Int = 0
    private var webTitle: String = ""
    /**
     * Only set once the built-in player starts, so auto-complete ads never run for links opened in
     * an outside app.
     */
    private var adManager: AdProvider? = null
    /**
     * Given by the ad provider through setLifecycleCallback and forwarded from onPause, onResume
     * and onDestroy.
     */
    private var lifeCallback: OnLifecycleCallback? = null
    private lateinit var videoSiteFactory: VideoSiteFactory

    /**
     * Lazy because the factory needs videoSiteFactory, which is only assigned in onCreate;
     * touching viewModel earlier throws because that lateinit property is unset.
     */
    val viewModel: VideoWatchViewModel by lazy {
        generateViewModel()
    }

    /**
     * The concrete view model class comes from the site factory, so each site can supply its own
     * subclass through the shared factory instance.
     */
    private fun generateViewModel(): VideoWatchViewModel {
        val viewModelFactory = AcgSiteViewModelFactory.getInstance(videoSiteFactory)
        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
        return viewModelProvider.get(videoSiteFactory.getWatchViewModelClass())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        binding = ActivityVideoWatchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            // A missing extra makes the cast of null fail, and a wrong type fails the cast; both
            // land in the catch and close the screen.
            videoSiteFactory = intent.getParcelableExtra<Parcelable>("site") as VideoSiteFactory
        } catch (e: Exception) {
            MoeLogger.error("Video list error:", e)
            showToast(R.string.video_reader_error)
            finish()
            return
        }
        initVideoWatch()
        // initVideoWatch may call finish; stopping here keeps observers and player setup off a
        // closing activity.
        if (isFinishing) return
        observeLiveData()
        observeErrorData()
        binding.detailPlayer.titleTextView.visibility = View.VISIBLE
        binding.detailPlayer.backButton.visibility = View.VISIBLE
        binding.detailPlayer.backButton.setOnClickListener {
            // The back button does nothing while the player is fullscreen.
            if (!binding.detailPlayer.isIfCurrentIsFullscreen) {
                onBackPressed()
            }
        }
        binding.detailPlayer.onVideoPlayerControlListener = object :
            GSYAdvancedPlayer.OnVideoPlayerControlListener {
            override fun onLinkClicked() {
                // Users at level 4 or higher may choose between the link list and a browser URL;
                // everyone else goes straight to the link list.
                if (UserManager.instance.user.level.level >= 4) {
                    MaterialDialog(this@VideoWatchActivity).show {
                        listItems(
                            items = listOf(
                                "选择视频链接播放",
                                "网页上打开"
                            )
                        ) { dialog, index, text ->
                            if (index == 0) {
                                viewModel.postVideoList()
                            } else {
                                // The generated URL arrives later through the generateUrl
                                // observer, which shows the copy dialog.
                                viewModel.generateWebUrl(UserManager.instance.user.id.toString())
                            }
                        }
                        cancelOnTouchOutside(true)
                    }
                } else {
                    viewModel.postVideoList()
                }
            }

            override fun onWebClicked() {
                // Nothing happens until a chapter has been published.
                viewModel.chapter.value?.let {
                    ARouterUtils.h5VideoNavigation(it.url, webTitle)
                }
            }
        }
        initVideo()
    }

    /**
     * Chapters are read from PlayerApp, where start() put them, not from the intent; a missing id
     * or a null or empty chapter list ends the screen with a toast.
     */
    private fun initVideoWatch() {
        videoId = intent?.getStringExtra("video_id") ?: "-1"
        videoIndex = intent?.getIntExtra("video_index", 0) ?: 0
        webTitle = intent?.getStringExtra("video_title") ?: ""
        val videoCover = intent?.getStringExtra("video_cover") ?: ""
        val siteKey = intent?.getStringExtra("site_key") ?: "default"
        val list = PlayerApp.getChapters()
        val reverse = intent?.getBooleanExtra("video_reverse", false) ?: false
        if (videoId == "-1" || list == null || list.isEmpty()) {
            showToast(R.string.video_reader_error)
            finish()
            return
        }
        try {
            viewModel.setVideoData(
                videoId, siteKey, webTitle, videoCover, videoIndex, list!!, reverse
            )
        } catch (e: Exception) {
            MoeLogger.error("viewmodel set fail", e)
            showToast(R.string.video_reader_error)
            finish()
        }
    }

    /**
     * The web view is created lazily and reused for each chapter; watchVideo destroys it and sets
     * it to null, so the next chapter gets a fresh one with the site's user agent.
     */
    private fun loadVideoWeb(url: String) {
        if (videoWebView == null) {
            videoWebView = VideoWebView(this)
            viewModel.getWebAgent()?.let { userAgent ->
                videoWebView!!.setUserAgentString(userAgent)
            }
            videoWebView!!.setOnWebViewChangedListener(this)
        }
        videoWebView!!.loadUrl(url)
    }

    private fun observeErrorData() {
        // Each error is logged, passed to AnalyticUtils.ignoreError and shown as a toast through
        // onErrorCallback.
        viewModel.error.observe(this@VideoWatchActivity, Observer {
            it?.let {
                MoeLogger.error(it.toString())
                AnalyticUtils.ignoreError(it)
                onErrorCallback(it)
            }
        })
    }

    private fun observeLiveData() {
        // Each published chapter puts the player into its preparing state and loads the chapter
        // page to look for video links.
        viewModel.chapter.observe(this@VideoWatchActivity, Observer { chapter ->
            val url = chapter.url
            binding.detailPlayer.currentPlayer.showPreparingUi()
            loadVideoWeb(url)
        })
        viewModel.videoListData.observe(this@VideoWatchActivity, Observer { videoList ->
            if (videoList.size == 0) {
                binding.detailPlayer.currentPlayer.setTipText("尚未找到可播放的链接")
            } else {
                binding.detailPlayer.currentPlayer.setTipText("请点击右上角选择链接播放!")
                binding.detailPlayer.currentPlayer.showLink()
                showDialog(videoList)
            }
        })
        viewModel.tip.observe(this@VideoWatchActivity, Observer {
            binding.detailPlayer.currentPlayer.setTipText(it)
        })
        viewModel.generateUrl.observe(this, Observer { url ->
            if (url != null) {
                val string = getString(R.string.video_browser_url) + url
                MaterialDialog(this)
                    .title(R.string.video_browser_success)
                    .message(text = string)
                    .positiveButton(R.string.copy) { dialog ->
                        SystemParamsUtils.copyToClipboard(this@VideoWatchActivity, url)
                        Snackbar.make(binding.detailPlayer, "已复制：$url", Snackbar.LENGTH_SHORT).show()
                        dialog.dismiss()
                    }
                    .cancelOnTouchOutside(true)
                    .show()
            }
        })
    }


    /**
     * While the dialog is already open, only the list adapter is refreshed and no new dialog is
     * built.
     */
    private fun showDialog(videoList: List<String>) {
        if (dialog != null && dialog!!.isShowing) {
            dialog?.getListAdapter()?.notifyDataSetChanged()
            return
        }
        // The checkbox starts from the stored player setting; its state when an item is picked
        // becomes the outerPlayer flag of watchVideo.
        val innerPlayer = SettingManager.instance.getBoolean2(SettingManager.playerKey, false)
        dialog = MaterialDialog(this).title(text = "请选择视频播放")
            .checkBoxPrompt(R.string.setting_other_player, isCheckedDefault = innerPlayer, onToggle = null)
            .listItems(items = videoList) { dialog, index, text ->
                try {
                    watchVideo(text.toString(), dialog.isCheckPromptChecked())
                } catch (e: Exception) {
                    MoeLogger.error("watchVideo error", e)
                    showToast(R.string.video_player_error)
                }
            }
            .cancelOnTouchOutside(true)
        dialog!!.show()
    }


    /**
     * Builds the player options for this one URL with the activity as callback receiver, so
     * onAutoComplete fires at the end; the ad manager is fetched here for that end-of-play ad.
     */
    private fun watchInnerVideo(url: String) {
        GSYVideoOptionBuilder()
            .setUrl(url)
            .setStartAfterPrepared(true)
            .setCacheWithPlay(true)
            .setVideoTitle(webTitle)
            .setIsTouchWiget(true)
            .setRotateViewAuto(true)
            .setShowDragProgressTextOnSeekBar(true)
            .setNeedShowWifiTip(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setVideoAllCallBack(this)
            .setSeekRatio(2F)
            .build(binding.detailPlayer)
        binding.detailPlayer.currentPlayer.hideTip()
        binding.detailPlayer.currentPlayer.startPlayLogic()
        adManager = adService?.getAdManager()
    }

    private fun watchOuterVideo(url: String) {
        try {
            // With no app able to open the URL, a toast is shown instead of crashing.
            FileUtils.openUrl(this, url)
        } catch (e: ActivityNotFoundException) {
            showToast(R.string.video_third_player)
        }
    }

    /**
     * The web view is stopped and destroyed first so it sends no more resource or progress
     * callbacks that would refresh the link list during playback.
     */
    private fun watchVideo(url: String, outerPlayer: Boolean) {
        viewModel.videoUrl = url
        videoWebView?.stopLoading()
        videoWebView?.removeAllViews()
        videoWebView?.destroy()
        videoWebView = null
        billingService?.addBgmCount()
        // History, cache and the billing counter are updated before playback starts, whichever
        // player is chosen.
        viewModel.saveHistory()
        viewModel.addCache(url)
        if (outerPlayer) {
            watchOuterVideo(url)
        } else {
            watchInnerVideo(url)
        }
    }

    override fun getGSYVideoPlayer(): GSYAdvancedPlayer {
        return binding.detailPlayer
    }

    /**
     * Returns null because the options are built per link in watchInnerVideo.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder? {
        return null
    }

    override fun clickForFullScreen() {
    }

    /**
     * Shows a tip, asks the ad manager to load a reader ad, then after a three-second timer shows
     * the ad and hides the tip; the timer is handed to the view model's disposables.
     */
    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        binding.detailPlayer.currentPlayer.showTip()
        viewModel.tip.postValue("播放完毕，正在准备广告中...")
        adManager?.loadReaderAd(this, object : OnAdCallback {
            override fun onAdShow() {

            }

            override fun onAdClose() {

            }

            override fun onAdClick() {
                billingService?.addAdCount()
            }

            override fun onNoAd() {

            }

            override fun setLifecycleCallback(callback: OnLifecycleCallback?) {
                lifeCallback = callback
            }
        })
        viewModel.addDisposable(
            Flowable.timer(3, TimeUnit.SECONDS).compose(RxUtils.rxSchedulerHelper()).subscribe(object : Consumer<Long> {
                override fun accept(t: Long) {
                    adManager?.showReaderAd()
                    viewModel.tip.postValue("播放完毕")
                    binding.detailPlayer.currentPlayer.hideTip()
                }
            })
        )
    }

    override fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A requested value of 0 is the fixed landscape constant; switching to sensor landscape
        // lets the screen follow the device between both landscape sides.
        if (requestedOrientation == 0) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    /**
     * Keeps the last non-empty page title, later used as the player title and for opening the page
     * in the H5 view.
     */
    override fun onTitleChanged(title: String?) {
        if (!title.isNullOrEmpty()) {
            webTitle = title
        }
    }

    /**
     * Each time the page reports full progress, the view model republishes its collected link
     * list.
     */
    override fun onLoadingProgress(progress: Int) {
        if (progress >= 100) {
            viewModel.postVideoList()
        }
    }

    /**
     * Every resource the page requests is handed to the view model with the site user agent, which
     * is how candidate video links are gathered.
     */
    override fun onResourceLoad(url: String?) {
        MoeLogger.d("onResourceLoad:" + url)
        viewModel.fileValidUrl(url, viewModel.getWebAgent())
    }

    override fun onPause() {
        lifeCallback?.onPause()
        super.onPause()
    }

    override fun onResume() {
        lifeCallback?.onResume()
        super.onResume()
    }

    /**
     * Ad callbacks and the ad manager are released before the web view is torn down, then the base
     * class cleans up the player.
     */
    override fun onDestroy() {
        lifeCallback?.onDestroy()
        adManager?.destroy()
        videoWebView?.stopLoading()
        videoWebView?.removeAllViews()
        videoWebView?.destroy()
        videoWebView = null
        super.onDestroy()
    }

    fun onErrorCallback(error: Throwable?) {
        // API errors show their own message; any other throwable shows the generic network error
        // text.
        var errorStr: String = if (error is ApiException) {
            error.message.toString()
        } else {
            getString(com.ixviro.libarch.R.string.network_error)
        }
        Toast.makeText(this, errorStr, Toast.LENGTH_SHORT).show()
    }

    fun showToast(@StringRes toast: Int) {
        Toast.makeText(this, toast, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Chapter data goes through PlayerApp.setChapters rather than the intent, and
         * initVideoWatch reads it back; the other values travel as extras under the keys read
         * there.
         */
        fun start(
            siteFactory: VideoSiteFactory,
            context: Context,
            videoId: String,
            siteKey: String,
            videoTitle: String,
            videoCover: String,
            videoIndex: Int,
            menuData: ArrayList<AcgChapterBean>,
            reverse: Boolean
        ) {
            val intent = Intent(context, VideoWatchActivity::class.java)
            intent.putExtra("site", siteFactory)
            PlayerApp.setChapters(menuData)
            intent.putExtra("video_index", videoIndex)
            intent.putExtra("video_id", videoId)
            intent.putExtra("site_key", siteKey)
            intent.putExtra("video_title", videoTitle)
            intent.putExtra("video_cover", videoCover)
            intent.putExtra("video_reverse", reverse)
            context.startActivity(intent)
        }
    }
}
