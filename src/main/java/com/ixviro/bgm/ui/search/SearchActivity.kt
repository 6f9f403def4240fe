/*
 * Hosts a search screen. An incoming intent may carry a subject type and a keyword that prefill
 * the search box. Each search submitted from the box or by swipe-to-refresh is sent to
 * SearchViewModel with the current keyword and type. The view model's results LiveData delivers a
 * pair: its first part replaces the SearchAdapter rows and its second part is handed to the
 * refresh view. Tapping a row opens SubjectActivity with the subject id.
 */
package com.ixviro.bgm.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixviro.bgm.R
import com.ixviro.bgm.databinding.ActivitySearchBinding
import com.ixviro.bgm.model.OnSubjectListener
import com.ixviro.bgm.ui.subject.SubjectActivity
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.liblist.DividerItemDecoration
import com.ixviro.liblist.RefreshRecyclerView

class SearchActivity : AbstractAppActivity<SearchViewModel>(), RefreshRecyclerView.RefreshListener {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }

        /**
         * onCreate reads both extras back under the same "type" and "keyword" keys; start() sends
         * neither extra, so the defaults apply.
         */
        fun startWithKeyword(context: Context, type: Int, keyword: String) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("keyword", keyword)
            context.startActivity(intent)
        }
    }

    override val viewModelClass: Class<SearchViewModel> = SearchViewModel::class.java

    override fun observeLiveData() {
        viewModel.results.observe(this) {
            it?.let { pair ->
                searchAdapter.setData(pair.first)
                binding.refreshView.notifyDataSetAll(pair.second)
            }
        }
    }

    private val searchAdapter: SearchAdapter by lazy {
        SearchAdapter(this)
    }
    /**
     * The default 2 matches the intent fallback in onCreate and is the code the adapter labels
     * with R.string.bgm_anime.
     */
    private var type = 2
    private var keyword: String? = null
    private lateinit var binding : ActivitySearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        type = intent.getIntExtra("type", 2)
        keyword = intent.getStringExtra("keyword")
        if(!keyword.isNullOrEmpty()){
            binding.searchView.text = keyword!!
        }
        binding.searchView.type = type
        binding.searchView.setSearchListener(object : SearchView.OnSearchListener {
            override fun onBack() {
                onBackPressed()
            }

            override fun onSearch(keyword: String, type: Int) {
                // The keyword and type are stored before searching so that a later swipe refresh
                // re-runs this same query and type.
                this@SearchActivity.keyword = keyword
                this@SearchActivity.type = type
                viewModel.search(keyword, type)
                //搜索前标记刷新态
                binding.refreshView.isRefreshing = true
            }
        })
        searchAdapter.subjectListener = object : OnSubjectListener {
            override fun onSubjectClick(id: String) {
                SubjectActivity.start(this@SearchActivity, id)
            }
        }

        binding.refreshView.setAdapter(searchAdapter)
        binding.refreshView.setViewHolder(
            LayoutInflater.from(this)
                .inflate(R.layout.refresh_empty_layout, binding.refreshView, false)
        )
        binding.refreshView.enableLoadMore(false)
        binding.refreshView.addItemDecoration(DividerItemDecoration(this))
        binding.refreshView.setLayoutManager(LinearLayoutManager(this))
        binding.refreshView.setRefreshListener(this)

    }

    override fun onLoadMore() {
        viewModel.searchMore()
    }

    override fun onSwipeRefresh() {
        // With no keyword yet, for example when the screen was opened via start(), a pull only
        // shows the hint toast and no request is made.
        if (keyword.isNullOrEmpty()) {
            showToast(R.string.bgm_search_hint)
            return
        }
        viewModel.search(keyword!!, type)
    }
}
