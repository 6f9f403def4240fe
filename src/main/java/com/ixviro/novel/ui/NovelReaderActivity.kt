/*
 * Hosts a paged novel reader: it reads a site factory and book details from the launching intent,
 * builds a site-specific view model from that factory, and feeds the chapter pages the view model
 * publishes into the BookReaderView. Page-turn callbacks from the reader go back to the view
 * model, which decides whether to load a neighbouring chapter. While a load is pending, a
 * full-screen loading overlay is shown and swallows touches. The chapter list travels through the
 * NovelApp.chapters static rather than the intent, so a launcher must set it before the activity
 * is created. On pause the current chapter and start position are saved and posted on RxBus. A
 * battery and time-tick receiver is registered in onResume and unregistered in onPause to refresh
 * the reader footer.
 */
package com.ixviro.novel.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.AnimationDrawable
import android.os.BatteryManager
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libcomm.ad.AdProvider
import com.ixviro.libcomm.ad.AdService
import com.ixviro.libcomm.ad.OnAdCallback
import com.ixviro.libcomm.ad.OnLifecycleCallback
import com.ixviro.libcomm.billing.BillingService
import com.ixviro.novel.NovelApp
import com.ixviro.novel.R
import com.ixviro.novel.databinding.ActivityNovelReaderBinding
import com.ixviro.novel.reader.bookreader.BookReaderView
import com.ixviro.novel.reader.bookreader.OnBookViewListener
import com.ixviro.novel.reader.bookreader.OnChapterChangeListener
import com.ixviro.novel.reader.element.BookPageData
import com.ixviro.novel.reader.utils.ReaderInfoUtils
import com.ixviro.novel.site.NovelSiteFactory
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.model.bean.HistoryEvent
import com.ixviro.site.site.AcgSiteViewModelFactory

/**
 * 阅读页面
 */
class NovelReaderActivity : AbstractAppActivity<NovelReaderViewModel>(), OnChapterChangeListener, OnBookViewListener {

    /**
     * Set in onCreate; the novelLoading and novelReader getters read it, so neither can be used
     * before setContentView.
     */
    private lateinit var binding: ActivityNovelReaderBinding
    /**
     * Filled from the "site" extra in observeLiveData. Only start() puts that extra; when it is
     * absent the cast throws, so the activity shows an error and finishes.
     */
    private lateinit var novelSiteFactory: NovelSiteFactory
    /**
     * Created on the first centre tap and reused afterwards; the ad close callback dismisses it
     * before finishing.
     */
    private var bookReaderMenuPopWindow: NovelReaderMenuPopWindow? = null
    /**
     * Replaced by a fresh dialog on every openBookSettingDialog call.
     */
    private var bookSettingDialog: NovelSettingDialog? = null
    /**
     * Created in initReader; while it is null, openCatalogFragment shows a message instead of
     * opening the drawer.
     */
    private var catalogFragment: NovelCatalogFragment? = null
    /**
     * Created on the first onResume and re-registered on every resume.
     */
    private var batteryBroadcastReceiver: BatteryBroadcastReceiver? = null

    /**
     * Filled by ARouter injection in onCreate; every use is null-safe, so a missing provider only
     * skips the counting.
     */
    @Autowired
    @JvmField
    var billingService: BillingService? = null

    @Autowired
    @JvmField
    var adService: AdService? = null

    /**
     * Obtained from adService after initReader; null when no ad service is injected.
     */
    private var adManager: AdProvider? = null
    /**
     * Handed over by the ad provider through setLifecycleCallback; onResume, onPause and onDestroy
     * forward to it before calling super.
     */
    private var lifeCallback: OnLifecycleCallback? = null

    /**
     * Asked from the site factory so each site can supply its own NovelReaderViewModel subclass;
     * reading it before novelSiteFactory is assigned throws.
     */
    override val viewModelClass: Class<out NovelReaderViewModel> get() = novelSiteFactory.getReaderViewModelClass()


