/*
 * Hosts the sample screen. Its buttons open a bottom sheet and start the cheerio demo, and it
 * shows script output from J2v8ViewModel. It also loads an image whose placeholder displays a
 * ticking counter, and keeps that subscription so onDestroy can stop it.
 */
package com.ixviro.comic.sample

import android.os.Bundle
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.ixviro.comic.databinding.ActivityMainBinding
import com.ixviro.comic.ui.widgets.IntegerDrawable
import com.ixviro.libarch.model.http.RxUtils
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libcomm.arouter.ARouterUtils
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class MainActivity : AbstractAppActivity<J2v8ViewModel>() {

    /**
     * Set in onCreate and disposed in onDestroy, which stops the counter ticks.
     */
    private var disposable: Disposable? = null
    /**
     * Created on the first tap and reused, so repeated taps show the same sheet instance.
     */
    private var fragment: ComicSiteFragment? = null

    private lateinit var binding: ActivityMainBinding
    override val viewModelClass: Class<J2v8ViewModel> = J2v8ViewModel::class.java

    override fun observeLiveData() {
        viewModel.message.observe(this, Observer {
            it?.let {
                binding.j2v8.setText(it)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.go.setOnClickListener {
            if (fragment == null)
                fragment = ComicSiteFragment()
            fragment?.let {
                // Skips show while the sheet is already added, so the same fragment is not added
                // twice.
                if (!it.isAdded)
                    it.show(supportFragmentManager, "bottomcomic")
            }
        }

        binding.exec.setOnClickListener {
            viewModel.exec()
        }

        // Shared by the Glide placeholder and the interval subscriber, so the number keeps
        // changing while the image loads.
        val drawable = IntegerDrawable(10)

        Glide.with(this)
            .load("https://a16d.gdbyhtl.net:64443/h61/202007/12/2024381362.jpg")
            .placeholder(drawable)
            .into(binding.sample)

        // Ticks every 500 ms and shows the tick count (mod 100) on the drawable
        disposable = Flowable.interval(500, TimeUnit.MILLISECONDS)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribe(Consumer<Long> {
                // The counter wraps at 100: after 237 ticks, about 118.5 seconds, the drawable
                // shows 37.
                drawable.setNumber((it % 100).toInt())
            })

        binding.sample.setOnClickListener {
            ARouterUtils.comicDetailNav(this, "237", "dmzj")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}
