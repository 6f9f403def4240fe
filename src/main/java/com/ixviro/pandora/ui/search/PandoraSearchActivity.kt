/*
 * Hosts the search screen: a search bar whose submissions go to SearchViewModel.searchWithType,
 * and a list whose rows come from the view model's LiveData through SearchAdapter. onCreate wires
 * the bar and adapter callbacks, applies the launch extras, and only then hands the type to the
 * view model. observeLiveData turns view-model updates into a full list replacement, a single-row
 * refresh or a toast.
 */
package com.ixviro.pandora.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.pandora.PandoraApp
import com.ixviro.pandora.R
import com.ixviro.pandora.databinding.ActivityPandoraSearchBinding
import com.ixviro.pandora.model.bean.AdvancedSearchBean

@Route(path = "/pandora/search", name = "搜索")
class PandoraSearchActivity : AbstractAppActivity<SearchViewModel>() {

    private lateinit var binding: ActivityPandoraSearchBinding

    override val viewModelClass: Class<SearchViewModel> = SearchViewModel::class.java

    /**
     * Built on first use. Both observeLiveData and onCreate reach it, and whichever runs first
     * creates the single instance the other then shares.
     */
    private val searchAdapter: SearchAdapter by lazy {
        SearchAdapter(this)
    }

    companion object {
        /**
         * With no keyword extra, onCreate opens the screen with the search bar expanded and empty.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, PandoraSearchActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

        /**
         * An empty keyword behaves like start, because onCreate treats a null keyword and an empty
         * one the same way.
         */
        fun startWithKeyword(context: Context, keyword: String, type: Int) {
            val intent = Intent(context, PandoraSearchActivity::class.java)
            intent.putExtra("keyword", keyword)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun observeLiveData() {
        // A null list is ignored, so the rows already shown stay in place.
        viewModel.results.observe(this, Observer {
            it?.run {
                searchAdapter.setData(this)
            }

        })
        // Each emission pairs a bean (first) with its row index (second). The adapter silently
        // drops any index outside the current list.
        viewModel.notifyIndex.observe(this, Observer {
            searchAdapter.notifyItem(it.first,it.second)
        })
        // The emitted value is not read; every emission just shows the blank-site toast.
        viewModel.siteBlank.observe(this, Observer {
            showToast(R.string.pandora_search_blank)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPandoraSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.searchView.searchListener = (object : SearchView.OnSearchListener {
            override fun onBack() {
                onBackPressed()
            }

            override fun onSearch(keyword: String, type: Int) {
                viewModel.searchWithType(this@PandoraSearchActivity, keyword, type)
            }

        })
        // Neither companion helper puts these extras. Launches through those helpers therefore
        // pass empty strings on to startDetail.
        val homeKey = intent.getStringExtra("homeKey") ?: ""
        val homeId = intent.getStringExtra("homeId") ?: ""
        searchAdapter.siteListener = object : SearchAdapter.OnSiteListener {
            override fun onSiteSelected(bean: AdvancedSearchBean) {
                // startDetail reports whether it could open the entry, and a false return becomes
                // an error toast. A missing webKey falls back to "default", the same key used for
                // paging below.
                if (!PandoraApp.getInstance().startDetail(
                        this@PandoraSearchActivity, viewModel.type, bean.webKey
                            ?: "default", bean.id, homeKey, homeId
                    )
                )
                    showToast(R.string.pandora_search_error)
            }

            override fun onSiteLoadMore(
                bean: AdvancedSearchBean, retry: Boolean
            ) {
                // retry is true when it comes from a header's RETRY label and false when it comes
                // from its next button.
                viewModel.loadNext(bean.webKey ?: "default", retry)
            }

        }
        binding.recyclerView.adapter = searchAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val keyword = intent.getStringExtra("keyword")
        val type = intent.getIntExtra("type", 0)
        // The type is shown in the bar even when no keyword was given.
        binding.searchView.setType(type)
        // A keyword prefills the bar. Without one, the bar is expanded so the user can type.
        when {
            keyword.isNullOrEmpty() -> {
                binding.searchView.expand()
            }
            else -> {
                binding.searchView.setText(keyword)
            }
        }

        // The launch type is stored before initSearchType runs, after the list and all listeners
        // are already wired.
        viewModel.originType = type
        viewModel.initSearchType(type,this)
    }
}
