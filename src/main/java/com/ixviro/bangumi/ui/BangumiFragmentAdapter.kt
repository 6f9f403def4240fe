/*
 * Supplies the three pages of BangumiActivity's pager: bgm and pandora fragments come from
 * services that ARouter injects, and the account fragment is built here. Each fragment that gets
 * built is cached in a field and returned on later calls for its position. If a service is missing
 * or returns null, a DefaultFragment placeholder is returned and the cache stays null, so the
 * service is asked again on the next call. The page count follows the titles array.
 */
package com.ixviro.bangumi.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.bangumi.R
import com.ixviro.bangumi.ui.account.AccountFragment
import com.ixviro.libarch.ui.DefaultFragment
import com.ixviro.libcomm.bgm.BgmService
import com.ixviro.libcomm.pandora.PandoraService

class BangumiFragmentAdapter(private val context: FragmentActivity) : FragmentStateAdapter(context) {

    /**
     * Cached pages, filled the first time createFragment is called for their position.
     */
    private var bgmFragment: Fragment? = null
    private var pandoraFragment: Fragment? = null
    private var accountFragment: AccountFragment? = null

    @Autowired
    @JvmField
    var bgmService: BgmService? = null

    @Autowired
    @JvmField
    var pandoraService: PandoraService? = null

    private val titles = arrayOf(R.string.bgm, R.string.pandora, R.string.account)

    /**
     * Injection runs during construction, so the service fields are set before the pager calls
     * createFragment.
     */
    init {
        ARouter.getInstance().inject(this)
    }

    /**
     * The count comes from titles, so a fourth title without its own when branch would show a
     * DefaultFragment.
     */
    override fun getItemCount(): Int {
        return titles.size
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                // bgm
                if (bgmFragment == null) {
                    bgmFragment = bgmService?.getBgmFragment()
                }
                bgmFragment ?: DefaultFragment.newInstance()
            }
            1 -> {
                // pandora
                if (pandoraFragment == null) {
                    pandoraFragment = pandoraService?.getPandoraFragment()
                }
                pandoraFragment ?: DefaultFragment.newInstance()
            }
            2 -> {
                // account
                if (accountFragment == null) {
                    accountFragment = AccountFragment.newInstance()
                }
                accountFragment!!
            }
            else -> {
                DefaultFragment.newInstance()
            }
        }
    }

}
