/*
 * Edits a site record passed in through the launching Intent. onCreate inflates the layout, wires
 * the click listeners and hands the type and SiteBean to the view model. Each tapped field opens a
 * text dialog, a gallery pick-and-crop, or the rule screen, and every result is pushed into the
 * view model. The site and imageChange LiveData then redraw the text and images. isTakeAvatar
 * remembers which image pick is pending, so takeSuccess can route the cropped file to the logo or
 * the cover.
 */
package com.ixviro.pandora.ui

import android.app.Activity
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
import com.ixviro.pandora.databinding.ActivityPandoraCreateBinding
import com.ixviro.pandora.db.bean.PandoraSiteBean
import com.ixviro.pandora.model.bean.SiteBean
import java.io.File

/**
 * Describe：创建站点页面
 *
 */
class PandoraCreateActivity : TakePhotoActivity<PandoraCreateViewModel>(), View.OnClickListener {

    /**
     * Assigned in onCreate before initView runs, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPandoraCreateBinding
    // 0:不处理，1:头像，2:背景
    private var isTakeAvatar: Int = 0
    var loadDialog:LoadingDialog? = null

    override val viewModelClass: Class<PandoraCreateViewModel> = PandoraCreateViewModel::class.java

    /**
     * Square 1:1 crop with a 90dp output, saved in the app image directory. Its outputName is
     * replaced in initView and again whenever site emits.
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
     * The 15:8 aspect ratio matches the 450x240dp output size, so the crop is not distorted.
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

    override fun observeLiveData() {
        // When a site arrives, the crop file names switch to its skey. Later picks for the same
        // site then overwrite that site's existing logo and cover files.
        viewModel.site.observe(this, Observer { table ->
            table?.let {
                binding.siteTitle.text = it.title
                binding.siteKey.text = it.skey
                logoCropOptions.outputName = "site_${it.skey}_logo.jpg"
                bgCropOptions.outputName = "site_${it.skey}_cover.jpg"
                binding.siteDesc.text = it.description
            }
        })

        viewModel.imageChange.observe(this, Observer {
            it?.let {
                // This assumes site has already emitted; if it has not, the !! throws.
                val map = viewModel.site.value!!
                // A non-empty local path wins over the remote logo URL.
                if (map.locallogo.isNullOrEmpty()) {
                    Glide.with(this).load(map.logo).centerCrop().error(R.drawable.cover_default).into(binding.siteLogo)
                } else {
                    val file = File(map.locallogo!!)
                    // The crop reuses the same file name, so a cache keyed only by path would show
                    // the old image. Adding the last-modified time to the key changes it after
                    // each overwrite.
                    Glide.with(this).load(file)
                            .centerCrop()
                            .signature(ObjectKey(file.lastModified()))
                            .error(R.drawable.cover_default).into(binding.siteLogo)
                }
                if (map.localcover.isNullOrEmpty()) {
                    Glide.with(this).load(map.cover).error(R.drawable.background_default).into(binding.siteBg)
                } else {
                    val file = File(map.localcover!!)
                    Glide.with(this).load(file).signature(ObjectKey(file.lastModified())).error(R.drawable.background_default).into(binding.siteBg)
                }
            }
        })
    }

    fun initView() {
        initToolBar(R.string.pandora_site_create)
        binding.siteTitle.setOnClickListener(this)
        binding.siteKey.setOnClickListener(this)
        // These are placeholder names, the time in seconds, used until the site observer swaps in
        // skey-based names.
        logoCropOptions.outputName = "site_${System.currentTimeMillis() / 1000}_logo.jpg"
        bgCropOptions.outputName = "site_${System.currentTimeMillis() / 1000}_cover.jpg"
        binding.siteLogo.setOnClickListener(this)
        binding.siteBg.setOnClickListener(this)
        binding.siteDesc.setOnClickListener(this)
        binding.siteRule.setOnClickListener(this)
        binding.save.setOnClickListener(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Home arrow goes back, and the event still reaches super.
        if(item.itemId == android.R.id.home){
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * uri.path is stored as a local file path. When isTakeAvatar is 0, the result is dropped.
     */
    override fun takeSuccess(uri: Uri) {
        if(isTakeAvatar == 1){
            viewModel.setSiteLogo(uri.path!!)
        }else if(isTakeAvatar == 2){
            viewModel.setSiteCover(uri.path!!)
        }
    }

