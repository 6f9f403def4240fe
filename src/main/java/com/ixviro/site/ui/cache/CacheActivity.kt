/*
 * Shows the cached items as a list, with counters for running and finished downloads, and opens
 * dialogs to confirm clearing or downloading. onStart and the list callbacks ask CacheViewModel to
 * load, and its LiveData observers push the results into the adapter, the RefreshRecyclerView and
 * the counter views. A row click goes through downloadCache, which may ask for Wi-Fi confirmation
 * before calling viewModel.download. Two app bar offset listeners change the back icon and fade a
 * title thumbnail in or out, and they use showThumb so each change animates once.
 */
package com.ixviro.site.ui.cache

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.ui.widgets.AppBarStateChangeListener
import com.ixviro.libarch.utils.BitmapUtils
import com.ixviro.libdownload.model.db.CacheBean
import com.ixviro.liblist.RefreshRecyclerView
import com.ixviro.site.R
import com.ixviro.site.databinding.ActivityCacheBinding
import com.google.android.material.appbar.AppBarLayout

import kotlin.math.abs

@Route(name = "缓存管理", path = "/acg/cache")
class CacheActivity : AbstractAppActivity<CacheViewModel>(), RefreshRecyclerView.RefreshListener {

    override val viewModelClass = CacheViewModel::class.java
    private lateinit var binding: ActivityCacheBinding
    /**
     * Set to true once the app bar passes 80% collapse, so thumbAnimation runs only when that
     * threshold is crossed and not on every offset callback.
     */
    private var showThumb = false

    /**
     * Created on first use; each row click is sent to downloadCache.
     */
    private val cacheAdapter by lazy {
        CacheAdapter(this) {
            downloadCache(it)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CacheActivity::class.java))
        }
    }

    /**
     * Called both from the date dialog and on its own; the cache is cleared only through the
     * positive button.
     */
    fun clearCache() {
        MaterialDialog(this).show {
            title(R.string.acg_cache_clear_title)
            message(R.string.acg_cache_clear_content)
            negativeButton(R.string.cancel) { it.dismiss() }
            positiveButton(R.string.confirm) {
                viewModel.clearAllCache()
                it.dismiss()
            }
        }
    }

    /**
     * If openWifiDialog returns true, the download waits for the user to confirm, and cancel drops
     * it; otherwise it starts at once.
     */
    fun downloadCache(cache: CacheBean) {
        if (viewModel.openWifiDialog(this)) {
            MaterialDialog(this).show {
                title(R.string.acg_cache_wifi_title)
                message(R.string.acg_cache_wifi)
                negativeButton(R.string.cancel) { it.dismiss() }
                positiveButton(R.string.acg_cache_continue) {
                    viewModel.download(cache)
                    it.dismiss()
                }
            }
        } else {
            viewModel.download(cache)
        }
    }

    /**
     * Moves over a fixed 8 dp: showing starts 8 dp below and slides up to 0 while fading in, and
     * hiding resets to 0 then slides down 8 dp while fading out.
     */
    private fun thumbAnimation(show: Boolean) {
        val dimen = BitmapUtils.dpToPx(8).toFloat()
        if (show) {
            binding.titleThumb.translationY = dimen
            binding.titleThumb.animate().translationYBy(-dimen).alpha(1f).start()
        } else {
            binding.titleThumb.translationY = 0f
            binding.titleThumb.animate().translationYBy(dimen).alpha(0f).start()
        }
    }

    override fun observeLiveData() {
        with(viewModel) {
            cacheList.observe(this@CacheActivity,Observer {
                it?.apply {
                    // The pair's first value is the list and the second is passed to
                    // notifyDataSetAll; an empty list shows the empty state but is still given to
                    // the adapter.
                    if (first.isEmpty()) binding.refreshLayout.notifyDataSetEmpty({},getString(R.string.refresh_data_fail))
                    cacheAdapter.setData(first)
                    binding.refreshLayout.notifyDataSetAll(second)
                }
            })
            updatePos.observe(this@CacheActivity, Observer {
                binding.refreshLayout.notifyItemDataChanged(it)
            })
            downloadCount.observe(this@CacheActivity, Observer {
                if (it > 0) {
                    binding.downloadingLayout.visibility = View.VISIBLE
                    binding.dCount.text = it.toString()
                } else {
                    // INVISIBLE rather than GONE, so the layout keeps its space when the count is
                    // zero or below.
                    binding.downloadingLayout.visibility = View.INVISIBLE
                }
            })
            finishCount.observe(this@CacheActivity, Observer {
                binding.finishCount.text = it.toString()
            })
            message.observe(this@CacheActivity, Observer { this@CacheActivity.showToast(it) })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCacheBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleThumb.alpha = 0f
        binding.appBar.addOnOffsetChangedListener(object :
                AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State, offset: Float) {
                // Only the fully collapsed and fully expanded states change the icon, and states
                // in between keep the last one.
                if (state === State.COLLAPSED) {
                    binding.arrowBack.setImageResource(R.drawable.ic_arrow_back)
                } else if (state === State.EXPANDED) {
                    binding.arrowBack.setImageResource(R.drawable.ic_cache_back)
                }
            }
        })
        // Show the title thumb once the app bar is more than 80% collapsed
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            val abs = abs(1.0f * offset / ((appBarLayout?.totalScrollRange
                    ?: 100) * 1.0f))
            // Offset is negative while collapsing, e.g. range 300 and offset -270 give 0.9 and
            // show the thumb, while -240 gives exactly 0.8 and hides it; a null layout uses 100 as
            // the range.
            if (abs > 0.8 && !showThumb) {
                showThumb = true
                thumbAnimation(showThumb)
            } else if (abs <= 0.8 && showThumb) {
                showThumb = false
                thumbAnimation(showThumb)
            }
        })

        binding.arrowBack.setOnClickListener { onBackPressed() }

        binding.downloadingLayout.setOnClickListener { DownloadingActivity.start(this) }
        binding.downloadLayout.setOnClickListener { DownloadDoneActivity.start(this) }
        binding.dateLayout.setOnClickListener { _ ->
            MaterialDialog(this).show {
                title(R.string.acg_cache_date_title)
                message(R.string.acg_cache_date_content)
                cancelOnTouchOutside(true)
                positiveButton(R.string.confirm) { it.dismiss() }
                negativeButton(R.string.acg_cache_clear) {
                    clearCache()
                    it.dismiss()
                }
            }
        }
        binding.date.text = viewModel.getDataValid(this)

        binding.refreshLayout.setLayoutManager(LinearLayoutManager(this))
        // The user cannot pull to refresh, so loads come from startSwipeAfterViewCreate and
        // onLoadMore.
        binding.refreshLayout.enableSwipeRefresh(false)
        binding.refreshLayout.enableLoadMore(true)
        binding.refreshLayout.setRefreshListener(this)
        binding.refreshLayout.setAdapter(cacheAdapter)
    }

    override fun onErrorCallback(it: Throwable?) {
        // Ends the refresh layout's loading state first, then lets the base class handle the
        // error.
        binding.refreshLayout.notifyDataSetAll(false)
        super.onErrorCallback(it)
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    /**
     * Runs on every return to the screen, so the counters catch up after the downloading or
     * finished screens were open.
     */
    override fun onStart() {
        super.onStart()
        binding.refreshLayout.startSwipeAfterViewCreate()
        viewModel.getDownloadingCount()
        viewModel.loadFinishCount()
    }

    override fun onSwipeRefresh() {
        viewModel.load()
    }
}
