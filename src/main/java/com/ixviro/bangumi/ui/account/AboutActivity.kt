/*
 * About screen that shows the app's version, contact email and image cache size, and runs the
 * version check, update download and install flow. Clicks call into AboutViewModel, and its
 * LiveData, observed in observeLiveData, drives the views and dialogs. A finished download reaches
 * notifyComplete, which either installs the apk or first sends the user to the unknown-sources
 * settings screen. After the user returns from that screen, onActivityResult hands control back to
 * the view model to resume the install.
 */
package com.ixviro.bangumi.ui.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviro.bangumi.R
import com.ixviro.bangumi.databinding.ActivityAboutBinding
import com.ixviro.bangumi.ui.widgets.dialog.AppDownloadDialog
import com.ixviro.bangumi.utils.FileQUtils
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.ui.dialog.OnDialogClickListener
import com.ixviro.libarch.utils.FileUtils
import com.ixviro.libarch.utils.SystemParamsUtils
import java.io.File

/**
 * The ARouter path lets this screen be opened by route as well as through start.
 */
@Route(path = "/account/about")
class AboutActivity : AbstractAppActivity<AboutViewModel>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }

        /**
         * Tags the unknown-sources settings request so onActivityResult can tell its result apart
         * from others.
         */
        const val REQUEST_CODE_APP_INSTALL = 1001
    }

    private lateinit var binding: ActivityAboutBinding
    override val viewModelClass = AboutViewModel::class.java

    /**
     * Held so that the cancel, progress and completion callbacks all reach the same dialog; each
     * download replaces it.
     */
    private var downloadDialog: AppDownloadDialog? = null
    /**
     * The dialog is created before downloadApk runs so that progress updates already have a
     * target. Cancel closes the dialog and stops the download, and the save button asks the view
     * model to signal completion.
     */
    private fun downloadNewVersionApk() {
        downloadDialog = AppDownloadDialog(this)
        downloadDialog?.showDialog(object : OnDialogClickListener {
            override fun onCancelClick(v: View) {
                downloadDialog?.dismiss()
                viewModel.stopDownload()
            }

            override fun onSaveClick(v: View) {
                viewModel.notifyComplete()
            }

        })
        viewModel.downloadApk()
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun isHasInstallPermissionWithO(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        // A missing package manager counts as no permission.
        val packageManager = context.packageManager ?: return false
        return packageManager.canRequestPackageInstalls()
    }

    private fun updateAppVersion(
        version: String?,
        versionCode: Int,
        versionContent: String?
    ) {
        // The remote versionCode is compared with the installed one. For example, remote 42
        // against installed 42 only shows the latest-version toast, while 43 opens the dialog.
        if (versionCode <= SystemParamsUtils.getVersionCode(this)) {
            showToast(R.string.about_latest_version)
            return
        }
        MaterialDialog(this)
            .title(null, getString(R.string.dialog_version_title, version))
            .message(text = versionContent)
            .cancelable(true)
            .negativeButton(R.string.cancel) { dialog: MaterialDialog ->
                dialog.dismiss()
            }.positiveButton(R.string.dialog_version_google_play) { dialog: MaterialDialog ->
                dialog.dismiss()
                // Updating from here goes through Google Play, not the in-app download.
                SystemParamsUtils.openGooglePlay(this)
            }
            .show()
    }

    /**
     * 下载完成，调用安装
     */
    fun notifyComplete(apkPath: String) {
        // Progress is set to full before the permission check, so the dialog shows the download as
        // done even when the install has to wait.
        downloadDialog?.updateProgress(100)
        // On API 26 and above, without install permission, the method returns early after offering
        // the settings screen. The install resumes through onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && isHasInstallPermissionWithO(this).not()
        ) {
            MaterialDialog(this)
                .title(R.string.dialog_version_install_allow_title)
                .message(R.string.dialog_version_install_allow_content)
                .cancelable(true)
                .negativeButton(R.string.cancel) { dialog: MaterialDialog ->
                    dialog.dismiss()
                }.positiveButton(R.string.dialog_version_install_allow_setting) { dialog: MaterialDialog ->
                    val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                    // The package: URI limits the settings screen to this app's own entry.
                    intent.data = Uri.parse("package:$packageName")
                    startActivityForResult(intent, REQUEST_CODE_APP_INSTALL)
                    dialog.dismiss()
                }
                .show()
            return
        }
        // An empty path silently skips the install.
        if (!TextUtils.isEmpty(apkPath)) {
            FileUtils.installApk(this, packageName, File(apkPath))
        }
    }

    override fun observeLiveData() {
        viewModel.versionName.observe(this, Observer {
            it?.let { binding.versionName.text = it }
        })
        viewModel.email.observe(this, Observer {
            it?.let { binding.emailAddress.text = it }
        })
        viewModel.clearDone.observe(this, Observer {
            // Written even when the value is null, unlike the version and email observers.
            binding.cacheSize.text = it
        })
        // The event's own value is ignored; the version details are read from view model fields.
        viewModel.update.observe(this, Observer {
            updateAppVersion(
                viewModel.version,
                viewModel.versionCode,
                viewModel.versionContent
            )
        })
        viewModel.downloadProgress.observe(this, Observer {
            downloadDialog?.updateProgress(it)
        })
        viewModel.complete.observe(this, Observer {
            // Throws if complete ever emits null.
            notifyComplete(it!!)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Leaving settings without granting is ignored, and the
        // downloaded apk stays uninstalled until the next completion.
        if (requestCode == REQUEST_CODE_APP_INSTALL && (resultCode == Activity.RESULT_OK
                    || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isHasInstallPermissionWithO(this)))
        ) {
            //自动安装
            viewModel.notifyComplete()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the click listeners below touch its views.
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar(R.string.title_about)
        binding.versionLayout.setOnClickListener { viewModel.notifyVersion() }
        binding.addressLayout.setOnClickListener {
            // Copies whatever text the email observer last set.
            val emailAdd = binding.emailAddress.text.toString()
            SystemParamsUtils.copyToClipboard(this, emailAdd)
            showSnackBar(binding.emailAddress, getString(R.string.about_copy, emailAdd))
        }
        binding.cacheLayout.setOnClickListener {
            MaterialDialog(this)
                .title(text = "缓存清除")
                .message(text = "确定要清除图片缓存吗？")
                .negativeButton(null, "取消") { dialog: MaterialDialog -> dialog.dismiss() }
                .positiveButton(null, "确定") { dialog: MaterialDialog ->
                    viewModel.clearCache(this)
                    dialog.dismiss()
                }
                .show()
        }
        binding.privacyLayout.setOnClickListener {
            FileQUtils.showPrivacyDialog(this, false)
        }

        // Callers can pass the update extra to start the version check at once, just as tapping
        // the version row does.
        if (intent.getBooleanExtra("update", false)) {
            viewModel.notifyVersion()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow acts like back, and the event still reaches the superclass.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
