/*
 * Shows a login form for the current site in a dialog 80% of the screen width and reports the
 * result back through the shared AcgListViewModel. A tap on the login button checks both fields,
 * calls loginRequest and locks the button behind a spinner. The observer on viewModel.login then
 * unlocks it, and on success closes the dialog and posts refresh so the list reloads. The observer
 * is registered in init, dropped in onStop and registered again in onStart, with loginObserver
 * tracking whether one is live.
 */
package com.ixviro.site.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.ixviro.libcomm.arouter.ARouterUtils
import com.ixviro.site.R
import com.ixviro.site.databinding.DialogAcgLoginBinding

class AcgLoginDialog(private val activity: Activity,
                     private val viewModel: AcgListViewModel) : Dialog(activity, R.style.FullHeightDialog) {

    private lateinit var binding: DialogAcgLoginBinding
    /**
     * Non-null only while an observer is registered, so onStart does not add a second one after
     * the one from init.
     */
    private var loginObserver: Observer<Boolean>? = null

    init {
        binding = DialogAcgLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val window = this.window!!
        val windowManager = activity.windowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        //设置对话框大小
        val lp = window.attributes
        // Only the width is overridden; for example, a display 1080 px wide gives a dialog 864 px
        // wide.
        lp.width = (size.x * 0.8).toInt()//设置宽度
        window.attributes = lp
        setCanceledOnTouchOutside(false)
        setupViews()
        observeLogin()
    }

    override fun onStart() {
        super.onStart()
        if (loginObserver == null) observeLogin()
    }

    override fun onStop() {
        loginObserver?.let { viewModel.login.removeObserver(it) }
        loginObserver = null
        super.onStop()
    }

    private fun dismissAndRefresh() {
        closeDialog()
        viewModel.refresh.postValue(true)
    }

    private fun setupViews() {
        val site = viewModel.siteFactory.getAcgSite()
        site.logo?.let {
            Glide.with(context).load(it).into(binding.appIcon)
        } ?: binding.appIcon.setImageResource(R.mipmap.ic_launcher)

        binding.loginLayout.setOnClickListener {
            val username = binding.accountEt.text.toString().trim()
            // Both lengths are measured after trimming, so an input of " ab " counts as 2 and is
            // rejected.
            if (username.length < 3) {
                Toast.makeText(context, R.string.acg_login_account_error, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val password = binding.passwordEt.text.toString().trim()
            if (password.length < 5) {
                Toast.makeText(context, R.string.acg_login_password_error, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            viewModel.loginRequest(username, password)
            binding.loadingPb.visibility = View.VISIBLE
            // The button stays disabled until the login observer fires, so another tap cannot send
            // a second request in the meantime.
            binding.loginLayout.isEnabled = false
        }

        binding.acgRegister.setOnClickListener {
            val acgSite = viewModel.siteFactory.getAcgSite()
            // With no login rule, an empty URL is still passed to the H5 route.
            val registerUrl = acgSite.siteRule?.loginRule?.registerUrl ?: ""
            ARouterUtils.h5Navigation(registerUrl, "注册账号", false, true)
        }
    }

    private fun observeLogin() {
        // The activity must be a LifecycleOwner or this cast throws. The observer is bound to the
        // activity's lifecycle, and is removed when the dialog stops.
        viewModel.login.observe(activity as LifecycleOwner, Observer<Boolean> {
            if (it) {
                Toast.makeText(activity, R.string.acg_login_success, Toast.LENGTH_SHORT).show()
                dismissAndRefresh()
            } else {
                Toast.makeText(activity, R.string.acg_login_fail, Toast.LENGTH_SHORT).show()
            }
            binding.loadingPb.visibility = View.GONE
            binding.loginLayout.isEnabled = true
        }.also { loginObserver = it })
    }

    fun closeDialog() {
        super.dismiss()
    }
}
