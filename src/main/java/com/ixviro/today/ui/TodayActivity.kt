/*
 * Shows a refreshable list of today's news with native ads placed in list rows, and a header
 * giving the date of the topmost visible item. onCreate inflates the binding, lets ARouter fill
 * the service fields, gets an ad manager and preloads ads, then builds the views and starts a
 * swipe refresh. The view model's live data feeds the adapter, and the list's refresh callbacks
 * ask the view model for data. The adapter's item listener passes ad requests to the shared ad
 * manager, and ad clicks are counted through the billing service.
 */
package com.ixviro.today.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.utils.DateUtils
import com.ixviro.libcomm.ad.AdProvider
import com.ixviro.libcomm.ad.AdService
import com.ixviro.libcomm.ad.OnAdCallback
import com.ixviro.libcomm.ad.OnLifecycleCallback
import com.ixviro.libcomm.billing.BillingService
import com.ixviro.liblist.DividerItemDecoration
import com.ixviro.liblist.RefreshRecyclerView
import com.ixviro.today.R
import com.ixviro.today.databinding.ActivityTodayBinding

@Route(path = "/today/news")
class TodayActivity : AbstractAppActivity<TodayViewModel>(),
    RefreshRecyclerView.RefreshListener {

    private lateinit var binding: ActivityTodayBinding

    /**
     * Filled by ARouter's inject call in onCreate, so it is null before that and stays null if no
     * provider is found; every use goes through a safe call.
     */
    @Autowired
    @JvmField
    var adService: AdService? = null

    @Autowired
    @JvmField
    var billingService: BillingService? = null

    private var adManager: AdProvider? = null
    private var todayAdapter: TodayAdapter? = null
    override val viewModelClass = TodayViewModel::class.java
    /**
     * Set to true when the list scrolls down and false when it scrolls up; nothing shown here
     * reads it.
     */
    private var isVerticalScrollDown = false
    /**
     * Hands todayAdapter to the list, so it must run after initView creates the adapter.
     * Pull-to-refresh headers and load-more are both switched off here.
     */
    private fun initRefreshView(refreshLayout: RefreshRecyclerView) {
        refreshLayout.setHeaderEnable(false)
        val manager = LinearLayoutManager(this)
        refreshLayout.setLayoutManager(
            manager
        )
        refreshLayout.setRefreshListener(this@TodayActivity)
        refreshLayout.enableLoadMore(false)
        refreshLayout.setAdapter(todayAdapter)
        refreshLayout.addItemDecoration(
            DividerItemDecoration(
                this@TodayActivity
            )
        )
        refreshLayout.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0 && !isVerticalScrollDown) {
                    isVerticalScrollDown = true
                } else if (dy < 0 && isVerticalScrollDown) {
                    isVerticalScrollDown = false
                }
            }

            // transPosition converts the first visible layout position into an adapter position. A
            // negative result means the top row is not a data item, so the header falls back to
            // today's date and the today_en label.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val firstVisibleItem = manager.findFirstVisibleItemPosition()
                if (refreshLayout.getRefreshRecycleAdapter().transPosition(firstVisibleItem) >= 0) {
                    val date = todayAdapter!!.getItemDate(firstVisibleItem)
                    binding.todayDate.text = DateUtils.formatDate(date)
                    binding.todayWeek.text = DateUtils.formatWeek(date)
                } else {
                    binding.todayDate.text =
                        DateUtils.today() + " " + DateUtils.formatWeek(System.currentTimeMillis())
                    binding.todayWeek.setText(R.string.today_en)
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_topic_navigation_arrow_back)
        todayAdapter = TodayAdapter(this)
        todayAdapter!!.itemListener = object : TodayAdapter.OnTodayItemListener {
            // When no cached native ad is available for this observer, one more ad is preloaded
            // for later binds. The call still returns 0 this time.
            override fun getCacheNativeAdSize(observer: Int): Int {
                var ps = adManager?.getCacheNativeAdSize(observer) ?: 0
                if (ps == 0) {
                    adManager?.preloadNativeAd(this@TodayActivity, 1)
                }
                return ps
            }

            override fun displayNativeAd(position: Int, vg: ViewGroup) {
                adManager?.loadNativeAd(
                    this@TodayActivity,
                    position,
                    vg
                )
            }

            override fun destroyNativeAd(vg: ViewGroup) {
                adManager?.destroyNativeAd(vg)
            }
        }
        initRefreshView(binding.refreshLayout)
        // Tapping the date header scrolls the list back to its first item.
        findViewById<ViewGroup>(R.id.todayDateLayout).setOnClickListener { scrollToHeader() }
        findViewById<TextView>(R.id.todayDate).text =
            DateUtils.today() + " " + DateUtils.formatWeek(System.currentTimeMillis())
    }

    fun scrollToHeader() {
        binding.refreshLayout.scrollToFirst()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared before destroy, so the manager keeps no reference to this
        // activity's callback object.
        adManager?.setNativeAdCallback(null)
        adManager?.destroy()
    }

    override fun observeLiveData() {
        viewModel.newsList.observe(this, Observer {
            // Null emissions are ignored, so the list keeps showing its current items.
            if (null != it) {
                todayAdapter?.setDataList(it)
                binding.refreshLayout.notifyDataSetAll()
            }
        })
        viewModel.hasMore.observe(this, Observer {
            // The hasMore value goes to the list, which uses it to decide its load-more state.
            binding.refreshLayout.notifyDataSetAll(it)
        })

    }


    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            // The toolbar's up arrow acts like the back button. The item is still passed to super
            // afterwards.
            onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onSwipeRefresh() {
        viewModel.refreshNewsList()
    }

    override fun onLoadMore() {
        viewModel.getNewsList_2()
    }

    override fun onErrorCallback(it: Throwable?) {
        super.onErrorCallback(it)
        // After the base error handling, the list is switched into its load-more error state.
        binding.refreshLayout.notifyDataSetMoreError()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTodayBinding.inflate(layoutInflater)
        setContentView(binding.root);
        // Must run before adService is read on the next line, or adManager would stay null.
        ARouter.getInstance().inject(this)
        adManager = adService?.getAdManager()
        adManager?.setNativeAdCallback(object : OnAdCallback {
            override fun setLifecycleCallback(lifecycleCallback: OnLifecycleCallback?) {
            }

            override fun onAdShow() {
            }

            override fun onAdTick(millisUntilFinished: Long) {
                super.onAdTick(millisUntilFinished)
            }

            override fun onAdClick() {
                // Each click on a native ad adds one to the billing service's ad count.
                billingService?.addAdCount()
            }

            override fun onAdClose() {
                super.onAdClose()
            }

            override fun onNoAd() {}
        })
        // Three native ads are preloaded before the list exists, so early rows can use cached ads.
        adManager?.preloadNativeAd(this, 3, true)
        initView()
        // Runs last because the refresh listener and adapter have to be attached before the first
        // refresh can deliver data.
        binding.refreshLayout.startSwipeAfterViewCreate()
    }
}
