/*
 * Runs the download settings screen, which shows the download path, the total size of downloaded
 * files and a Wi-Fi-only toggle, and lets the user delete all downloads. onCreate inflates the
 * binding, wires the click listeners and then calls viewModel.load, whose results come back
 * through the LiveData observers registered in observeLiveData and are written into the views.
 * Clearing goes from a confirm dialog to clearDownload while a loading dialog is shown. The
 * clearResult observer then closes that dialog and asks for the size again.
 */
package com.ixviro.bangumi.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.ixviro.bangumi.R
import com.ixviro.bangumi.databinding.ActivityDownloadSettingBinding
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.ui.dialog.LoadingDialog

/**
 * @用途： 下载相关的设置Activity
 */
class DownloadSettingActivity : AbstractAppActivity<DownloadSettingViewModel>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DownloadSettingActivity::class.java))
        }
    }

    override val viewModelClass = DownloadSettingViewModel::class.java
    private lateinit var binding: ActivityDownloadSettingBinding
    /**
     * Created only when the user confirms clearing, and dismissed by the clearResult observer, so
     * it stays null until the first clear.
     */
    var loading: LoadingDialog? = null

    override fun observeLiveData() {
        // A null path is skipped, so the view keeps its previous text.
        viewModel.path.observe(this, Observer {
            it?.let {
                binding.downloadPath.text = it
            }
        })
        viewModel.totalSize.observe(this, Observer {
            binding.downloadSize.text = it
        })
        viewModel.wifiEnable.observe(this, Observer {
            binding.wifiCheckbox.isChecked = it
        })
        // The posted Boolean is ignored and any emission counts as clearing finished; recomputing
        // the size afterwards makes the shown total reflect the emptied directory.
        viewModel.clearResult.observe(this, Observer {
            loading?.dismiss()
            showSnackBar(binding.cacheLayout, R.string.setting_download_clear)
            viewModel.getTotalSize(this)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDownloadSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar(R.string.title_download)
        // The path cannot be changed here; a click only shows a notice.
        binding.pathLayout.setOnClickListener {
            showSnackBar(binding.pathLayout, R.string.setting_download_path_disable)
        }
        binding.wifiLayout.setOnClickListener {
            viewModel.wifiSwitch()
        }
        binding.cacheLayout.setOnClickListener {
            MaterialDialog(this).show {
                title(text = "删除下载文件")
                message(text = "确定要清除所有下载文件吗？")
                // Although clearing starts before the loading dialog exists, clearResult is set
                // with postValue, so its observer runs on a later main-thread pass, after loading
                // has been assigned.
                positiveButton(text = "确定") {
                    viewModel.clearDownload()
                    this.dismiss()
                    loading = LoadingDialog(this@DownloadSettingActivity)
                    loading?.show()
                }
                negativeButton(text = "取消") {
                    this.dismiss()
                }
            }
        }
        // Called after the binding is inflated, so observers that fire for the loaded values can
        // safely write into the views.
        viewModel.load(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home triggers back navigation but still falls through to super, so the return value
        // comes from the base class.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