    override fun observeLiveData() {
        try {
            // This must run before viewModel is first read, because viewModelClass and
            // generateViewModel both read the lateinit novelSiteFactory, and reading it unassigned
            // throws.
            novelSiteFactory = intent.getParcelableExtra<Parcelable>("site") as NovelSiteFactory
        } catch (e: Exception) {
            MoeLogger.error("Novel reader error:", e)
            showToast(R.string.novel_error_read)
            finish()
            return
        }
        // Each pack carries chapter data plus index, dir, offsetIndex, isEnd and isAuto. dir 0
        // replaces the whole page set, -1 adds a previous chapter, and any other value adds a next
        // chapter.
        viewModel.dataPack.observe(this, Observer {
            //收到数据，更新Reader
            it?.apply {
                // The raw chapter data is split into pages first, whatever the direction.
                val pages = novelReader.loadChapterPages(data)
                when (dir) {
                    //移动到其他章节展示
                    0 -> {
                        novelReader.setChapterPages(index, pages, offsetIndex)
                        // Then the progress is set to index 0 of the new page set.
                        novelReader.setProgressIndex(0)
                    }
                    //加载新的上一章
                    -1 -> {
                        novelReader.loadPreChapter(index, pages)
                        // Only when isEnd is set does the view move into the newly loaded chapter;
                        // otherwise the pages are added and the current page stays.
                        if (isEnd) {
                            if (!isAuto) //非自动加载章节
                                novelReader.jumpToPage(novelReader.preChapterPageIndex)
                            else //触发页面滑动
                                novelReader.goPreChapter()
                        }
                    }
                    //加载新的下一章
                    else -> {
                        novelReader.loadNextChapter(index, pages)
                        if (isEnd) {
                            if (!isAuto)//非自动加载章节
                                novelReader.jumpToPage(novelReader.nextChapterPageIndex)
                            else //触发页面滑动
                                novelReader.goNextChapter()
                        }
                    }
                }
                // Every pack ends the loading state, so the touch block in dispatchTouchEvent is
                // lifted here.
                novelLoading.visibility = View.GONE
            }
        })
    }

    /**
     * The provider's factory is keyed on novelSiteFactory, so the view model it builds is bound to
     * the same site as viewModelClass.
     */
    override fun generateViewModel(): NovelReaderViewModel {
        return ViewModelProvider(this,
            AcgSiteViewModelFactory.getInstance(novelSiteFactory)).get(viewModelClass)
    }

