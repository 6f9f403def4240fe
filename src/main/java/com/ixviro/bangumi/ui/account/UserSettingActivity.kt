/*
 * Lets the signed-in user edit their avatar, account name, profile background, splash image and
 * signature, with the edits held in UserSettingViewModel. Each click either opens a MaterialDialog
 * or starts a photo pick through TakePhotoActivity. Before a pick starts, isTakeAvatar records
 * which image is wanted, so takeSuccess can send the result to the right view-model call. Live
 * data from the view model redraws the views and tracks unsaved changes. The unsaved-changes flag
 * decides the save icon and whether leaving the screen needs confirmation. Saving runs through
 * saveChanged, and its outcome arrives on saveSuccess.
 */
package com.ixviro.bangumi.ui.account

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.list.listItems
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixviro.bangumi.R
import com.ixviro.bangumi.databinding.ActivityUserSettingBinding
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.model.ApiResponse
import com.ixviro.libarch.model.bean.UserBean
import com.ixviro.libarch.ui.TakePhotoActivity
import com.ixviro.libarch.ui.dialog.LoadingDialog
import com.ixviro.libarch.utils.BitmapUtils
import com.ixviro.libarch.utils.CropOptions
import com.ixviro.libarch.utils.FileUtils
import com.ixviro.libarch.utils.SystemParamsUtils
import java.io.File
import java.net.URI

/**
 * Registered with ARouter in the auth group, so this screen can be opened by path as well as
 * through start.
 */
@Route(group = "auth", path = "/account/setting")
class UserSettingActivity : TakePhotoActivity<UserSettingViewModel>(), View.OnClickListener {

    private lateinit var binding: ActivityUserSettingBinding

    /**
     * Square crop, 90dp on each side. Because it is lazy, the timestamp in the file name is fixed
     * at first use, so repeated avatar picks in one activity instance reuse the same output name.
     */
    private val avatarCropOptions by lazy {
        CropOptions.Builder().withAspectX(1).withAspectY(1).withOutputX(BitmapUtils.dpToPx(90))
            .withOutputY(BitmapUtils.dpToPx(90)).withOutputPath(FileUtils.imageDirectory(this))
            .withOutputName("avatar_crop${System.currentTimeMillis()}.jpg").build()
    }

    /**
     * 16:9 crop at 320x180dp. Like the avatar options, the timestamped name is fixed on first use.
     */
    private val bgCropOptions by lazy {
        CropOptions.Builder().withAspectX(16).withAspectY(9).withOutputX(BitmapUtils.dpToPx(320))
            .withOutputY(BitmapUtils.dpToPx(180)).withOutputPath(FileUtils.imageDirectory(this))
            .withOutputName("user_bg${System.currentTimeMillis()}.jpg").build()
    }
    /**
     * A getter rather than lazy, so each splash pick gets a fresh timestamp and the current screen
     * width. For a 1080px width, the height is 1080*14/9 = 1680px, with integer division.
     */
    private val splashCropOptions: CropOptions
        get() {
            val xp = SystemParamsUtils.screenSize(this)
            val yp = xp[0] * 14 / 9
            return CropOptions.Builder().withAspectX(9).withAspectY(14).withOutputX(xp[0])
                .withOutputY(yp).withOutputPath(FileUtils.imageDirectory(this))
                .withOutputName("user_splash${System.currentTimeMillis()}.jpg").build()
        }

