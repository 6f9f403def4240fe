/*
 * Hosts a ViewPager2 of five forum list pages, linked to a TabLayout through TabLayoutMediator.
 * Tabs 1 and 4 show a label followed by a smaller subtitle taken from the view model's groupSub or
 * monoSub. Tapping either of those tabs again, once it is selected, opens a BgmListPopupWindow
 * filled from the view model. Picking an item in it calls selectGroup and rebuilds that tab's
 * text. Other screens open this activity through the companion start.
 */
package com.ixviro.bgm.ui.rakuen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import com.ixviro.bgm.databinding.ActivityBgmRakuenBinding
import com.ixviro.bgm.ui.widgets.BgmListPopupWindow
import com.ixviro.libarch.ui.AbstractAppActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class BgmRakuenActivity : AbstractAppActivity<BgmRakuenViewModel>() {
    private lateinit var binding: ActivityBgmRakuenBinding
    override val viewModelClass: Class<BgmRakuenViewModel>
        get() = BgmRakuenViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBgmRakuenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun observeLiveData() {

    }

    private fun initView() {
        binding.back.setOnClickListener {
            this.onBackPressed()
        }
        val adapter = BgmRakuenFragmentAdapter(this)
        binding.viewPager2.adapter = adapter
        // Keeps one page on each side of the current page alive.
        binding.viewPager2.offscreenPageLimit = 1
        // The true argument turns on autoRefresh, so the tabs are rebuilt when the adapter's data
        // changes.
        TabLayoutMediator(
            binding.menuTab,
            binding.viewPager2,
            true,
        ) { tab, position ->
            val name = adapter.getItemTitle(position)
            // Tabs 1 and 4 build their text from view model state instead of the adapter title, so
            // each needs a three-character prefix that updateTabText can skip.
            if (position == 1) {
                tab.text = this.updateTabText("小组 ${viewModel.groupSub}")
            } else if (position == 4) {
                tab.text = this.updateTabText("人物 ${viewModel.monoSub}")
            } else {
                tab.text = name
            }
        }.attach()
        binding.menuTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // onTabReselected fires only for a tap on the tab that is already selected, so the
                // first tap selects the page and the second opens the popup. Once the position
                // check has passed, tab is non-null, which is what the following tab!! relies on.
                if (tab?.position == 1) {
                    val popupWindow = BgmListPopupWindow(this@BgmRakuenActivity)
                    popupWindow.setData(viewModel.getGroupList())
                    popupWindow.showAtAnchor(tab!!.view, object : BgmListPopupWindow.OnKeyListener{
                        override fun onItemSelected(key: String, name: String) {
                            viewModel.selectGroup(key)
                            tab.text = updateTabText("小组 ${viewModel.groupSub}")
                        }
                    })
                }
                if (tab?.position == 4) {
                    val popupWindow = BgmListPopupWindow(this@BgmRakuenActivity)
                    popupWindow.setData(viewModel.getMonoList())
                    popupWindow.showAtAnchor(tab!!.view, object : BgmListPopupWindow.OnKeyListener{
                        override fun onItemSelected(key: String, name: String) {
                            viewModel.selectGroup(key)
                            // After a selection the tab text is rebuilt from viewModel.monoSub,
                            // read after selectGroup has run.
                            tab.text = updateTabText("人物 ${viewModel.monoSub}")
                        }
                    })
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Shrinks everything after the first three characters to 64% size. For "小组 ab" (length 5),
     * indices 3 to 5 cover "ab". A title shorter than three characters makes setSpan throw.
     */
    fun updateTabText(title: String): CharSequence {
        val spans = SpannableString(title)
        spans.setSpan(RelativeSizeSpan(0.64f), 3, title.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spans
    }

    companion object {
        /**
         * Starts the activity with no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BgmRakuenActivity::class.java))
        }
    }
}
