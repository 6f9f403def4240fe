/*
 * Screen for WebDAV backup settings. Server, account and password are typed into input dialogs and
 * handed to BackUpViewModel, whose webDav, authResult, upload and backResult LiveData then drive
 * the labels, toasts and snackbar. Three buttons upload collections, links and sites under a
 * loading dialog. That dialog is closed only by the upload observer or by onErrorCallback. An
 * interval picker stores a code (0 never, 1 week, 2 month) together with an expiry time in
 * SettingManager. onCreate must inflate binding before initView runs, because every listener reads
 * it.
 */
package com.ixviro.bangumi.ui.backup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.MenuItem
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviro.bangumi.R
import com.ixviro.bangumi.databinding.ActivityBackupBinding
import com.ixviro.libarch.cache.SettingManager
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.ui.dialog.LoadingDialog

@Route(path = "/account/webdav", name = "WebDav")
class BackUpActivity : AbstractAppActivity<BackUpViewModel>(), View.OnClickListener {

    /**
     * Shared by the three upload buttons and by both places that dismiss it. It stays null until
     * initView.
     */
    var loadDialog: LoadingDialog? = null
    private lateinit var binding: ActivityBackupBinding

    override val viewModelClass: Class<BackUpViewModel>
        get() = BackUpViewModel::class.java

    private fun initView() {
        loadDialog = LoadingDialog(this)
        binding.server.setOnClickListener(this)
        binding.serverSub.setOnClickListener(this)
        binding.account.setOnClickListener(this)
        binding.accountSub.setOnClickListener(this)
        binding.password.setOnClickListener(this)
        binding.passwordSub.setOnClickListener(this)
        // The dialog is shown before the call and stays open until upload emits or an error
        // arrives.
        binding.collectionBackup.setOnClickListener {
            loadDialog?.show()
            viewModel.uploadCollection()
        }
        binding.linkBackup.setOnClickListener {
            loadDialog?.show()
            viewModel.uploadLink()
        }
        binding.siteBackup.setOnClickListener {
            loadDialog?.show()
            viewModel.uploadSite()
        }

        // Restores the label from the stored code. Anything other than 1 or 2, including the
        // default 0, shows "never".
        when(SettingManager.instance.getInt2(SettingManager.webdavIntervalKey, 0)){
            1 ->{
                binding.backupDate.setText(R.string.backup_date_week)
            }
            2 ->{
                binding.backupDate.setText(R.string.backup_date_month)
            }
            else ->{
                binding.backupDate.setText(R.string.backup_date_never)
            }
        }

        binding.backupDate.setOnClickListener {
            // A new popup is built on every click. The chosen type updates the label, the expiry
            // time and the interval code together, so they always match.
            val popupWindow = BackupPopWindow(this)
            // 设置选中监听
            popupWindow.showWithListenerOffset(
                binding.backupDate, object : BackupPopWindow.OnBackupListener {
                    override fun onBackupSelected(type: Int) {
                        when (type) {
                            1 -> {
                                // Expiry is now plus 7 × 86,400,000 ms. For example, now =
                                // 1,000,000 gives 605,800,000.
                                val weekExpire = System.currentTimeMillis() + 7 * DateUtils.DAY_IN_MILLIS
                                binding.backupDate.setText(R.string.backup_date_week)
                                SettingManager.instance.putLong(SettingManager.webdavDateKey, weekExpire)
                                SettingManager.instance.putInt(SettingManager.webdavIntervalKey, 1)
                            }

                            2 -> {
                                // Month is a fixed 30 days, 2,592,000,000 ms added to now, not a
                                // calendar month.
                                val monthExpire =
                                    System.currentTimeMillis() + 30 * DateUtils.DAY_IN_MILLIS
                                binding.backupDate.setText(R.string.backup_date_month)
                                SettingManager.instance.putLong(SettingManager.webdavDateKey, monthExpire)
                                SettingManager.instance.putInt(SettingManager.webdavIntervalKey, 2)

                            }

                            else -> {
                                binding.backupDate.setText(R.string.backup_date_never)
                                // Any other type clears the expiry to 0 and stores code 0, the
                                // same as the default read at startup.
                                SettingManager.instance.putLong(SettingManager.webdavDateKey, 0L)
                                SettingManager.instance.putInt(SettingManager.webdavIntervalKey, 0)
                            }
                        }

                    }
                }, true
            )
        }

        binding.backupGuide.setOnClickListener {
            // 跳转至web浏览器展示
            val intent = Intent()
            // A VIEW intent opens the guide address from resources in whatever app handles it.
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse(getString(R.string.backup_help_guide_jianguo))
            startActivity(intent)
        }
        // The outcome arrives as text through backResult and is shown as a snackbar.
        binding.backUp.setOnClickListener { viewModel.backup() }
    }

