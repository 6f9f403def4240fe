/*
 * Shows a pull-to-refresh, paged list of subjects for one tag, with a tab row of sort, year and
 * month filters above it. Each filter popup writes its chosen key and display name into the view
 * model, relabels its tab and starts a refresh. The refresh callbacks call the view model's load
 * or loadMore, and dataList feeds the results back into the adapter. A floating button switches
 * the adapter and layout manager between a list and a four-column grid, and isList tracks which
 * one is showing.
 */
package com.ixviro.bgm.ui.catetgory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixviro.bgm.R
import com.ixviro.bgm.databinding.ActivityBgmTagBinding
import com.ixviro.bgm.model.OnSubjectListener
import com.ixviro.bgm.model.bean.SimpleBgmBean
import com.ixviro.bgm.ui.subject.SubjectActivity
import com.ixviro.bgm.ui.widgets.BgmListPopupWindow
import com.ixviro.bgm.ui.widgets.BgmMenuView
import com.ixviro.bgm.ui.widgets.SortPopupWindow
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.liblist.GlideAutoLoadScrollListener
import com.ixviro.liblist.RefreshRecyclerView
import java.util.ArrayList
import kotlin.Pair

/**
 * Registers itself as the refresh listener so that refreshLayout can call onSwipeRefresh and
 * onLoadMore.
 */
class BgmTagActivity : AbstractAppActivity<BgmTagViewModel>(), RefreshRecyclerView.RefreshListener {

    private lateinit var binding: ActivityBgmTagBinding

    override val viewModelClass: Class<BgmTagViewModel>
        get() = BgmTagViewModel::class.java

    /**
     * Built lazily on first use in initView; the same instance serves both the list layout and the
     * grid layout.
     */
    val adapter: BgmAllAdapter by lazy {
        BgmAllAdapter(this)
    }

    /**
     * True while the linear layout is showing. It must stay in step with adapter.isList and the
     * current layout manager, and only the fab click flips it.
     */
    private var isList = true

    /**
     * Runs from initView and again whenever tagName emits. Labels are read from the view model at
     * build time, so a rebuilt tab row shows the current filter names.
     */
    private fun initTab() {
        // Clearing first keeps a second call from adding the three tabs again.
        binding.menuTab.removeAllTabs()
        val tab = binding.menuTab.newTab()
        val sortView = BgmMenuView(this).apply {
            setIcon(R.drawable.ic_bgm_sort)
            setText(viewModel.sortName)
        }
        tab.customView = sortView
        sortView.setOnClickListener {
            SortPopupWindow(this).showAtAnchor(sortView, object : SortPopupWindow.OnSortListener {
                override fun onSortSelected(key: String) {
                    // A key outside these three leaves the sort unchanged, but the refresh below
                    // still runs.
                    when (key) {
                        "rank" -> {
                            viewModel.sortName = "排名"
                            viewModel.sort = key
                            sortView.setText(viewModel.sortName)
                        }
                        "title" -> {
                            viewModel.sortName = "名称"
                            viewModel.sort = key
                            sortView.setText(viewModel.sortName)
                        }
                        "date" -> {
                            viewModel.sortName = "日期"
                            viewModel.sort = key
                            sortView.setText(viewModel.sortName)
                        }
                    }
                    // The new sort only takes effect on the next load, so a refresh is started
                    // right away.
                    binding.refreshLayout.startSwipeAfterViewCreate()
                }
            })
        }
        binding.menuTab.addTab(tab)

        val yearTab = binding.menuTab.newTab()
        val yearView = BgmMenuView(this).apply {
            setIcon(0)
            setText(viewModel.yearName)
        }
        yearView.setOnClickListener {
            // A new popup is built on each click and filled with the current yearList.
            val window = BgmListPopupWindow(this)
            window.setData(viewModel.yearList)
            window.showAtAnchor(yearView, object : BgmListPopupWindow.OnKeyListener {
                override fun onItemSelected(key: String, name: String) {
                    // The name is kept for the tab label and the key is what the view model
                    // filters by.
                    viewModel.yearName = name
                    viewModel.year = key
                    yearView.setText(name)
                    binding.refreshLayout.startSwipeAfterViewCreate()
                }
            })
        }
        yearTab.customView = yearView
        binding.menuTab.addTab(yearTab)

        val monthTab = binding.menuTab.newTab()
        val monthView = BgmMenuView(this).apply {
            setIcon(0)
            setText(viewModel.monthName)
        }
        monthView.setOnClickListener {
            // Works the same way as the year tab, but uses monthList, monthName and month.
            val window = BgmListPopupWindow(this)
            window.setData(viewModel.monthList)
            window.showAtAnchor(monthView, object : BgmListPopupWindow.OnKeyListener {
                override fun onItemSelected(key: String, name: String) {
                    viewModel.monthName = name
                    viewModel.month = key
                    monthView.setText(name)
                    binding.refreshLayout.startSwipeAfterViewCreate()
                }
            })
        }
        monthTab.customView = monthView
        binding.menuTab.addTab(monthTab)
    }

