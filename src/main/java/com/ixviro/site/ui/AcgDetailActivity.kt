/*
 * Shows the detail screen for one acg entry from a site and lets the user read, collect or bind
 * it. The site factory and the entry come from intent extras. The site factory decides which view
 * model class is built. A swipe refresh asks the view model for the detail, and the observed
 * LiveData then fills the header, tags, covers and the chapter grid. The collapsing app bar drives
 * the panel and button animations. A banner ad's lifecycle callback is forwarded from onPause,
 * onResume and onDestroy, and a bind button appears only when both home extras are present.
 */
package com.ixviro.site.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.ixviro.libarch.model.http.ApiException
import com.ixviro.libarch.mvvm.BaseActivity
import com.ixviro.libarch.ui.WatchPictureActivity
import com.ixviro.libarch.ui.widgets.AppBarStateChangeListener
import com.ixviro.libarch.ui.widgets.ExpandableTextView
import com.ixviro.libarch.ui.widgets.TagGroup
import com.ixviro.libarch.utils.AnimationUtils
import com.ixviro.libarch.utils.BitmapUtils
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libcomm.ad.AdProvider
import com.ixviro.libcomm.ad.AdService
import com.ixviro.libcomm.ad.OnAdCallback
import com.ixviro.libcomm.ad.OnLifecycleCallback
import com.ixviro.libcomm.arouter.ARouterUtils
import com.ixviro.libcomm.billing.BillingService
import com.ixviro.libcomm.pandora.PandoraService
import com.ixviro.libcomm.pandora.SiteLink
import com.ixviro.liblist.RefreshRecyclerView
import com.ixviro.site.R
import com.ixviro.site.databinding.ActivityAcgDetailBinding
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.model.bean.AcgCover
import com.ixviro.site.model.bean.AcgDetailBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.site.AcgSiteViewModelFactory
import com.google.android.material.appbar.AppBarLayout

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlin.jvm.JvmField
import kotlin.math.abs

class AcgDetailActivity : BaseActivity<AcgDetailViewModel>(), RefreshRecyclerView.RefreshListener {


    /**
     * Entry passed in the "acg" extra. onSwipeRefresh uses it as the request for the detail.
     */
    private var acg: AcgBean? = null
    /**
     * Header views looked up in initRefreshList. They stay null until that method has inflated the
     * header.
     */
    private var readTv: TextView? = null
    private var readButton: View? = null;
    private var adContainer: FrameLayout? = null;
    private var lifeCallback: OnLifecycleCallback? = null;
    private var tagLayout: ViewGroup? = null;
    private var tagGroup: TagGroup? = null
    private var acgDescription: ExpandableTextView? = null
    private var acgPanel: FrameLayout? = null;
    private var acgSiteFactory: AcgSiteFactory? = null;
    private var acgDetailAdapter: AcgDetailAdapter? = null;

    /**
     * Filled by ARouter.inject in onCreate. It stays null when no provider is registered, which is
     * why the bind step checks it first.
     */
    @Autowired
    @JvmField
    var pandoraService: PandoraService? = null;

    @Autowired
    @JvmField
    var adService: AdService? = null;

    @Autowired
    @JvmField
    var billingService: BillingService? = null;

