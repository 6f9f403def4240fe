/*
 * Drives a phone-number screen that either registers an account or resets a password, chosen by a
 * boolean argument read in onCreate. Three text watchers keep hasPhone, hasVertify and hasPassWord
 * in step with the fields. Each place that restores the register button recomputes its selected
 * look from those three flags. Clicks validate the fields and hand the phone, code, password and
 * localeCode to the activity-scoped RegisterViewModel, whose LiveData results are handled in
 * observeLiveData. The register button is disabled while a request is pending and is turned back
 * on by the error callback or when the SMS countdown reaches zero.
 */
package com.ixviro.bangumi.ui.account

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import com.ixviro.bangumi.R
import com.ixviro.bangumi.databinding.FragmentRegisterPhoneBinding
import com.ixviro.bangumi.ui.widgets.dialog.LocalePopupWindow
import com.ixviro.libarch.mvvm.BaseFragment

class RegisterPhoneFragment : BaseFragment<RegisterViewModel>() {
    //是否是忘记密码
    private var isForgetPassword: Boolean = false

    private var _binding: FragmentRegisterPhoneBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private var localPop: LocalePopupWindow? = null

    /**
     * Country calling code sent with SMS and register requests; starts as "86" and is replaced by
     * the numeric code chosen in the locale popup.
     */
    var localeCode = "86"

    override val viewModelClass = RegisterViewModel::class.java

    // region fragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the flag stays false, so the screen runs in register mode.
        arguments?.let {
            //是否是忘记密码
            isForgetPassword = it.getBoolean(ARG_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRegisterPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    // endregion

    // region error
    override fun onErrorCallback(it: Throwable?) {
        // A failed request re-enables the button that the register click disabled; selected is
        // recomputed so the button only looks active when all three fields hold text.
        binding.register.isEnabled = true
        binding.register.isSelected = hasPhone && hasVertify && hasPassWord
        super.onErrorCallback(it)
    }
    // endregion

    // region logic
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.register.setText(if (isForgetPassword) R.string.account_password_reset else R.string.account_register)

        //用户手机
        binding.phoneIcon.drawable.apply {
            val colors = resources.getColorStateList(R.color.account_icon_colors)
            // The icon's selected state follows focus just below, so the tint list can colour it
            // by that state.
            binding.phoneIcon.setImageDrawable(tintDrawable(this, colors))
        }
        binding.phoneEt.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            binding.phoneIcon.isSelected = hasFocus
        }
        binding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A field counts as filled once it has at least one character; clearing it drops
                // the flag and the button's selected look.
                hasPhone = (s?.length ?: 0) > 0
                binding.register.isSelected =
                    hasPhone && hasVertify && hasPassWord
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        //验证码
        binding.verifyCodeEt.compoundDrawablesRelative.apply {
            val colors = resources.getColorStateList(R.color.account_icon_colors)
            // get(0) is the start drawable, which must be set in the layout because tintDrawable
            // takes a non-null Drawable; the other three are passed back unchanged.
            var drawable = tintDrawable(get(0), colors)
            binding.verifyCodeEt.setCompoundDrawablesRelative(drawable, get(1), get(2), get(3))
        }
        binding.verifyCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hasVertify = (s?.length ?: 0) > 0
                binding.register.isSelected =
                    hasPhone && hasVertify && hasPassWord
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        //密码编辑框
        binding.passwordEt.compoundDrawablesRelative.apply {
            val colors = resources.getColorStateList(R.color.account_icon_colors)
            var drawable = tintDrawable(get(0), colors)
            binding.passwordEt.setCompoundDrawablesRelative(drawable, get(1), get(2), get(3))
        }
        binding.passwordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hasPassWord = (s?.length ?: 0) > 0
                binding.register.isSelected =
                    hasPhone && hasVertify && hasPassWord
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        //验证码倒计时
        binding.verifyCodeTv.setOnClickListener {
            // Requires a non-empty, digits-only phone: "13800000000" passes, while "138 0000"
            // fails on the space.
            if (TextUtils.isEmpty(binding.phoneEt.text) || !TextUtils.isDigitsOnly(binding.phoneEt.text)) {
                showSnackBar(binding.verifyCodeTv, R.string.account_input_phone)
                return@setOnClickListener
            }
            // While the ViewModel refuses another send, the user only gets the countdown message
            // and no request goes out.
            if (!viewModel.canSendSms()) {
                showSnackBar(binding.verifyCodeTv, R.string.account_input_countdown)
                return@setOnClickListener
            }
            // The countdown is started before the request is sent, and its LiveData drives the
            // label in observeLiveData.
            viewModel.countDownTimer()
            val phone = binding.phoneEt.text.toString()
            if (isForgetPassword) {
                viewModel.sendForgetSms(phone, localeCode)
            } else {
                viewModel.sendRegisterSms(phone, localeCode)
            }
        }

        //注册
        binding.register.setOnClickListener {
            // Checks run in the order phone, code, password, and the first failure shows its own
            // message and stops the click.
            if (TextUtils.isEmpty(binding.phoneEt.text) || !TextUtils.isDigitsOnly(binding.phoneEt.text)) {
                showSnackBar(binding.register, R.string.account_input_phone)
                return@setOnClickListener
            }
            if (binding.verifyCodeEt.text.isEmpty()) {
                showSnackBar(binding.register, R.string.account_input_verify_code)
                return@setOnClickListener
            }
            if (binding.passwordEt.text.isEmpty()) {
                showSnackBar(binding.register, R.string.account_input_password)
                return@setOnClickListener
            }
            val phone = binding.phoneEt.text.toString()
            val code = binding.verifyCodeEt.text.toString()
            val pwd = binding.passwordEt.text.toString()
            // Reset mode sends no localeCode; only registration passes it along.
            if (isForgetPassword) {
                viewModel.resetPwd(phone, pwd, code)
            } else {
                viewModel.register(phone, pwd, code, localeCode)
            }
            // Disabling blocks repeat submits until onErrorCallback or the countdown reaching zero
            // turns the button back on.
            binding.register.isEnabled = false
            binding.register.isSelected = false
            showSnackBar(binding.register, R.string.account_sett_ing)
        }

        //国家代码
        localPop = LocalePopupWindow(requireActivity())
        // The popup is shown once, when the view is attached. Tapping the country code afterwards
        // only shows a toast.
        localPop?.setLocalSelector(localSelectorListener)
        // Posting delays showAsDropDown until phoneCode has been attached and laid out, which the
        // popup needs for its anchor.
        binding.phoneCode.post { localPop?.showAsDropDown(binding.phoneCode) }
        binding.phoneCode.setOnClickListener {
            Toast.makeText(requireContext(), R.string.account_login_limit, Toast.LENGTH_SHORT).show()
        }
    }

