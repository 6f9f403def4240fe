/*
 * Lets the user edit one stored site: it loads the site by the id passed in the launching intent,
 * shows its fields, and routes each tap to an input dialog, a gallery pick with crop, an update
 * check or a rule screen. The view model holds the site and the edit state. The activity observes
 * its site, imageChange and update LiveData and pushes user edits back through setters. Leaving
 * through back, toolbar home or save asks to save when the view model reports dataChanged, and a
 * confirmed save also asks the home-screen widgets to refresh. Image picks come back through
 * takeSuccess, which uses isTakeAvatar to tell the logo from the cover.
 */
package com.ixviro.pandora.ui

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.ixviro.libarch.ui.TakePhotoActivity
import com.ixviro.libarch.ui.dialog.LoadingDialog
import com.ixviro.libarch.utils.BitmapUtils
import com.ixviro.libarch.utils.CropOptions
import com.ixviro.libarch.utils.FileUtils
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.pandora.R
import com.ixviro.pandora.databinding.ActivityPandoraEditBinding
import com.ixviro.pandora.widget.PandoraWidgetProvider
import java.io.File

/**
 * 编辑站点信息
 */
class PandoraEditActivity : TakePhotoActivity<PandoraEditViewModel>(), View.OnClickListener {
    override val viewModelClass: Class<PandoraEditViewModel>
        get() = PandoraEditViewModel::class.java

