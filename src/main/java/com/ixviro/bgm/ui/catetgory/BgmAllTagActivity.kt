/*
 * Hosts tag lists as swipeable pages under a tab strip. onCreate inflates the binding, sets it as
 * content and then wires the back button, the pager adapter and the tab titles. start launches the
 * activity without extras.
 */
package com.ixviro.bgm.ui.catetgory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixviro.bgm.databinding.ActivityBgmTagAllBinding
import com.ixviro.libarch.ui.AbstractAppActivity
import com.google.android.material.tabs.TabLayoutMediator

class BgmAllTagActivity : AbstractAppActivity<BgmAllTagViewModel>() {
    private lateinit var binding: ActivityBgmTagAllBinding
    override val viewModelClass = BgmAllTagViewModel::class.java

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BgmAllTagActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBgmTagAllBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.back.setOnClickListener {
            onBackPressed()
        }
        val adapter = BgmAllTagFragmentAdapter(this)
        binding.viewPager2.adapter = adapter
        // Keeps two pages on each side of the current one alive, so nearby fragments keep their
        // loaded state when swiped to.
        binding.viewPager2.offscreenPageLimit = 2

        // attach must follow setting the pager adapter, because TabLayoutMediator needs it there;
        // true makes the tabs rebuild when the adapter's data changes.
        TabLayoutMediator(
            binding.menuTab, binding.viewPager2, true
        ) { tab, position ->
            tab.text = adapter.getItemTitle(position)
        }.attach()
    }

    override fun observeLiveData() {

    }
}
