/*
 * Runs the screen that creates a site link. The launching intent carries the home key, id, theme
 * and item name, and the view model builds a link from them when it has none yet. The user edits
 * the title, name and URL through input dialogs and picks a square logo from the gallery. Every
 * edit goes to the view model, and observers on its link, imageChange and saveResult data refresh
 * the form, reload the logo and report the save. Saving needs a non-empty title, name and URL plus
 * a confirmation, and leaving asks first while the view model reports unsaved changes.
 */
package com.ixviro.pandora.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View

import androidx.annotation.StringRes

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.ixviro.libarch.ui.TakePhotoActivity
import com.ixviro.libarch.utils.BitmapUtils
import com.ixviro.libarch.utils.CropOptions
import com.ixviro.libarch.utils.FileUtils
import com.ixviro.pandora.databinding.ActivityPandoraLinkBinding
import com.ixviro.pandora.db.bean.SiteLinkBean
import com.google.android.material.snackbar.Snackbar

@Route(path = "/pandora/link_create", name = "创建链接")
class PandoraLinkCreateActivity : TakePhotoActivity<PandoraLinkViewModel>(), View.OnClickListener {

    private lateinit var binding: ActivityPandoraLinkBinding
    override val viewModelClass: Class<PandoraLinkViewModel>
        get() = PandoraLinkViewModel::class.java

    /**
     * Square 1:1 crop, scaled to 40 dp converted to pixels on each side, written to the app image
     * directory. onCreate replaces the fixed output name with a per-second timestamped one.
     */
    private val logoCropOptions: CropOptions by lazy {
        CropOptions.Builder().withAspectX(1).withAspectY(1)
            .withOutputX(BitmapUtils.dpToPx(40)).withOutputY(BitmapUtils.dpToPx(40))
            .withOutputPath(FileUtils.imageDirectory(this)).withOutputName("link_logo.jpg").build()
    }

    /**
     * Each observer reads back from the view model, so every change made through a dialog or the
     * photo picker reaches the screen here.
     */
    override fun observeLiveData() {
        viewModel.link.observe(this, { link: SiteLinkBean? ->
            link?.let {
                // An empty title, URL or name leaves that field's current text as it is, while the
                // site key is always written.
                if (it.sitename.isNotEmpty()) {
                    binding.siteTitle.setText(it.sitename)
                }
                binding.siteKey.setText(it.sitekey)
                if (it.itemurl.isNotEmpty()) {
                    binding.linkUrl.setText(it.itemurl)
                }
                if (it.itemname.isNotEmpty()) {
                    binding.linkName.setText(it.itemname)
                }
            }
        })
        viewModel.imageChange.observe(this, { change ->
            change?.let {
                // The `!!` assumes a link already exists whenever a logo change arrives.
                // takeSuccess stores the logo path on that link before posting the change.
                viewModel.link.value!!.let {
                    // The logo is cropped to a circle, and collection_bg shows while loading and
                    // when the path cannot be loaded.
                    Glide.with(this).load(it.sitelogo).circleCrop().error(com.ixviro.pandora.R.drawable.collection_bg)
                        .placeholder(com.ixviro.pandora.R.drawable.collection_bg).into(binding.siteLogo)
                }
            }
        })
        viewModel.saveResult.observe(this, {
            if (it) {
                showSnackBarAndFinish(binding.save, com.ixviro.pandora.R.string.pandora_link_saved)
            } else {
                showSnackBar(binding.save, com.ixviro.pandora.R.string.pandora_link_fail)
            }
        })
    }