    /**
     * Taken from adService in onCreate. It is null when there is no ad service, and loadAd then
     * does nothing.
     */
    private var adManager: AdProvider? = null;
    private var binding: ActivityAcgDetailBinding? = null;
    /**
     * Shows the bind button only when both the "homeKey" and "homeId" extras are non-empty;
     * startWithBind is the launcher that supplies them. It runs on every detail load, so the
     * listener is replaced rather than added again.
     */
    private fun initBind() {
        val key = intent.getStringExtra("homeKey")
        val id = intent.getStringExtra("homeId")
        if (key.isNullOrEmpty() || id.isNullOrEmpty()) {
            binding!!.bindButton.visibility = View.GONE
            return
        }
        binding!!.bindButton.visibility = View.VISIBLE
        AnimationUtils.shakeHorizontally(binding!!.bindButton).start()
        binding!!.bindButton.setOnClickListener {
            val acg = viewModel.acg.value
            // Binding needs the loaded detail, because its title and id go into the SiteLink.
            if (acg == null) {
                showToast(R.string.acg_subject_bind_blank)
                return@setOnClickListener
            }
            val dialog = SubjectBindDialog(this, key, id) { dialog, bgmId ->

                val type = acgSiteFactory!!.getAcgSite().stype
                // Builds the link from the site factory (type, key, title, logo, detail URI) and
                // the loaded entry. Null title and logo become empty strings.
                val siteLink = SiteLink(
                    key,
                    id,
                    type,
                    0,
                    acgSiteFactory!!.getSiteKey(),
                    acgSiteFactory!!.getAcgSite().title,
                    acgSiteFactory!!.getAcgSite().logo ?: "",
                    acg.title ?: "",
                    acg.id,
                    "",
                    1,
                    acgSiteFactory!!.getDetailUri(acg.id)
                )
                // Passes both service calls to the view model. The outcome is reported through
                // bindResult, which observeLiveData turns into a toast.
                if (pandoraService != null) {
                    viewModel.bind({
                        pandoraService!!.siteBindBgm(siteLink)
                    }, {
                        pandoraService!!.saveSiteLinkAsServer(siteLink)
                    })
                }

                dialog.dismiss()
            }
            dialog.show()
        }

    }


    /**
     * Fills the header from a loaded detail. Author, category and tag clicks are routed through
     * view model helpers that build clickable text or handle the click.
     */
    private fun loadAcgData(bean: AcgDetailBean) {
        supportActionBar?.title = bean.title;
        binding!!.acgPanelLayout.acgName.text = viewModel.setAuthorLink(this, bean.authors ?: "Unknown")
        binding!!.acgPanelLayout.acgName.movementMethod = LinkMovementMethod.getInstance()


        // Category wins over status when it is present. For example, a category "Action" with a
        // status "Ongoing" shows "Action", and an empty category falls back to "Ongoing".
        var status = if (bean.category.isNullOrEmpty()) {
            bean.status
        } else {
            bean.category
        }
        binding!!.acgPanelLayout.acgInfo.text = viewModel.setCategoryLink(this, status ?: "")
        binding!!.acgPanelLayout.acgInfo.movementMethod = LinkMovementMethod.getInstance()
        binding!!.acgPanelLayout.acgScore.text = bean.hot
        if (bean.tags.isNullOrEmpty()) {
            tagLayout?.visibility = View.GONE
        } else {
            tagLayout?.visibility = View.VISIBLE
            for (tag in bean.tags) {
                tagGroup?.addTag(tag)
            }
            tagGroup?.setOnTagListener(object : TagGroup.OnTagListener {
                override fun onTagClick(tag: String) {
                    viewModel.setTagClickLink(this@AcgDetailActivity, tag)
                }

            })
        }

        // The same cover is loaded twice: once with rounded 2dp corners for the panel, and once as
        // the blurred background. Each load has its own placeholder.
        Glide.with(this)
            .load(AcgCover(bean.cover ?: "", viewModel.siteFactory))
            .placeholder(R.drawable.cover_default)
            .transform(RoundedCornersTransformation(BitmapUtils.dpToPx(2), 0))
            .into(binding!!.acgPanelLayout.acgCover)
        Glide.with(this)
            .load(AcgCover(bean.cover ?: "", viewModel.siteFactory))
            .placeholder(R.drawable.background_default)
            .into(binding!!.acgBlur)

        acgDescription?.text = bean.description;
        // The cover opens the picture viewer only when the detail actually has a cover URL.
        bean.cover?.let {
            binding!!.acgPanelLayout.acgCover.setOnClickListener {
                WatchPictureActivity.start(this@AcgDetailActivity, listOf(bean.cover!!))
            }
        }


        // An empty or missing volume list leaves the adapter's current data untouched.
        bean.volumes?.also {
            if (it.isNotEmpty()) {
                acgDetailAdapter!!.setData(it)
            }
        }
        // Loads reading history after the adapter has data. The resulting chapterPos needs those
        // chapters to mark the current one.
        viewModel.loadHistory()
        initBind()

    };

