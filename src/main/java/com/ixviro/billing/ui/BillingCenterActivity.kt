/*
 * Shows the billing and user center screen: the user's avatar, name, coins and level, a list of
 * daily missions, and entry points for payment, video, WebDAV and feature tips. onCreate injects
 * the routed services, wires the fixed click handlers and asks the view model to load missions,
 * while observeLiveData turns each view model stream into UI state. initMission rebuilds every
 * mission row's text, color and click action from a MissionBean, so it runs again each time the
 * mission data is emitted. Reward and banner ads share one lifecycleCallback field, and the
 * activity forwards pause, resume and destroy events to it.
 */
package com.ixviro.billing.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.ixviro.billing.R
import com.ixviro.billing.beadbattle.BeadBattleDialog
import com.ixviro.billing.databinding.ActivityBillingCenterBinding
import com.ixviro.billing.model.bean.MissionBean
import com.ixviro.billing.pay.PayDialog
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.ui.dialog.LoadingDialog
import com.ixviro.libarch.utils.AnimationUtils
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libarch.utils.SystemParamsUtils
import com.ixviro.libcomm.ad.AdProvider
import com.ixviro.libcomm.ad.AdService
import com.ixviro.libcomm.ad.OnAdCallback
import com.ixviro.libcomm.ad.OnLifecycleCallback
import com.ixviro.libcomm.tbs.WebService
import com.ixviro.libsign.SignManager

/**
 * Registered under this route so ARouter navigation can open it; start() opens it by explicit
 * class instead.
 */
@Route(path = "/billing/center")
class BillingCenterActivity : AbstractAppActivity<BillingCenterViewModel>() {
    override val viewModelClass: Class<BillingCenterViewModel> = BillingCenterViewModel::class.java

    private lateinit var binding: ActivityBillingCenterBinding
    private var loadingDialog: LoadingDialog? = null
    private var payDialog: Dialog? = null

    /**
     * Filled by ARouter.inject in onCreate; if it stays null, every ad call below is skipped
     * through the null-safe adManager.
     */
    @Autowired
    @JvmField
    var adService: AdService? = null

    @Autowired
    @JvmField
    var webService: WebService? = null

