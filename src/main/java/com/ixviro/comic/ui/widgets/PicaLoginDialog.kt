/*
 * Guides the user through picking a Pica server address. If no saved authority exists for that
 * address, it then logs in through PicaListViewModel. Three layouts take turns: the init view
 * shows first, then the address list from viewModel.initAddress() fills the address view, and
 * picking an entry either closes the dialog or shows the login form. The chosen address and its
 * authority are kept in ComicSettingManager. The host must be a LifecycleOwner, or the cast in
 * observeViewModel throws.
 */
package com.ixviro.comic.ui.widgets

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.ixviro.comic.R
import com.ixviro.comic.databinding.DialogPicaLoginBinding
import com.ixviro.comic.model.ComicSettingManager
import com.ixviro.comic.site.pica.PicaListViewModel
import com.ixviro.libarch.utils.MoeLogger

class PicaLoginDialog(
    private val activity: Activity,
    private val viewModel: PicaListViewModel
) : Dialog(activity, R.style.FullHeightDialog) {

    private var binding: DialogPicaLoginBinding

    init {
        binding = DialogPicaLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val window = window
        val windowManager = activity.windowManager
        val d = windowManager.defaultDisplay
        val point = Point()
        d.getSize(point)
        val p = window!!.attributes
        // Sets the width to 80% of the display width, e.g. 1080 px gives 864 px.
        p.width = (point.x * 0.8).toInt()
        window.attributes = p
        setCanceledOnTouchOutside(false)
        // initAddress() runs before the observers are added, but LiveData hands its current value
        // to a newly active observer, so an address result that is already set is still seen.
        setupInitView()
        observeViewModel()
    }

    /**
     * Closes only the dialog, leaving the Activity open, then reloads the view model's config and
     * flags a list refresh.
     */
    private fun refreshAfterLogin() {
        superDismiss()
        viewModel.initConfigAndRefresh()
        viewModel.refresh.postValue(true)
    }

    private fun setupInitView() {
        binding.initLayout.visibility = View.VISIBLE
        binding.addressLayout.visibility = View.GONE
        binding.loginLayout.visibility = View.GONE

        binding.picaLogin.setOnClickListener {
            val username = binding.emailEt.text.toString()
            // Rejects names shorter than 4 characters after trimming, so " abc " is refused; login
            // receives the trimmed text.
            if (username.trim().isEmpty() || username.trim().length < 4) {
                Toast.makeText(
                    context,
                    R.string.comic_login_email_error,
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            val password = binding.passwordEt.text.toString()
            // The password follows the same rule, with a minimum of 6 trimmed characters.
            if (password.trim().isEmpty() || password.trim().length < 6) {
                Toast.makeText(
                    context,
                    R.string.comic_login_password_error,
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // Reads the address stored by onAddressSelected; the result arrives through
            // viewModel.login.
            val address =
                ComicSettingManager.instance
                    .getString2("comic_pica_address")
            viewModel.login(username.trim(), password.trim(), address)
        }
        viewModel.initAddress()
    }

    /**
     * Looks up the authority under "comic_login_authority-" plus the address, so the empty address
     * of address1 uses "comic_login_authority-". A non-empty value skips the login form.
     */
    private fun onAddressSelected(address: String) {
        val temp = "comic_login_authority-$address"
        ComicSettingManager.instance
            .putString("comic_pica_address", address)
        val temp2 =
            ComicSettingManager.instance.getString2(temp)
        if (temp2.isNotEmpty()) {
            refreshAfterLogin()
        } else {
            binding.initLayout.visibility = View.GONE
            binding.addressLayout.visibility = View.GONE
            binding.loginLayout.visibility = View.VISIBLE
        }

    }

    private fun observeViewModel() {
        // Each emission first resets visibility, so a shorter list hides stale buttons. address1
        // always selects the empty address as server 1. address2 and address3 appear only for
        // lists of at least one or two entries and map to it[0] and it[1] as servers 2 and 3;
        // further entries get no button.
        viewModel.address.observe(activity as LifecycleOwner, {
            binding.initLayout.visibility = View.GONE
            binding.addressLayout.visibility = View.VISIBLE
            binding.loginLayout.visibility = View.GONE
            binding.address1.visibility = View.VISIBLE
            binding.address2.visibility = View.GONE
            binding.address3.visibility = View.GONE
            binding.address1.setOnClickListener {
                ComicSettingManager.instance
                    .putInt(
                        "comic_pica_server",
                        1
                    )
                onAddressSelected("")
            }
            if (it.size >= 1) {
                binding.address2.visibility = View.VISIBLE
                binding.address2.setOnClickListener { _ ->
                    ComicSettingManager.instance
                        .putInt(
                            "comic_pica_server",
                            2
                        )
                    onAddressSelected(it[0])
                }
            }
            if (it.size >= 2) {
                binding.address3.visibility = View.VISIBLE
                binding.address3.setOnClickListener { _ ->
                    ComicSettingManager.instance
                        .putInt(
                            "comic_pica_server",
                            3
                        )
                    onAddressSelected(it[1])
                }
            }
            MoeLogger.d(it.toString())
        })
        viewModel.login.observe(activity, {
            if (it) {
                Toast.makeText(activity, R.string.comic_login_success, Toast.LENGTH_SHORT).show()
                refreshAfterLogin()
            } else {
                Toast.makeText(activity, R.string.comic_login_fail, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Closing this way ends the host Activity as well; superDismiss avoids that.
     */
    override fun dismiss() {
        super.dismiss()
        activity.finish()
    }

    // 只关闭对话框，不结束宿主 Activity
    fun superDismiss() {
        super.dismiss()
    }

    /**
     * Clears the saved authority for the current address, so onAddressSelected finds it empty and
     * shows the login form again.
     */
    fun resetAddress() {
        val address =
            ComicSettingManager.instance
                .getString2("comic_pica_address")
        val temp = "comic_login_authority-$address"
        ComicSettingManager.instance
            .putString(temp, "")
        onAddressSelected(address)
    }
}
