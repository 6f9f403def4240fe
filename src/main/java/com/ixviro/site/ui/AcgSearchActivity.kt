/*
 * Hosts the search screen for one site, chosen by the AcgSiteFactory passed as the parcelable
 * "site" extra. That factory picks both the ViewModel class and the ViewModel factory, so it must
 * be read before the ViewModel is first touched. Searches start from the search view, from an
 * optional "keyword" and "type" pair in the intent, from swipe refresh (search) and from load more
 * (searchMore). The ViewModel publishes results, hasMore and keyword as LiveData, which the
 * activity feeds into the adapter, the load-more switch and the search text. A failed request
 * marks load more as failed, with a retry that calls searchMore again.
 */
package com.ixviro.site.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.liblist.OnReloadCallback
import com.ixviro.liblist.RefreshRecyclerView
import com.ixviro.site.R
import com.ixviro.site.databinding.ActivityAcgSearchBinding
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.site.AcgSiteViewModelFactory

class AcgSearchActivity : AbstractAppActivity<AcgSearchViewModel>(), RefreshRecyclerView.RefreshListener {

    private lateinit var binding: ActivityAcgSearchBinding

    companion object {
        fun start(context: Context, siteFactory: AcgSiteFactory) {
            val intent = Intent(context, AcgSearchActivity::class.java)
            intent.putExtra("site", siteFactory)
            context.startActivity(intent)
        }

        /**
         * Works like start, but also passes a keyword and type, so onCreate starts that search at
         * once and hides the search panel.
         */
        fun startWithKeyword(context: Context, keyword: String, type: Int, siteFactory: AcgSiteFactory) {
            val intent = Intent(context, AcgSearchActivity::class.java)
            intent.putExtra("keyword", keyword)
            intent.putExtra("type", type)
            intent.putExtra("site", siteFactory)
            context.startActivity(intent)
        }
    }

    private lateinit var acgSiteFactory: AcgSiteFactory
    /**
     * Lazy because it needs acgSiteFactory and viewModel, which are only usable after
     * observeLiveData has read the "site" extra.
     */
    private val searchAdapter by lazy { AcgSearchAdapter(this, acgSiteFactory, viewModel.isGallery) }

    /**
     * Read on every access, so it is only valid once acgSiteFactory has been assigned.
     */
    override val viewModelClass: Class<out AcgSearchViewModel> get() = acgSiteFactory.getVMSearchClass()

    override fun observeLiveData() {
        try {
            // This assignment must come before the first viewModel access below. viewModelClass
            // and generateViewModel both read acgSiteFactory.
            acgSiteFactory = intent.getParcelableExtra("site") as AcgSiteFactory
        } catch (e: Exception) {
            // A missing extra or one of the wrong type is logged, shown as an error toast, and the
            // screen finishes.
            MoeLogger.error("Acg search error:", e)
            showToast(R.string.acg_reader_error)
            finish()
        }

        viewModel.results.observe(this, Observer {
            // Null values are ignored; a non-null list replaces the adapter data and then the
            // whole list is redrawn.
            it?.let {
                searchAdapter.setData(it)
                binding.refreshView.notifyDataSetAll()
            }
        })

        viewModel.hasMore.observe(this, Observer {
            it?.let {
                binding.refreshView.enableLoadMore(it)
            }
        })

        viewModel.keyword.observe(this, Observer {
            binding.searchView.setText(it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAcgSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.searchView.searchListener = object : AcgSearchView.OnSearchListener {

            override fun getHistory() = viewModel.history

            override fun onSearch(keyword: String) {
                viewModel.addHistory(keyword)
                // Typed searches always use type 0; only the intent path passes another type.
                viewModel.startSearch(keyword, 0)
                binding.refreshView.setRefreshing(true)
            }

            override fun onBackClick() {
                onBackPressed()
            }

            override fun onHistoryCleared() {
                viewModel.clearHistory()
            }
        }
        binding.searchView.showSearch()

        searchAdapter.acgDetailClickListener = object : AcgSearchAdapter.AcgDetailClickListener {
            override fun onDetailClick(acg: AcgBean) {
                AcgDetailActivity.start(this@AcgSearchActivity, acg, acgSiteFactory)
            }
        }
        binding.refreshView.setRefreshListener(this)
        binding.refreshView.setAtLeastCount(10)
        binding.refreshView.setAdapter(searchAdapter)
        // Inflated against refreshView with attachToRoot false, so it gets the parent's layout
        // params without being added to it here.
        binding.refreshView.setViewHolder(LayoutInflater.from(this).inflate(R.layout.refresh_empty_layout, binding.refreshView, false))
        binding.refreshView.enableLoadMore(true)

        // Gallery sites show two columns; other sites show a single vertical list.
        val layoutManager: RecyclerView.LayoutManager = if (viewModel.isGallery) GridLayoutManager(this, 2) else LinearLayoutManager(this)
        binding.refreshView.setLayoutManager(layoutManager)

        if (intent != null) {
            intent.getStringExtra("keyword")?.let {
                // An empty keyword is treated like no keyword and leaves the search panel open; a
                // missing type defaults to 0.
                if (it.isNotEmpty()) {
                    val intExtra = intent.getIntExtra("type", 0)
                    viewModel.startSearch(it, intExtra)
                    binding.refreshView.setRefreshing(true)
                    binding.searchView.hideSearch()
                }
            }
        }
    }

    override fun onErrorCallback(it: Throwable?) {
        super.onErrorCallback(it)
        // Errors appear as a load-more failure whose retry repeats searchMore rather than starting
        // a new search.
        binding.refreshView.notifyDataSetMoreError(object : OnReloadCallback {
            override fun onReload() {
                viewModel.searchMore()
            }
        })
    }

    override fun onLoadMore() {
        viewModel.searchMore()
    }

    override fun onSwipeRefresh() {
        viewModel.search()
    }

    override fun generateViewModel(): AcgSearchViewModel {
        val factory = AcgSiteViewModelFactory.getInstance(acgSiteFactory)
        // ViewModelProvider keeps one instance per class for this activity, so the per-site
        // factory only builds one when none exists yet.
        return ViewModelProvider(this, factory).get(viewModelClass)
    }
}
