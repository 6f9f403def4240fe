/*
 * Feeds the blog tab pager six pages, one per title resource, each a BgmBlogFragment built for one
 * channel type, and supplies each tab's label.
 */
package com.ixviro.bgm.ui.blog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixviro.bgm.R

class BgmAllBlogFragmentAdapter(val context: FragmentActivity) : FragmentStateAdapter(context) {

    private val titles = arrayOf(
        R.string.all,
        R.string.bgm_anime,
        R.string.bgm_book,
        R.string.bgm_music,
        R.string.bgm_game,
        R.string.bgm_real
    )

    override fun createFragment(position: Int): Fragment {
        // channel type shown by each tab
        return BgmBlogFragment.newInstance(
            when (position) {
                // Inverse of the activity's type-to-tab map: position 5 gets type 6, and position
                // 0 or any other gets type 0.
                1 -> 2
                2 -> 1
                3 -> 3
                4 -> 4
                5 -> 6
                else -> 0
            }
        )
    }

    /**
     * The page count follows the titles array, so adding a channel needs both a title and a case
     * in createFragment.
     */
    override fun getItemCount(): Int = titles.size

    fun getItemTitle(position: Int): String {
        return context.getString(titles[position])
    }
}
