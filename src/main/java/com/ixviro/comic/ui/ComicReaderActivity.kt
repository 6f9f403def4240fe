/*
 * Runs the comic reader screen. start puts the site factory and comic fields into the intent and
 * keeps the chapter list in ComicApp, and the activity reads them back in observeLiveData and
 * initComicData and hands them to the view model. Page and chapter moves go through the
 * ComicRecyclerView click callbacks and ComicReaderAdapter, with a popup menu, a settings dialog
 * and a catalog drawer on top. The status line with the page position and clock is refreshed on
 * resume, on each time tick and after progress changes. On pause the adapter's history is saved
 * and posted on RxBus, and running past the last chapter shows a reader ad or closes the screen.
 */
package com.ixviro.comic.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import android.view.Window
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.comic.ComicApp
import com.ixviro.comic.R
import com.ixviro.comic.databinding.ActivityComicReaderBinding
import com.ixviro.comic.model.ComicSettingManager
import com.ixviro.comic.site.ComicSiteFactory
import com.ixviro.comic.ui.widgets.ComicMenuPopWindow
import com.ixviro.comic.ui.widgets.ComicRecyclerView
import com.ixviro.comic.ui.widgets.ComicSettingDialog
import com.ixviro.comic.ui.widgets.ComicSettingDialogInterface
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.utils.DateUtils
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libcomm.ad.AdProvider
import com.ixviro.libcomm.ad.AdService
import com.ixviro.libcomm.ad.OnAdCallback
import com.ixviro.libcomm.ad.OnLifecycleCallback
import com.ixviro.libcomm.billing.BillingService
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.model.bean.HistoryEvent
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.site.AcgSiteViewModelFactory
import java.util.ArrayList
import kotlin.jvm.JvmField

/**
 * 漫画阅读
 */
class ComicReaderActivity : AbstractAppActivity<ComicReaderViewModel>(), ComicSettingDialogInterface {

    companion object {
        fun start(
            siteFactory: AcgSiteFactory,
            context: Context,
            comicId: String,
            comicKey: String,
            comicTitle: String,
            comicCover: String,
            comicIndex: Int,
            menuData: ArrayList<AcgChapterBean>,
            reverse: Boolean,
            isContinue: Int = -1
        ) {
            val intent = Intent(context, ComicReaderActivity::class.java)
            intent.putExtra("site", siteFactory)
            // The chapter list goes through ComicApp instead of the intent; initComicData reads it
            // back with ComicApp.getChapters.
            ComicApp.setChapters(menuData)
            intent.putExtra("comic_index", comicIndex)
            intent.putExtra("comic_id", comicId)
            intent.putExtra("comic_key", comicKey)
            intent.putExtra("comic_title", comicTitle)
            intent.putExtra("comic_cover", comicCover)
            intent.putExtra("comic_reverse", reverse)
            intent.putExtra("comic_continue", isContinue)
            context.startActivity(intent)
        }
    }

    /**
     * "-1" means no ID; initComicData keeps it when the extra is missing and then reports an error
     * and finishes.
     */
    private var comicId: String = "-1" //漫画ID
    private var comicIndex: Int = 0 //漫画在章节中的位置
    private lateinit var comicTitle: String //漫画名字
    private lateinit var comicSiteFactory: ComicSiteFactory
    /**
     * Null until the menu is first shown; showComicMenu builds a new popup each time.
     */
    private var comicMenu: ComicMenuPopWindow? = null //漫画工具栏
    private lateinit var binding: ActivityComicReaderBinding
    private lateinit var comicReaderAdapter: ComicReaderAdapter
    private lateinit var comicSettingDialog: ComicSettingDialog
    private lateinit var comicCatalogFragment: ComicCatalogFragment
    /**
     * Created once in onResume, then registered on each resume and unregistered on each pause.
     */
    private var batteryBroadcastReceiver: BatteryBroadcastReceiver? = null
    /**
     * Set by the ad manager through setLifecycleCallback and given the activity's pause, resume
     * and destroy events.
     */
    private var lifeCallback: OnLifecycleCallback? = null
    private var adManager: AdProvider? = null

    /**
     * Reads comicSiteFactory, so it throws if it is used before observeLiveData has set that
     * field.
     */
    override val viewModelClass: Class<out ComicReaderViewModel> get() {
        return comicSiteFactory.getVMReaderClass()
    }

    override fun observeLiveData() {
        // A missing extra or one that is not a ComicSiteFactory makes the cast throw; the error is
        // logged, a toast is shown and the activity finishes with comicSiteFactory left unset.
        try {
            comicSiteFactory = intent.getParcelableExtra<Parcelable>("site") as ComicSiteFactory
        } catch (e: Exception) {
            MoeLogger.error("Comic reader error:", e)
            showToast(R.string.comic_reader_error)
            finish()
        }
    }

    @Autowired
    @JvmField
    var adService: AdService? = null

