/*
 * Shows a pull-to-refresh list of topics backed by MessageViewModel. The list's swipe and
 * load-more callbacks call the view model's refresh and next-page requests. The view model's
 * messageList and hasMore LiveData then flow back into the adapter and the list's footer state.
 * onCreate inflates the binding before initRefreshLayout runs, because every list setup call reads
 * it.
 */
package com.ixviro.today.ui.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.liblist.DividerItemDecoration
import com.ixviro.liblist.RefreshRecyclerView
import com.ixviro.today.R
import com.ixviro.today.databinding.ActivityMessageBinding

/**
 * Registered under this ARouter path, so the screen opens by path as well as through start().
 */
@Route(path = "/today/topiclist")
class MessageActivity : AbstractAppActivity<MessageViewModel>(),
    RefreshRecyclerView.RefreshListener {

    private lateinit var binding: ActivityMessageBinding

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MessageActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the adapter is first built inside initRefreshLayout, after the activity exists as
     * its Context.
     */
    private val messageAdapter by lazy {
        MessageAdapter(this)
    }

    override val viewModelClass = MessageViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initRefreshLayout; reading the lateinit binding earlier would throw.
        binding = ActivityMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar(R.string.topic_list_title)

        initRefreshLayout()
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setLayoutManager(LinearLayoutManager(this))
        binding.refreshLayout.setAdapter(messageAdapter)
        binding.refreshLayout.setRefreshListener(this)
        // The parent is passed only for layout params; with attachToRoot false the empty view is
        // not added here.
        binding.refreshLayout.setViewHolder(
            LayoutInflater.from(this).inflate(
                R.layout.refresh_empty_layout,
                binding.refreshLayout, false
            )
        )
        binding.refreshLayout.setShowFooterAtLestCount(10)
        binding.refreshLayout.addItemDecoration(
            DividerItemDecoration(this)
        )
        binding.refreshLayout.startSwipeAfterViewCreate()
    }

    override fun observeLiveData() {
        // The view model posts the whole accumulated list each time, so the adapter's contents are
        // replaced rather than appended.
        viewModel.messageList.observe(this, Observer {
            it?.let {
                messageAdapter.setDataList(it)
                binding.refreshLayout.notifyDataSetAll()
            }
        })

        // Passes the view model's more-pages flag to the list on each post.
        viewModel.hasMore.observe(this, Observer {
            it?.let {
                binding.refreshLayout.notifyDataSetAll(it)
            }
        })
    }

    /**
     * A swipe restarts paging from the first page and discards loaded rows.
     */
    override fun onSwipeRefresh() {
        viewModel.refreshTopicList()
    }

    /**
     * Requests the page after the last one loaded.
     */
    override fun onLoadMore() {
        viewModel.getTopicList()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow acts like Back, and the event is still passed to super.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
