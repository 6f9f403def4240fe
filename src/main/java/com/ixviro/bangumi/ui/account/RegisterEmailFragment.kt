/*
 * Runs an email form that either registers an account or resets a password, chosen by a flag
 * passed to newInstance and read in onCreate. It uses a RegisterViewModel scoped to the host
 * activity. Three text watchers keep hasPhone, hasVertify and hasPassWord equal to whether the
 * email, code and password fields are non-empty, and the register button is selected only when all
 * three are true. Tapping the code label checks the email, starts the view model's countdown and
 * requests a code by email. observeLiveData reacts to countdown ticks, messages and success. A
 * submit disables the button until either onErrorCallback runs or the countdown reaches zero.
 */
package com.ixviro.bangumi.ui.account

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixviro.bangumi.R
import com.ixviro.bangumi.databinding.FragmentRegisterEmailBinding
import com.ixviro.libarch.mvvm.BaseFragment
import com.ixviro.libarch.utils.StringUtils

class RegisterEmailFragment : BaseFragment<RegisterViewModel>() {

    override val viewModelClass: Class<RegisterViewModel>
        get() = RegisterViewModel::class.java

    /**
     * Non-null only from onCreateView until onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentRegisterEmailBinding? = null
    private val binding get() = _binding!!
    /**
     * Stays false unless the argument bundle carries true; it selects the reset calls instead of
     * the register calls.
     */
    private var isForgetPassword = false
    /**
     * True while emailEt holds at least one character; set by its text watcher.
     */
    var hasPhone = false
    var hasVertify = false
    var hasPassWord = false

    override fun observeLiveData() {
        viewModel.apply {
            getSmsCountDown().observe(this@RegisterEmailFragment, Observer { sec ->
                sec?.let {
                    // A positive tick means the countdown is running, so the label shows the
                    // seconds left, e.g. 42, and looks selected.
                    if (sec > 0) {
                        binding.verifyCodeTv.text = getString(R.string.account_count_down, it)
                        binding.verifyCodeTv.isSelected = true
                    } else {
                        binding.verifyCodeTv.text = getString(R.string.account_code_require_again)
                        binding.verifyCodeTv.isSelected = false
                        // At zero the button is re-enabled even if a submit had disabled it, and
                        // its selected state is recomputed from the three field flags.
                        binding.register.isEnabled = true
                        binding.register.isSelected = hasPhone && hasVertify && hasPassWord
                    }
                }
            })
            getSmsMessage().observe(this@RegisterEmailFragment, Observer { msg ->
                msg?.let {
                    showSnackBar(binding.register, it)
                }
            })
            getRegSuccess().observe(this@RegisterEmailFragment, Observer { success ->
                success?.let {
                    showSnackBarAndFinish(findViewById(android.R.id.content), R.string.account_register_success)
                }
            })
            getResetSuccess().observe(this@RegisterEmailFragment, Observer { success ->
                success?.let {
                    showSnackBarAndFinish(findViewById(android.R.id.content), R.string.account_reset_success)
                }
            })
        }
    }


