/*
 * Shows a refreshing list of subjects for one channel, narrowed by a row of filter tabs, and lets
 * the user switch between a list and a four-column grid. Choosing a channel, either from the
 * intent on first creation or from the title popup, goes through the view model; the channelName
 * observer then rebuilds the tabs and starts a refresh. Each tab writes its chosen key and name
 * into the view model before starting the refresh, so the reload uses the new filter. Refresh and
 * load-more go to viewModel.load and loadMore, and the dataList observer puts the results into the
 * adapter.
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
import com.ixviro.bgm.R
import com.ixviro.bgm.databinding.ActivityBgmTagBinding
import com.ixviro.bgm.model.OnSubjectListener
import com.ixviro.bgm.model.bean.BgmTabBean
import com.ixviro.bgm.model.bean.SimpleBgmBean
import com.ixviro.bgm.model.bean.SubjectType
import com.ixviro.bgm.ui.subject.SubjectActivity
import com.ixviro.bgm.ui.widgets.BgmListPopupWindow
import com.ixviro.bgm.ui.widgets.BgmMenuView
import com.ixviro.bgm.ui.widgets.ChannelPopupWindow
import com.ixviro.bgm.ui.widgets.SortPopupWindow
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.liblist.RefreshRecyclerView

/**
 * Browses one channel by category, series (books), year, month and sort, as a list or a grid.
 * The title opens the channel choice.
 */
class BgmAllActivity : AbstractAppActivity<BgmAllViewModel>(), RefreshRecyclerView.RefreshListener {

    /**
     * Assigned in onCreate before initView runs, so nothing may touch it earlier.
     */
    private lateinit var binding: ActivityBgmTagBinding

    override val viewModelClass: Class<BgmAllViewModel>
        get() = BgmAllViewModel::class.java

    /**
     * Created on first use, which is in initView.
     */
    val adapter: BgmAllAdapter by lazy {
        BgmAllAdapter(this)
    }

    /**
     * Starts true to match the LinearLayoutManager set in initView; only the floating button flips
     * it.
     */
    private var isList = true

    /**
     * A menu tab that shows a label and opens a list to choose from.
     */
    private fun addListTab(label: String, data: () -> List<BgmTabBean>, onChosen: (BgmTabBean) -> Unit) {
        val tab = binding.menuTab.newTab()
        val view = BgmMenuView(this).apply {
            setIcon(0)
            setText(label)
        }
        view.setOnClickListener {
            val window = BgmListPopupWindow(this)
            // data() is called on every click, so the popup lists what the view model holds at
            // that moment, not when the tab was built.
            window.setData(data())
            window.showAtAnchor(view, object : BgmListPopupWindow.OnKeyListener {
                override fun onItemSelected(key: String, name: String) {
                    // The view model is updated before the refresh below, so the reload already
                    // uses the new key.
                    onChosen(BgmTabBean(key, name))
                    view.setText(name)
                    binding.refreshLayout.startSwipeAfterViewCreate()
                }
            })
        }
        tab.customView = view
        binding.menuTab.addTab(tab)
    }

    private fun initTab() {
        // initTab runs again on every channel change; clearing first keeps the tabs from piling
        // up.
        binding.menuTab.removeAllTabs()
        val sortTab = binding.menuTab.newTab()
        val sortView = BgmMenuView(this).apply {
            setIcon(R.drawable.ic_bgm_sort)
            setText(viewModel.sortName)
        }
        sortView.setOnClickListener {
            SortPopupWindow(this).showAtAnchor(sortView, object : SortPopupWindow.OnSortListener {
                override fun onSortSelected(key: String) {
                    // Only "rank" and "title" get their own labels; any other key, including an
                    // unknown one, gets the third label.
                    viewModel.sortName = when (key) {
                        "rank" -> "排名"
                        "title" -> "名称"
                        else -> "日期"
                    }
                    viewModel.sort = key
                    sortView.setText(viewModel.sortName)
                    binding.refreshLayout.startSwipeAfterViewCreate()
                }
            })
        }
        sortTab.customView = sortView
        binding.menuTab.addTab(sortTab)

        // The tab count follows the channel: sort, category (not for music), series (books only),
        // year and month, so books get 5 tabs, music 3 and the rest 4.
        if (!viewModel.isMusicChannel()) {
            addListTab(viewModel.categoryName, { viewModel.getCategoryData() }) {
                viewModel.category = it.key
                viewModel.categoryName = it.name
            }
        }
        if (viewModel.isBookChannel()) {
            addListTab(viewModel.seriesName, { viewModel.getSeriesList() }) {
                viewModel.series = it.key
                viewModel.seriesName = it.name
            }
        }
        addListTab(viewModel.yearName, { viewModel.getYearList() }) {
            viewModel.year = it.key
            viewModel.yearName = it.name
        }
        addListTab(viewModel.monthName, { viewModel.getMonthList() }) {
            viewModel.month = it.key
            viewModel.monthName = it.name
        }
    }

