/*
 * Hosts the finished-download screen, a ViewPager2 of fragment pages under a tab strip whose
 * titles come from the pager adapter, plus a back button.
 */
package com.ixviro.site.ui.cache

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.site.databinding.ActivityDownloadDoneBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class DownloadDoneActivity : AbstractAppActivity<BaseViewModel>() {

    private lateinit var binding: ActivityDownloadDoneBinding

    override val viewModelClass: Class<BaseViewModel> = BaseViewModel::class.java

    override fun observeLiveData() {

    }

    /**
     * binding must be assigned before initView, which reads every view through this lateinit
     * property.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDownloadDoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.back.setOnClickListener { onBackPressed() }

        val adapter = DownloadDoneFragmentAdapter(this@DownloadDoneActivity)
        binding.viewPager2.adapter = adapter
        // Keeps one page on each side of the current one alive, so moving to a neighbouring tab
        // does not rebuild its fragment.
        binding.viewPager2.offscreenPageLimit = 1
        // Passing true for autoRefresh rebuilds the tabs whenever the adapter's data changes.
        // attach() is called after the pager already has its adapter.
        TabLayoutMediator(binding.menuTab, binding.viewPager2, true, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                tab.text = adapter.getItemTitle(position)
            }
        }).attach()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, DownloadDoneActivity::class.java)
            )
        }
    }
}
