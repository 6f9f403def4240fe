/*
 * Supplies a ViewPager2 with two pages: the email form at position 0 and the phone form at every
 * other position, both given the same isForget flag.
 */
package com.ixviro.bangumi.ui.account

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class RegisterFragmentAdapter(fa: FragmentActivity, val isForget: Boolean) :
    FragmentStateAdapter(fa) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> RegisterEmailFragment.newInstance(isForget)
            else -> RegisterPhoneFragment.newInstance(isForget)
        }
    }
}
