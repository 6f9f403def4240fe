/*
 * Plays a video whose address and name come from the intent extras "url" and "title", using the
 * GSY detail-player base class. onCreate reads both extras before calling initVideoBuilderMode,
 * because getGSYVideoOptionBuilder builds the player options from those fields. It then shows the
 * player's title and back button, hides its link view, and starts playback. The companion start
 * method builds the matching intent.
 */
package com.ixviro.player.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviro.player.databinding.ActivityIjkplayerBinding
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

@Route(path = "/player/watch")
class IjkPlayerActivity : GSYBaseActivityDetail<GSYAdvancedPlayer>() {

    /**
     * Null until onCreate reads it from the intent, and null afterwards too if the extra is
     * absent.
     */
    private var title: String? = null // 剧集名称
    private var url: String? = null  // 地址
    private lateinit var binding: ActivityIjkplayerBinding

    /**
     * The player comes from the inflated layout, so this works only after onCreate has assigned
     * binding.
     */
    override fun getGSYVideoPlayer(): GSYAdvancedPlayer {
        return binding.detailPlayer
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        // Uses the title and url read in onCreate. Playback starts once the video is prepared,
        // touch gestures and automatic rotation are on, the Wi-Fi tip is off, and full screen can
        // be locked.
        return GSYVideoOptionBuilder().setUrl(url).setStartAfterPrepared(true)
            .setCacheWithPlay(true).setVideoTitle(title)
            .setIsTouchWiget(true).setRotateViewAuto(true).setShowDragProgressTextOnSeekBar(true)
            .setNeedShowWifiTip(false).setShowFullAnimation(false).setNeedLockFull(true).setSeekRatio(2f)
    }

    override fun clickForFullScreen() {
    }


    /**
     * 是否启动旋转横屏，true表示启动
     */
    override fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //固定横屏时改为随传感器横屏
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before anything reads getGSYVideoPlayer, which returns binding.detailPlayer.
        binding = ActivityIjkplayerBinding.inflate(layoutInflater)

        setContentView(binding.root)
        title = intent.getStringExtra("title")
        url = intent.getStringExtra("url")
        // 返回键
        binding.detailPlayer.titleTextView.visibility = View.VISIBLE
        binding.detailPlayer.backButton.visibility = View.VISIBLE
        binding.detailPlayer.backButton.setOnClickListener {
            // In full screen this click does nothing, so the back button leaves the activity only
            // from the normal view.
            if (!binding.detailPlayer.isIfCurrentIsFullscreen)
                onBackPressed()
        }
        // link is nullable, so the safe call skips layouts without it.
        binding.detailPlayer.link?.visibility = View.GONE
        // Must follow the two extras reads above; otherwise the option builder gets null url and
        // title.
        initVideoBuilderMode()
        binding.detailPlayer.startPlayLogic()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val url = intent.getStringExtra("url")
            if (url.isNullOrEmpty()) {
                return
            }
        }

    }

    companion object {
        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, IjkPlayerActivity::class.java)
            // Uses the same keys that onCreate reads.
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

}
