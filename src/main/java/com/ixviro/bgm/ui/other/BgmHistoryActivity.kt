/*
 * Shows history entries from BgmHistoryViewModel in a three-column grid with day headers, and
 * offers a menu action that clears them. onCreate inflates the binding and sets up the refresh
 * list, whose swipe and load-more callbacks call getHistory and loadMore on the view model.
 * Results come back through the historyList observer, which hands them to BgmHistoryAdapter and
 * then reports to the refresh layout either the empty state or how much has loaded. Clearing goes
 * through a confirmation dialog before viewModel.clearHistory is called.
 */
package com.ixviro.bgm.ui.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviro.bgm.R
import com.ixviro.bgm.databinding.ActivityBgmHistoryBinding
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.utils.BitmapUtils
import com.ixviro.liblist.HistoryItemDecoration
import com.ixviro.liblist.OnReloadCallback
import com.ixviro.liblist.RefreshRecyclerView

@Route(path = "/bgm/history", name = "历史记录")
class BgmHistoryActivity : AbstractAppActivity<BgmHistoryViewModel>(),
    RefreshRecyclerView.RefreshListener {

    /**
     * Opens this screen with a plain explicit intent that carries no extras.
     */
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BgmHistoryActivity::class.java))
        }
    }

    override val viewModelClass: Class<BgmHistoryViewModel> = BgmHistoryViewModel::class.java

    private lateinit var binding: ActivityBgmHistoryBinding

    /**
     * The adapter is lazy because it needs this activity as its Context. It is built on first use
     * in initRefreshLayout and then shared with the span lookup and the observer.
     */
    private val historyAdapter: BgmHistoryAdapter by lazy {
        BgmHistoryAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBgmHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar(R.string.bgm_history)

        // This runs after setContentView because it configures views reached through binding.
        initRefreshLayout()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_history_delete, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.action_delete -> {
                clearHistory()
            }
        }
        // Both handled ids still fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    override fun observeLiveData() {
        viewModel.historyList.observe(this, Observer {
            it?.run {
                historyAdapter.setDataList(it)
                // it.size counts only the loaded entries, not the headers the adapter inserts. For
                // example, 20 loaded out of an allCount of 45 passes true, while 45 out of 45
                // passes false.
                if (it.size == 0) {
                    binding.refreshLayout.notifyDataSetEmpty(OnReloadCallback {
                    }, "空空如也~")
                } else {
                    binding.refreshLayout.notifyDataSetAll(it.size < viewModel.allCount)
                }
            }
        })
    }

    private fun clearHistory() {
        MaterialDialog(this).title(R.string.bgm_history_delete)
            .message(R.string.bgm_history_delete_tip)
            .positiveButton(R.string.confirm) {
                viewModel.clearHistory()
            }.negativeButton(R.string.cancel) {
                it.dismiss()
            }.show()
    }

    private fun initRefreshLayout() {
        val gm = GridLayoutManager(this, 3)
        // Time headers (negative view type) span the whole row
        gm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // For example, a day with four entries gives a header of span 3, then three items
                // of span 1 that fill one row, with the fourth item starting the next row.
                return if (historyAdapter.getItemViewType(position) >= 0) {
                    1
                } else {
                    gm.spanCount
                }
            }
        }
        binding.refreshLayout.layoutManager = gm
        binding.refreshLayout.enableLoadMore(true)
        binding.refreshLayout.adapter = historyAdapter
        binding.refreshLayout.setRefreshListener(this)
        // Load-more is turned on before the adapter and listener are attached, so the first
        // refresh already has paging in place.
        binding.refreshLayout.setShowFooterAtLestCount(20)
        binding.refreshLayout.addItemDecoration(
            HistoryItemDecoration(
                BitmapUtils.dpToPx(12)
            )
        )
        binding.refreshLayout.startSwipeAfterViewCreate()
    }

    override fun onSwipeRefresh() {
        viewModel.getHistory()
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    /**
     * Every error reported here gets only the load-more error state; there is no separate refresh
     * error display.
     */
    override fun onErrorCallback(throwable: Throwable?) {
        binding.refreshLayout.notifyDataSetMoreError()
    }
}