    fun tintDrawable(drawable: Drawable, colors: ColorStateList): Drawable {
        // Right and bottom serve as width and height, which holds when left and top are 0. For
        // example, bounds of (0,0,48,48) give the wrapped drawable (0,0,48,48). The bounds are set
        // again because setCompoundDrawablesRelative draws each drawable with its own bounds.
        val width = drawable.bounds.right
        val height = drawable.bounds.bottom
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTintList(wrappedDrawable, colors)
        wrappedDrawable.setBounds(0, 0, width, height)
        return wrappedDrawable
    }

    // 国家变化回调
    val localSelectorListener = object : LocalePopupWindow.OnLocalSelectorListener {
        override fun onLocaleSelected(code: Int, localeName: String) {
            binding.phoneCode.text = localeName
            localeCode = code.toString()
            // Clearing the phone field fires its watcher, so hasPhone turns false and the number
            // must be entered again for the new country.
            binding.phoneEt.setText("")
            localPop?.dismiss()
        }
    }

    /** 是否有手机号 */
    var hasPhone = false

    /** 是否有验证码 */
    var hasVertify = false

    /** 是否有密码 */
    var hasPassWord = false
    // endregion

    // region livedata
    override fun observeLiveData() {
        viewModel.getSmsCountDown().observe(this) {
            it?.let {
                // Values above zero are the remaining countdown shown in the label. Zero or below
                // ends the countdown, resets the label and also restores the register button.
                if (it > 0) {
                    binding.verifyCodeTv.text = getString(R.string.account_count_down, it)
                    binding.verifyCodeTv.isSelected = true
                } else {
                    binding.verifyCodeTv.text = getString(R.string.account_code_require_again)
                    binding.verifyCodeTv.isSelected = false
                    binding.register.isEnabled = true
                    binding.register.isSelected = hasPhone && hasVertify && hasPassWord
                }
            }
        }
        viewModel.getSmsMessage().observe(this) {
            // Null values are ignored; any other message is shown on the register button's
            // snackbar.
            it?.apply { showSnackBar(binding.register, it) }
        }
        viewModel.getRegSuccess().observe(this) {
            // Any non-null value counts as success and is passed to showSnackBarAndFinish with the
            // matching message, as is done for reset below.
            it?.apply {
                showSnackBarAndFinish(
                    findViewById(android.R.id.content),
                    R.string.account_register_success
                )
            }
        }
        viewModel.getResetSuccess().observe(this) {
            it?.apply {
                showSnackBarAndFinish(
                    findViewById(android.R.id.content),
                    R.string.account_reset_success
                )
            }
        }
    }
    // endregion

    // region viewmodel
    override fun generateViewModel(): RegisterViewModel =
        ViewModelProvider(requireActivity()).get(viewModelClass)
    // endregion

    companion object {
        // Key for the mode flag: true selects password reset, false selects registration.
        const val ARG_TYPE = "TYPE"

        @JvmStatic
        fun newInstance(type: Boolean) =
            RegisterPhoneFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_TYPE, type)
                }
            }
    }
}