    override fun takeFail(msg: String?) {
        // msg!! throws if the picker reports a null message; the same holds in takeCancel.
        showSnackBar(binding.save, msg!!)
    }

    override fun takeCancel(msg: String?) {
        showSnackBar(binding.save, msg!!)
    }

    override fun onErrorCallback(it: Throwable?) {
        super.onErrorCallback(it)
        loadDialog?.dismiss()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.siteTitle -> {
                // Titles are capped at 10 characters. Empty input is ignored, so the title cannot
                // be cleared here.
                MaterialDialog(this).title(R.string.pandora_edit_title_hint).input(hintRes = R.string.pandora_edit_title_hint, prefill = viewModel.getSiteTitle(), inputType = InputType.TYPE_CLASS_TEXT, maxLength = 10) { _, text ->
                    if (!TextUtils.isEmpty(text)) {
                        viewModel.setSiteTitle(text.toString())
                    }
                }.show()
            }
            R.id.siteKey -> {
                // The key cannot be edited; the user only gets a snackbar.
                showSnackBar(binding.siteKey, R.string.pandora_edit_disable)
            }
            R.id.siteLogo -> {
                // This must be set before the picker launches, because takeSuccess reads it to
                // decide where the result goes.
                isTakeAvatar = 1
                takeGalleyPhoto(tempImageFile("logo"),logoCropOptions)
            }
            R.id.siteBg -> {
                isTakeAvatar = 2
                takeGalleyPhoto(tempImageFile("cover"),bgCropOptions)
            }
            R.id.siteDesc -> {
                MaterialDialog(this).title(R.string.pandora_edit_description_hint).input(hintRes = R.string.pandora_edit_description_hint, prefill = viewModel.getSiteDescription(), inputType = InputType.TYPE_CLASS_TEXT, maxLength = 50) { _, text ->
                    if (!TextUtils.isEmpty(text)) {
                        viewModel.setSiteDescription(text.toString())
                    }
                }.show()
            }
            R.id.siteRule -> {
                // A missing rule is passed on as an empty string. The edited rule comes back
                // through onActivityResult.
                val json = viewModel.site.value?.rule
                MoeLogger.log("json:" + json)
                PandoraRuleActivity.start(this, json ?: "")
            }
            R.id.save -> {
                showDataChangedDialog(R.string.pandora_edit_save_title, R.string.pandora_edit_save_content, false)
            }
        }
    }

    /**
     * When back is true, Cancel also leaves the screen. The only caller here passes false.
     */
    private fun showDataChangedDialog(@StringRes titleId: Int, @StringRes contentId: Int, back: Boolean) {
        // Confirm saves through the view model first, then calls showSnackBarAndFinish.
        MaterialDialog(this)
                .title(titleId)
                .message(contentId)
                .positiveButton(R.string.confirm, click = { dialog ->
                    viewModel.saveSite()
                    showSnackBarAndFinish(binding.save, R.string.pandora_edit_saved)
                    dialog.dismiss()

                }).negativeButton(R.string.cancel, click = { dialog ->
                    if (back) {
                        onBackPressed()
                    }
                    dialog.dismiss()
                }).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPandoraCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // When the extra is absent, type falls back to 0.
        val type: Int = intent.getIntExtra("type", 0)
        val site: SiteBean? = intent.getParcelableExtra("site")
        if (site == null) {
            showToast(R.string.pandora_edit_error)
            finish()
        }
        viewModel.initSite(type, site)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10 with RESULT_OK is handled. If the siteRule extra is missing, the
        // rule is null and is passed on unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            data?.let {
                val rule = it.getStringExtra("siteRule")
                viewModel.setSiteRule(rule)
                MoeLogger.log(rule)
            }
        }
    }

    companion object {
        /**
         * The extra keys "site" and "type" must match the ones onCreate reads.
         */
        fun start(context: Context, type: Int, siteBean: SiteBean) {
            val intent = Intent(context, PandoraCreateActivity::class.java)
            intent.putExtra("site", siteBean)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
