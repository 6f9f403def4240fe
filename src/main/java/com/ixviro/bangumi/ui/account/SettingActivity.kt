/*
 * Shows app settings as pairs of mutually exclusive toggle buttons, plus links to other screens.
 * Clicks never change button selection directly: onClick asks SettingViewModel to store the new
 * value, and the observers set in observeLiveData then select one button of the pair and deselect
 * the other. Choosing the outer player first asks for confirmation in a dialog, while every other
 * toggle applies at once.
 */
package com.ixviro.bangumi.ui.account

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.ixviro.bangumi.R
import com.ixviro.bangumi.databinding.ActivitySettingBinding
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.utils.SystemParamsUtils

class SettingActivity : AbstractAppActivity<SettingViewModel>(), View.OnClickListener {
    /**
     * Assigned in onCreate. LiveData delivers to the observers only once the activity is started,
     * which is after this has been set.
     */
    private lateinit var mBinding: ActivitySettingBinding
    override val viewModelClass: Class<SettingViewModel> = SettingViewModel::class.java

    override fun observeLiveData() {
        viewModel.getAuto().observe(this, androidx.lifecycle.Observer { aBoolean: Boolean? ->
            if (aBoolean != null) {
                val auto = aBoolean
                // A selected autoBtn means automatic video is on. The other pairs follow the same
                // rule, with allowBtn, systemBtn and outerBtn standing for true.
                mBinding.autoBtn.isSelected = auto
                mBinding.manualBtn.isSelected = !auto
            }
        })
        viewModel.getJump().observe(this, androidx.lifecycle.Observer { aBoolean: Boolean? ->
            if (aBoolean != null) {
                val jump = aBoolean
                mBinding.allowBtn.isSelected = jump
                mBinding.stopBtn.isSelected = !jump
            }
        })
        viewModel.getBrowser().observe(this, androidx.lifecycle.Observer { aBoolean: Boolean? ->
            if (aBoolean != null) {
                val bw = aBoolean
                mBinding.systemBtn.isSelected = bw
                mBinding.appBtn.isSelected = !bw
            }
        })
        viewModel.getPlayer().observe(this, androidx.lifecycle.Observer { aBoolean: Boolean? ->
            if (aBoolean != null) {
                val player = aBoolean
                mBinding.outerBtn.isSelected = player
                mBinding.innerBtn.isSelected = !player
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.downloadLayout -> DownloadSettingActivity.start(this)
            R.id.allowBtn -> viewModel.enableAppJump(true)
            R.id.stopBtn -> viewModel.enableAppJump(false)
            R.id.autoBtn -> viewModel.enableVideoAuto(true)
            R.id.manualBtn -> viewModel.enableVideoAuto(false)
            R.id.appBtn -> viewModel.switchBrowser(false)
            R.id.systemBtn -> viewModel.switchBrowser(true)
            // Switching to the outer player is saved only when the user confirms. Cancelling or
            // dismissing the dialog keeps the current player.
            R.id.outerBtn -> MaterialDialog(this)
                .title(R.string.setting_player_title)
                .message(R.string.setting_player_tip)
                .cancelable(true)
                .positiveButton(R.string.confirm) {
                    viewModel.switchPlayer(true)
                    it.dismiss()
                }
                .negativeButton(R.string.cancel) { it.dismiss() }
                .show()
            // Going back to the inner player needs no confirmation.
            R.id.innerBtn -> viewModel.switchPlayer(false)
            // Hands a fixed text naming the app and its store page to SystemParamsUtils.shareText.
            R.id.suggestLayout -> SystemParamsUtils.shareText(this, "分享“贝塔动漫”- https://play.google.com/store/apps/details?id=com.ixviro.bangumi")
            R.id.aboutLayout -> AboutActivity.start(this)
            R.id.feedbackLayout -> FeedbackActivity.start(this)
            R.id.questionLayout -> QuestionActivity.start(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initToolBar(R.string.setting)
        // Every clickable view routes to onClick, which tells them apart by id. A view added to
        // the layout needs both a line here and a branch there.
        mBinding.suggestLayout.setOnClickListener(this)
        mBinding.aboutLayout.setOnClickListener(this)
        mBinding.feedbackLayout.setOnClickListener(this)
        mBinding.autoBtn.setOnClickListener(this)
        mBinding.manualBtn.setOnClickListener(this)
        mBinding.allowBtn.setOnClickListener(this)
        mBinding.stopBtn.setOnClickListener(this)
        mBinding.appBtn.setOnClickListener(this)
        mBinding.systemBtn.setOnClickListener(this)
        mBinding.innerBtn.setOnClickListener(this)
        mBinding.outerBtn.setOnClickListener(this)
        mBinding.downloadLayout.setOnClickListener(this)
        mBinding.questionLayout.setOnClickListener(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow acts like the back key, and the call still falls through to
            // super afterwards.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
