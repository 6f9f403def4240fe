/*
 * An Android screen for viewing and editing one collection's title, description and cover, chosen
 * by the integer "cid" extra. onCreate asks the view model to load that collection, and the
 * observed collection LiveData fills the three views. Taps on those views open input dialogs or a
 * gallery crop, and the results go back through view-model setters. The view model's dataChanged
 * flag decides whether back and save show a confirm dialog, and its finish LiveData is passed to
 * showSnackBarAndFinish.
 */
package com.ixviro.pandora.ui.collection

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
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
import com.ixviro.pandora.R
import com.ixviro.pandora.databinding.ActivityCollectionEditBinding
import com.ixviro.pandora.db.bean.CollectionBean

@Route(name = "收藏夹创建", path = "/pandora/collection_create")
class CollectionCreateActivity : TakePhotoActivity<CollectionCreateViewModel>(), View.OnClickListener {

    private lateinit var binding: ActivityCollectionEditBinding

    override val viewModelClass: Class<CollectionCreateViewModel> = CollectionCreateViewModel::class.java

    /**
     * Built once and reused; only outputName is rewritten on each cover tap. Gives a square 1:1
     * crop scaled to 140dp on each side and written to the cache path.
     */
    private val bgCropOptions: CropOptions by lazy {
        CropOptions.Builder()
                .withAspectX(1).withAspectY(1)
                .withOutputX(BitmapUtils.dpToPx(140))
                .withOutputY(BitmapUtils.dpToPx(140))
                .withOutputPath(FileUtils.getCachePath())
                .build()
    }

    private fun initCollection(collection: CollectionBean) {
        binding.collectionTitle.text = collection.title
        Glide.with(this).load(collection.cover).placeholder(R.drawable.collection_bg).error(R.drawable.collection_bg).into(binding.collectionBg)
        binding.collectionDesc.text = collection.description
    }

    /**
     * The confirm button always saves and dismisses. Cancel with back true drops the changes and
     * leaves the screen; with back false it only closes the dialog.
     */
    private fun showDataChangedDialog(@StringRes titleId: Int, @StringRes contentId: Int, back: Boolean) {
        MaterialDialog(this)
                .title(titleId)
                .message(contentId)
                .positiveButton(R.string.confirm) { dialog ->
                    viewModel.saveChanged()
                    dialog.dismiss()
                }
                .negativeButton(R.string.cancel) { dialog ->
                    if (back) {
                        dialog.dismiss()
                        // Must be cleared before onBackPressed, or that call would see pending
                        // changes and reopen this dialog instead of leaving.
                        viewModel.dataChanged = false
                        onBackPressed()
                    }
                    dialog.dismiss()
                }
                .show()
    }

    override fun observeLiveData() {
        viewModel.collection.observe(this) {
            // Null values are skipped, so the views keep whatever they showed before.
            it?.let { it1 ->
                initCollection(it1)
            }
        }
        viewModel.finish.observe(this) {
            showSnackBarAndFinish(binding.save, it)
        }
    }

    override fun onBackPressed() {
        if (viewModel.dataChanged) {
            showDataChangedDialog(R.string.pandora_collection_save_title, R.string.pandora_collection_save_content, true)
        } else {
            super.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectionEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra falls back to 0, which is passed to loadCollection as is.
        val cid = intent.getIntExtra("cid", 0)
        viewModel.loadCollection(cid)
        initToolBar(R.string.pandora_collection_info)
        binding.collectionTitle.setOnClickListener(this)
        binding.collectionDesc.setOnClickListener(this)
        binding.collectionBg.setOnClickListener(this)
        binding.save.setOnClickListener(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow goes through the same unsaved-changes check as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.collectionTitle -> {
                // The title is capped at 20 characters. Empty input is ignored, so the title can't
                // be cleared here.
                MaterialDialog(this).title(R.string.pandora_collection_title_hint)
                        .input(prefill = viewModel.getCollectionTitle(), inputType = InputType.TYPE_CLASS_TEXT, maxLength = 20) { dia, charSequence ->
                            if (!TextUtils.isEmpty(charSequence)) {
                                viewModel.setCollectionTitle(charSequence.toString())
                            }
                        }.show()
            }
            R.id.collectionBg -> {
                // Uses whole seconds, e.g. 1234567 ms gives "collection_1234". Two taps within the
                // same second reuse one name.
                bgCropOptions.outputName = "collection_${System.currentTimeMillis() / 1000}"
                takeGalleyPhoto(tempImageFile("cover"), bgCropOptions)
            }
            R.id.collectionDesc -> {
                // The description is capped at 300 characters. As with the title, empty input
                // leaves the old value in place.
                MaterialDialog(this).title(R.string.pandora_edit_description_hint)
                        .input(prefill = viewModel.getCollectionDescription(), maxLength = 300) { dia, charSequence ->
                            if (!TextUtils.isEmpty(charSequence)) {
                                viewModel.setCollectionDescription(charSequence.toString())
                            }
                        }.show()
            }
            R.id.save -> {
                // With pending changes this confirms with back false, so the screen stays open
                // after saving. Otherwise it only shows a toast.
                if (viewModel.dataChanged) {
                    showDataChangedDialog(R.string.pandora_collection_save_title, R.string.pandora_collection_save_content, false)
                } else {
                    showToast(R.string.pandora_collection_title_toast)
                }
            }
        }

    }

    override fun takeSuccess(uri: Uri) {
        // The cropped file's path becomes the cover. The !! throws if the Uri has no path.
        viewModel.setCollectionCover(uri.path!!)
    }

    override fun takeCancel(msg: String?) {
        // The !! throws if the cancel message is null, and takeFail below does the same.
        showSnackBar(binding.save, msg!!)
    }

    override fun takeFail(msg: String?) {
        showSnackBar(binding.save, msg!!)
    }

    companion object {

        /**
         * Sets the "cid" extra that onCreate reads to choose which collection to load.
         */
        fun start(context: Context, cid: Int) {
            val i = Intent(context, CollectionCreateActivity::class.java)
            i.putExtra("cid", cid)
            context.startActivity(i)
        }
    }
}