    private fun initReader() {
        if (intent == null) {
            showToast(R.string.novel_error_read)
            finish()
            return
        }
        // index and offsetPage default to 0. Because startReader passes neither, it opens at
        // chapter 0 with no page offset.
        val novelId = intent.getStringExtra("novelId")
        val novelKey = intent.getStringExtra("novelKey")
        val title = intent.getStringExtra("title")
        val cover = intent.getStringExtra("cover")
        val index = intent.getIntExtra("index", 0)
        val offsetPage = intent.getIntExtra("offsetPage", 0)
        val chapters = NovelApp.chapters
        if (chapters == null) {
            showToast(R.string.novel_error_read)
            finish()
            return
        }
        try {
            // Missing extras make the !! operators throw, which the catch turns into an error
            // toast and finish; a false result from setNovelData finishes without a toast.
            if (!viewModel.setNovelData(novelId!!, novelKey!!, title!!, cover!!, index, chapters!!, offsetPage)) {
                finish()
            }
        } catch (e: Exception) {
            MoeLogger.error("viewmodel set fail", e)
            showToast(R.string.novel_error_read)
            finish()
        }

        //初始化加载动画
        novelLoading.visibility = View.VISIBLE
        novelReader.setOnChapterChangeListener(this)
        novelReader.setOnBookViewListener(this)
        val imageView = novelLoading.findViewById<ImageView>(R.id.loading_img)
        val frameAnimation = imageView.background as AnimationDrawable
        // The frame animation is started from a pre-draw listener, once the view is about to draw.
        // The listener stays attached and returns true, so drawing continues and start is called
        // again on each pre-draw.
        imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                frameAnimation.start()
                return true
            }
        })
        // 初始化目录
        catalogFragment = NovelCatalogFragment.newInstance(novelSiteFactory)
        // The catalog is placed inside the drawer container, which is shown only through
        // openCatalogFragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.reader_catalog_container, catalogFragment!!)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the activity was already finished during super.onCreate, binding, reader setup and ad
        // loading are skipped.
        if (isFinishing) return
        // Injection has to come before adService and billingService are read further down.
        ARouter.getInstance().inject(this)
        binding = ActivityNovelReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //配置抽屉，只允许在目录界面打开
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // Runs after setContentView because it uses the binding-backed views.
        initReader()

        adManager = adService?.getAdManager()
        adManager?.loadReaderAd(this, object : OnAdCallback {
            override fun onAdShow() {
            }

            // Each ad click is counted through the billing service.
            override fun onAdClick() {
                billingService?.addAdCount()
            }

            // Closing the reader ad also leaves the reader, dismissing the menu first.
            override fun onAdClose() {
                bookReaderMenuPopWindow?.dismiss()
                finish()
            }

            override fun setLifecycleCallback(lifecycleCallback: OnLifecycleCallback?) {
                lifeCallback = lifecycleCallback
            }

            override fun onNoAd() {
            }
        })
        // Counted once per reader creation, after the ad request has been issued.
        billingService?.addBgmCount()
    }

    /**
     * Returning true consumes the event, so neither the reader nor the menus react while the
     * overlay is visible.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //加载时，阻止其他Touch事件
        return if (novelLoading.visibility == View.VISIBLE) true else super.dispatchTouchEvent(ev)
    }

    /**
     * 目录点击事件
     */
    fun onCatalogSelectChapter(index: Int) {
        // The overlay stays up until the next dataPack or onErrorCallback hides it.
        binding.drawerLayout.closeDrawer(Gravity.START)
        novelLoading.visibility = View.VISIBLE
        viewModel.jumpToChapter(index)
    }

    override fun onPreChapter(isChapterTurn: Boolean, chapterIndex: Int, isStartIndex: Boolean) {
        // A true result means the view model started loading. For example, a plain page turn at
        // the first page (isChapterTurn false, isStartIndex true) that gets false only shows the
        // "content finished" toast.
        val result = viewModel.onPreChapter(isChapterTurn, chapterIndex, isStartIndex)
        //判断是否开始了章节加载
        if (!result && (isStartIndex || isChapterTurn)) {
            //没有去加载上一章，而且是手动转章节或者仅仅翻页时，才提示
            showToast(R.string.novel_content_finish)
        }
        if (result && isChapterTurn) {
            //开始加载,显示loading照常
            novelLoading.visibility = View.VISIBLE
        }
    }

    override fun onNextChapter(isChapterTurn: Boolean, chapterIndex: Int, isEndIndex: Boolean) {
        //加载下一章
        val result = viewModel.onNextChapter(isChapterTurn, chapterIndex, isEndIndex)
        //判断是否开始了章节加载
        if (!result && (isEndIndex || isChapterTurn)) {
            //没有去加载下一章，而且是手动转章节或者仅仅翻页时，才提示
            showToast(R.string.novel_content_finish)
            // When no next chapter is loading at the end of the book, the reader ad is shown
            // besides the toast.
            adManager?.showReaderAd()
        }

        if (result && isChapterTurn) {
            //开始加载,显示loading照常
            novelLoading.visibility = View.VISIBLE
        }
    }

    override fun onBookPageChanged(curIndex: Int) {
    }

    override fun onBackPressed() {
        // Back closes an open catalog drawer before it can leave the activity.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START)
            return
        }
        super.onBackPressed()
    }

    /**
     * 显示/隐藏loading
     */
    fun showLoadingView(visible: Boolean) {
        // Being public, this lets the menu and dialog classes drive the same overlay that blocks
        // touches.
        novelLoading.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 设置阅读章节进度。
     */
    fun setChapterProgress(progress: Int) {
        novelReader.setProgressIndex(progress)
    }

    /**
     * 跳转到下一章
     */
    fun gotoNextChapter() {
        novelReader.goNextChapter()
    }

    /**
     * 跳转到上一章
     */
    fun gotoPreChapter() {
        novelReader.goPreChapter()
    }

    /**
     * 打开设置页面
     */
    fun openBookSettingDialog() {
        //初始化阅读器
        if (novelReader == null) {
            Toast.makeText(this, "无法读取阅读器信息", Toast.LENGTH_SHORT).show()
            return
        }

        //修改阅读界面
        bookSettingDialog = NovelSettingDialog(this, this)
        bookSettingDialog?.show()
    }

    /**
     * 打开目录界面
     */
    fun openCatalogFragment() {
        if (catalogFragment == null) {
            showToast("无法读取书籍目录")
            return
        }
        // Falls back to chapter 0 when the reader has no current page yet.
        val curChapter = getCurrentBookPageData()?.chapterIndex ?: 0
        catalogFragment?.updateChapterIndex(curChapter)
        // The drawer is locked closed, so this call is the only way it opens; swipes are ignored.
        binding.drawerLayout.openDrawer(Gravity.START, true)
    }

    /**
     * 显示阅读菜单
     */
    override fun onBookViewCenterClick() {
        // Built on first use with this activity as its host.
        if (bookReaderMenuPopWindow == null) {
            bookReaderMenuPopWindow = NovelReaderMenuPopWindow(this)
        }
        bookReaderMenuPopWindow?.showMenu()
    }

    override fun onNotePopOpen(type: Int) {
    }

    override fun onSelectorVisible(visible: Boolean) {
    }

    override fun onDestroy() {
        // Ad resources are released before super.onDestroy.
        lifeCallback?.onDestroy()
        adManager?.destroy()
        super.onDestroy()
        // And release the rest
        if (::binding.isInitialized) novelReader.releaseCache()
    }


    /**
     * 打开阅读器
     */
    companion object {
        /**
         * Puts no index, offsetPage or site extra, so the reader starts at chapter 0, and
         * observeLiveData finds no site.
         */
        fun startReader(
            context: Context, novelId: String,
            title: String, cover: String,
            catalog: ArrayList<AcgChapterBean>,
            novelKey: String
        ) {
            val intent = Intent(context, NovelReaderActivity::class.java)
            intent.putExtra("novelId", novelId)
            // The catalog goes into a NovelApp static that initReader reads back, not into the
            // intent.
            NovelApp.chapters = catalog
            intent.putExtra("novelKey", novelKey)
            intent.putExtra("title", title)
            intent.putExtra("cover", cover)
            context.startActivity(intent)
        }

        fun start(
            context: Context, novelId: String,
            title: String, cover: String,
            catalog: ArrayList<AcgChapterBean>,
            novelKey: String,
            index: Int,
            offsetPage: Int,
            site: NovelSiteFactory
        ) {
            val intent = Intent(context, NovelReaderActivity::class.java)
            intent.putExtra("novelId", novelId)
            NovelApp.chapters = catalog
            intent.putExtra("novelKey", novelKey)
            intent.putExtra("title", title)
            intent.putExtra("cover", cover)
            intent.putExtra("index", index)
            intent.putExtra("offsetPage", offsetPage)
            // The factory must be Parcelable, because observeLiveData reads it back with
            // getParcelableExtra.
            intent.putExtra("site", site)
            context.startActivity(intent)
        }
    }

    /**
     * 监听电量变化的Receiver
     */
    inner class BatteryBroadcastReceiver : BroadcastReceiver() {
        /**
         * The broadcast's extras are ignored; capacity is read from BatteryManager as a percentage
         * and divided by 10, so 87% gives level 8. Time ticks land here too, refreshing the clock
         * text.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val mBatteryManager = getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            val level = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) / 10
            novelReader?.setFooterInfo(ReaderInfoUtils.currentTimeText(), level)
        }
    }

    /**
     * 返回书名
     */
    fun getBookName(): String? {
        return viewModel.novelTitle
    }

    fun getBookReaderView(): BookReaderView? {
        return novelReader
    }

    fun getCurrentBookPageData(): BookPageData? {
        return novelReader.getCurrentPageData()
    }

    fun getReaderTheme(): Int {
        return novelReader.getReaderTheme()
    }

    fun setReaderTheme(theme: Int) {
        novelReader.setReaderTheme(theme)
    }

    /**
     * Both getters read binding on each access, so they throw if binding was never set.
     */
    private val novelLoading: RelativeLayout
        get() = binding.novelLoading.root
    private val novelReader: BookReaderView
        get() = binding.novelReader

    override fun onPause() {
        lifeCallback?.onPause()
        super.onPause()
        // Paired with the registration in onResume.
        unregisterReceiver(batteryBroadcastReceiver)
        //保存阅读的进度
        val bookPageData = getCurrentBookPageData()
        // Without page data both values fall back to 0, so history is saved as chapter 0 at
        // position 0.
        val chapterIndex = bookPageData?.chapterIndex ?: 0
        val startPosition = bookPageData?.startPosition ?: 0
        if (chapterIndex >= 0) {
            viewModel.saveHistory(chapterIndex, startPosition.toLong())
            val chapter = viewModel.getChapter(chapterIndex)
            // Posted so other screens can update their progress for this chapter and volume.
            RxBus.getDefault()
                .post(
                    HistoryEvent(
                        chapter.id, chapter.vid,
                        startPosition.toLong()
                    )
                )
        }
    }

    override fun onResume() {
        lifeCallback?.onResume()
        super.onResume()
        // The same receiver instance is reused for every resume.
        if (batteryBroadcastReceiver == null) {
            batteryBroadcastReceiver = BatteryBroadcastReceiver()
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED) //监听电量
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        // ACTION_BATTERY_CHANGED is sticky, so the receiver also runs right after registration,
        // filling the footer at once.
        registerReceiver(batteryBroadcastReceiver, intentFilter)
    }

    override fun onStart() {
        super.onStart()
        // Page animations run only between onStart and onStop.
        novelReader.enableAnimation()
    }

    override fun onStop() {
        super.onStop()
        novelReader.disableAnimation()
    }

    /**
     * A failed load hides the overlay so touches work again; the error is only logged, with no
     * toast.
     */
    override fun onErrorCallback(it: Throwable?) {
        //加载失败
        novelLoading.visibility = View.GONE
        MoeLogger.log("${it}")
    }
}
