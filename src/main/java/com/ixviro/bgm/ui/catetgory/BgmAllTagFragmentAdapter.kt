/*
 * Supplies a ViewPager2 with five tag pages: the titles array sets the page count and each tab
 * title, and each position maps to a type code passed to BgmAllTagFragment.
 */
package com.ixviro.bgm.ui.catetgory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ixviro.bgm.R

/**
 * <p>description：分类标签页面的 ViewPager 适配器</p>
 */
class BgmAllTagFragmentAdapter(val context: FragmentActivity) : FragmentStateAdapter(context) {

    private val titles = arrayOf(
        R.string.bgm_anime,
        R.string.bgm_book,
        R.string.bgm_music,
        R.string.bgm_game,
        R.string.bgm_real
    )

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun createFragment(position: Int): Fragment {
        // 每个标签页对应的条目类型
        val channel = when (position) {
            // Each position maps to a fixed code: position 4 builds a fragment with 6, and any
            // position outside 0..4 falls back to 2, the same as position 0.
            0 -> 2
            1 -> 1
            2 -> 3
            3 -> 4
            4 -> 6
            else -> 2
        }
        return BgmAllTagFragment.newInstance(channel)
    }

    /**
     * Indexes titles directly, so an out-of-range position throws here rather than falling back as
     * createFragment does.
     */
    fun getItemTitle(position: Int): String {
        return context.getString(titles[position])
    }
}
