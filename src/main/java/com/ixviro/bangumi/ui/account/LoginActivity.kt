/*
 * Login screen that checks the account and password fields locally, then hands them to
 * LoginViewModel.login. Two text watchers keep hasPhone and hasPassWord in step with the fields.
 * They mark the login button selected only while both fields are non-empty. After a submit the
 * button stays disabled until loginSuccess fires and showSnackBarAndFinish runs, or until
 * onErrorCallback re-enables it with a message. Both fields' leading icons are tinted once in
 * onCreate through tintDrawable, and the screen opens by the ARouter path /account/login or by
 * start.
 */
package com.ixviro.bangumi.ui.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.graphics.drawable.DrawableCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviro.bangumi.R
import com.ixviro.bangumi.databinding.ActivityLoginBinding
import com.ixviro.libarch.model.http.ApiException
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.utils.StringUtils

/**
 * 登录界面
 */
@Route(path = "/account/login")
class LoginActivity : AbstractAppActivity<LoginViewModel>() {
    private lateinit var binding: ActivityLoginBinding
    /**
     * Written by the phone watcher and read by both watchers to compute the login button's
     * selected state.
     */
    var hasPhone = false
    var hasPassWord = false
    override val viewModelClass: Class<LoginViewModel> = LoginViewModel::class.java

    override fun observeLiveData() {
        viewModel.loginSuccess.observe(this) {
            // The greeting appends the nickname, or the mobile number when the nickname is null or
            // empty, since TextUtils.isEmpty covers both.
            showSnackBarAndFinish(binding.login, getString(R.string.account_login_success) + if (TextUtils.isEmpty(it?.nickname)) {
                it?.mobile
            } else {
                it?.nickname
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.close.setOnClickListener {
            onBackPressed()
        }
        binding.register.setOnClickListener {
            RegisterActivity.start(this@LoginActivity)
        }
        binding.forgetTv.setOnClickListener {
            RegisterActivity.startForgetPassword(this@LoginActivity)
        }
        // Index 0 is the start drawable; the top, end and bottom drawables go back unchanged.
        binding.phoneEt.compoundDrawablesRelative.let {
            var phoneDrawble = it[0]
            phoneDrawble = tintDrawable(
                phoneDrawble,
                resources.getColorStateList(R.color.account_icon_colors)
            )
            binding.phoneEt.setCompoundDrawablesRelative(
                phoneDrawble,
                it[1],
                it[2],
                it[3]
            )
        }
        binding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hasPhone = !s.isNullOrEmpty()
                // Selected only when both flags hold; for example, typing a phone number while the
                // password is empty leaves the button unselected.
                binding.login.isSelected = hasPhone && hasPassWord

            }

        })
        binding.passwordEt.compoundDrawablesRelative.let {
            var passwordDrawble = it[0]
            passwordDrawble = tintDrawable(
                passwordDrawble,
                resources.getColorStateList(R.color.account_icon_colors)
            )
            binding.passwordEt.setCompoundDrawablesRelative(
                passwordDrawble,
                it[1],
                it[2],
                it[3]
            )
        }
        binding.passwordEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hasPassWord = !s.isNullOrEmpty()
                binding.login.isSelected = hasPhone && hasPassWord
            }

        })

        binding.login.setOnClickListener {
            // The isEmpty test comes first because TextUtils.isDigitsOnly returns true for an
            // empty string. A value such as "138 0000" fails the digit test and then passes only
            // if StringUtils.isEmail accepts it.
            val phoneNumber = binding.phoneEt.text.toString()
            // The account must be all digits or pass StringUtils.isEmail.
            if (phoneNumber.isEmpty() || !(TextUtils.isDigitsOnly(phoneNumber) || StringUtils.isEmail(
                    phoneNumber
                ))
            ) {
                showSnackBar(binding.login, R.string.account_input_tip)
                return@setOnClickListener
            }
            if (binding.passwordEt.text.isNullOrEmpty()) {
                showSnackBar(binding.login, R.string.account_input_password)
                return@setOnClickListener
            }
            viewModel.login(
                binding.phoneEt.text.toString(),
                binding.passwordEt.text.toString()
            )
            // Disabled so further taps cannot send a second request while this one is pending;
            // only onErrorCallback turns it back on.
            binding.login.isEnabled = false
            binding.login.isSelected = false
            showSnackBar(binding.login, R.string.account_login_ing)
        }
    }

    /**
     * Does not call super. Restores the button, then shows the server's message for an
     * ApiException, or the generic failure text for any other error, including null.
     */
    override fun onErrorCallback(it: Throwable?) {
        binding.login.isEnabled = true
        binding.login.isSelected = true
        val error = if (it is ApiException) {
            it.message.toString()
        } else {
            getString(R.string.account_login_fail)
        }
        showSnackBar(binding.login, error)
    }


    /**
     * setCompoundDrawablesRelative draws with each drawable's existing bounds, so the wrapped copy
     * gets bounds from (0,0) to the original right and bottom; for example, original bounds
     * (4,4,52,52) become (0,0,52,52).
     */
    fun tintDrawable(drawable: Drawable, colors: ColorStateList): Drawable {
        val right = drawable.bounds.right
        val bottom = drawable.bounds.bottom
        val wrappedDrawble = DrawableCompat.wrap(drawable)
        DrawableCompat.setTintList(wrappedDrawble, colors)
        wrappedDrawble.setBounds(0, 0, right, bottom)
        return wrappedDrawble
    }

    companion object {
        /**
         * The context must be an Activity because it is cast to apply the push transition; any
         * other context throws ClassCastException.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
            (context as Activity).overridePendingTransition(
                R.anim.activity_anim_push_in,
                R.anim.activity_anim_push_out
            )
        }
    }
}
