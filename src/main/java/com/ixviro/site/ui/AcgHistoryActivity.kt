/*
 * Shows either the browsing history or the collection of one site in a three-column refreshable
 * grid, depending on the "collection" extra that startCollection sets. The site factory arrives as
 * the "site" parcelable extra and drives the rest. It picks the view model class and builds the
 * view model factory. It also goes to the adapter and supplies the site key for every load and
 * clear call. Swipe refresh and load-more go to the view model, whose LiveData lists feed the
 * adapter and the refresh layout's empty and end-of-data states.
 */
package com.ixviro.site.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.liblist.OnReloadCallback
import com.ixviro.liblist.RefreshRecyclerView
import com.ixviro.site.R
import com.ixviro.site.databinding.ActivityAcgHistoryBinding
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.site.AcgSiteViewModelFactory

class AcgHistoryActivity : AbstractAppActivity<AcgHistoryViewModel>(),
    RefreshRecyclerView.RefreshListener {

    /**
     * Assigned only in observeLiveData; as a lateinit, reading it earlier through viewModelClass,
     * generateViewModel or the adapter would throw.
     */
    private lateinit var acgSiteFactory: AcgSiteFactory

    /**
     * Built on first access with the isCollection value current at that moment, so isCollection
     * must already be read from the intent by then; later changes do not reach the adapter.
     */
    private val historyAdapter: AcgHistoryAdapter by lazy {
        AcgHistoryAdapter(this, acgSiteFactory, isCollection)
    }

    private lateinit var binding: ActivityAcgHistoryBinding

    private var isCollection = false

    /**
     * The concrete view model class comes from the site factory, so each site can supply its own
     * history view model subclass.
     */
    override val viewModelClass: Class<out AcgHistoryViewModel> get() {
        return acgSiteFactory.getVMHistoryClass()
    }

    override fun observeLiveData() {
        try {
            // A missing site extra makes the !! throw; the catch logs it and closes the activity.
            acgSiteFactory = intent.getParcelableExtra("site")!!
            viewModel.stype = acgSiteFactory.getAcgSite().stype
        } catch (e: Exception) {
            MoeLogger.e("Novel history error:", e)
            finish()
        }

        // Each new history list replaces the adapter data, then the refresh layout gets the
        // empty-state text; null emissions are ignored.
        viewModel.historyList.observe(this, {
            if (it != null) {
                historyAdapter.setHistoryList(it)
                // the empty view offers no reload action
                binding.refreshLayout.notifyDataSetEmpty(object : OnReloadCallback {
                    override fun onReload() {}
                }, getString(R.string.acg_empty))
            }
        })

        viewModel.collectionList.observe(this, {
            if (it != null) {
                historyAdapter.setCollectionList(it)
                // the empty view offers no reload action
                binding.refreshLayout.notifyDataSetEmpty(object : OnReloadCallback {
                    override fun onReload() {}
                }, getString(R.string.acg_empty))
            }
        })

        // hasMore is passed through unchanged to notifyDataSetAll; null values are skipped.
        viewModel.hasMore.observe(this, {
            if (it != null) binding.refreshLayout.notifyDataSetAll(it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAcgHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Read before the toolbar and grid are set up, because the title and the adapter's mode
        // both depend on it.
        isCollection = intent.getBooleanExtra("collection", false)
        if (isCollection) {
            initToolBar(R.string.acg_collection_title)
        } else {
            initToolBar(R.string.acg_history_title)
        }

        initRefreshLayout()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The delete action is inflated only in history mode; true is returned either way so the
        // menu is still shown.
        if (!isCollection)
            menuInflater.inflate(R.menu.acg_history_delete, menu)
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
        // Handled items still fall through to the base class, and its return value is what the
        // activity reports.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Nothing is cleared until the user confirms; the site key limits the clear to the current
     * site.
     */
    private fun clearHistory() {
        MaterialDialog(this).show {
            title(R.string.acg_delete_title)
            message(R.string.acg_history_delete)
            positiveButton(R.string.confirm) {
                val key = acgSiteFactory.getSiteKey()
                if (isCollection) {
                    viewModel.clearCollection(key)
                } else {
                    viewModel.clearHistory(key)
                }
            }
            negativeButton(R.string.cancel) { it.dismiss() }
        }
    }

    private fun initRefreshLayout() {
        val gm = GridLayoutManager(this, 3)
        gm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 0 takes one of the 3 columns, so three such items share a row; any
                // other type spans all 3 columns.
                return if (historyAdapter.getItemViewType(position) == 0) 1 else gm.spanCount
            }
        }
        // Tapping an item opens its detail screen with the same site factory.
        historyAdapter.acgDetailClickListener = object : AcgHistoryAdapter.AcgDetailClickListener {
            override fun onAcgClick(acg: AcgBean) {
                AcgDetailActivity.start(this@AcgHistoryActivity, acg, acgSiteFactory)
            }
        }
        binding.refreshLayout.setLayoutManager(gm)
        binding.refreshLayout.setAdapter(historyAdapter)
        binding.refreshLayout.setRefreshListener(this)
        // Requests a swipe refresh once the view exists, which reaches onSwipeRefresh for the
        // first load.
        binding.refreshLayout.startSwipeAfterViewCreate()
    }

    /**
     * Refresh and load-more both branch on isCollection and pass the site key, so one screen
     * serves both lists.
     */
    override fun onSwipeRefresh() {
        val key = acgSiteFactory.getSiteKey()
        if (isCollection) {
            viewModel.getCollection(key)
        } else {
            viewModel.getHistory(key)
        }
    }

    override fun onLoadMore() {
        val key = acgSiteFactory.getSiteKey()
        if (isCollection) {
            viewModel.getCollectionMore(key)
        } else {
            viewModel.getHistoryMore(key)
        }
    }

    /**
     * The site-specific factory from AcgSiteViewModelFactory.getInstance creates the class chosen
     * by viewModelClass.
     */
    override fun generateViewModel(): AcgHistoryViewModel {
        return ViewModelProvider(
            this, AcgSiteViewModelFactory.getInstance(acgSiteFactory)
        ).get(viewModelClass)
    }

    companion object {
        fun startHistory(context: Context, siteFactory: AcgSiteFactory) {
            val intent = Intent(context, AcgHistoryActivity::class.java)
            intent.putExtra("site", siteFactory)
            context.startActivity(intent)
        }

        /**
         * Same as startHistory plus the collection flag that onCreate reads into isCollection.
         */
        fun startCollection(context: Context, siteFactory: AcgSiteFactory) {
            val intent = Intent(context, AcgHistoryActivity::class.java)
            intent.putExtra("collection", true)
            intent.putExtra("site", siteFactory)
            context.startActivity(intent)
        }
    }
}