    /**
     * Taken from adService once in onCreate; every ad call goes through ?. so the screen still
     * works without an ad manager.
     */
    private var adManager: AdProvider? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BillingCenterActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before adService is read on the next line, otherwise the @Autowired fields are
        // still null.
        ARouter.getInstance().inject(this)
        adManager = adService?.getAdManager()
        binding = ActivityBillingCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar(R.string.user_center_title)
        // Dismisses any previous pay dialog before creating a new one, so repeated taps leave one
        // dialog open and payDialog points at the visible one, which the purchase observer later
        // closes.
        binding.googleLayout.setOnClickListener {
            payDialog?.dismiss()
            payDialog = PayDialog(this)
            payDialog?.show()
        }
        binding.alipayLayout.visibility = View.INVISIBLE
        binding.videoLayout.setOnClickListener {
            webService?.openVideoDialog(this)
        }
        binding.levelUp.setOnClickListener {
            viewModel.tryLevelUp()
        }
        binding.webDavLayout.setOnClickListener {
            // Taps are ignored without a valid token; with one, only level 2 or higher opens the
            // WebDAV page, so a level 1 user gets the low-level toast.
            if (!UserManager.instance.isAccessTokenValid()) return@setOnClickListener
            if (UserManager.instance.user.level.level >= 2) {
                ARouter.getInstance().build("/account/webdav").navigation()
            } else {
                showToast(R.string.user_level_low)
            }
        }
        binding.collectionLayout.setOnClickListener {
            // The collection, cache and ad tips only show an informational dialog, and only for
            // users with a valid token.
            if (!UserManager.instance.isAccessTokenValid()) return@setOnClickListener
            MaterialDialog(this).title(R.string.ability_collection_tip)
                    .message(R.string.ability_collection_content)
                    .positiveButton(R.string.confirm) {
                        it.dismiss()
                    }
                    .show()
        }
        binding.cacheLayout.setOnClickListener {
            if (!UserManager.instance.isAccessTokenValid()) return@setOnClickListener
            MaterialDialog(this).title(R.string.ability_cache_download_tip)
                    .message(R.string.ability_cache_download_content)
                    .positiveButton(R.string.confirm) {
                        it.dismiss()
                    }
                    .show()
        }
        binding.adLayout.setOnClickListener {
            if (!UserManager.instance.isAccessTokenValid()) return@setOnClickListener
            MaterialDialog(this).title(R.string.ability_ad_close_tip)
                    .message(R.string.ability_ad_close_content)
                    .positiveButton(R.string.confirm) {
                        it.dismiss()
                    }
                    .show()
        }
        // Mission rows are filled in once the mission LiveData emits; the reward ad is preloaded
        // here so the first tap on the ad mission has one ready.
        viewModel.loadMission()
        adManager?.preloadTopicRewardAd(this, getAdCallback())
        loadAd()

    }

    override fun onPause() {
        // Forwards the event to whichever ad callback last registered itself through
        // setLifecycleCallback.
        lifecycleCallback?.onPause()
        super.onPause()
    }

    override fun onResume() {
        lifecycleCallback?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        lifecycleCallback?.onDestroy()
        // Cleared before the ad manager is destroyed so later lifecycle events no longer reach the
        // ad.
        lifecycleCallback = null
        adManager?.destroy()
        super.onDestroy()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.action_help -> {
                MaterialDialog(this).title(R.string.level_help)
                    .message(R.string.level_help_content)
                    .cancelable(true)
                    .positiveButton(R.string.confirm) {
                        it.dismiss()
                    }
                    .show()
            }
        }
        // Home and help are handled above, but the result still comes from super, so the base
        // class also sees every item.
        return super.onOptionsItemSelected(item)
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_billing_help, menu)
        return true
    }


    override fun observeLiveData() {
        viewModel.user.observe(this) {
            if (it == null) return@observe
            // The loading dialog is dismissed whenever non-null user data arrives.
            loadingDialog?.dismiss()
            Glide.with(this)
                .load(it.headimgurl)
                .circleCrop()
                .placeholder(R.drawable.ic_navi_user)
                .into(binding.avatar)
            // Falls back from nickname to mobile number to a fixed placeholder when both are
            // empty.
            binding.account.text = if (!TextUtils.isEmpty(it.nickname)) {
                it.nickname
            } else if (!TextUtils.isEmpty(it.mobile)) {
                it.mobile
            } else {
                "你的名字"
            }
            val level = it.level.level
            val coin = it.level.coin
            binding.coinCount.text = coin.toString()
            binding.levelCount.text = level.toString()
            // Each level needs level*100 coins: level 2 with 150 coins leaves 50 to go; with 200
            // or more coins levelLeft is zero or negative, so the ready text shows and the
            // level-up button shakes.
            val levelLeft = (level * 100) - coin
            if (levelLeft > 0) {
                binding.levelTip.text = getString(R.string.user_level_require, levelLeft)
            } else {
                binding.levelTip.setText(R.string.user_level_ready)
                AnimationUtils.shake(binding.levelUp).start()
            }
        }
        viewModel.levelUp.observe(this) { success ->
            if (success == null) return@observe
            // Level-up takes two steps: the answer to tryLevelUp arrives here, and only a true
            // result calls levelUp, whose outcome comes back through upSuccess.
            if (success) {
                viewModel.levelUp()
            } else {
                AnimationUtils.shakeHorizontally(binding.levelUp).start()
                showSnackBar(binding.levelUp, R.string.user_level_fail)
            }
        }
        viewModel.upSuccess.observe(this) {
            if (it == null) return@observe
            if (it) {
                showSnackBar(binding.levelUp, R.string.user_level_up_finish)
            } else {
                showSnackBar(binding.levelUp, R.string.user_level_up_fail)
            }
        }
        viewModel.mission.observe(this) {
            if (it == null) return@observe
            initMission(it)
        }
        viewModel.purchaseResult.observe(this) {
            // Logged before the null check, so null emissions also appear in the log.
            MoeLogger.d("purchase result:$it")
            if (it == null) return@observe
            if (it) {
                showToast(R.string.google_pay_success)
                payDialog?.dismiss()
            } else showToast(R.string.aliay_fail)
        }
    }

    /**
     * Shared by the reward and banner callbacks; each setLifecycleCallback call replaces the
     * previous value.
     */
    private var lifecycleCallback: OnLifecycleCallback? = null

    /**
     * Returns a new callback on each call; each path except setLifecycleCallback dismisses the
     * loading dialog shown by the ad mission button.
     */
    private fun getAdCallback(): OnAdCallback = object : OnAdCallback {
        override fun onAdShow() {
            loadingDialog?.dismiss()
        }

        override fun onAdClose() {
            loadingDialog?.dismiss()
            // Preloads the next reward ad with this same callback, so a later tap on the ad
            // mission has one ready.
            adManager?.preloadTopicRewardAd(this@BillingCenterActivity, this)
        }

        override fun onAdClick() {
            loadingDialog?.dismiss()
            // A click on the ad, not just showing it, increases the ad mission count.
            viewModel.addAdCount()
        }

        override fun onNoAd() {
            loadingDialog?.dismiss()
            showToast("暂无广告")
        }

        override fun setLifecycleCallback(lifecycleCallback: OnLifecycleCallback?) {
            this@BillingCenterActivity.lifecycleCallback = lifecycleCallback
        }

    }

    /**
     * Each mission row picks one of up to three states from its check flag and progress; every
     * branch sets its own click listener, replacing the one set by an earlier call.
     */
    private fun initMission(it: MissionBean) {
        // A sign value of 0 means not signed yet, and the tap signs in; any other value shows the
        // row as done.
        if (it.sign == 0) {
            binding.signTv.setText(R.string.mission_sign_title)
            binding.signTv.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            binding.signButton.setOnClickListener {
                viewModel.sign()
            }
        } else {
            binding.signTv.setText(R.string.mission_done)
            binding.signTv.setTextColor(ContextCompat.getColor(this, R.color.black_alpha_more))
            binding.signButton.setOnClickListener {
                showSnackBar(binding.signButton, R.string.mission_complete_tip)
            }
        }

        // Progress is capped at the target for display: a bangumi count of 5 is passed as 3 of 3.
        binding.bangumiSub.text = getString(
                R.string.mission_bangumi_subtitle,
                if (it.bangumi >= 3) 3 else it.bangumi,
                3
        )
        if (it.bgmCheck == 1) {
            binding.bangumiTv.setText(R.string.mission_done)
            binding.bangumiTv.setTextColor(ContextCompat.getColor(this, R.color.black_alpha_more))
            binding.bangumiButton.setOnClickListener {
                showSnackBar(binding.bangumiButton, R.string.mission_complete_tip)
            }
        } else if (it.bgmCheck == 0 && it.bangumi >= 3) {
            binding.bangumiTv.setText(R.string.mission_complete)
            binding.bangumiTv.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            binding.bangumiButton.setOnClickListener {
                viewModel.checkBgm()
            }
        } else {
            binding.bangumiTv.setText(R.string.mission_doing)
            binding.bangumiTv.setTextColor(ContextCompat.getColor(this, R.color.black_alpha_more))
            binding.bangumiButton.setOnClickListener {
                showSnackBar(binding.bangumiButton, R.string.mission_doing_tip)
            }
        }
        // The game target is 200: a score of 150 keeps the play state, while 200 with gameCheck 0
        // lets the user claim it.
        binding.gameSub.text = getString(R.string.mission_game_subtitle, it.gameScore, 200)
        // Unlike the other rows, the game can still be opened after the mission is claimed.
        if (it.gameCheck == 1) {
            binding.gameTv.setText(R.string.mission_done)
            binding.gameTv.setTextColor(ContextCompat.getColor(this, R.color.black_alpha_more))
            binding.gameButton.setOnClickListener {
                BeadBattleDialog(this).show()
            }
        } else if (it.gameCheck == 0 && it.gameScore >= 200) {
            binding.gameTv.setText(R.string.mission_complete)
            binding.gameTv.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            binding.gameButton.setOnClickListener {
                viewModel.checkGame()
            }
        } else {
            binding.gameTv.setText(R.string.mission_game)
            binding.gameTv.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            binding.gameButton.setOnClickListener {
                BeadBattleDialog(this).show()
            }
        }
        // The ad mission needs 3 ads; below that, the button shows a reward ad plus a loading
        // dialog that the ad callback dismisses.
        binding.adSub.text = getString(R.string.mission_ad_subtitle, it.adCount, 3)
        if (it.adCheck == 1) {
            binding.adTv.setText(R.string.mission_done)
            binding.adTv.setTextColor(ContextCompat.getColor(this, R.color.black_alpha_more))
            binding.adButton.setOnClickListener {
                showSnackBar(binding.adButton, R.string.mission_complete_tip)
            }
        } else if (it.adCheck == 0 && it.adCount >= 3) {
            binding.adTv.setText(R.string.mission_complete)
            binding.adTv.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            binding.adButton.setOnClickListener {
                viewModel.checkAd()
            }
        } else {
            binding.adTv.setText(R.string.mission_ad)
            binding.adTv.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            binding.adButton.setOnClickListener {
                adManager?.displayTopicRewardAd(this, getAdCallback())
                // The loading dialog is created once on first use and then reused.
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(this)
                }
                loadingDialog?.show()
            }
        }

        // Sharing always works; only while share is 0 does a tap also report the share to the view
        // model.
        if (it.share == 0) {
            binding.shareTv.setText(R.string.mission_share_title)
            binding.shareTv.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            binding.shareButton.setOnClickListener {
                share()
                viewModel.share()
            }
        } else {
            binding.shareTv.setText(R.string.mission_done)
            binding.shareTv.setTextColor(ContextCompat.getColor(this, R.color.black_alpha_more))
            binding.shareButton.setOnClickListener {
                share()
            }
        }
    }

    private fun loadAd() {
        // Banner clicks count toward the ad mission the same way reward ad clicks do.
        adManager?.displayBannerAd(this, binding.adContainer, object : OnAdCallback {
            override fun onAdShow() {
            }

            override fun onAdClick() {
                viewModel.addAdCount()
            }

            override fun onNoAd() {
            }

            override fun setLifecycleCallback(lifecycleCallback: OnLifecycleCallback?) {
                this@BillingCenterActivity.lifecycleCallback = lifecycleCallback
            }

        }, 0)
    }

    private fun share() {
        // Google builds share a fixed text with a store address; other builds share the bundled QR
        // code image.
        if (SignManager.instance.isGoogle) {
            SystemParamsUtils.shareText(this, "分享“贝塔动漫”- https://play.google.com/store/apps/details?id=com.ixviro.bangumi")
        } else {
            SystemParamsUtils.shareImage(
                    this,
                    getDrawable(R.drawable.qrcode)!!,
                    "qrcode.png"
            )
        }
    }


}
