/*
 * Shows a grid of bangumi entries backed by LastBangumiViewModel. When the refresh layout calls
 * onSwipeRefresh, the view model fetches the list. observeLiveData then pushes each posted list
 * into MyBangumiAdapter and passes hasMore to the layout's load-more switch. Errors reported to
 * onErrorCallback become a retry footer. The binding must be inflated in onCreate before any
 * observer or error callback runs, because all of them write to binding.refreshLayout.
 */
package com.ixviro.bangumi.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import com.ixviro.bangumi.R
import com.ixviro.bangumi.databinding.ActivityMybangumiBinding
import com.ixviro.bangumi.ui.BangumiActivity
import com.ixviro.bangumi.ui.widgets.recyclerview.HorizontalGridBangumiItemDecoration
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.liblist.OnReloadCallback
import com.ixviro.liblist.RefreshRecyclerView

/**
 * 上一番组
 */
class LastBangumiActivity : AbstractAppActivity<LastBangumiViewModel>(), RefreshRecyclerView.RefreshListener {
    /**
     * Lazy, so the span lookup and setAdapter share one instance whichever touches it first.
     */
    private val bangumiListAdapter by lazy { MyBangumiAdapter(this) }
    private lateinit var binding: ActivityMybangumiBinding
    override val viewModelClass: Class<LastBangumiViewModel> = LastBangumiViewModel::class.java

    override fun observeLiveData() {
        viewModel.bangumiList.observe(this) { list ->
            list?.let {
                bangumiListAdapter.setDataList(list)
                // Called after every non-null list. Its reload action opens BangumiActivity at tab
                // 1 rather than fetching again.
                binding.refreshLayout.notifyDataSetEmpty(object : OnReloadCallback {
                    override fun onReload() {
                        BangumiActivity.startWithTab(this@LastBangumiActivity, 1)
                    }
                })
            }
        }
        viewModel.hasMore.observe(this) { b ->
            b?.let {
                // LastBangumiViewModel only ever posts false here, so load-more stays off after
                // the first result.
                binding.refreshLayout.enableLoadMore(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMybangumiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar(R.string.bangumi_last)
        initRefreshLayout()
    }

    private fun initRefreshLayout() {
        // Three columns: with the lookup below, three type-0 items share a row, while an item of
        // any other type takes all three cells.
        val gm = GridLayoutManager(this@LastBangumiActivity, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // view type 0 takes a single cell, every other type spans the full row
                    return when (bangumiListAdapter.getItemViewType(position)) {
                        0 -> 1
                        else -> this@apply.spanCount
                    }
                }
            }
        }
        binding.refreshLayout.run {
            setLayoutManager(gm)
            // Load-more and swipe both start off; load-more changes only through the hasMore
            // observer.
            enableLoadMore(false)
            enableSwipeRefresh(false)
            setAdapter(bangumiListAdapter)
            setRefreshListener(this@LastBangumiActivity)
            addItemDecoration(HorizontalGridBangumiItemDecoration())
            startSwipeAfterViewCreate()
        }
    }

    /**
     * Calls super first, then shows a retry footer whose reload action goes to onLoadMore.
     */
    override fun onErrorCallback(it: Throwable?) {
        super.onErrorCallback(it)
        binding.refreshLayout.notifyDataSetMoreError(object : OnReloadCallback {
            override fun onReload() {
                onLoadMore()
            }
        })
    }

    override fun onSwipeRefresh() {
        viewModel.getPreviousBangumi()
    }

    override fun onLoadMore() {
    }

    /**
     * Home navigates back, and the item is still passed to super, whose result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, LastBangumiActivity::class.java))
        }
    }
}
