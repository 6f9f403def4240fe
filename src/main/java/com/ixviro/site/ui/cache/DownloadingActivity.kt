/*
 * Shows the download queue as a list and keeps each row in step with the download engine. onCreate
 * sets up the view binding and registers a callback on the CoreDownloadManager singleton. That
 * callback turns each task event into a numeric status and hands it to the view model's
 * notifyItem. The view model publishes the list and changed row positions through LiveData, which
 * observeLiveData forwards to the adapter and list view. Row taps come back through the adapter's
 * OnDownloadListener and are sent to the view model. onDestroy clears the singleton callback.
 */
package com.ixviro.site.ui.cache

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libdownload.core.CoreDownloadManager
import com.ixviro.libdownload.core.listener.DownloadListener
import com.ixviro.libdownload.core.model.DownloadTaskItem
import com.ixviro.libdownload.model.db.DownloadBean
import com.ixviro.liblist.OnReloadCallback
import com.ixviro.liblist.RefreshRecyclerView
import com.ixviro.site.R
import com.ixviro.site.databinding.ActivityDownloadIngBinding

class DownloadingActivity : AbstractAppActivity<DownloadingViewModel>(),
        RefreshRecyclerView.RefreshListener, DownloadingAdapter.OnDownloadListener {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, DownloadingActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityDownloadIngBinding

    override val viewModelClass: Class<DownloadingViewModel>
        get() = DownloadingViewModel::class.java

    /**
     * Built lazily on first use, with this activity as its context.
     */
    private val downloadAdapter: DownloadingAdapter by lazy { DownloadingAdapter(this) }

    override fun observeLiveData() {
        // The first element of the pair is the row list; the second is passed unchanged to
        // notifyDataSetAll.
        viewModel.downloadList.observe(this, Observer { pair ->
            if (pair.first.isEmpty()) {
                // An empty list is still set so that old rows are cleared before the empty view
                // appears.
                downloadAdapter.setData(pair.first)
                // The reload callback has no body, so the empty view triggers nothing.
                binding.refreshLayout.notifyDataSetEmpty(OnReloadCallback {
                }, "下载列表为空")
            } else {
                downloadAdapter.setData(pair.first)
                binding.refreshLayout.notifyDataSetAll(pair.second)
            }
        })

        // Each emitted row index redraws only that row, not the whole list.
        viewModel.updatePosition.observe(this, Observer {
            binding.refreshLayout.notifyItemDataChanged(it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDownloadIngBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar(R.string.acg_downloading_title)
        // status codes: -1 waiting, 1/2 preparing, 3 downloading, 5 done, 6 error, 7 paused
        CoreDownloadManager.getInstance().setDownloadListener(object : DownloadListener {
            override fun onTaskFinish(item: DownloadTaskItem?) {
                // A finished task is first marked 5, then the whole list is reloaded from the view
                // model.
                viewModel.notifyItem(5, item)
                viewModel.load()
            }

            override fun onTaskPause(item: DownloadTaskItem?) {
                viewModel.notifyItem(7, item)
            }

            override fun onTaskError(item: DownloadTaskItem?) {
                viewModel.notifyItem(6, item)
            }

            override fun onTaskProgress(item: DownloadTaskItem?) {
                viewModel.notifyItem(3, item)
            }

            override fun onTaskWait(item: DownloadTaskItem?) {
                viewModel.notifyItem(-1, item)
            }

            override fun onTaskPrepare(item: DownloadTaskItem?) {
                viewModel.notifyItem(2, item)
            }

        })
        downloadAdapter.onDownloadListener = this
        binding.refreshLayout.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.enableLoadMore(true)
        // Pull-to-refresh is turned off, so onSwipeRefresh, and through it load, is reached only
        // through the list view itself.
        binding.refreshLayout.enableSwipeRefresh(false)
        binding.refreshLayout.setRefreshListener(this)
        binding.refreshLayout.adapter = downloadAdapter
        binding.refreshLayout.startSwipeAfterViewCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callback stops the singleton from calling into the view model of a
        // destroyed activity.
        CoreDownloadManager.getInstance().setDownloadListener(null)
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    override fun onSwipeRefresh() {
        viewModel.load()
    }

    override fun onDownloadLongClick(position: Int, download: DownloadBean) {
        MaterialDialog(this)
                .title(R.string.acg_download_delete)
                .message(R.string.acg_download_delete_content)
                .cancelable(true)
                .positiveButton(R.string.confirm) {
                    // The task is deleted only when the user confirms; cancel just closes the
                    // dialog.
                    viewModel.downloadDelete(download)
                    it.dismiss()
                }.negativeButton(R.string.cancel) {
                    it.dismiss()
                }.show()
    }

    override fun onDownloadPause(position: Int, download: DownloadBean) {
        viewModel.downloadPause(download)
        // The row is marked paused by position right away, without waiting for the engine's
        // onTaskPause.
        viewModel.notifyItem(7, position)
    }

    override fun onDownloadStart(position: Int, download: DownloadBean) {
        viewModel.downloadStart(download)
        // A started row shows waiting (-1) until the engine reports prepare or progress.
        viewModel.notifyItem(-1, position)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow acts as back, but the item is still passed on to the
        // superclass.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
