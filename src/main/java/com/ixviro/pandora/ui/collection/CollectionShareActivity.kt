/*
 * Activity that lets the user edit a collection's title, description and six-character password,
 * then share it and show the resulting link. onCreate reads the "cid" extra and asks the view
 * model to load that collection, and observeLiveData copies the loaded bean into the three text
 * views. Each field click opens an input dialog that writes back through a view model setter. The
 * share button opens a non-cancelable progress dialog, stored in loadDialog, and then calls
 * viewModel.share(). The code dismisses that dialog when bgmUrl emits or when onErrorCallback
 * runs.
 */
package com.ixviro.pandora.ui.collection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.utils.BitmapUtils
import com.ixviro.libarch.utils.SystemParamsUtils
import com.ixviro.pandora.R
import com.ixviro.pandora.databinding.ActivityCollectionShareBinding
import com.ixviro.pandora.db.bean.CollectionBean

import java.util.Locale

/**
 * 分享界面
 *
 */
@Route(path = "/pandora/collection_create", name = "收藏夹创建")
class CollectionShareActivity : AbstractAppActivity<CollectionShareViewModel>(), View.OnClickListener {
    override val viewModelClass = CollectionShareViewModel::class.java
    private var loadDialog: MaterialDialog? = null

    companion object {
        /**
         * Starts this screen for collection cid, passed as the "cid" extra that onCreate reads
         * back.
         */
        fun start(context: Context, cid: Int) {
            val intent = Intent(context, CollectionShareActivity::class.java)
            intent.putExtra("cid", cid)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityCollectionShareBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectionShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra yields 0, which is still passed to loadCollection.
        val cid = intent.getIntExtra("cid", 0)
        viewModel.loadCollection(cid)
        initToolBar(R.string.pandora_collection_share)
        binding.collectionTitle.setOnClickListener(this)
        binding.collectionDesc.setOnClickListener(this)
        binding.collectionPassword.setOnClickListener(this)
        binding.share.setOnClickListener(this)

    }

    override fun observeLiveData() {
        // Null emissions are ignored, so the fields keep their previous text.
        viewModel.collection.observe(this, {
            if (it != null) {
                initCollection(it)
            }
        })
        viewModel.finish.observe(this, {
            showSnackBarAndFinish(binding.share, it)
        })
        // Any bgmUrl emission, null included, closes the progress dialog; only a non-null url
        // opens the result dialog.
        viewModel.bgmUrl.observe(this, { url ->
            loadDialog?.dismiss()
            if (url != null) {
                // Example: with password "123456", the message is the finish text plus the url,
                // then a new line with 提取码：123456.
                var content = getString(R.string.pandora_collection_share_finish_content) + url
                // Reads the view model's current password, so a password set after loading is
                // included.
                if (!viewModel.password.isNullOrEmpty()) {
                    content += "\n提取码：" + viewModel.password
                }
                MaterialDialog(this)
                    .title(R.string.pandora_collection_share_finish)
                    .message(null, content)
                    .cancelable(true)
                    .negativeButton(R.string.copy) { dialog ->
                        SystemParamsUtils.copyToClipboard(this@CollectionShareActivity, url)
                        showSnackBar(binding.share, "已复制：$url")
                        dialog.dismiss()
                    }
                    .show()
            }
        })
    }

    /**
     * Closes the progress dialog opened for sharing, since it cannot be cancelled by the user.
     */
    override fun onErrorCallback(it: Throwable?) {
        super.onErrorCallback(it)
        loadDialog?.dismiss()
    }

    private fun initCollection(collection: CollectionBean) {
        binding.collectionTitle.text = collection.title
        binding.collectionDesc.text = collection.description
        // Shows the placeholder "6位密码" when no password is set; the label comes from
        // viewModel.password, not from the bean.
        binding.collectionPassword.text = viewModel.password ?: "6位密码"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow acts like the back key, and the call still goes on to super
        // afterwards.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.collectionTitle -> {
                MaterialDialog(this).show {
                    title(R.string.pandora_collection_title_hint)
                    // Title input is capped at 20 characters and prefilled with the current title;
                    // empty input is ignored, so the title is never cleared.
                    input(
                        maxLength = 20,
                        prefill = viewModel.collectionTitle
                    ) { _, text ->
                        if (!TextUtils.isEmpty(text)) {
                            viewModel.setCollectionTitle(text.toString())
                        }

                    }
                }
            }
            R.id.collectionDesc -> {
                MaterialDialog(this).show {
                    title(R.string.pandora_edit_description_hint)
                    // Description input allows up to 300 characters and is prefilled with the
                    // current description.
                    input(
                        maxLength = 300,
                        prefill = viewModel.collectionDescription,
                    ) { _, text ->
                        viewModel.setCollectionDescription(if (TextUtils.isEmpty(text)) {
                            ""
                        } else {
                            // Empty input clears the description to "".
                            text.toString()
                        })
                    }
                }
            }
            R.id.collectionPassword -> {
                MaterialDialog(this).show {
                    val hint = R.string.pandora_collection_password_hint
                    title(hint)
                    // Password input has no prefill and is capped at 6 characters; empty input
                    // leaves the password unchanged.
                    input(
                        hintRes = hint,
                        maxLength = 6,
                    ) { _, text ->
                        if (!TextUtils.isEmpty(text)) {
                            viewModel.setCollectionPassword(text.toString())
                        }
                    }
                }
            }
            R.id.share -> {
                showDataChangedDialog(R.string.pandora_collection_share,R.string.pandora_collection_share_doing)
            }
        }

    }

    /**
     * titleId and contentId supply the dialog text, and the icon is a spinning accent-coloured
     * ring.
     */
    private fun showDataChangedDialog(@StringRes titleId : Int,@StringRes contentId : Int){
        val circularProgressDrawable = CircularProgressDrawable(this)
        // A 32dp square with a 14dp radius and a 3dp stroke centred on that radius reaches 15.5dp,
        // inside the 16dp half-width.
        circularProgressDrawable.setBounds(0, 0, BitmapUtils.dpToPx(32), BitmapUtils.dpToPx(32))
        circularProgressDrawable.progressRotation = 0.75F
        circularProgressDrawable.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.colorAccent
            )
        )
        circularProgressDrawable.strokeWidth = BitmapUtils.dpToPx(3) * 1.0F
        circularProgressDrawable.centerRadius = BitmapUtils.dpToPx(14) * 1.0F
        // Starts the rotation animation before the dialog appears.
        circularProgressDrawable.start()
        val dialog = MaterialDialog(this)
            .title(titleId)
            .message(contentId)
            .cancelable(false)
        dialog.icon(
            drawable = circularProgressDrawable
        )
        dialog.show()
        // Stored so that the bgmUrl observer and onErrorCallback can dismiss it.
        loadDialog = dialog
        // share runs only after the dialog is shown and stored, so a result that arrives at once
        // still finds loadDialog set.
        viewModel.share()
    }
}
