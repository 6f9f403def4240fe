/*
 * Shows a login form for the current site in a dialog of fixed width, sends valid credentials to
 * AcgListViewModel.loginRequest and reacts to the result posted on viewModel.login. The init block
 * inflates the layout, sizes the window, wires the clicks and registers the login observer. onStop
 * removes that observer and onStart adds it back, so at most one is attached at a time. On success
 * the dialog closes and posts true to viewModel.refresh, and any other result re-enables the form.
 */
package com.ixviro.novel.ui.widgets

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.ixviro.libcomm.arouter.ARouterUtils
import com.ixviro.novel.R
import com.ixviro.novel.databinding.DialogNovelLoginBinding
import com.ixviro.site.ui.AcgListViewModel

class NovelLoginDialog(private val activity: Activity, private val viewModel: AcgListViewModel) :
    Dialog(
        activity, R.style.FullHeightDialog
    ) {
    private var binding: DialogNovelLoginBinding
    private var loginObserver: Observer<Boolean?>? = null

    init {
        binding = DialogNovelLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // set the dialog width
        val window = window
        val m: WindowManager = activity.windowManager
        val d: Display = m.defaultDisplay
        val size = Point()
        d.getSize(size)
        val params: WindowManager.LayoutParams = window!!.attributes
        // The dialog takes 80% of the display width, so a display 1080 px wide gives a dialog 864
        // px wide.
        params.width = (size.x * 0.8).toInt()
        window.attributes = params
        setCanceledOnTouchOutside(false)
        setupViews()
        observeLogin()
    }

    fun dismissDialog() {
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Prevents a second registration, because init has already attached an observer before the
        // first onStart runs.
        if (loginObserver == null) observeLogin()
    }

    override fun onStop() {
        loginObserver?.let { viewModel.login.removeObserver(it) }
        loginObserver = null
        super.onStop()
    }

    private fun dismissAndRefresh() {
        dismissDialog()
        viewModel.refresh.postValue(true)
    }

    private fun setupViews() {
        val logo = viewModel.siteFactory.getAcgSite().logo
        if (logo == null) {
            // fall back to the bundled logo
            binding.appIcon.setImageResource(R.drawable.ic_novel_wenku8)
        } else {
            Glide.with(context).load(logo).into(binding.appIcon)
        }

        binding.loginLayout.setOnClickListener {
            // do login
            val account = binding.accountEt.text.toString().trim()
            // The trimmed account must have at least 3 characters, so "ab" or input made only of
            // spaces stops here with a toast.
            if (account.isEmpty() || account.length < 3) {
                Toast.makeText(context, R.string.novel_login_account_error, Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            val passWord = binding.passwordEt.text.toString().trim()
            // The password gets the same check, with a minimum of 5 characters after trimming.
            if (passWord.isEmpty() || passWord.length < 5) {
                Toast.makeText(context, R.string.novel_login_password_error, Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            viewModel.loginRequest(account, passWord)
            // show loading and disable click
            binding.loadingPb.visibility = View.VISIBLE
            binding.loginLayout.isEnabled = false
        }

        binding.wenku8Register.setOnClickListener {
            ARouterUtils.h5Navigation(viewModel.siteFactory.getOriginUri(), "注册账号", false, true)
        }
    }

    private fun observeLogin() {
        // The cast requires the host Activity to be a LifecycleOwner, and any other Activity
        // throws ClassCastException here.
        viewModel.login.observe(activity as LifecycleOwner, Observer<Boolean?> {
            // Only true counts as success. False or null shows the failure toast and leaves the
            // dialog open.
            when (it) {
                true -> {
                    Toast.makeText(activity, R.string.novel_login_success, Toast.LENGTH_SHORT).show()
                    dismissAndRefresh()
                }
                else -> Toast.makeText(activity, R.string.novel_login_fail, Toast.LENGTH_SHORT).show()
            }
            binding.loadingPb.visibility = View.GONE
            binding.loginLayout.isEnabled = true
        }.also { loginObserver = it })
    }
}
