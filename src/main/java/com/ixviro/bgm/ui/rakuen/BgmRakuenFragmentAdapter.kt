/*
 * Supplies the five pages of the forum pager, each a BgmRakuenListFragment created with a type
 * key. It also resolves each tab's title from a string resource by position for the activity's tab
 * mediator.
 */
package com.ixviro.bgm.ui.rakuen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixviro.bgm.R

class BgmRakuenFragmentAdapter(context: FragmentActivity) : FragmentStateAdapter(context) {
    val context: FragmentActivity = context
    /**
     * The array length sets the page count, and its order must line up with the type keys in
     * createFragment.
     */
    private val titles = arrayOf(
        R.string.all,
        R.string.bgm_group,
        R.string.bgm_subject,
        R.string.bgm_ep,
        R.string.bgm_mono
    )

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> BgmRakuenListFragment.newInstance("all")
            1 -> BgmRakuenListFragment.newInstance("group")
            2 -> BgmRakuenListFragment.newInstance("subject")
            3 -> BgmRakuenListFragment.newInstance("ep")
            4 -> BgmRakuenListFragment.newInstance("mono")
            else -> BgmRakuenListFragment.newInstance("all")
        }
    }

    fun getItemTitle(position: Int): String {
        // Throws ArrayIndexOutOfBoundsException for any position outside 0..4.
        return context.getString(titles[position])
    }
}