    /**
     * Local copy of the view model's dataChanged value; onBackPressed reads it to decide whether
     * to ask before leaving.
     */
    private var dataChanged = false
    /**
     * Exists only while an avatar upload is in progress; the next userData emission dismisses it.
     */
    private var progressDialog: LoadingDialog? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UserSettingActivity::class.java))
        }
    }

    /**
     * Image target for the current pick: 0 avatar, 1 background, 2 splash. It must be set before
     * the picker starts, because takeSuccess reads it when the result comes back.
     */
    private var isTakeAvatar = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUserSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar(R.string.title_setting)
        binding.settingAvatar.setOnClickListener(this)
        binding.settingAccount.setOnClickListener(this)
        binding.settingBg.setOnClickListener(this)
        binding.settingSplash.setOnClickListener(this)
        binding.settingSign.setOnClickListener(this)
        binding.logout.setOnClickListener(this)
        binding.logout.isSelected = true
    }

    override val viewModelClass: Class<UserSettingViewModel> = UserSettingViewModel::class.java

    override fun observeLiveData() {
        // Every emission redraws all fields from the new user object. This is also where the
        // avatar upload dialog closes, since a fresh user arrives after the upload.
        viewModel.userData.observe(this, {
            it?.run {
                progressDialog?.dismiss()
                binding.userId.text = "$id"
                Glide.with(this@UserSettingActivity)
                    .load(this.headimgurl)
                    .circleCrop()
                    .error(R.drawable.ic_navi_user)
                    .into(binding.settingAvatar)
                // Shows the nickname first, then the mobile number, then a hint when both are
                // empty.
                binding.settingAccount.text = if (!TextUtils.isEmpty(nickname)) nickname
                else if (!TextUtils.isEmpty(mobile)) mobile else getString(R.string.setting_account_hint)
                Glide.with(this@UserSettingActivity)
                    .load(this.bg)
                    .error(R.drawable.background_default)
                    .apply(RequestOptions().placeholder(R.drawable.background_default))
                    .into(binding.settingBg)
                binding.settingSign.text =
                    if (TextUtils.isEmpty(sign)) getString(R.string.setting_hitokoto_hint) else sign
                Glide.with(this@UserSettingActivity)
                    .load(this.splash)
                    .error(R.drawable.splash_background)
                    .into(binding.settingSplash)

            }
        })
        // Invalidating the menu makes onPrepareOptionsMenu run again, so the save icon follows the
        // flag.
        viewModel.dataChanged.observe(this, {
            it?.run {
                dataChanged = this
                invalidateOptionsMenu()
            }
        })
        // On success (data == true) the message is shown and the screen finishes. Otherwise the
        // message is shown and the user stays on the screen. A null message is shown as an empty
        // string.
        viewModel.saveSuccess.observe(this, {
            it?.run {
                if (data == true) {
                    showSnackBarAndFinish(binding.settingBg, message ?: "")
                } else {
                    showSnackBar(binding.settingBg, message ?: "")
                }
            }
        })
    }

    /**
     * Unsaved edits stop the back action and ask the user instead.
     */
    override fun onBackPressed() {
        if (dataChanged) {
            showDataChangedDialog(R.string.setting_account_title, R.string.setting_account_changed, true)
            return
        }
        super.onBackPressed()
    }

    /**
     * backPressed tells the two callers apart. Confirm saves in both cases. Cancel only leaves the
     * screen when opened from back: the flag is cleared and onBackPressed runs again. The local
     * assignment matters here because postValue updates the live data later, and without it the
     * second onBackPressed would reopen this dialog.
     */
    private fun showDataChangedDialog(
        @StringRes title: Int, @StringRes content: Int,
        backPressed: Boolean
    ) {
        MaterialDialog(this).show {
            title(title)
            message(content)
            positiveButton(R.string.confirm) {
                viewModel.saveChanged()
                showSnackBar(binding.settingBg, R.string.setting_account_save_ing)
                it.dismiss()
            }
            negativeButton(R.string.cancel) {
                if (backPressed) {
                    viewModel.dataChanged.postValue(false)
                    dataChanged = false
                    onBackPressed()
                }
                it.dismiss()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.settingAvatar -> {//头像设置
                MaterialDialog(this).show {
                    title(R.string.setting_avatar_change)
                    // Resets the target to avatar. Index 0 uses the camera and 1 the gallery; any
                    // other index does nothing.
                    listItems(R.array.setting_avatar) { _, index, _ ->
                        isTakeAvatar = 0
                        when (index) {
                            0 -> takeCameraPhoto(tempImageFile("avatar"), avatarCropOptions);
                            1 -> takeGalleyPhoto(tempImageFile("avatar"), avatarCropOptions);
                        }
                    }
                }
            }
            R.id.settingAccount -> {//账号设置
                MaterialDialog(this).show {
                    title(R.string.setting_account_change)
                    // The name is limited to 16 characters and empty input is refused. The
                    // callback checks for empty text again before storing it.
                    input(
                        hintRes = R.string.setting_account_change,
                        prefill = viewModel.getAccountName(),
                        maxLength = 16,
                        allowEmpty = false,
                        callback = { _, text ->
                            if (!TextUtils.isEmpty(text)) {
                                viewModel.setAccountName(text.toString())
                            }
                        })
                }
            }
            R.id.settingBg -> {//背景设置
                isTakeAvatar = 1
                takeGalleyPhoto(tempImageFile("bg"), bgCropOptions)
            }
            R.id.settingSplash -> {//开屏设置
                isTakeAvatar = 2
                takeGalleyPhoto(tempImageFile("splash"), splashCropOptions)
            }
            R.id.settingSign -> {//签名设置
                MaterialDialog(this).show {
                    title(R.string.setting_hitokoto_change)
                    // The signature allows up to 50 characters, using the same empty-input checks
                    // as the account name.
                    input(
                        hintRes = R.string.setting_account_change,
                        prefill = viewModel.getSign(),
                        maxLength = 50,
                        allowEmpty = false,
                        callback = { _, text ->
                            if (!TextUtils.isEmpty(text)) {
                                viewModel.setSign(text.toString())
                            }
                        })
                }
            }
            R.id.logout -> {//logout
                MaterialDialog(this).show {
                    title(R.string.logout)
                    message(R.string.dialog_logout_message)
                    // Calls refreshUser on UserManager and then closes the screen.
                    positiveButton(R.string.logout) {
                        UserManager.instance.refreshUser()
                        finish()
                    }
                    negativeButton(R.string.cancel) {
                        it.dismiss()
                    }
                }
            }
        }
    }

    /**
     * For the avatar, the Uri string is parsed as a java.net.URI and passed to File, which accepts
     * only file-scheme URIs. The upload then runs with a loading dialog until userData emits.
     * Background and splash only hand the path to the view model, where it stays until the user
     * saves.
     */
    override fun takeSuccess(uri: Uri) {
        if (isTakeAvatar == 0) {
            // 头像
            viewModel.uploadImage(File(URI(uri.toString())))
            progressDialog = LoadingDialog(this)
            progressDialog?.show()
        } else if (isTakeAvatar == 1) {
            // 背景
            viewModel.setBg(uri.path!!)
        } else if (isTakeAvatar == 2) {
            // 开屏
            viewModel.setSplash(uri.path!!)
        }
    }

    /**
     * Pick failures and cancellations are both reported as a snackbar anchored on the background
     * view.
     */
    override fun takeFail(msg: String?) {
        showSnackBar(binding.settingBg, msg!!)
    }

    override fun takeCancel(msg: String?) {
        showSnackBar(binding.settingBg, msg!!)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_account_setting, menu)
        return true
    }

    /**
     * The icon is chosen from viewModel.isDataChanged each time the menu is prepared.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.action_save)?.setIcon(
            if (viewModel.isDataChanged)
                R.drawable.setting_save_button
            else
                R.drawable.ic_edit_complete_pressed
        )
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Toolbar home goes through onBackPressed, so the unsaved-changes check applies there
            // too.
            android.R.id.home -> onBackPressed()
            // Save opens the confirm dialog only when something changed. With backPressed set to
            // false, cancel just closes the dialog and keeps the user here.
            R.id.action_save -> if (viewModel.isDataChanged)
                showDataChangedDialog(R.string.setting_account_title, R.string.setting_account_save, false)
        }
        return super.onOptionsItemSelected(item)
    }

}