    /**
     * While there are unsaved changes, the dialog takes over the back action. Confirm calls the
     * superclass directly, so this override and its dialog are not entered again.
     */
    override fun onBackPressed() {
        if (viewModel.dataChanged) {
            MaterialDialog(this).show {
                title(com.ixviro.pandora.R.string.pandora_link)
                message(com.ixviro.pandora.R.string.pandora_link_exit_toast)
                positiveButton(com.ixviro.pandora.R.string.confirm) {
                    dismiss()
                    super@PandoraLinkCreateActivity.onBackPressed()
                }
                negativeButton(com.ixviro.pandora.R.string.cancel) { dismiss() }
            }
            return
        }
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.ixviro.pandora.R.id.siteTitle -> {
                MaterialDialog(this).show {
                    title(com.ixviro.pandora.R.string.pandora_edit_title_hint)
                    // Blank input is ignored in all three dialogs, so a field cannot be cleared
                    // this way. The length limits are 16 for the title, 50 for the name and 160
                    // for the URL.
                    input(hintRes = com.ixviro.pandora.R.string.pandora_edit_title_hint, prefill = viewModel.getSiteTitle(),
                        maxLength = 16) { dialog, charSequence ->
                        if (!TextUtils.isEmpty(charSequence)) {
                            viewModel.setSiteTitle(charSequence.toString())
                        }
                    }
                }
            }
            // The site key is shown but not editable; a tap only explains that.
            com.ixviro.pandora.R.id.siteKey -> showSnackBar(binding.siteKey, com.ixviro.pandora.R.string.pandora_edit_disable)
            com.ixviro.pandora.R.id.siteLogo -> {
                // The picked and cropped image comes back through takeSuccess, takeCancel or
                // takeFail.
                takeGalleyPhoto(tempImageFile("link_logo"), logoCropOptions)
            }
            com.ixviro.pandora.R.id.linkName -> {
                MaterialDialog(this).show {
                    title(com.ixviro.pandora.R.string.pandora_link_name)
                    input(hintRes = com.ixviro.pandora.R.string.pandora_link_name_hint,
                        prefill = viewModel.getItemName() ?: "", maxLength = 50) { dialog, charSequence ->
                        if (!TextUtils.isEmpty(charSequence)) {
                            viewModel.setItemName(charSequence.toString())
                        }
                    }
                }
            }
            com.ixviro.pandora.R.id.linkUrl -> {
                MaterialDialog(this).show {
                    title(com.ixviro.pandora.R.string.pandora_link_url)
                    input(hintRes = com.ixviro.pandora.R.string.pandora_link_url_hint,
                        prefill = viewModel.getSiteUrl() ?: "", maxLength = 160) { dialog, charSequence ->
                        if (!TextUtils.isEmpty(charSequence)) {
                            viewModel.setSiteUrl(charSequence.toString())
                        }
                    }
                }
            }
            com.ixviro.pandora.R.id.save -> {
                // Checks run in order: title, then name, then URL. The first empty one shows its
                // toast and returns from onClick without opening the confirm dialog.
                viewModel.link.value!!.let {
                    if (it.sitename.isEmpty()) {
                        showToast(com.ixviro.pandora.R.string.pandora_link_title_toast)
                        return
                    }
                    if (it.itemname.isEmpty()) {
                        showToast(com.ixviro.pandora.R.string.pandora_link_name_toast)
                        return
                    }
                    if (it.itemurl.isEmpty()) {
                        showToast(com.ixviro.pandora.R.string.pandora_link_url_hint)
                        return
                    }

                    showDataChangedDialog(com.ixviro.pandora.R.string.pandora_link_save_title,
                        com.ixviro.pandora.R.string.pandora_link_save_content, false)
                }

            }
        }
    }

    /**
     * Confirm starts the save and leaves the result to the saveResult observer. With back true,
     * cancel clears dataChanged and calls onBackPressed, which then exits without asking. From the
     * save button back is false, so cancel only closes the dialog.
     */
    private fun showDataChangedDialog(@StringRes title: Int, @StringRes content: Int, back: Boolean) {
        MaterialDialog(this).show {
            title(title)
            message(content)
            positiveButton(com.ixviro.pandora.R.string.confirm) {
                viewModel.saveChanged()
                // A duration of 0 is Snackbar.LENGTH_LONG.
                Snackbar.make(binding.save, com.ixviro.pandora.R.string.pandora_link_saving, 0).show()
                dismiss()
            }
            negativeButton(com.ixviro.pandora.R.string.cancel) {
                if (back) {
                    viewModel.dataChanged = false
                    this@PandoraLinkCreateActivity.onBackPressed()
                }
                dismiss()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPandoraLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val homeKey = intent.getStringExtra("homeKey")
        val homeId = intent.getStringExtra("homeId")
        val theme = intent.getIntExtra("theme", 0)
        val itemName = intent.getStringExtra("itemName")
        // Without a key or id no link can be built, so the screen finishes before any listener is
        // bound.
        if (homeKey.isNullOrEmpty() || homeId.isNullOrEmpty()) {
            showToast(com.ixviro.pandora.R.string.pandora_link_error)
            finish()
            return
        }
        // Only builds a link when the view model has none, so an existing link and its edits are
        // not replaced.
        if (viewModel.link.value == null) viewModel.initLink(homeKey!!, homeId!!, theme, itemName)
        initToolBar(com.ixviro.pandora.R.string.pandora_link)
        binding.siteTitle.setOnClickListener(this)
        binding.siteKey.setOnClickListener(this)
        // This runs after the lazy crop options are created and overrides their output name. For
        // example, currentTimeMillis 1234567 gives link_1234_logo.jpg.
        logoCropOptions.outputName = "link_${System.currentTimeMillis() / 1000}_logo.jpg"
        binding.siteLogo.setOnClickListener(this)
        binding.linkName.setOnClickListener(this)
        binding.linkUrl.setOnClickListener(this)
        binding.save.setOnClickListener(this)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button goes through the same unsaved-changes check as the back key.
            // The superclass result is still returned afterwards.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun takeCancel(msg: String?) {
        // The `!!` throws if the photo base passes a null message.
        showSnackBar(binding.save, msg!!)
    }

    override fun takeFail(msg: String?) {
        showSnackBar(binding.save, msg!!)
    }

    override fun takeSuccess(uri: Uri) {
        // The path must be stored before the change is posted, because the logo observer reads it
        // from the link. postValue delivers the change later on the main thread.
        viewModel.setSiteLogo(uri.path!!)
        viewModel.imageChange.postValue(true)
    }

    companion object {
        /**
         * The extra keys here must match the ones onCreate reads. A missing or empty key or id
         * makes the screen close with an error toast.
         */
        fun start(context: Context, homeKey: String, homeId: String, theme: Int, itemName: String) {
            val intent = Intent(context, PandoraLinkCreateActivity::class.java)
            intent.putExtra("homeKey", homeKey)
            intent.putExtra("homeId", homeId)
            intent.putExtra("theme", theme)
            intent.putExtra("itemName", itemName)
            context.startActivity(intent)
        }
    }
}
