/*
 * Shows a list of image URLs full screen, one page at a time, in a horizontal RecyclerView of
 * zoomable PhotoViews. Each page shows a progress spinner until Glide loads the image. The start
 * method puts the URLs and a starting index into the intent, and onCreate reads them back, fills
 * the adapter, scrolls to that index and keeps a "n / total" label in step with scrolling. A long
 * press sends the page's URL back to the activity, which offers a save dialog and fetches the full
 * bitmap on an IO thread before writing it. Pending saves sit in a disposable container that is
 * cleared on destroy.
 */
package com.ixviro.libarch.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.ixviro.libarch.R
import com.ixviro.libarch.databinding.ActivityWatchPictureBinding
import com.ixviro.libarch.model.glide.ProgressListener
import com.ixviro.libarch.model.glide.ProgressPicture
import com.ixviro.libarch.mvvm.BaseActivity
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.ui.dialog.OnDialogClickListener
import com.ixviro.libarch.ui.dialog.PicDownloadDialog
import com.ixviro.libarch.utils.BitmapUtils
import com.ixviro.libarch.utils.FileUtils
import com.github.chrisbanes.photoview.PhotoView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Callable

class WatchPictureActivity : BaseActivity<BaseViewModel>() {

    companion object {
        /**
         * The context must be an Activity, because it is cast to one to apply the push-in and
         * push-out transition after launching.
         */
        fun start(context: Context, list: List<String>, index: Int = 0) {
            val intent = Intent(context, WatchPictureActivity::class.java)
            // The "urls" and "index" keys must match the ones read in onCreate.
            intent.putExtra("urls", list.toTypedArray())
            intent.putExtra("index", index)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.activity_anim_push_in, R.anim.activity_anim_push_out)
        }

    }

    override val viewModelClass: Class<BaseViewModel> = BaseViewModel::class.java
    private lateinit var binding: ActivityWatchPictureBinding
    /**
     * Holds the subscriptions of running saves so that onDestroy can drop them before the activity
     * goes away.
     */
    private val disposables = CompositeDisposable()

    override fun observeLiveData() {}

    /**
     * The download callback receives the URL of the long-pressed page.
     */
    class PictureAdapter(val context: Context, val download: (String) -> Unit) : RecyclerView.Adapter<PictureAdapter.PictureViewHolder>() {
        /**
         * Each URL is wrapped in a ProgressPicture. That object is what Glide loads, and it also
         * carries the listener that receives download progress.
         */
        val pics = ArrayList<ProgressPicture>()

        override fun getItemCount(): Int = pics.size

        /**
         * Replaces the whole list and redraws every row. Duplicate URLs stay as separate pages.
         */
        fun setData(list: List<String>) {
            pics.clear()
            list.forEach {
                pics.add(ProgressPicture(it))
            }
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
            holder.photoView.setOnOutsidePhotoTapListener {
                if (context is Activity) {
                    context.onBackPressed()
                }
            }
            // A fresh spinner is built on every bind: 84dp square, 40dp radius, 5dp stroke.
            // start() spins it without progress until the first real progress value comes in.
            val circularProgardDrawable = CircularProgressDrawable(context)
            val bitmapUtils = BitmapUtils
            circularProgardDrawable.setBounds(0, 0, bitmapUtils.dpToPx(84), bitmapUtils.dpToPx(84))
            circularProgardDrawable.progressRotation = 0.75f
            circularProgardDrawable.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent))
            circularProgardDrawable.strokeWidth = 1.0f * bitmapUtils.dpToPx(5)
            circularProgardDrawable.centerRadius = 1.0f * bitmapUtils.dpToPx(40)
            circularProgardDrawable.start()
            val glide = Glide.with(context)
            val picture = pics[position]
            // Switch the spinner to a determinate arc once download progress arrives
            picture.setListener(object : ProgressListener {
                override fun progress(url: String, progress: Int) {
                    // A progress of zero is skipped, so the spinner keeps spinning until bytes
                    // actually arrive.
                    if (progress == 0) return
                    if (circularProgardDrawable.isRunning) {
                        circularProgardDrawable.stop()
                    }
                    // Maps percent to arc length. For example, 40 gives 0.4, an arc over 40% of
                    // the circle. The trim is only reset when that value changes.
                    val input = progress / 100.0f
                    if (circularProgardDrawable.endTrim != input) {
                        circularProgardDrawable.setStartEndTrim(0.0f, input)
                    }
                }
            })
            // The spinner stays as the placeholder until Glide puts in the loaded image, or
            // err_401 if loading fails.
            holder.photoView.setImageDrawable(circularProgardDrawable)
            // Returning true consumes the long press.
            holder.photoView.setOnLongClickListener {
                download(picture.cover)
                true
            }
            glide.load(picture)
                    .error(R.drawable.err_401)
                    .into(holder.photoView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.recycler_watch_picture_item, parent, false)
            return PictureViewHolder(view)
        }

        class PictureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val photoView: PhotoView = itemView.findViewById(R.id.photoView)

            init {
                photoView.setZoomable(true)
            }
        }

    }

    /**
     * Lazy, so the adapter is built with this activity as its context the first time onCreate uses
     * it.
     */
    val adapter by lazy { PictureAdapter(this) { downloadPic(it) } }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWatchPictureBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        binding.recyclerView.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        val urls = intent.getStringArrayExtra("urls") ?: emptyArray()
        adapter.setData(urls.toList())
        var index = intent.getIntExtra("index", 0)
        // Only a valid index scrolls. Otherwise the list stays at its start.
        if (index < adapter.itemCount && index >= 0) {
            binding.recyclerView.scrollToPosition(index)
        } else {
            // With 5 items and index 9, this gives minOf(0, 4) = 0, so the label reads "1 / 5".
            // With no items it gives -1, so the label reads "0 / 0".
            index = minOf(0, adapter.itemCount - 1)
        }
        // Snaps each fling to a single page.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Read on every scroll state change, so the label settles on the snapped page once
                // scrolling goes idle. On an empty list this returns -1, which shows as "0 / 0".
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                binding.page.text = "${firstVisibleItemPosition + 1} / ${adapter.itemCount}"
            }
        })

        binding.page.text = "${index + 1} / ${adapter.itemCount}"
        binding.close.setOnClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        // Dropping pending saves keeps their callbacks from showing toasts after the activity is
        // destroyed.
        disposables.clear()
        super.onDestroy()
    }

    private fun downloadPic(cover: String) {
        // An empty URL shows a failure toast instead of the dialog.
        if (cover.length > 0) {
            val dialog = PicDownloadDialog(this)
            dialog.setDialogClickListener(object : OnDialogClickListener {
                override fun onSaveClick(v: View) {
                    // Glide's blocking get runs on the IO scheduler. The bitmap comes back on the
                    // main thread, where it is saved and the success toast is shown. If the load
                    // throws, the error consumer shows the failure toast instead.
                    disposables.add(Flowable.fromCallable(Callable {
                        // Int.MIN_VALUE for both sizes requests the image at its original size
                        return@Callable Glide.with(this@WatchPictureActivity).asBitmap().load(cover)
                                .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                                .get()
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer {
                                FileUtils.saveBitmap(this@WatchPictureActivity, cover, it)
                                showToast(R.string.image_saved)
                            }, Consumer {
                                showToast(R.string.image_saved_failed)
                            }))
                }

                // Cancel does nothing here.
                override fun onCancelClick(v: View) = Unit
            })
            dialog.show()
        }else{
            showToast(R.string.setting_image_fail)
        }
    }
}
