/*
 * Shows a pager of day timelines with a date tab strip above it, and loads the data through
 * pull-to-refresh. Once the view is created, initView wires the views and the adapter, then a
 * posted refresh shows the spinner and asks the view model for data. When bangumiList emits a
 * non-null list, the adapter rebuilds its tabs and pages, and the spinner stops. After that first
 * successful load, pull-to-refresh is switched off. An error stops only the spinner and leaves the
 * swipe gesture on, so the user can pull again to retry.
 */
package com.ixviro.bangumi.ui.bangumi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.ixviro.bangumi.BangumiApplication
import com.ixviro.bangumi.R
import com.ixviro.bangumi.databinding.FragmentBangumiBinding
import com.ixviro.bangumi.ui.account.LastBangumiActivity
import com.ixviro.libarch.mvvm.BaseFragment
import com.ixviro.libarch.utils.DateUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

class BangumiFragment : BaseFragment<BangumiViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    private var _binding: FragmentBangumiBinding? = null
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager
    lateinit var appBar: AppBarLayout
    lateinit var lastIcon: ImageView
    /**
     * Throws while _binding is still null, so it may only be read after onCreateView has run.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Resolved once, when the companion first loads. It needs the application instance to
         * exist already, or the !! throws.
         */
        private val TITLE = BangumiApplication.instance!!.getString(R.string.bangumi)

        fun getTitle(): String {
            return TITLE
        }

        fun newInstance() = BangumiFragment()
    }

    override val viewModelClass = BangumiViewModel::class.java

    /*************fragment lifecycle.**************/
    override fun observeLiveData() {
        // A null emission is ignored. The first real list disables the swipe gesture, so no
        // further manual refresh is possible.
        viewModel.bangumiList.observe(this, {
            it?.let {
                bangumiFragmentAdapter.setData(it)
                swipeRefreshLayout.isRefreshing = false
                swipeRefreshLayout.isEnabled = false
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBangumiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onErrorCallback(it: Throwable?) {
        super.onErrorCallback(it)
        swipeRefreshLayout.isRefreshing = false
    }

    private fun initView() {
        swipeRefreshLayout = findViewById(R.id.swipe_layout) as SwipeRefreshLayout
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.colorAccent))
        tabLayout = findViewById(R.id.tab_layout) as TabLayout
        viewPager = findViewById(R.id.viewpager) as ViewPager
        appBar = findViewById(R.id.appbar) as AppBarLayout

        // The two listeners keep tab and page selection in step in both directions.
        viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(tabLayout)
        )
        tabLayout.addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(viewPager)
        )
        // This must come before any data arrives, because without a TabLayout the adapter builds
        // no tabs and reports zero pages.
        bangumiFragmentAdapter.setUpWithTabLayout(tabLayout)
        viewPager.adapter = bangumiFragmentAdapter
        swipeRefreshLayout.setOnRefreshListener(this)
        lastIcon = findViewById(R.id.lastIcon) as ImageView
        lastIcon.setOnClickListener {
            LastBangumiActivity.start(requireContext())
        }
        binding.bangumiTitle.text = DateUtils.getTitleDate()
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, since startSwipeAfterViewCreate reads the lateinit
        // swipeRefreshLayout.
        initView()
        startSwipeAfterViewCreate()
    }

    fun startSwipeAfterViewCreate() {
        // Avoids a second request while one is already in flight.
        if (swipeRefreshLayout.isRefreshing) {
            return
        }
        // Posted to the view's queue, so the spinner and the request start after the current
        // layout pass.
        swipeRefreshLayout.post {
            swipeRefreshLayout.isRefreshing = true
            onRefresh()
        }
    }

    override fun onRefresh() {
        viewModel.getBangumi()
    }

    /**
     * Built on first access in initView. It uses childFragmentManager, so the page fragments
     * belong to this fragment.
     */
    val bangumiFragmentAdapter: BangumiFragmentAdapter by lazy {
        BangumiFragmentAdapter(requireContext(), childFragmentManager)
    }

}
