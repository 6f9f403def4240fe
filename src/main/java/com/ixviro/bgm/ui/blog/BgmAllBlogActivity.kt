/*
 * Shows a tabbed pager of blog lists, one page per channel type. It can open on the tab that
 * matches a channel type passed in its launch intent. The start helpers put the extras. onCreate
 * inflates the layout and builds the pager and its tabs. The type-to-tab mapping below must stay
 * the inverse of the position-to-type mapping in BgmAllBlogFragmentAdapter, or a launch will
 * select a tab showing a different channel.
 */
package com.ixviro.bgm.ui.blog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixviro.bgm.databinding.ActivityBgmBlogAllBinding
import com.ixviro.libarch.ui.AbstractAppActivity
import com.google.android.material.tabs.TabLayoutMediator

class BgmAllBlogActivity : AbstractAppActivity<BgmAllBlogViewModel>() {
    companion object {
        const val TYPE = "type"
        const val PAGE = "page"
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    BgmAllBlogActivity::class.java
                )
            )
        }

        /**
         * With the default arguments the channel type is 0, which opens on the first tab.
         */
        fun startWithTypeAndPage(context: Context, channelType: Int = 0, page: Int = 1) {
            context.startActivity(
                Intent(context, BgmAllBlogActivity::class.java).also {
                    it.putExtra(TYPE, channelType)
                    it.putExtra(PAGE, page)
                }
            )
        }
    }

    private lateinit var binding: ActivityBgmBlogAllBinding

    override val viewModelClass: Class<BgmAllBlogViewModel> = BgmAllBlogViewModel::class.java

    override fun observeLiveData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBgmBlogAllBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.back.setOnClickListener {
            onBackPressed()
        }
        val fb = BgmAllBlogFragmentAdapter(this)
        binding.viewPager2.adapter = fb
        binding.viewPager2.offscreenPageLimit = 3
        // attach() needs the pager's adapter to be set already. Each tab label is fetched from the
        // adapter by its position.
        TabLayoutMediator(
            binding.menuTab, binding.viewPager2, true
        ) { tab, position ->
            tab.text = fb.getItemTitle(position)
        }.attach()

        // maps the channel type extra to the tab showing it
        val tabIndex = when (intent.getIntExtra(TYPE, 0)) {
            // Example: type 6 selects tab 5, and the adapter builds tab 5 with type 6 again.
            // Unlisted types, such as 5, fall back to tab 0.
            2 -> 1
            1 -> 2
            3 -> 3
            4 -> 4
            6 -> 5
            else -> 0
        }

        // This runs after attach because the mediator creates the tabs there. Before that,
        // getTabAt would find no tab.
        binding.menuTab.getTabAt(tabIndex)?.select()
    }
}
