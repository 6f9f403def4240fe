/*
 * Screen for registering or, when launched through startForgetPassword, for resetting a password.
 * onCreate reads the forget_password extra, picks the toolbar title from it and passes it to
 * RegisterFragmentAdapter, which backs a ViewPager2. A TabLayoutMediator links that pager to the
 * tab bar and labels the tabs.
 */
package com.ixviro.bangumi.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.ixviro.bangumi.R
import com.ixviro.bangumi.databinding.ActivityRegisterBinding
import com.ixviro.libarch.ui.AbstractAppActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class RegisterActivity : AbstractAppActivity<RegisterViewModel>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RegisterActivity::class.java)
            context.startActivity(intent)
        }

        fun startForgetPassword(context: Context) {
            val intent = Intent(context, RegisterActivity::class.java)
            // This key must match the one read in onCreate. start leaves it out, so the default of
            // false selects registration.
            intent.putExtra("forget_password", true)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityRegisterBinding

    /**
     * This stays false unless the launching intent carries forget_password as true.
     */
    private var isForgetPassword = false

    override val viewModelClass: Class<RegisterViewModel> get() {
        return RegisterViewModel::class.java
    }

    override fun observeLiveData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isForgetPassword = intent.getBooleanExtra("forget_password", false)
        initToolBar(if (!isForgetPassword) R.string.account_register else R.string.account_password_forget)
        binding.viewPager2.adapter = RegisterFragmentAdapter(this, isForgetPassword)
        // The adapter must already be set on viewPager2 here, because TabLayoutMediator requires
        // one at attach time. The true argument lets the tabs be rebuilt when the adapter's data
        // changes.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2, true,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                if (0 == position) {
                    tab.setText(R.string.account_email)
                } else {
                    tab.setText(R.string.account_phone)
                }
            }).attach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button acts as back, and the call still falls through to super.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
