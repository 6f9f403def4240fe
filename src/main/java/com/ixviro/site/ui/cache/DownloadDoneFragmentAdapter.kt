/*
 * Supplies one DownloadDoneFragment page per tab for a ViewPager2, two tabs in all, and the string
 * resource for each tab's title.
 */
package com.ixviro.site.ui.cache

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixviro.site.R

class DownloadDoneFragmentAdapter(
    val context: FragmentActivity
) : FragmentStateAdapter(context) {
    private val titles =
        arrayOf(
            R.string.acg_download_tab_video,
            R.string.acg_download_tab_comic
        )

    override fun createFragment(position: Int): Fragment {
        // Maps the page position to the fragment's type; positions other than 1 and 2 give 0.
        val type = when (position) {
            1 -> 1
            2 -> 2
            else -> 0
        }
        return DownloadDoneFragment.newInstance(type)
    }

    override fun getItemCount(): Int {
        // The page count follows the titles array.
        return titles.size
    }

    fun getItemTitle(position: Int): String {
        return context.getString(titles[position])
    }
}