    private fun initView() {
        binding.back.setOnClickListener { onBackPressed() }
        initTab()
        // Starts with a linear layout to match the initial isList = true.
        binding.refreshLayout.setLayoutManager(LinearLayoutManager(this))
        binding.refreshLayout.enableLoadMore(true)
        binding.refreshLayout.enableSwipeRefresh(true)
        binding.refreshLayout.setAdapter(adapter)
        binding.refreshLayout.setRefreshListener(this)

        // Pauses and resumes this activity's Glide image requests whenever the listener calls
        // these hooks.
        binding.refreshLayout.addOnScrollListener(object : GlideAutoLoadScrollListener(this) {
            override fun pauseRequest() {
                Glide.with(this@BgmTagActivity).pauseRequests()
            }

            override fun resumeRequest() {
                Glide.with(this@BgmTagActivity).resumeRequests()
            }
        })
        adapter.subjectListener = object : OnSubjectListener {
            override fun onSubjectClick(id: String) {
                SubjectActivity.start(this@BgmTagActivity, id)
            }
        }

        binding.refreshLayout.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down hides the button and scrolling up shows it. The visibility checks
                // skip redundant hide or show calls on every scroll event.
                if (dy > 0 && binding.fabBtn.visibility == View.VISIBLE) {
                    binding.fabBtn.hide()
                } else if (dy < 0 && binding.fabBtn.visibility != View.VISIBLE) {
                    binding.fabBtn.show()
                }
            }
        })

        binding.fabBtn.setOnClickListener {
            // The button's icon always shows the mode that a tap would switch to, so grid mode
            // shows the list icon.
            if (isList) {
                binding.fabBtn.setImageResource(R.drawable.ic_reader_list)
                // adapter.isList is set before the layout manager is replaced, so items rebound by
                // the new layout use the matching style.
                adapter.isList = false
                binding.refreshLayout.setLayoutManager(GridLayoutManager(this@BgmTagActivity, 4))
            } else {
                binding.fabBtn.setImageResource(R.drawable.ic_reader_grid)
                adapter.isList = true
                binding.refreshLayout.setLayoutManager(LinearLayoutManager(this@BgmTagActivity))
            }
            isList = !isList
        }
    }

    override fun onSwipeRefresh() {
        viewModel.load()
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    /**
     * After the base handling, this tells the refresh layout that the load failed so it can leave
     * its loading state.
     */
    override fun onErrorCallback(it: Throwable?) {
        super.onErrorCallback(it)
        binding.refreshLayout.notifyDataSetMoreError()
    }

    override fun observeLiveData() = with(viewModel) {
        tagName.observe(this@BgmTagActivity, Observer<String> {
            binding.bgmTitle.text = getString(R.string.bgm_tag_title, it)
            initTab()
        })
        // The pair's first value is the full list to show, and its second value is handed to
        // notifyDataSetAll. A null value is ignored.
        dataList.observe(this@BgmTagActivity, Observer<Pair<ArrayList<SimpleBgmBean>, Boolean>?> {
            it?.let {
                adapter.setData(it.first)
                binding.refreshLayout.notifyDataSetAll(it.second)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBgmTagBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // If the extras are missing, the channel defaults to 2 and the tag to "TV".
        val channel = intent.getIntExtra("channel", 2)
        val tag = intent.getStringExtra("tagname") ?: "TV"
        // A screen made again (a rotation) keeps the view model's tag and filters.
        if (viewModel.tagName.value == null) viewModel.setParam(tag, channel)
        // This runs on every create, including a rotation, so data is reloaded with whatever
        // filters the view model holds.
        binding.refreshLayout.startSwipeAfterViewCreate()
    }

    companion object {
        /**
         * The extra keys here must match the ones read in onCreate.
         */
        fun start(context: Context, channel: Int, tagName: String) {
            val intent = Intent(context, BgmTagActivity::class.java)
            intent.putExtra("channel", channel)
            intent.putExtra("tagname", tagName)
            context.startActivity(intent)
        }
    }
}