    @Autowired
    @JvmField
    var billingService: BillingService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns early once finish has been requested, so none of the setup below runs on a
        // closing activity.
        if (isFinishing) return
        // Fills adService and billingService; before this both are null, so adManager would stay
        // null.
        ARouter.getInstance().inject(this)
        adManager = adService?.getAdManager()
        binding = ActivityComicReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The catalog drawer can't be opened by swiping; only openCatalogFragment opens it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        comicSettingDialog = ComicSettingDialog(this, this)
        setReadDirect() //设置横竖屏样式
        configRecyclerView()//漫画配置
        setAppBrightness() //设置亮度
        initComicData()
        adManager?.loadReaderAd(this,object : OnAdCallback{
            override fun onNoAd() {
            }

            override fun onAdShow() {
            }

            // Closing the reader ad also closes the reader, which is how showAdOrClose ends the
            // session when an ad is shown.
            override fun onAdClose() {
                comicMenu?.dismiss()
                finish()
            }

            override fun onAdClick() {
                billingService?.addAdCount()
            }

            override fun setLifecycleCallback(lifecycleCallback: OnLifecycleCallback?) {
                this@ComicReaderActivity.lifeCallback = lifecycleCallback
            }
        })
        billingService?.addBgmCount()
    }

    override fun generateViewModel(): ComicReaderViewModel {
        val factory = AcgSiteViewModelFactory.getInstance(comicSiteFactory)
        return ViewModelProvider(this, factory).get(viewModelClass)
    }

    /**
     * Back closes the drawer first, then the menu, and leaves the screen only when neither is
     * open.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        if (comicMenu?.isShowing == true) {
            comicMenu?.dismiss()
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        lifeCallback?.onPause()
        super.onPause()
        // Pairs with the registration in onResume.
        unregisterReceiver(batteryBroadcastReceiver)
        // The pair's first value is the chapter ID, the same one openCatalogFragment passes to
        // setChapterId. The Int position is widened to Long for the event's extraPos.
        val historyItem = comicReaderAdapter.getHistory()
        historyItem?.let {
            viewModel.saveHistory(it.first,it.second)
            RxBus.getDefault().post(HistoryEvent(it.first, extraPos = it.second.toLong()))
        }
    }

    override fun onResume() {
        lifeCallback?.onResume()
        super.onResume()
        if (batteryBroadcastReceiver == null) {
            batteryBroadcastReceiver = BatteryBroadcastReceiver()
        }
        // ACTION_TIME_TICK arrives once a minute, which keeps the clock in the status line
        // current.
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        //注册广播
        registerReceiver(batteryBroadcastReceiver, intentFilter)
        updateComicStatus()
    }

    override fun onDestroy() {
        lifeCallback?.onDestroy()
        adManager?.destroy()
        super.onDestroy()
    }

    /**
     * Despite its name it only gets the time tick that onResume registers it for.
     */
    inner class BatteryBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateComicStatus()
        }
    }

    /**
     * 设置横竖屏状态
     */
    override fun setReadDirect() {
        if (ComicSettingManager.instance.isVerticalReading()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    override fun onErrorCallback(throwable: Throwable?) {}

    private val comicReaderView: ComicRecyclerView
        get() = binding.comicReader

    /**
     * Gives other reader classes access to the reader list and drawer without exposing the
     * binding.
     */
    fun getComicReader(): RecyclerView {
        return comicReaderView
    }

    fun getDrawerLayout(): DrawerLayout {
        return binding.drawerLayout
    }

    private fun configRecyclerView() {
        // The adapter gets the view model so it can load chapter pages itself.
        comicReaderAdapter = ComicReaderAdapter(this, comicReaderView, viewModel)
        comicReaderAdapter.comicListener = object : ComicReaderAdapter.OnComicItemListener {
            // Reaching the end of the content is handled the same way as having no next chapter.
            override fun onComicEnd() {
                showAdOrClose()
            }
        }
        comicReaderView.adapter = comicReaderAdapter
        comicReaderView.setComicClickListener(object : ComicRecyclerView.OnComicPageClickListener {
            override fun onNextChapterClick() {
                onNextChapter()
            }

            override fun onMenuClick() {
               showComicMenu()
            }

            // Scrolls first, then asks the adapter to load data before that page.
            override fun onPrePageClick() {
                comicReaderView.smoothScrollToPre()
                comicReaderAdapter.loadDataPre()
            }

            override fun onNextPageClick() {
                comicReaderView.smoothScrollToNext()
                comicReaderAdapter.loadDataNext()
            }

            override fun onPreChapterClick() {
                onPreChapter()
            }
        })
    }

    /**
     * 漫画参数初始化
     */
    private fun initComicData() {
        comicId = intent.getStringExtra("comic_id") ?: "-1"
        comicIndex = intent.getIntExtra("comic_index", 0)
        comicTitle = intent.getStringExtra("comic_title") ?: ""
        val comicCover = intent.getStringExtra("comic_cover")
        val comicKey = intent.getStringExtra("comic_key")
        val comicMenu = ComicApp.getChapters()
        val reverse = intent.getBooleanExtra("comic_reverse", false)
        val isContinue = intent.getIntExtra("comic_continue", -1)

        // The rest of the method still runs after finish is requested here; a null key, cover or
        // chapter list makes a !! below throw into the catch, which logs and finishes.
        if (comicId == "-1" || comicMenu.isNullOrEmpty()) {
            showToast(R.string.comic_reader_error)
            finish()
        }
        try {
            viewModel.setComicData(
                comicId,
                comicKey!!,
                comicTitle,
                comicCover!!,
                comicIndex,
                comicMenu!!,
                reverse,
                isContinue
            )
        } catch (e: Exception) {
            MoeLogger.error("viewmodel set fail", e)
            showToast(R.string.comic_reader_error)
            finish()
        }

        // The catalog uses the same site factory and goes into the drawer's container.
        comicCatalogFragment = ComicCatalogFragment.newInstance(this.comicSiteFactory)
        val transaction =  supportFragmentManager.beginTransaction()
        transaction.replace(R.id.reader_catalog_container, comicCatalogFragment)
        transaction.commit()

    }

    fun openComicSettingDialog() {
        comicSettingDialog.show()
    }


    /**
     * Brightness in the settings is stored on a 0–255 scale; the window wants 0–1, or -1 to follow
     * the system.
     */
    override fun setAppBrightness() {
        val window: Window = window
        val params = window.attributes
        if (ComicSettingManager.instance.isSystemBrightness()) {
            //判断是否跟随系统，
            params.screenBrightness = -1F
        } else {
            // For example, a stored 128 becomes 128/255 ≈ 0.50, and 0 or a negative value becomes
            // 1/255, so the value never reaches zero.
            val value = ComicSettingManager.instance.getBrightness()
            //设置当前window亮度值
            params.screenBrightness = (if (value > 0) value else 1).toFloat() / 255F
        }
        window.attributes = params
    }

    override fun updateAdapter() {
        comicReaderAdapter.notifyDataSetChanged()
    }

    /**
     * Skips the full rebind when the gesture mode is unchanged.
     */
    override fun setGesture(gesture: Int) {
        val currentGesture = comicReaderView.getGesture()
        if (gesture == currentGesture) {
            return
        }
        comicReaderView.setGesture(gesture)
        comicReaderAdapter.notifyDataSetChanged()
    }

    fun setReaderProgress(progress: Int) {
        comicReaderAdapter.setProgress(progress)
        // Refreshes the status line at once instead of waiting for the next time tick.
        updateComicStatus()
    }

    fun getReaderTitle(): String {
        return comicReaderAdapter.virtualChapterTitle
    }

    /**
     * Null when the adapter has no progress; updateComicStatus then uses (-1, 0).
     */
    fun getProgressAndTotal(): Pair<Int, Int>? {
        return comicReaderAdapter.getProgress()
    }

    fun onHandSwitchReverse(): Int {
        return comicReaderView.onHandSwitchReverse()
    }

    fun onNextChapter() {
        // gotoNextChapter returns false when there is no next chapter, so the session ends with an
        // ad or by closing.
        if (!comicReaderAdapter.gotoNextChapter()){
            showAdOrClose()
        }
    }

    fun onPreChapter() {
        // At the first chapter the reader stays put and only a toast is shown.
        if (!comicReaderAdapter.gotoPreChapter()) {
            showToast(R.string.comic_chapter_finish)
        }
    }

    /**
     * 显示广告或关闭页面
     */
    fun showAdOrClose(){
        // False means no ad was shown, so the reader closes now. When an ad is shown, onAdClose
        // finishes the reader later. With no ad manager the comparison is not true and nothing
        // happens.
        if (adManager?.showReaderAd() == false){
            finish()
        }
    }

    fun showComicMenu() {
        // The popup is sized to the reader's current height.
        comicMenu = ComicMenuPopWindow(this, comicReaderView.height, comicTitle)
        comicMenu?.showWindow()
    }

    fun openCatalogFragment(){
        // Tells the catalog which chapter is being read so scrollToPosition can jump to it, using
        // "-1" when there is no history.
        viewModel.setChapterId(comicReaderAdapter.getHistory()?.first ?: "-1")
        binding.drawerLayout.openDrawer(GravityCompat.START)
        comicCatalogFragment.scrollToPosition()
    }


    fun updateComicStatus() {
        val date = DateUtils.getCurrentTime()
        val progress = getProgressAndTotal() ?: Pair(-1, 0)
        // Progress is zero-based, so (4, 20) shows "5/20" before the time, and no progress shows
        // "0/0".
        val status = "${progress.first+1}/${progress.second}  $date"
        binding.comicStatus.text = status
    }
}
