/*
 * Shows the splash screen: it loads a splash image into the welcome view and plays a short zoom
 * animation, then opens the main screen and finishes. onCreate can stop early in two cases. If the
 * launch only brought an existing task to the front, it finishes at once. If signature
 * verification fails, it shows a dialog that can only be confirmed, and confirming finishes.
 * Otherwise it enqueues the launch intent with AppService and asks for storage permission, and the
 * permission result starts the animation. The image comes from the view model's splashUrl through
 * observeLiveData, and the optional "topic" extra decides which main screen opens.
 */
package com.ixviro.bangumi.ui.other

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixviro.bangumi.R
import com.ixviro.bangumi.databinding.ActivitySplashBinding
import com.ixviro.bangumi.service.AppService
import com.ixviro.bangumi.ui.BangumiActivity
import com.ixviro.libarch.model.http.RxUtils
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.utils.SystemParamsUtils
import com.ixviro.libsign.SignManager
import com.tbruyelle.rxpermissions3.RxPermissions

class SplashActivity : AbstractAppActivity<SplashViewModel>() {
    override val viewModelClass: Class<SplashViewModel> = SplashViewModel::class.java

    private lateinit var binding : ActivitySplashBinding

    /**
     * Launch extras kept for onAnimationEnd, which reads the "topic" key from them; this stays
     * null when the intent carries no extras.
     */
    private var extra: Bundle? = null

    companion object {

        /**
         * Default animation length in milliseconds, used when startAnimation is called without an
         * argument.
         */
        val DURATION = 2000
        val DURATION_SHORT = 400

    }

    override fun observeLiveData() {
        // A null or empty URL shows the bundled background. Otherwise the remote image loads with
        // that background as placeholder, and DiskCacheStrategy.ALL keeps it on disk for later
        // launches.
        viewModel.splashUrl.observe(this, Observer<String> { s ->
            if (TextUtils.isEmpty(s)) {
                Glide.with(this).load(R.drawable.splash_background).into(binding.welcomeIv)
            } else {
                Glide.with(this).load(s)
                        .placeholder(R.drawable.splash_background)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.welcomeIv)
            }
        })
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SystemParamsUtils.applySystemParams(this)
        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            extra = extras
        }

        //防止从桌面重复调入
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            // Returning here skips the signature check, the service enqueue and the animation, so
            // the existing task is just shown again.
            finish()
            return
        }
        // The return below keeps the animation from ever starting, so the app cannot move past the
        // splash without a valid signature.
        if (!SignManager.instance.verifySignature(this)) {
            MaterialDialog(this)
                    .title(R.string.splash_sign_check)
                    .cancelable(false)
                    .message(R.string.splash_sign_fail)
                    .positiveButton(R.string.confirm) { dialog ->
                        dialog.dismiss()
                        finish()
                    }.show()
            return
        }

        AppService.enqueue(this, intent)
        //请求存储权限，无论是否授予都开始动画
        val rxPermissions = RxPermissions(this)
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.io_main())
                .subscribe{
                    // The grant result is ignored, so the animation and navigation go ahead
                    // whether or not the permission was granted.
                    startAnimation()
                }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consuming these keys keeps the user from leaving the splash while the animation runs.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun startAnimation(time: Int = DURATION) {
        // Despite the names, both animators scale the image from 1.0 to 1.1 on both axes, a 10%
        // zoom played together over `time` ms.
        val alpha = ObjectAnimator.ofFloat(binding.welcomeIv, "scaleX", 1.0f, 1.1f)
        val alpha2 = ObjectAnimator.ofFloat(binding.welcomeIv, "scaleY", 1.0f, 1.1f)
        val animator = AnimatorSet()
        animator.play(alpha).with(alpha2)
        animator.duration = time.toLong()
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.appShort.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // With no extras or no topic, the value defaults to "0", which opens the plain
                // main screen; a topic of "42" opens the main screen for topic 42.
                val topic = extra?.getString("topic")?:"0"
                val id = topic.toInt()
                if (id > 0) {
                    BangumiActivity.startWithTopic(this@SplashActivity, id)
                } else {
                    BangumiActivity.start(this@SplashActivity)
                }
                // Finishing after navigation keeps Back on the main screen from returning to the
                // splash.
                finish()
            }

            // A cancelled animation does not navigate, because only onAnimationEnd starts the main
            // screen.
            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.start()
    }

}