    private fun initView() {
        binding.back.setOnClickListener { onBackPressed() }
        binding.bgmTitle.setOnClickListener {
            ChannelPopupWindow(this).showAtAnchor(binding.bgmTitle, object : ChannelPopupWindow.OnChannelChangeListener {
                override fun onAnimeSelected() = viewModel.setAnimeChannel()
                override fun onBookSelected() = viewModel.setBookChannel()
                override fun onGameSelected() = viewModel.setGameChannel()
                override fun onMusicSelected() = viewModel.setMusicChannel()
                override fun onRealSelected() = viewModel.setRealChannel()
            })
        }
        // Starts as a plain list, in step with isList.
        binding.refreshLayout.setLayoutManager(LinearLayoutManager(this))
        binding.refreshLayout.enableLoadMore(true)
        binding.refreshLayout.enableSwipeRefresh(true)
        binding.refreshLayout.setAdapter(adapter)
        binding.refreshLayout.setRefreshListener(this)
        adapter.subjectListener = object : OnSubjectListener {
            override fun onSubjectClick(id: String) {
                SubjectActivity.start(this@BgmAllActivity, id)
            }
        }
        binding.refreshLayout.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The visibility checks keep hide and show from being called again on every scroll
                // step while the button is already in that state.
                if (dy > 0 && binding.fabBtn.visibility == View.VISIBLE) {
                    binding.fabBtn.hide()
                } else if (dy < 0 && binding.fabBtn.visibility != View.VISIBLE) {
                    binding.fabBtn.show()
                }
            }
        })
        binding.fabBtn.setOnClickListener {
            // From the list it goes to a 4-column grid, and the icon changes to the list picture,
            // the mode the next tap returns to.
            if (isList) {
                binding.fabBtn.setImageResource(R.drawable.ic_reader_list)
                // The adapter flag and the layout manager are changed together so the adapter's
                // mode matches the layout.
                adapter.isList = false
                binding.refreshLayout.setLayoutManager(GridLayoutManager(this, 4))
            } else {
                binding.fabBtn.setImageResource(R.drawable.ic_reader_grid)
                adapter.isList = true
                binding.refreshLayout.setLayoutManager(LinearLayoutManager(this))
            }
            // Flipped after either branch, so the next tap takes the other one.
            isList = !isList
        }
    }

    override fun onSwipeRefresh() {
        viewModel.load()
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    override fun onErrorCallback(it: Throwable?) {
        super.onErrorCallback(it)
        // Besides the base handling, the list is told that the pending load failed.
        binding.refreshLayout.notifyDataSetMoreError()
    }

    override fun observeLiveData() = with(viewModel) {
        // A new channel resets the filters, so the tabs are rebuilt and the list reloads.
        channelName.observe(this@BgmAllActivity, Observer<String> {
            binding.bgmTitle.text = it
            initTab()
            binding.refreshLayout.startSwipeAfterViewCreate()
        })
        // The first value replaces the adapter's whole list; the Boolean is passed to
        // notifyDataSetAll unchanged, and a null value changes nothing.
        dataList.observe(this@BgmAllActivity, Observer<Pair<ArrayList<SimpleBgmBean>, Boolean>?> {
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
        // If the view model already has a channel, it is kept and the intent's type is not applied
        // again.
        if (viewModel.channelName.value == null) {
            // A missing extra, or any unknown value, falls back to the anime channel.
            when (intent.getIntExtra("type", SubjectType.ANIME)) {
                SubjectType.BOOK -> viewModel.setBookChannel()
                SubjectType.MUSIC -> viewModel.setMusicChannel()
                SubjectType.GAME -> viewModel.setGameChannel()
                SubjectType.REAL -> viewModel.setRealChannel()
                else -> viewModel.setAnimeChannel()
            }
        }
    }

    companion object {
        /**
         * The type goes under the "type" key that onCreate reads.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, BgmAllActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