    override fun observeLiveData() {
        // A null value leaves the screen as it is. Null server and account fall back to their hint
        // strings, and a null password shows as empty.
        viewModel.webDav.observe(this) { webDav: WebDav? ->
            if (webDav != null) {
                binding.davTip.setText(
                    if (webDav.connected) R.string.backup_webdav_tip
                    else R.string.backup_webdav_tip2
                )
                binding.serverSub.text = webDav.server ?: getString(R.string.backup_server_sub)
                binding.accountSub.text = webDav.account ?: getString(R.string.backup_account_sub)
                binding.passwordSub.text = webDav.password ?: ""
            }
        }
        // 1 shows the connected tip, 0 shows tip3, and null or any other value shows tip2.
        viewModel.authResult.observe(this
        ) { integer ->
            if (integer != null && integer == 1) {
                binding.davTip.setText(R.string.backup_webdav_tip)
            } else if (integer != null && integer == 0) {
                binding.davTip.setText(R.string.backup_webdav_tip3)
            } else {
                binding.davTip.setText(R.string.backup_webdav_tip2)
            }
        }

        // Every emission closes the loading dialog. Only the value 1 counts as success, and null
        // or any other value shows the failure toast.
        viewModel.upload.observe(this
        ) { integer ->
            loadDialog?.dismiss()
            if (integer != null && integer == 1) {
                showToast("上传备份成功")
            } else {
                showToast("上传失败")
            }
        }


        viewModel.backResult.observe(this
        ) { s -> showSnackBar(binding.backUp, s) }
    }

    override fun onClick(v: View?) {
        // Only the six views registered in initView use this listener, and each label shares its
        // dialog with its sub-text view.
        when (v!!.id) {
            R.id.server, R.id.serverSub -> {
                MaterialDialog(this).title(R.string.backup_server).cornerRadius(res = R.dimen.corner_radius)
                    .input(
                        inputType = InputType.TYPE_TEXT_VARIATION_URI,
                        hintRes = R.string.backup_jianguo_server,
                        prefill = viewModel.webDav.value?.server
                    ) { _, text ->
                        if (!TextUtils.isEmpty(text)) {
                            // Empty input is ignored, so a value cannot be cleared through this
                            // dialog. The prefill shows the current value.
                            viewModel.setServer(text.toString())
                        }
                    }
                    .show()
            }

            R.id.account, R.id.accountSub -> {
                MaterialDialog(this).title(R.string.backup_account).cornerRadius(res = R.dimen.corner_radius)
                    .input(
                        inputType = InputType.TYPE_CLASS_TEXT,
                        hintRes = R.string.backup_account_sub,
                        prefill = viewModel.webDav.value?.account
                    ) { _, text ->
                        if (!TextUtils.isEmpty(text)) {
                            viewModel.setAccount(text.toString())
                        }
                    }
                    .show()
            }

            R.id.password, R.id.passwordSub -> {
                // Unlike the other two dialogs, this one has no hint.
                MaterialDialog(this)
                    .title(R.string.backup_password)
                    .cornerRadius(res = R.dimen.corner_radius)
                    .input(
                        inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD,
                        prefill = viewModel.webDav.value?.password
                    ) { _, text ->
                        if (!TextUtils.isEmpty(text)) {
                            viewModel.setPassword(text.toString())
                        }
                    }
                    .show()
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView, whose listeners and labels all use binding.
        binding = ActivityBackupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar(R.string.backup_title)
        initView()
    }

    override fun onErrorCallback(it: Throwable?) {
        super.onErrorCallback(it)
        // Besides the base handling, errors also close the loading dialog so a failed upload does
        // not leave it spinning.
        loadDialog?.dismiss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Toolbar home acts as back. The super result is still returned for every item.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