    companion object {
        /**
         * Launches the editor for site id sid under the "siteid" extra that onCreate reads back.
         */
        fun start(context: Context, sid: Int) {
            val intent = Intent(context, PandoraEditActivity::class.java)
            intent.putExtra("siteid", sid)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityPandoraEditBinding
    /**
     * Marks which image the pending gallery pick is for: 1 for the logo, 2 for the cover;
     * takeSuccess ignores any other value.
     */
    private var isTakeAvatar = 0
    /**
     * Shown while an update runs after the user confirms it, and dismissed when the site LiveData
     * emits again or an error callback arrives.
     */
    var loadDialog: LoadingDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPandoraEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getIntExtra returns 0 when the extra is absent, so 0 is treated as no site given.
        val sid = intent.getIntExtra("siteid", 0)
        if (sid == 0) {
            showToast(R.string.pandora_edit_error)
            finish()
        }
        viewModel.loadSite(sid)
        initToolBar(R.string.pandora_edit)
    }

    override fun observeLiveData() {
        viewModel.site.observe(this, Observer { it ->
            it?.let {
                loadDialog?.dismiss()
                binding.siteTitle.text = it.title
                binding.siteTitle.setOnClickListener(this)
                binding.siteKey.text = it.skey
                binding.siteKey.setOnClickListener(this)
                // The crop outputs are named after the site key, so key "abc" gives
                // site_abc_logo.jpg and site_abc_cover.jpg in place of the default names from the
                // lazy builders. This runs before the image click listeners are set, so every pick
                // writes to the key-specific names.
                logoCropOptions.outputName = "site_" + it.skey + "_logo.jpg"
                bgCropOptions.outputName = "site_" + it.skey + "_cover.jpg"
                binding.siteLogo.setOnClickListener(this)
                binding.siteBg.setOnClickListener(this)
                // Triggers the imageChange observer to draw both images now that site.value is
                // set.
                viewModel.imageChange.postValue(true)
                binding.siteDesc.text = it.description
                binding.siteDesc.setOnClickListener(this)
                binding.siteVersion.text = it.version.toString()
                binding.siteVersion.setOnClickListener(this)
                binding.siteRule.setOnClickListener(this)
                binding.versionLayout.setOnClickListener(this)
                // The widget row is revealed only for sites whose widget flag is 1, and the switch
                // forwards every toggle to the view model.
                if (it.widget == 1) {
                    binding.widgetLayout.visibility = View.VISIBLE
                }
                binding.siteWidget.isChecked = (it.widget == 1)
                binding.siteWidget.setOnCheckedChangeListener { _, checked ->
                    viewModel.setWidgetCheck(checked)
                }
                binding.save.setOnClickListener(this)
            }
        })
        viewModel.imageChange.observe(this, Observer { it ->
            it?.let {
                // Relies on the site having been loaded, since imageChange is first posted from
                // the site observer above.
                val site = viewModel.site.value!!
                // A locally cropped logo takes precedence over the remote logo URL; the cover
                // below follows the same rule.
                if (site.locallogo.isNullOrEmpty()) {
                    Glide.with(this@PandoraEditActivity)
                        .load(site.logo)
                        .centerCrop()
                        .placeholder(R.drawable.cover_default)
                        .into(binding.siteLogo)
                } else {
                    // The file path stays the same across re-crops, so the modification time
                    // serves as the Glide cache signature to force a reload after the file is
                    // overwritten.
                    val file = File(site.locallogo)
                    Glide.with(this@PandoraEditActivity)
                        .load(file)
                        .centerCrop()
                        .signature(ObjectKey(file.lastModified()))
                        .placeholder(R.drawable.cover_default)
                        .into(binding.siteLogo)
                }
                if (site.localcover.isNullOrEmpty()) {
                    Glide.with(this@PandoraEditActivity)
                        .load(site.cover)
                        .placeholder(R.drawable.background_default)
                        .into(binding.siteBg)
                } else {
                    val file = File(site.localcover)
                    Glide.with(this@PandoraEditActivity)
                        .load(file)
                        .signature(ObjectKey(file.lastModified()))
                        .placeholder(R.drawable.background_default)
                        .into(binding.siteBg)
                }
            }
        })
        // True means a newer version exists and the user is offered an update; false means the
        // site is already current.
        viewModel.update.observe(this, Observer { it ->
            if (it) {
                MaterialDialog(this)
                    .title(R.string.pandora_edit_update)
                    .message(R.string.pandora_edit_update_content)
                    .cornerRadius(res = R.dimen.corner_radius)
                    .positiveButton(R.string.pandora_site_update) {
                        // The loading dialog stays up until the site observer or onErrorCallback
                        // dismisses it.
                        viewModel.updateSite()
                        loadDialog = LoadingDialog(this@PandoraEditActivity)
                        loadDialog?.show()
                        it.dismiss()
                    }
                    .negativeButton(R.string.cancel) {
                        it.dismiss()
                    }
                    .show()
            } else {
                showSnackBar(binding.versionLayout, R.string.pandora_edit_update_newest)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Results with request code 10 carry an edited rule back in the "siteRule" extra.
            if (requestCode == 10 && data != null) {
                val siteRule = data.getStringExtra("siteRule")
                viewModel.setSiteRule(siteRule)
                MoeLogger.error(siteRule)
            }
        }
    }

    /**
     * Asks whether to save pending edits. Confirming saves, refreshes the widgets and finishes.
     * Cancelling with back set to true clears dataChanged and calls onBackPressed again, which
     * then passes straight to the default back handling. With back set to false, cancelling only
     * closes the dialog.
     */
    private fun showDataChangedDialog(
        @StringRes title: Int,
        @StringRes content: Int,
        back: Boolean
    ) {
        MaterialDialog(this)
            .title(title)
            .message(content)
            .positiveButton(R.string.confirm) {
                viewModel.saveChanged()
                updateWidget()
                showSnackBarAndFinish(binding.save, R.string.pandora_edit_saved)
                it.dismiss()
            }
            .negativeButton(R.string.cancel, click = {
                if (back) {
                    viewModel.dataChanged = false
                    onBackPressed()
                }
                it.dismiss()
            })
            .show()
    }

    /**
     * Intercepts back while edits are unsaved, so they are not dropped without a prompt.
     */
    override fun onBackPressed() {
        if (viewModel.dataChanged) {
            showDataChangedDialog(R.string.pandora_edit_save_title, R.string.pandora_edit_save_content, true)
            return
        }
        super.onBackPressed()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toolbar home goes through the same unsaved-changes check as the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.siteTitle -> {
                // Title input is capped at 10 characters, and an empty result leaves the title
                // unchanged; the description below is capped at 50.
                MaterialDialog(this)
                    .title(R.string.pandora_edit_title_hint)
                    .input(hintRes = R.string.pandora_edit_title_hint,
                        prefill = viewModel.getSiteTitle(), inputType = InputType.TYPE_CLASS_TEXT,
                        maxLength = 10) { _, input ->
                        if (!TextUtils.isEmpty(input)) {
                            viewModel.setSiteTitle(input.toString())
                        }
                    }
                    .show()
            }
            // Key and version cannot be edited here, so only a notice is shown.
            R.id.siteKey -> {
                showSnackBar(binding.siteKey, R.string.pandora_edit_disable)
            }
            R.id.siteVersion -> {
                showSnackBar(binding.siteVersion, R.string.pandora_edit_disable)
            }
            R.id.siteLogo -> {
                isTakeAvatar = 1
                // The temp file and the crop options decide where the picked image is written, and
                // the result comes back through takeSuccess.
                takeGalleyPhoto(tempImageFile("logo"), logoCropOptions)
            }
            R.id.siteBg -> {
                isTakeAvatar = 2
                takeGalleyPhoto(tempImageFile("cover"), bgCropOptions)
            }
            R.id.versionLayout -> {
                // The outcome arrives through the update LiveData observed above.
                viewModel.checkUpdate()
                showSnackBar(binding.versionLayout, R.string.pandora_edit_update_ing)
            }
            R.id.siteDesc -> {
                MaterialDialog(this)
                    .title(R.string.pandora_edit_description_hint)
                    .input(hintRes = R.string.pandora_edit_description_hint,
                        prefill = viewModel.getSiteDescription(), inputType = InputType.TYPE_CLASS_TEXT,
                        maxLength = 50) { _, input ->
                        if (!TextUtils.isEmpty(input)) {
                            viewModel.setSiteDescription(input.toString())
                        }
                    }
                    .show()
            }
            R.id.siteRule -> {
                val rule = viewModel.site.value?.rule
                // A site without a rule has nothing to open in the rule screen.
                if (rule.isNullOrEmpty()) {
                    showToast(R.string.pandora_edit_disable)
                } else {
                    PandoraRuleActivity.start(this, rule)
                }
            }
            // Save prompts only when something changed; otherwise it just closes the screen.
            R.id.save -> {
                if (viewModel.dataChanged) {
                    showDataChangedDialog(R.string.pandora_edit_save_title, R.string.pandora_edit_save_content, false)
                } else {
                    finish()
                }
            }
        }

    }

    /**
     * Broadcasts an update request carrying the ids of every widget instance of
     * PandoraWidgetProvider, so that each one can redraw with the saved site data.
     */
    private fun updateWidget() {
        val manager = AppWidgetManager.getInstance(this)
        val cmp = ComponentName(this, PandoraWidgetProvider::class.java)
        val appWidgetIds = manager.getAppWidgetIds(cmp)
        val update = Intent(this, PandoraWidgetProvider::class.java)
        update.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
        sendBroadcast(update)
    }

    /**
     * The logo crop is square at 90dp per side. It is built lazily on first use, and its output
     * name is replaced once the site loads.
     */
    private val logoCropOptions: CropOptions by lazy {
        CropOptions.Builder()
            .withAspectX(1)
            .withAspectY(1)
            .withOutputX(BitmapUtils.dpToPx(90))
            .withOutputY(BitmapUtils.dpToPx(90))
            .withOutputPath(FileUtils.imageDirectory(this))
            .withOutputName("site_logo.jpg")
            .build()
    }

    /**
     * The cover crop uses a 15:8 ratio, which matches its 450dp by 240dp output because 450/240 =
     * 15/8.
     */
    private val bgCropOptions: CropOptions by lazy {
        CropOptions.Builder()
            .withAspectX(15)
            .withAspectY(8)
            .withOutputX(BitmapUtils.dpToPx(450))
            .withOutputY(BitmapUtils.dpToPx(240))
            .withOutputPath(FileUtils.imageDirectory(this))
            .withOutputName("site_bg.jpg")
            .build()
    }

    /**
     * Stores the cropped file path as the logo or the cover, depending on which view was tapped
     * last.
     */
    override fun takeSuccess(uri: Uri) {
        when (isTakeAvatar) {
            1 -> {
                viewModel.setSiteLogo(uri.path!!)
            }
            2 -> {
                viewModel.setSiteCover(uri.path!!)
            }
        }
    }

    override fun takeFail(msg: String?) {
        showSnackBar(binding.save, msg!!)
    }

    override fun takeCancel(msg: String?) {
        showSnackBar(binding.save, msg!!)
    }

    /**
     * Also closes the update loading dialog, so a failed update does not leave it on screen.
     */
    override fun onErrorCallback(it: Throwable?) {
        super.onErrorCallback(it)
        loadDialog?.dismiss()
    }

}
