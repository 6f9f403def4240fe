/*
 * Pager adapter that shows one TimeLineFragment per day and mirrors the days as custom date tabs
 * in a TabLayout. setUpWithTabLayout must be called first. setData then copies the list, rebuilds
 * the tabs, sets the page count and notifies the pager. Because getItemPosition always returns
 * POSITION_NONE, that notification makes instantiateItem run again for each page, and each page
 * receives its day's list. After each rebuild, the middle tab is selected after a short delay on
 * the main thread.
 */
package com.ixviro.bangumi.ui.bangumi

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.ixviro.bangumi.ui.widgets.DateTabView
import com.ixviro.libarch.model.bean.BangumiBean
import com.google.android.material.tabs.TabLayout

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

class BangumiFragmentAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    /**
     * Stays 0 until setData succeeds, so the pager shows no pages before then.
     */
    private var count = 0
    private var tabLayout: TabLayout? = null
    private val bangumiList = mutableListOf<BangumiBean>()

    @SuppressLint("CheckResult")
    private fun initDate(dateList: List<Date>):Int {
        // Without a tab strip, no tabs are built and the page count becomes 0.
        if (tabLayout == null) {
            return 0
        }
        tabLayout?.removeAllTabs()
        for (i in 0 until dateList.size) {
            val tab = tabLayout!!.newTab()
            val v = DateTabView(context)
            // The middle index is size / 2: for 7 dates that is index 3, and for 6 dates it is
            // also index 3. Only that tab is bound with the flag true.
            if (i == dateList.size / 2) {
                v.bindDate(dateList[i], true)
            } else {
                v.setDate(dateList[i])
            }
            tab.customView = v
            tabLayout!!.addTab(tab)
        }
        // Toggles each DateTabView's selected appearance as the selection moves.
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = tab.customView as DateTabView?
                view?.applySelected(false)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val view = tab.customView as DateTabView?
                view?.applySelected(true)
            }

        })
        // Selection is delayed 100 ms and delivered on the main thread. The subscription result is
        // discarded.
        val stopAt = dateList.size / 2
        Flowable.just(stopAt).
        delay(100, TimeUnit.MILLISECONDS).
        subscribeOn(Schedulers.newThread()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe(object : Consumer<Int> {
            override fun accept(integer: Int) {
                val tab = tabLayout!!.getTabAt(integer)
                tab!!.select()
            }
        })
        return dateList.size
    }

    override fun getCount(): Int {
        return count
    }

    override fun getItem(position: Int): Fragment {
        return TimeLineFragment.newInstance()
    }

    /**
     * Makes notifyDataSetChanged treat every page as changed, so instantiateItem reruns and pushes
     * fresh data.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super may return a fragment that already exists rather than calling getItem, so data is
        // set here in both cases.
        val fragment = super.instantiateItem(container, position) as TimeLineFragment
        if (position < bangumiList.size) {
            // Copies the day's list, so the fragment gets its own mutable list.
            val list = mutableListOf(*bangumiList[position].list.toTypedArray())
            fragment.setData(list, bangumiList[position].time)
        }
        return fragment
    }

    fun setData(bangumi: List<BangumiBean>?) {
        // Null or empty input is ignored, which keeps the previous tabs and pages.
        if (bangumi == null || bangumi.isEmpty()) {
            return
        }
        bangumiList.clear()
        bangumiList.addAll(bangumi)
        val dateList = mutableListOf<Date>()
        bangumi.indices.forEach {
            // time is passed to Date as epoch milliseconds.
            dateList.add(Date(bangumi[it].time))
        }
        count = initDate(dateList)
        notifyDataSetChanged()
    }

    fun setUpWithTabLayout(tabLayout: TabLayout) {
        this.tabLayout = tabLayout
    }
}
