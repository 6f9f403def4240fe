/*
 * Supplies the four pages of the main ViewPager2: positions 0 to 3 create the video, comic, novel
 * and news site fragments, each as a new instance per request.
 */
package com.ixviro.pandora.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixviro.libarch.ui.DefaultFragment
import com.ixviro.pandora.R
import com.ixviro.pandora.ui.comic.ComicSiteFragment
import com.ixviro.pandora.ui.news.NewsSiteFragment
import com.ixviro.pandora.ui.novel.NovelSiteFragment
import com.ixviro.pandora.ui.video.VideoSiteFragment

class PandoraFragmentAdapter(context: FragmentActivity) : FragmentStateAdapter(context) {
    /**
     * Only the array's size is read here, and it fixes the page count at four. Adding a page means
     * adding a title and a when branch together.
     */
    private val titles = arrayOf(
        R.string.pandora_video,
        R.string.pandora_comic,
        R.string.pandora_novel,
        R.string.pandora_news
    )

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> {
                return VideoSiteFragment()
            }

            1 -> {
                return ComicSiteFragment()
            }

            2 -> {
                return NovelSiteFragment()
            }

            3 -> {
                return NewsSiteFragment()
            }

            else -> {
                // Fallback for positions outside 0 to 3, which the pager does not request while
                // the count is four.
                return DefaultFragment.newInstance()
            }
        }
    }

    override fun getItemCount(): Int {
        return titles.size
    }
}
