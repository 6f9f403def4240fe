/*
 * Shows one ACG site's browsable list in a screen with a side drawer. The site comes from the
 * AcgSiteFactory passed in the "site" intent extra, which also picks the view model class and the
 * site rules. observeLiveData reads that extra and connects the view model's LiveData to the
 * RefreshRecyclerView, the title and re-login. onCreate then builds the views and starts the first
 * load, but stops early when the extra could not be read. Drawer entries, menu dialogs, the
 * page-jump dialog and the refresh LiveData all change the view model's type, title or page and
 * then call refreshLayout.startSwipeAfterViewCreate to load.
 */
package com.ixviro.site.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.text.TextUtils
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.list.customListAdapter
import com.afollestad.materialdialogs.list.getRecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.utils.AnalyticUtils
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libcomm.arouter.ARouterUtils
import com.ixviro.liblist.OnReloadCallback
import com.ixviro.liblist.RefreshRecyclerView
import com.ixviro.site.R
import com.ixviro.site.databinding.ActivityAcgListBinding
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.site.AcgSiteViewModelFactory
import com.google.android.material.navigation.NavigationView

/**
 * Registered with ARouter under this path so other screens can open it by route.
 */
@Route(path = "/acg/list")
class AcgListActivity : AbstractAppActivity<AcgListViewModel>(),
    NavigationView.OnNavigationItemSelectedListener {

    private lateinit var binding: ActivityAcgListBinding
    /**
     * Built once in onCreate and shared by the rank and category menus, which replace its adapter
     * data, click listener and title before each show.
     */
    private var menuDialog: MaterialDialog? = null
    /**
     * Stays null until the first tap on the floating button, then is kept and reused for later
     * taps.
     */
    private var pageDialog: MaterialDialog? = null
    private lateinit var acgSiteFactory: AcgSiteFactory
    private lateinit var acgAdapter: AcgListAdapter
    /**
     * Assigned in onCreate, and the menu dialogs dereference it with !!, so they can only be
     * opened after onCreate has run.
     */
    private var menuAdapter: AcgMenuAdapter? = null

    /**
     * Shared by the site logo and the menu button, so either one closes an open drawer or opens a
     * closed one.
     */
    private val drawerLayoutListener = View.OnClickListener {
        if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
            binding.drawerLayout.closeDrawers()
        } else {
            binding.drawerLayout.openDrawer(binding.navigationView)
        }
    }

    /**
     * 展示分区列表
     */
    private fun showCategoryDialog() {
        binding.drawerLayout.closeDrawers()
        // Each call swaps in the category entries, because the same adapter also serves the rank
        // menu.
        menuAdapter!!.setData(viewModel.getCategoryMenu())
        menuAdapter!!.setMenuItemListener(object : AcgMenuAdapter.OnMenuItemListener {
            override fun onMenuItemClick(position: Int, key: String, value: String) {
                // Picking an entry switches the data type to category, with the entry's value,
                // shows its key as the title and reloads from the top.
                viewModel.setType(AcgListViewModel.AcgDataType.DATA_CATEGORY, value)
                viewModel.setTitle(key)
                binding.refreshLayout.startSwipeAfterViewCreate()
                menuDialog?.dismiss()
            }
        })
        // Uses the site rule's own name for categories when one is defined, else the built-in
        // drawer label.
        val title = viewModel.site?.siteRule?.categoryRule?.name
            ?: getString(R.string.acg_drawer_category)
        menuDialog?.title(text = title)?.show()
    }

    /**
     * 展示排行榜
     */
    private fun showRankDialog() {
        binding.drawerLayout.closeDrawers()
        // Swaps in the rank entries on the shared adapter, replacing whatever the category menu
        // left there.
        menuAdapter!!.setData(viewModel.getRankMenu())
        menuAdapter!!.setMenuItemListener(object : AcgMenuAdapter.OnMenuItemListener {
            override fun onMenuItemClick(position: Int, key: String, value: String) {
                viewModel.setTitle(key)
                viewModel.setType(AcgListViewModel.AcgDataType.DATA_RANK, value)
                binding.refreshLayout.startSwipeAfterViewCreate()
                menuDialog?.dismiss()
            }
        })
        // Falls back to the built-in rank label when the site rule gives no rank name.
        val title = viewModel.site?.siteRule?.rankRule?.name
            ?: getString(R.string.acg_drawer_rank)
        menuDialog?.title(text = title)?.show()
    }

    /**
     * Reads acgSiteFactory, so it only works once observeLiveData has assigned that field.
     */
    override val viewModelClass: Class<out AcgListViewModel> get() =
        acgSiteFactory.getVMListClass();

    override fun generateViewModel(): AcgListViewModel {
        val factory = AcgSiteViewModelFactory.getInstance(acgSiteFactory)
        // ViewModelProvider keeps one instance per class for this activity, so a recreated
        // activity gets its existing view model back.
        return ViewModelProvider(this, factory)[viewModelClass]
    }

    override fun observeLiveData() {
        try {
            // viewModelClass and onCreate both read acgSiteFactory, so this assignment must
            // come before either of them. A missing extra, or an extra that is not an
            // AcgSiteFactory, fails the cast and ends in the catch.
            acgSiteFactory = intent.getParcelableExtra<Parcelable>("site") as AcgSiteFactory
        } catch (e: Exception) {
            // The error is logged and a toast is shown. Finishing and returning skips every
            // observer, and onCreate later sees the field unset.
            MoeLogger.e("Acg list error:", e)
            showToast(R.string.acg_reader_error)
            finish()
            return
        }
        viewModel.acgList.observe(this, Observer<List<AcgBean>> {
            acgAdapter.setData(it)
            // An empty result shows the empty state with a reload action that restarts the full
            // swipe refresh. Any other result marks the list as fully shown.
            if (it.isEmpty()) {
                binding.refreshLayout.notifyDataSetEmpty(object : OnReloadCallback {
                    override fun onReload() {
                        binding.refreshLayout.startSwipeAfterViewCreate()
                    }
                }, getString(R.string.acg_empty))
            } else {
                binding.refreshLayout.notifyDataSetAll()
            }
        })
        // Forwards the view model's more-pages flag to the list footer.
        viewModel.hasMore.observe(this, Observer { binding.refreshLayout.notifyDataSetAll(it) })
        viewModel.title.observe(this, Observer { binding.acgSiteTitle.text = it })
        // Any value posted to refresh, for example from onActivityResult, restarts loading from
        // the top.
        viewModel.refresh.observe(this, Observer { binding.refreshLayout.startSwipeAfterViewCreate() })
        viewModel.reLogin.observe(this, Observer { viewModel.login(this, true) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 100 returning RESULT_OK triggers a reload, and it does so by posting
        // to the refresh LiveData rather than loading directly.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            viewModel.refresh.postValue(true)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If observeLiveData could not read the site, the factory is still unset and finish was
        // already called, so setup stops before the binding is inflated.
        if (!::acgSiteFactory.isInitialized) return
        binding = ActivityAcgListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticUtils.trackAcg(acgSiteFactory.getSiteKey())
        val drawerToggle = object : ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            R.string.open,
            R.string.close
        ) {

        }
        // Syncing the toggle and registering it as a drawer listener keep its state in step with
        // the drawer.
        drawerToggle.syncState()
        binding.drawerLayout.addDrawerListener(drawerToggle)
        binding.navigationView.setNavigationItemSelectedListener(this)
        // Sites that need login get a different drawer menu.
        if (viewModel.needLogin()) {
            binding.navigationView.inflateMenu(R.menu.acg_login_drawer_list)
        } else {
            binding.navigationView.inflateMenu(R.menu.acg_drawer_list)
        }
        binding.toolbar.setContentInsetsAbsolute(0, 0)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val glide = Glide.with(this)
            .load(viewModel.getLogo())
            .circleCrop()
            .placeholder(R.mipmap.ic_launcher_round)
        glide.into(binding.siteLogo)
        binding.siteLogo.setOnClickListener(drawerLayoutListener)
        binding.siteMenu.setOnClickListener(drawerLayoutListener)
        binding.searchIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (viewModel.isSearchEnable()) {
                    AcgSearchActivity.start(this@AcgListActivity, acgSiteFactory)
                } else {
                    showToast(R.string.acg_search_disable)
                }
            }
        })

        // Gallery mode is passed to the adapter and also chooses a two-column grid instead of a
        // single-column list.
        val gallery = viewModel.isGallery()
        this.acgAdapter = AcgListAdapter(this, acgSiteFactory, gallery)
        this.acgAdapter.acgDetailListener = object : AcgListAdapter.AcgDetailClickListener {
            override fun onItemClick(acg: AcgBean) {
                AcgDetailActivity.start(this@AcgListActivity, acg, acgSiteFactory)
            }
        }
        binding.refreshLayout.setAdapter(acgAdapter)
        binding.refreshLayout.setLayoutManager(
            if (gallery) GridLayoutManager(
                this,
                2
            ) else LinearLayoutManager(this)
        )
        binding.refreshLayout.setRefreshListener(object : RefreshRecyclerView.RefreshListener {
            override fun onLoadMore() {
                viewModel.loadMore()
            }

            override fun onSwipeRefresh() {
                viewModel.refresh()
            }
        })
        binding.refreshLayout.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down hides the floating page button and scrolling up shows it again.
                // The visibility checks avoid repeating a hide or show.
                if (dy > 0 && binding.fabBtn.visibility == View.VISIBLE) {
                    binding.fabBtn.hide()
                } else if (dy < 0 && binding.fabBtn.visibility != View.VISIBLE) {
                    binding.fabBtn.show()
                }
            }
        })

        menuAdapter = AcgMenuAdapter(this)
        menuDialog = MaterialDialog(this)
            .customListAdapter(menuAdapter!!)
            .apply {
                // The shared menu dialog lays its entries out in three columns.
                getRecyclerView().layoutManager = GridLayoutManager(this@AcgListActivity, 3)
            }
        // The list loads at once when no login is needed or when login(this, false) returns false.
        // When it returns true, no load is started here.
        if (!viewModel.needLogin()) {
            binding.refreshLayout.startSwipeAfterViewCreate()
        } else if (!viewModel.login(this, false)) {
            binding.refreshLayout.startSwipeAfterViewCreate()
        }
        binding.fabBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The dialog is built only on the first tap. Later taps reuse it, so the hint set
                // in the builder applies only on the first build.
                pageDialog = pageDialog ?: MaterialDialog(this@AcgListActivity)
                    .cornerRadius(res = R.dimen.corner_radius)
                    .title(R.string.acg_page_title)
                    .input(
                        hint = viewModel.firstPage.toString(),
                        hintRes = R.string.acg_page_hint,
                        inputType = InputType.TYPE_CLASS_NUMBER,
                        maxLength = 3,
                        callback = { _, page ->
                            if (!TextUtils.isEmpty(page)) {
                                // Blank input leaves the page unchanged. Otherwise, entering 12
                                // sets firstPage to 12 and reloads, and the three-character limit
                                // keeps the number small enough for toInt.
                                viewModel.firstPage = page.toString().toInt()
                                binding.refreshLayout.startSwipeAfterViewCreate()
                            }
                        }
                    )
                    .positiveButton(R.string.acg_page_jump)
                // Runs on every tap and replaces the hint with the current page, so the dialog
                // shows where the list is now.
                pageDialog?.getInputField()?.hint = viewModel.curPage.toString()
                pageDialog?.show()
            }
        })
    }

    override fun onErrorCallback(it: Throwable?) {
        super.onErrorCallback(it)
        // Errors are shown as a load-more failure. Its reload action restarts the full swipe only
        // when the current list is empty, and in every case calls loadMore.
        binding.refreshLayout.notifyDataSetMoreError(object : OnReloadCallback {
            override fun onReload() {
                if (viewModel.acgList.value?.isEmpty() == true) {
                    binding.refreshLayout.startSwipeAfterViewCreate()
                }
                viewModel.loadMore()
            }
        })
    }


    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_back -> {
                finish()
            }
            R.id.nav_update -> {
                // Switches back to recently updated items and reloads from the top.
                viewModel.setType(AcgListViewModel.AcgDataType.DATA_RECENTLY)
                binding.refreshLayout.startSwipeAfterViewCreate()
                binding.drawerLayout.closeDrawers()
            }
            R.id.nav_rank -> {
                showRankDialog()
            }
            R.id.nav_category -> {
                showCategoryDialog()
            }
            R.id.nav_history -> {
                // History and collection open the same activity through different entry points for
                // this site.
                AcgHistoryActivity.startHistory(this, acgSiteFactory)
            }
            R.id.nav_collection -> {
                AcgHistoryActivity.startCollection(this, acgSiteFactory)
            }
            R.id.nav_link -> {
                val url = acgSiteFactory.getOriginUri()
                // An empty origin URI shows an error toast instead of opening a web page.
                if (url.isEmpty()) {
                    showToast(R.string.acg_drawer_link_error)
                } else {
                    // Opens the site's origin URI in the web view route with a fixed page title.
                    ARouterUtils.h5VideoNavigation(url, "源网站")
                }
            }
            R.id.nav_relogin -> {
                viewModel.login(this, true)
            }
        }
        // Every selection, including ids not matched above, is reported as handled.
        return true
    }
}
