/*
 * Shows either the browsing history or the collection in one paged grid, depending on the
 * "collection" extra that the companion starters set. onCreate injects PandoraService through
 * ARouter, reads the mode, then sets the title and builds the refresh list. Swipe-refresh and
 * load-more call the matching view-model loader, and the LiveData observers push each list into
 * the shared adapter and update the list's empty and all-loaded state. Only history gets a delete
 * menu, and it clears the active list after a confirmation dialog. Item clicks open a site detail
 * through the injected service.
 */
package com.ixviro.site.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libcomm.pandora.PandoraService
import com.ixviro.libcomm.pandora.SiteLink
import com.ixviro.liblist.OnReloadCallback
import com.ixviro.liblist.RefreshRecyclerView
import com.ixviro.site.R
import com.ixviro.site.databinding.ActivityAcgHistoryBinding

@Route(path = "/acg/data")
class AllDataActivity : AbstractAppActivity<AllDataViewModel>(), RefreshRecyclerView.RefreshListener {
    private lateinit var binding: ActivityAcgHistoryBinding

    @Autowired
    @JvmField
    var pandoraService: PandoraService? = null

    override val viewModelClass: Class<AllDataViewModel>
        get() = AllDataViewModel::class.java

    /**
     * This must be assigned before historyAdapter is first read, because the lazy adapter captures
     * its value once.
     */
    private var isCollection:Boolean = false

    companion object {
        fun startHistory(context: Context) {
            context.startActivity(Intent(context, AllDataActivity::class.java))
        }

        fun startCollection(context: Context) {
            val intent = Intent(context, AllDataActivity::class.java)
            intent.putExtra("collection", true)
            context.startActivity(intent)
        }
    }

    private val historyAdapter: AllDataAdapter by lazy {
        AllDataAdapter(this,isCollection)
    }

    override fun observeLiveData() {
        viewModel.historyList.observe(this, Observer {
            if (it == null) return@Observer
            historyAdapter.setHistoryList(it)
            // Runs after every update, with a reload callback that does nothing.
            binding.refreshLayout.notifyDataSetEmpty(OnReloadCallback {}, getString(R.string.acg_empty))
        })
        viewModel.collectionList.observe(this, Observer {
            if (it == null) return@Observer
            historyAdapter.setCollectionList(it)
            binding.refreshLayout.notifyDataSetEmpty(OnReloadCallback {}, getString(R.string.acg_empty))
        })
        viewModel.hasMore.observe(this, Observer {
            if (it==null) return@Observer
            // The has-more flag is passed straight to the list, telling it whether further pages
            // remain.
            binding.refreshLayout.notifyDataSetAll(it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before any click can reach pandoraService.
        ARouter.getInstance().inject(this)
        binding = ActivityAcgHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read before initToolBar and initRefreshLayout, since the title and the lazily built
        // adapter both depend on it.
        isCollection = intent.getBooleanExtra("collection",false)

        initToolBar(if (isCollection) R.string.acg_collection_title else R.string.acg_history_title)
        initRefreshLayout()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The collection screen inflates no menu, so it has no delete action, yet still returns
        // true.
        if (!isCollection)
        menuInflater.inflate(R.menu.acg_history_delete, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_delete -> {
                clearHistory()
            }
        }
        // Also passes the event on to the base class after handling it locally.
        return super.onOptionsItemSelected(item)
    }

    override fun onSwipeRefresh() {
        if (isCollection)
            viewModel.getCollection()
        else
            viewModel.getHistory()
    }

    override fun onLoadMore() {
        if (isCollection)
            viewModel.getCollectionMore()
        else
            viewModel.getHistoryMore()
    }

    private fun initRefreshLayout() {
        val gm = GridLayoutManager(this, 3)
        gm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Items of view type 0 take one column, so three sit per row; every other type
                // spans the full row.
                if (historyAdapter.getItemViewType(position) == 0) {
                    return 1
                }
                return gm.spanCount
            }
        }
        historyAdapter.setAcgDetailClickListener(object : AllDataAdapter.AcgDetailClickListener {
            override fun openDetail(type: Int, key: String, id: String) {
                // Only the clicked item's type, key and id are passed; every other argument is an
                // empty string or zero.
                val siteLink = SiteLink("", "", type, 0, key, "", "", "", id, "", 0, "")
                // A missing service counts as 0, so it shows the same failure toast as a
                // non-positive result.
                if ((pandoraService?.startSiteDetail(this@AllDataActivity, siteLink) ?: 0) <= 0) {
                    showToast(R.string.acg_alldata_site_fail)
                }
            }
        })
        binding.refreshLayout.setLayoutManager(gm)
        binding.refreshLayout.setAdapter(historyAdapter)
        binding.refreshLayout.setRefreshListener(this)
        // Called last, after the layout manager, adapter and listener are in place.
        binding.refreshLayout.startSwipeAfterViewCreate()
    }



    private fun clearHistory() {
        MaterialDialog(this)
            .title(R.string.acg_delete_title)
            .message(R.string.acg_history_delete)
            .positiveButton(R.string.confirm) {
                // The mode chosen at creation decides which list is cleared.
                if (isCollection)
                    viewModel.clearCollection()
                else
                    viewModel.clearHistory()

            }
            .negativeButton(R.string.cancel) {
                it.dismiss()
            }
            .show()
    }
}
