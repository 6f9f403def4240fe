/*
 * Hosts a three-page ViewPager2 whose pages change only through a bottom navigation bar, and
 * drives the app-update flow from MainViewModel LiveData. Tab and page stay in step: onTabSelected
 * moves the pager without animation, and the pager's page callback selects the matching tab. The
 * update flow starts in onCreate, reacts in observeLiveData to the update, downloadProgress and
 * complete streams, and installs the APK in notifyComplete. On API 26+ that install first needs
 * the unknown-sources permission, which is granted in system settings and picked up again in
 * onActivityResult. The intent extras "tab_index" and "topic" choose the first tab and an optional
 * topic page.
 */
package com.ixviro.bangumi.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.ixviro.bangumi.R
import com.ixviro.bangumi.databinding.ActivityBangumiBinding
import com.ixviro.bangumi.ui.widgets.dialog.AppDownloadDialog
import com.ixviro.bangumi.utils.FileQUtils
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.ui.dialog.OnDialogClickListener
import com.ixviro.libarch.utils.DateUtils
import com.ixviro.libarch.utils.FileUtils
import com.ixviro.libarch.utils.SystemParamsUtils
import com.ixviro.libcomm.arouter.ARouterUtils
import com.ixviro.libcomm.today.OnMainCallback
import java.io.File

/**
 * activity of main, contains three fragment.
 */