    /**
     * Shows a banner ad in the header's adContainer. The lifecycle callback the ad provider hands
     * back is stored so that the activity's pause, resume and destroy events can be forwarded to
     * it.
     */
    private fun loadAd() {
        adManager?.also {
            it.displayBannerAd(this, adContainer!!, object : OnAdCallback {
                override fun setLifecycleCallback(callback: OnLifecycleCallback?) {
                    this@AcgDetailActivity.lifeCallback = callback;
                }

                override fun onAdShow() {
                    MoeLogger.debug("ad show")
                }

                override fun onAdClick() {
                    // Each ad click is counted through the billing service when one is available.
                    billingService?.addAdCount()
                }

                override fun onNoAd() {
                    MoeLogger.debug("ad don't show")
                }

            }, 10)
        }

    }

    /**
     * Inflates the list header without attaching it (the refresh layout is the parent), keeps
     * references to its views, and sets up the chapter grid. It must run before anything uses
     * readButton, tagGroup or acgDetailAdapter.
     */
    private fun initRefreshList() {
        val header = LayoutInflater.from(this).inflate(R.layout.recycler_acg_detail_header, binding!!.refreshLayout, false)
        readButton = header.findViewById(R.id.readButton)
        readTv = header.findViewById(R.id.readTv)
        tagGroup = header.findViewById(R.id.tagGroup)
        tagLayout = header.findViewById(R.id.tagLayout)
        adContainer = header.findViewById(R.id.adContainer)
        acgDescription = header.findViewById(R.id.acgDescription)
        binding!!.refreshLayout.setHeaderView(header)
        acgDetailAdapter = AcgDetailAdapter(this);

        val layoutManager = GridLayoutManager(this, 3);
        // Items of view type 1 take a full row. With 3 columns such an item spans 3, and in list
        // mode (spanCount 1) every item spans 1.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // items of view type 1 fill the whole row
                return when (acgDetailAdapter!!.getItemViewType(position)) {
                    1 -> layoutManager.spanCount
                    else -> 1
                }
            }

        }
        binding!!.refreshLayout.setRefreshListener(this)
        binding!!.refreshLayout.setLayoutManager(layoutManager)
        binding!!.refreshLayout.setAdapter(acgDetailAdapter!!)
        // The detail comes in one request, so paging is off and onLoadMore stays empty.
        binding!!.refreshLayout.enableLoadMore(false)
        val layoutButton = header.findViewById<View>(R.id.listButton)
        val layoutIcon = header.findViewById<ImageView>(R.id.listIv)
        // Toggles between a 3-column grid and a 1-column list, and swaps the icon to match.
        layoutButton.setOnClickListener {
            if (layoutManager.spanCount == 3) {
                layoutManager.spanCount = 1
                layoutIcon.setImageResource(R.drawable.ic_reader_list)
            } else {
                layoutManager.spanCount = 3
                layoutIcon.setImageResource(R.drawable.ic_reader_grid)
            }
        }

        acgDetailAdapter!!.setChapterClickListener(object : AcgDetailAdapter.OnChapterClickListener {
            override fun onChapterClick(position: Int, chapterId: String, title: String) {
                startAcgReader(position)
            }

        })
    }

    /**
     * Depends on acgSiteFactory, which is assigned in observeLiveData. Asking for the class before
     * then fails on the !!.
     */
    override val viewModelClass: Class<out AcgDetailViewModel> get() {
        return acgSiteFactory!!.getVMDetailClass()
    }

    /**
     * Creates the view model through the site-specific factory, so each site can supply its own
     * AcgDetailViewModel subclass.
     */
    override fun generateViewModel(): AcgDetailViewModel {
        val provider = AcgSiteViewModelFactory.getInstance(acgSiteFactory!!)
        return ViewModelProvider(this, provider).get(viewModelClass)
    }

    override fun observeLiveData() {
        try {
            // A missing "site" extra or one of the wrong type throws here. The screen then shows
            // an error toast and finishes before any observer is registered.
            acgSiteFactory = intent.getParcelableExtra<Parcelable>("site") as AcgSiteFactory
        } catch (e: Exception) {
            MoeLogger.error("Acg reader error:", e)
            showToast(R.string.acg_chapter_error)
            finish()
            return
        }
        // Once the detail arrives, the refresh indicator is stopped and swipe refresh is disabled,
        // so the page is not reloaded by pulling. onErrorCallback re-enables it.
        viewModel.acg.observe(this) {
            loadAcgData(it)
            binding!!.refreshLayout.notifyDataSetAll(false)
            binding!!.refreshLayout.enableSwipeRefresh(false)
        }
        viewModel.collection.observe(this) {
            binding!!.collectionTv.text = if (it) {
                getString(R.string.acg_collect_done)
            } else {
                getString(R.string.acg_collect)
            }
        }
        viewModel.chapterPos.observe(this) {
            // "-1" means there is no saved chapter, so the "continue reading" label is not shown.
            if (it == "-1") {
                return@observe
            }
            acgDetailAdapter!!.setChapterId(it, this::selectChapter)
            readTv?.text = getString(R.string.acg_continue_read)
        }
        viewModel.bindResult.observe(this) {
            showToast(if (it) {
                R.string.acg_subject_bind_success
            } else {
                R.string.acg_subject_bind_error
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If finish() has already been requested, setup stops before any views are inflated.
        if (isFinishing) return
        ARouter.getInstance().inject(this)
        adManager = adService?.getAdManager();
        binding = ActivityAcgDetailBinding.inflate(layoutInflater);
        setContentView(binding!!.root);
        acgPanel = binding!!.acgPanel
        title = ""
        setSupportActionBar(binding!!.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding!!.toolbar.setTitleTextColor(resources.getColor(R.color.white))
        // Without an acg extra the screen shows a failure toast and finishes.
        acg = intent?.getParcelableExtra<AcgBean>("acg");
        if (acg == null) {
            showToast(R.string.acg_site_detail_fail)
            finish()
        }
        initRefreshList()

        // Holds the last app bar offset so repeated callbacks with the same offset are skipped. -1
        // forces the first callback to run.
        var appBarOffset = -1
        val yzPadding = BitmapUtils.dpToPx(20)
        val mTopMargin: Int = BitmapUtils.dpToPx(16)

        val originY = acgPanel!!.translationY
        binding!!.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (appBarOffset == verticalOffset) {
                return@OnOffsetChangedListener
            }
            // mPercent is the collapse fraction. For example, offset -150 with a scroll range of
            // 300 gives 0.5. The panel then moves by the offset plus half of 20dp, and the web
            // link fades in as the panel and buttons fade out.
            val mPercent = abs(verticalOffset / appBarLayout.totalScrollRange.toFloat());
            var curOffset = verticalOffset;
            appBarOffset = curOffset

            acgPanel!!.alpha = 1 - mPercent
            acgPanel!!.translationY = originY + curOffset - yzPadding * mPercent
            binding!!.webLink.alpha = mPercent
            binding!!.collectButton.alpha = 1 - mPercent
            binding!!.collectButton.translationY = -binding!!.toolbar.height * mPercent / 2
            binding!!.bindButton.alpha = 1 - mPercent
            binding!!.bindButton.translationY = -binding!!.toolbar.height * mPercent / 2

            // Elevation stays 0 until the bar is 95% collapsed and then rises linearly to 12 at
            // full collapse. At 0.975 it is 12 × 0.025 / 0.05 = 6.
            var elevation: Float = Math.max(0f, (12 * (mPercent - 0.95f)) / 0.05f);
            binding!!.appBar.elevation = elevation;
            // The content's top margin shrinks from 16dp when expanded to 0 when fully collapsed.
            var mContentMarginTopNew =
                ((1 - mPercent) * mTopMargin);
            val params = binding!!.contentLayout.layoutParams as CoordinatorLayout.LayoutParams
            params.topMargin = mContentMarginTopNew.toInt();
            binding!!.contentLayout.layoutParams = params
        })
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_shadow_back)
        // Swaps the back arrow: the shadowed icon while expanded, the plain one once collapsed.
        // Intermediate states keep the current icon.
        binding!!.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State, verticalOffset: Float) {
                if (state === State.COLLAPSED) {
                    supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                } else if (state === State.EXPANDED) {
                    supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_shadow_back)
                }
            }
        })

        binding!!.webLink.setOnClickListener {
            // Uses an empty id and title when no detail has loaded yet.
            val id = viewModel.acg.value?.id ?: ""
            var title = ""
            viewModel.acg.value?.apply {
                title = this.title ?: ""
            }
            val url = acgSiteFactory!!.getDetailUri(id)
            ARouterUtils.h5VideoNavigation(url, title, 11)
        }
        binding!!.collectButton.setOnClickListener {
            viewModel.addCollection()
        }
        readButton?.setOnClickListener {
            // The adapter picks the first chapter to read based on the view model's reverse-order
            // flag.
            startAcgReader(acgDetailAdapter!!.getStartPosition(viewModel.isReverse()))
        }
        // The refresh layout's listener is this activity, so this swipe ends in onSwipeRefresh
        // requesting the detail.
        binding!!.refreshLayout.startSwipeAfterViewCreate()
        // If the ad setup throws, the ad container is hidden instead of failing the screen.
        try {
            loadAd();
        } catch (e: Exception) {
            adContainer?.visibility = View.GONE;
        }


    }

    /**
     * A negative index means there is no readable chapter. Otherwise the reader resumes at the
     * saved offset only when the requested chapter is the selected (last read) one, and starts at
     * 0 for any other chapter.
     */
    private fun startAcgReader(index: Int) {
        if (index < 0) {
            showToast(R.string.acg_read_error)
            return;
        }
        viewModel.acg.value?.apply {
            val offset = if (acgDetailAdapter!!.getSelectIndex() == index) {
                viewModel.offsetPos
            } else {
                0L
            }
            viewModel.startContent(this@AcgDetailActivity, index, acgDetailAdapter!!.getData(), offset)
        }

    }

    /**
     * Passed as the callback to setChapterId. A negative position means nothing matched, so the
     * list is not redrawn.
     */
    private fun selectChapter(pos: Int) {
        if (pos >= 0) {
            binding!!.refreshLayout.notifyDataSetAll()
        }
    }


    /**
     * The ad is told about destruction before the activity itself is torn down.
     */
    override fun onDestroy() {
        lifeCallback?.onDestroy();
        adManager?.destroy();
        super.onDestroy()

    }


    /**
     * Uses the message of an ApiException when it has one, and the generic detail error for every
     * other failure. It re-enables swipe refresh so the user can retry by pulling.
     */
    override fun onErrorCallback(throwable: Throwable?) {
        var errorStr = getString(R.string.acg_detail_error)
        (throwable as? ApiException)?.apply {
            errorStr = this.message ?: getString(R.string.acg_detail_error)
        }
        showToast(errorStr)
        binding!!.refreshLayout.enableSwipeRefresh(true)
        binding!!.refreshLayout.notifyDataSetAll(false)
    }

    override fun onLoadMore() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        //返回键的id
        if (id == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        lifeCallback?.onPause();
        super.onPause()
    }

    override fun onResume() {
        lifeCallback?.onResume();
        super.onResume()
    }

    /**
     * Requests the detail for the entry from the intent. The result arrives through viewModel.acg,
     * and failures through onErrorCallback.
     */
    override fun onSwipeRefresh() {
        viewModel.getAcgDetail(acg!!)

    }

    companion object {

        /**
         * Plain launch: no home extras, so the bind button stays hidden.
         */
        fun start(context: Context, acg: AcgBean, siteFactory: AcgSiteFactory) {
            val intent = Intent(context, AcgDetailActivity::class.java).apply {
                putExtra("acg", acg)
                putExtra("site", siteFactory)
            }
            context.startActivity(intent)
        }

        /**
         * Launches with only an id-based AcgBean. The home key and id extras make initBind show
         * the bind button.
         */
        fun startWithBind(context: Context, acgId: String, siteFactory: AcgSiteFactory, homeKey: String, homeId: String) {
            val acg = AcgBean(acgId)
            val intent = Intent(context, AcgDetailActivity::class.java).apply {
                putExtra("acg", acg)
                putExtra("site", siteFactory)
                putExtra("homeKey", homeKey)
                putExtra("homeId", homeId)

            }
            context.startActivity(intent)
        }
    }
}