    companion object {
        const val ARG_TYPE = "TYPE"

        /**
         * Lets Java callers use RegisterEmailFragment.newInstance without going through Companion;
         * the flag is stored in arguments so onCreate can read it.
         */
        @JvmStatic
        fun newInstance(type: Boolean) = RegisterEmailFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_TYPE, type)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the fragment falls back to registration mode.
        arguments?.let {
            isForgetPassword = it.getBoolean(ARG_TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        _binding = FragmentRegisterEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is no longer held by the
        // fragment.
        _binding = null
    }

    /**
     * Undoes the disabled, unselected state set by a submit, so the user can try again after an
     * error, then defers to the base handling.
     */
    override fun onErrorCallback(it: Throwable?) {
        binding.register.isEnabled = true
        binding.register.isSelected = hasPhone && hasVertify && hasPassWord
        super.onErrorCallback(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.register.setText(if (isForgetPassword) R.string.account_password_reset else R.string.account_register)

        //输入区域图标设置，根据是否获取焦点设置不同颜色
        val colors = binding.emailIcon.drawable
        // The same color state list tints all three field icons; the email icon follows focus
        // through isSelected.
        val colorStateList = resources.getColorStateList(R.color.account_icon_colors)
        val iconDrawable = tintDrawable(colors, colorStateList)
        binding.emailIcon.setImageDrawable(iconDrawable)
        binding.emailEt.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                binding.emailIcon.isSelected = hasFocus
            }
        }
        //检测邮箱是否已经填写，添加按钮状态联动
        binding.emailEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence counts as empty, so the flag becomes false.
                hasPhone = (s?.length ?: 0) > 0
                binding.register.isSelected = hasPhone && hasVertify && hasPassWord
            }
        })

        //验证码区域图标颜色提取
        val cds = binding.verifyCodeEt.compoundDrawablesRelative
        val colorsList = resources.getColorStateList(R.color.account_icon_colors)
        binding.verifyCodeEt.setCompoundDrawablesRelative(
            tintDrawable(cds[0], colorsList),
            cds[1],
            cds[2],
            cds[3]
        )
        //检测验证码是否已经填写，添加按钮状态联动
        binding.verifyCodeEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hasVertify = (s?.length ?: 0) > 0
                binding.register.isSelected = hasPhone && hasVertify && hasPassWord
            }
        })
        //密码区域图标提取颜色
        val pds = binding.passwordEt.compoundDrawablesRelative
        val passwordColorsList = resources.getColorStateList(R.color.account_icon_colors)
        binding.passwordEt.setCompoundDrawablesRelative(
            tintDrawable(pds[0], passwordColorsList),
            pds[1],
            pds[2],
            pds[3]
        )

        //倒计时点击事件实现
        binding.verifyCodeTv.setOnClickListener {
            if (binding.emailEt.text.isNotEmpty() && StringUtils.isEmail(binding.emailEt.text.toString())) {
                // While the view model reports it cannot send, a hint is shown and no request is
                // made.
                if (!viewModel.canSendSms()) {
                    showSnackBar(binding.verifyCodeTv, R.string.account_input_countdown)
                } else {
                    // The countdown starts before the request, so the label switches to seconds
                    // even if the send later fails.
                    viewModel.countDownTimer()
                    if (isForgetPassword) {
                        viewModel.sendForgetEmail(binding.emailEt.text.toString())
                    } else {
                        viewModel.sendRegisterEmail(binding.emailEt.text.toString())
                    }
                }
            } else {
                showSnackBar(binding.verifyCodeTv, R.string.account_input_email)
            }
        }
        //检测密码是否已经填写，添加按钮状态联动
        binding.passwordEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hasPassWord = (s?.length ?: 0) > 0
                binding.register.isSelected = hasPhone && hasVertify && hasPassWord
            }
        })
        //注册或者重置密码
        binding.register.setOnClickListener {
            // Checks run in order: valid email, then code, then password; the first failure shows
            // its own message and stops.
            if (binding.emailEt.text.isNotEmpty() && StringUtils.isEmail(binding.emailEt.text.toString())
            ) {
                if (binding.verifyCodeEt.text.isEmpty()) {
                    showSnackBar(binding.register, R.string.account_input_email_code)
                    return@setOnClickListener
                }
                if (binding.passwordEt.text.isEmpty()) {
                    showSnackBar(binding.register, R.string.account_input_password)
                    return@setOnClickListener
                }
                val email = binding.emailEt.text.toString()
                val vertifyCode = binding.verifyCodeEt.text.toString()
                val password = binding.passwordEt.text.toString()
                if (isForgetPassword) {
                    viewModel.resetPwd(email, password, vertifyCode)
                } else {
                    viewModel.apply {
                        register(
                            email,
                            password,
                            vertifyCode,
                            "86"
                        )
                    }
                }
                // Blocks repeat submits; only onErrorCallback or a zero countdown tick re-enables
                // the button.
                binding.register.isEnabled = false
                binding.register.isSelected = false
                showSnackBar(binding.register, R.string.account_sett_ing)
            } else {
                showSnackBar(binding.register, R.string.account_input_email)
            }
        }
    }

    //包装图标并设置颜色状态列表，保留原有的尺寸
    fun tintDrawable(drawable: Drawable, colors: ColorStateList): Drawable {
        val w = drawable.bounds.right
        val h = drawable.bounds.bottom
        val tintDrawable: Drawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTintList(tintDrawable, colors)
        tintDrawable.setBounds(0, 0, w, h)
        return tintDrawable
    }

    override fun generateViewModel(): RegisterViewModel {
        // Scoped to requireActivity(), so any fragment of the same activity that obtains
        // RegisterViewModel this way shares its countdown and results.
        return ViewModelProvider(requireActivity()).get(viewModelClass)
    }
}