class BangumiActivity : AbstractAppActivity<MainViewModel>(),
    BottomNavigationBar.OnTabSelectedListener, OnMainCallback {

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 means
     * the first press is always far more than 3000 ms later and only shows the toast.
     */
    private var firstBackPress: Long = 0

    /**
     * Created only in downloadNewVersionApk, so progress and completion updates that arrive before
     * then are dropped by the safe calls.
     */
    private var downloadDialog: AppDownloadDialog? = null

    private lateinit var binding : ActivityBangumiBinding
    private lateinit var bangumiFA : BangumiFragmentAdapter

    override val viewModelClass: Class<MainViewModel> = MainViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBangumiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ARouter.getInstance().inject(this)
        // The pager must be set up before the bar, because initBottomNavigation selects a tab and
        // onTabSelected then calls setCurrentItem on the pager.
        initViewPager2()
        initBottomNavigation()
        // 检测升级
        viewModel.notifyVersion()
        viewModel.checkUserStatus()
        // Only a positive topic id opens the topic page; a missing extra reads as 0 and is
        // ignored.
        if (intent.getIntExtra("topic", 0) > 0) {
            //跳转话题页
            ARouterUtils.topicNavigation(intent.getIntExtra("topic", 0))
        }
    }

    /**
     * Observers are bound to this activity's lifecycle; the update value itself is ignored and the
     * dialog reads the version fields straight from the view model.
     */
    override fun observeLiveData() {
        viewModel.update.observe(this, Observer { aBoolean ->
            updateAppVersion(viewModel.version, viewModel.getVersionCode(), viewModel.versionContent)
        })
        viewModel.downloadProgress.observe(this, Observer { integer ->
            downloadDialog?.updateProgress(integer!!)
        })
        // The complete stream carries the downloaded APK path that notifyComplete installs.
        viewModel.complete.observe(this, Observer { s -> notifyComplete(s!!) })
    }

    /**
     * Only the tab is taken from the new intent, defaulting to index 1 when the extra or the
     * intent is missing; a "topic" extra here is not acted on.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        binding.navigation.selectTab(intent?.getIntExtra("tab_index", 1) ?: 1)
    }

    /**
     * Each call builds a new dialog and replaces the stored reference before the download starts,
     * so later progress goes to this dialog. Its save button asks the view model to signal
     * completion, and its cancel button closes the dialog and stops the download.
     */
    fun downloadNewVersionApk() {
        downloadDialog = AppDownloadDialog(this)
        downloadDialog?.showDialog(object : OnDialogClickListener {
            override fun onSaveClick(v: View) {
                viewModel.notifyComplete()
            }

            override fun onCancelClick(v: View) {
                downloadDialog?.dismiss()
                viewModel.stopDownload()
            }
        })
        viewModel.downloadApk()
    }

    fun showNav() {
        binding.navigation.show()
    }

    fun hideNav() {
        binding.navigation.hide()
    }

    /**
     * Swiping is turned off, so pages change only through tab selection or switchFragment; the
     * page callback keeps the bar on the page that is showing.
     */
    private fun initViewPager2() {
        bangumiFA = BangumiFragmentAdapter(this)
        binding.viewPager.adapter = bangumiFA
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.navigation.selectTab(position)
            }
        })
    }

    private fun initBottomNavigation() {
        // tab icon follows the current day of the week, starting from sunday
        val todayIcons = arrayOf(R.drawable.ic_today_sunday,
                R.drawable.ic_today_monday,
                R.drawable.ic_today_tuesday,
                R.drawable.ic_today_wednesday,
                R.drawable.ic_today_thursday,
                R.drawable.ic_today_friday,
                R.drawable.ic_today_saturday)
        // The weekday value indexes the seven icons, so it must be 0 to 6; for example 3 picks the
        // Wednesday icon.
        val icon = todayIcons[DateUtils.getWeekDay(System.currentTimeMillis())]
        // Only the first tab gets the icon that changes with the day; the other two tabs use fixed
        // icons.
        val item = BottomNavigationItem(icon, R.string.bgm)
        item.setInActiveColorResource(R.color.black_alpha_more)
                .setActiveColorResource(R.color.colorAccent)

        binding.navigation
                .addItem(item)
                .addItem(BottomNavigationItem(R.drawable.ic_pandora, R.string.pandora)
                        .setInActiveColorResource(R.color.black_alpha_more)
                        .setActiveColorResource(R.color.colorAccent))
                .addItem(BottomNavigationItem(R.drawable.ic_account, R.string.account)
                        .setInActiveColorResource(R.color.black_alpha_more)
                        .setActiveColorResource(R.color.colorAccent))
                .setMode(1)
                .setBackgroundStyle(1)
                .setTabSelectedListener(this)
                .initialise()

        // Positions follow the adapter: 0 bgm, 1 pandora, 2 account. A plain start() has no extra
        // and opens on the pandora tab.
        val currentFragmentIndex = intent.getIntExtra(
                "tab_index", 1)
        // This runs after setTabSelectedListener has been called, so the selection can reach
        // onTabSelected and move the pager.
        binding.navigation.selectTab(currentFragmentIndex)
    }

    /**
     * Jumps straight to the page without animation. It also shows the bar again, so switching tabs
     * undoes any hiding done by a fragment.
     */
    override fun onTabSelected(position: Int) {
        binding.viewPager.setCurrentItem(position,false)
        binding.navigation.show()
    }

    override fun onTabUnselected(position: Int) {
    }

    override fun onTabReselected(position: Int) {
    }

    /**
     * Lets fragments switch pages through OnMainCallback by the same path a tab click takes.
     */
    override fun switchFragment(index: Int) {
        onTabSelected(index)
    }

    override fun hideNav(hide: Boolean) {
        if (hide) hideNav() else showNav()
    }


    /**
     * canRequestPackageInstalls exists only from API 26; a null context yields false.
     */
    @RequiresApi(26)
    private fun isHasInstallPermissionWithO(context: Context?): Boolean {
        return context?.packageManager?.canRequestPackageInstalls() ?: false
    }

    /**
     * Sets the progress to 100 first. On API 26+ without install permission, it shows a dialog
     * that opens this package's unknown-sources settings and returns without installing;
     * onActivityResult picks the flow up again once the user comes back.
     */
    private fun notifyComplete(apkPath: String) {
        downloadDialog?.updateProgress(100)
        //兼容android 8.0
        if (Build.VERSION.SDK_INT >= 26) {
            if (!isHasInstallPermissionWithO(this)) {
                MaterialDialog(this)
                        .title(R.string.dialog_version_install_allow_title)
                        .message(R.string.dialog_version_install_allow_content)
                        .cancelable(true)
                        .negativeButton(R.string.cancel,
                                null,
                                { materialDialog -> materialDialog.dismiss() })
                        .positiveButton(R.string.dialog_version_install_allow_setting,
                                null) { materialDialog ->
                            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                            intent.data = Uri.parse("package:$packageName")
                            startActivityForResult(intent, REQUEST_CODE_APP_INSTALL)
                            materialDialog.dismiss()
                        }
                        .show()
                return
            }
        }
        // An empty path skips the install without any message.
        if (!TextUtils.isEmpty(apkPath)) {
            val apkFile = File(apkPath)
            FileUtils.installApk(this, packageName, apkFile)
        }
    }

    private fun updateAppVersion(version: String, versionCode: Int, versionContent: String) {
        // When the offered versionCode is not above the installed one, for example 40 against 40,
        // the privacy dialog is shown instead of an update prompt.
        if (versionCode <= SystemParamsUtils.getVersionCode(this)) {
            FileQUtils.showPrivacyDialog(this, true)
            return
        }
        val versionDelta = versionCode - SystemParamsUtils.getVersionCode(this)
        val title = getString(R.string.dialog_version_title, version)

        MaterialDialog(this)
                .title(null, title)
                .message(null, versionContent)
                .cancelable(true)
                .negativeButton(R.string.cancel,
                        null,
                        { materialDialog -> materialDialog.dismiss() })
                .positiveButton(R.string.dialog_version_google_play,
                        null) { materialDialog ->
                    materialDialog.dismiss()
                    // The positive button closes the dialog and opens the store listing; it does
                    // not start the in-app download.
                    SystemParamsUtils.openGooglePlay(this)
                }
                .show()
    }

    override fun onBackPressed() {
        val now = System.currentTimeMillis()
        // Two presses within 3000 ms exit. A press at 10000 shows the toast; a press at 12500 is
        // 2500 ms later, so it goes back.
        if (now - firstBackPress > 3000) {
            firstBackPress = now
            Toast.makeText(applicationContext, R.string.double_exit, Toast.LENGTH_SHORT).show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The settings screen may not return RESULT_OK, so for the install request the permission
        // itself is also checked on API 26+. Either check then lets the view model signal
        // completion again, and the install is retried.
        if (resultCode == Activity.RESULT_OK || (requestCode == REQUEST_CODE_APP_INSTALL
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isHasInstallPermissionWithO(this))
        ) {
            when (requestCode) {
                REQUEST_CODE_APP_INSTALL -> viewModel.notifyComplete()
                else -> {
                }
            }
        }
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    companion object {

        /**
         * Identifies the result of the unknown-sources settings screen in onActivityResult.
         */
        const val REQUEST_CODE_APP_INSTALL = 1001

        fun start(context: Context) {
            val starter = Intent(context, BangumiActivity::class.java)
            context.startActivity(starter)
        }

        /**
         * The index picks the first tab through initBottomNavigation and must be a page position
         * from 0 to 2.
         */
        fun startWithTab(context: Context, index: Int) {
            val starter = Intent(context, BangumiActivity::class.java)
            starter.putExtra("tab_index", index)
            context.startActivity(starter)
        }

        /**
         * The id is read in onCreate, and the topic page opens only when it is positive.
         */
        fun startWithTopic(context: Context, topicId: Int) {
            val starter = Intent(context, BangumiActivity::class.java)
            starter.putExtra("topic", topicId)
            context.startActivity(starter)
        }
    }
}
