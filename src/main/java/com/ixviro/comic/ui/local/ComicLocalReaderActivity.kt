/*
 * Shows a locally stored comic as a scrolling list of page images: the launching intent supplies a
 * title and a picture catalog, the view model turns them into a page list, and observeLiveData
 * hands that list to ComicLocalReaderAdapter. A status line of page, page count and clock time is
 * rewritten on the minute tick while resumed, when scrolling settles, when a page binds and when
 * progress is set. The settings dialog calls back through ComicSettingDialogInterface to reapply
 * orientation, brightness, gesture and adapter refreshes.
 */
package com.ixviro.comic.ui.local

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviro.comic.R
import com.ixviro.comic.databinding.ActivityComicLocalReaderBinding
import com.ixviro.comic.model.ComicSettingManager
import com.ixviro.comic.ui.widgets.ComicRecyclerView
import com.ixviro.comic.ui.widgets.ComicSettingDialog
import com.ixviro.comic.ui.widgets.ComicSettingDialogInterface
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.utils.DateUtils
import com.ixviro.libcomm.ad.OnLifecycleCallback

@Route(name = "本地漫画阅读器", path = "/comic/local")
class ComicLocalReaderActivity : AbstractAppActivity<ComicLocalReaderViewModel>(),
    ComicSettingDialogInterface {

    private lateinit var binding: ActivityComicLocalReaderBinding

    override val viewModelClass = ComicLocalReaderViewModel::class.java

    private lateinit var comicReaderAdapter: ComicLocalReaderAdapter

    /**
     * Created on the first resume and then reused; it is registered in onResume and unregistered
     * in onPause, so those two calls must stay paired.
     */
    private var batteryBroadcastReceiver: BatteryBroadcastReceiver? = null

    private lateinit var comicSettingDialog: ComicSettingDialog

    private val comicReaderView: ComicRecyclerView
        get() = binding.comicReader

    val comicReader: RecyclerView
        get() = comicReaderView

    private var lifeCallback: OnLifecycleCallback? = null

    private lateinit var comicTitle: String

    companion object {

        fun start(context: Context, comicTitle: String, picCatalog: String) {
            val intent = Intent(context, ComicLocalReaderActivity::class.java)
            intent.putExtra("comic_title", comicTitle)
            intent.putExtra("comic_catalog", picCatalog)
            context.startActivity(intent)
        }

    }

    /**
     * The intent content is ignored: each delivery, here the per-minute time tick set up in
     * onResume, just rewrites the status line so its clock stays current.
     */
    inner class BatteryBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateComicStatus()
        }
    }


    /**
     * The binding must exist before configRecyclerView, because comicReaderView reads it;
     * initComicData runs last because it may finish the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityComicLocalReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        comicSettingDialog = ComicSettingDialog(this, this)
        setReadDirect()
        configRecyclerView()
        setAppBrightness()
        initComicData()
    }

    private fun initComicData() {
        comicTitle = intent?.getStringExtra("comic_title") ?: ""
        val comic_catalog = intent?.getStringExtra("comic_catalog")
        // Without a catalog nothing can be loaded, so the activity closes and the view model never
        // gets data; a missing title does not stop loading.
        if (comic_catalog.isNullOrEmpty()) {
            showToast(R.string.comic_reader_error)
            finish()
            return
        }
        viewModel.setComicData(comicTitle, comic_catalog)
    }

    override fun onResume() {
        lifeCallback?.onResume()
        super.onResume()
        if (batteryBroadcastReceiver == null) {
            batteryBroadcastReceiver = BatteryBroadcastReceiver()
        }
        val batteryIntentFilter = IntentFilter()
        batteryIntentFilter.addAction(Intent.ACTION_TIME_TICK)
        // ACTION_TIME_TICK fires once a minute; the direct update afterwards covers the time that
        // passed while paused.
        registerReceiver(batteryBroadcastReceiver, batteryIntentFilter)
        updateComicStatus()
    }

    override fun onPause() {
        lifeCallback?.onPause()
        super.onPause()
        unregisterReceiver(batteryBroadcastReceiver)
    }

    override fun onDestroy() {
        lifeCallback?.onDestroy()
        super.onDestroy()
    }

    private fun configRecyclerView() {
        comicReaderAdapter = ComicLocalReaderAdapter(this, comicReaderView)
        comicReaderView.adapter = comicReaderAdapter
        comicReaderView.setComicClickListener(object : ComicRecyclerView.OnComicPageClickListener {
            override fun onNextChapterClick() {
                onNextChapter()
            }

            override fun onMenuClick() {
                showComicMenu()
            }

            override fun onPrePageClick() {
                comicReaderView.smoothScrollToPre()
            }

            override fun onNextPageClick() {
                comicReaderView.smoothScrollToNext()
            }

            override fun onPreChapterClick() {
                onPreChapter()
            }

        })
    }

    fun onHandSwitchReverse(): Int {
        return comicReaderView.onHandSwitchReverse()
    }

    fun getProgressAndTotal(): Pair<Int, Int>? {
        return comicReaderAdapter.getProgress()
    }

    /**
     * Both chapter taps only show the finish toast, so reaching either end of the pages moves
     * nowhere.
     */
    fun onPreChapter() {
        showToast(R.string.comic_reader_finish)
    }

    fun onNextChapter() {
        showToast(R.string.comic_reader_finish)
    }

    fun getReaderTitle(): String {
        return viewModel.getComicTitle()
    }

    fun showComicMenu() {
        // A new popup is built on every tap, sized from the reader's current height, and kept in
        // comicMenu so the back key closes it before leaving.
        val menu = ComicLocalMenuPopWindow(this, comicReaderView.height, comicTitle)
        comicMenu = menu
        menu.showAtBottom()
    }

    fun openComicSettingDialog() {
        comicSettingDialog.show()
    }

    /**
     * An unchanged gesture returns early; otherwise every page is rebound, because the adapter
     * picks page heights from the gesture value.
     */
    override fun setGesture(gesture: Int) {
        if (gesture == comicReaderView.gesture) return
        comicReaderView.setGesture(gesture)
        comicReaderAdapter.notifyDataSetChanged()
    }

    override fun updateAdapter() {
        comicReaderAdapter.notifyDataSetChanged()
    }

    override fun setReadDirect() {
        if (ComicSettingManager.instance.isVerticalReading()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    /**
     * Either clears the override so the system level applies, or divides the stored level by 255
     * to reach the window's 0..1 scale, lifting zero or less to 1; for example 128 gives about
     * 0.50 and 0 gives about 0.004.
     */
    override fun setAppBrightness() {
        val window = window
        val params = window.attributes
        if (ComicSettingManager.instance.isSystemBrightness()) {
            params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        } else {
            val system = ComicSettingManager.instance.getBrightness()
            params.screenBrightness =
                (if (system <= 0) 1 else system) / 255f
        }
        window.attributes = params
    }

    override fun observeLiveData() {
        // Each new page list replaces the adapter contents and resets the status to page 1, so 20
        // images read 1/20 followed by the time.
        viewModel.showData.observe(this) {
            comicReaderAdapter.setData(it)
            val time = DateUtils.getCurrentTime()
            binding.comicStatus.text = "${1}/${it.size}  $time"
        }
    }

    override fun onBackPressed() {
        if (comicMenu?.isShowing == true) {
            comicMenu?.dismiss()
            return
        }
        super.onBackPressed()
    }

    /**
     * The adapter scrolls unless pos is -1 and refreshes the status itself; a valid pos then
     * rewrites it from pos, so pos 4 with 20 items shows 5/20.
     */
    fun setReaderProgress(pos: Int) {
        comicReaderAdapter.setProgress(pos)
        if (pos < 0) return
        val time = DateUtils.getCurrentTime()
        val total = comicReaderAdapter.itemCount
        binding.comicStatus.text = "${pos + 1}/${total}  $time"
    }

    /**
     * Positions are zero-based, so lastPosition 9 in a 30-page list shows 10/30; with no position
     * reported the old text stays.
     */
    fun updateComicStatus() {
        val time = DateUtils.getCurrentTime()
        getProgressAndTotal()?.let {
            val pos = it.first + 1
            val total = it.second
            binding.comicStatus.text = "${pos}/${total}  $time"
        }
    }

    private var comicMenu: ComicLocalMenuPopWindow? = null

}
