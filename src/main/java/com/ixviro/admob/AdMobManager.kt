/*
 * Implements the AdProvider contract on the Google Mobile Ads SDK for adaptive banners, native
 * ads, interstitials and rewarded videos. Banners and interstitials are built per call and report
 * through the caller's OnAdCallback. That callback also receives an OnLifecycleCallback, which
 * lets the caller's lifecycle pause, resume or release the ad. Native ads arrive through one
 * shared AdLoader into a queue and are timestamped on arrival; once bound to a list position they
 * stay pinned there, so a rebound row shows the same ad. Rewarded videos must be preloaded, and
 * showing one that is not ready schedules a single retry five seconds later.
 */
package com.ixviro.admob

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixviro.libarch.model.http.RxUtils
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libcomm.ad.AdProvider
import com.ixviro.libcomm.ad.OnAdCallback
import com.ixviro.libcomm.ad.OnLifecycleCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.lang.ref.WeakReference
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * State is kept per instance, and AdMobServiceImpl returns a new instance from every getAdManager
 * call, so queued native ads and the rewarded ad are not shared between managers.
 */
class AdMobManager : AdProvider {

    /**
     * Each loadReaderInsertAd call replaces this field, that call's onDestroy callback clears it,
     * and showInterstitialAd reads it.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * One listener serves every native ad event, whatever position the ad belongs to. The loader's
     * callbacks read it only when they fire, so a listener set later still receives events.
     */
    var nativeCallback: OnAdCallback? = null
    /**
     * Built on the first loadNativeAds call that has a non-null context, then reused until
     * destroy() sets it to null.
     */
    private var nativeAdLoader: AdLoader? = null

    //用来存储多条数据，保持下载状态
    private var nativeAdQueue = LinkedBlockingQueue<UnifiedNativeAd>()
    /**
     * Remembers which ad each position has shown, so bindNativeAd gives a rebound row the same ad.
     * Only loadNativeAds with clear = true or destroy() empties it.
     */
    private val nativeAdsByPosition = hashMapOf<Int, UnifiedNativeAd>()

    /**
     * 奖励视频
     */
    private var rewardedAd: RewardedAd? = null
    /**
     * At most one retry is pending, because scheduling a new one disposes the previous one.
     */
    private var retryDisposable: Disposable? = null

    /**
     * offsetDp is not used, and the banner always loads the default banner unit id.
     */
    override fun displayBannerAd(activity: Activity, container: ViewGroup, callback: OnAdCallback, offsetDp: Int): AdView {
        return getBannerAd(activity, container, callback)
    }

    /**
     * The container is not touched until the SDK reports a result. On load it holds only the
     * banner and is made visible. On failure or close it is emptied and hidden.
     */
    private fun getBannerAd(activity: Activity, container: ViewGroup, callback: OnAdCallback, bannerId: String = AdMobUtils.BANNER_AD_UNIT_ID): AdView {

        val windowManager = activity.windowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density
        val width = container.width.toFloat()
        // A container that has not been laid out yet reports width 0, so the full screen width is
        // used instead.
        val adWidth = if (width == 0f) outMetrics.widthPixels.toFloat() else width
        // The adaptive size API expects dp, so pixels are divided by density. For example, 1080 px
        // at density 2.75 gives 392.7, which truncates to 392 dp.
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (adWidth / density).toInt())

        // The view is created with the context held by AdMobApp; the passed activity is used only
        // for metrics and sizing.
        val adView = AdView(AdMobApp.requireInstance().context)
        adView.adSize = adSize
        adView.adUnitId = bannerId

        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                callback.onAdClick()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                callback.onAdClose()
                container.removeAllViews()
                container.visibility = View.GONE
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                MoeLogger.e("admob error: $errorCode")
                container.removeAllViews()
                container.visibility = View.GONE
                callback.onNoAd()
            }

            override fun onAdLoaded() {
                // Clearing first keeps repeated onAdLoaded calls from stacking several banners in
                // the container.
                container.removeAllViews()
                container.addView(adView)
                container.visibility = View.VISIBLE
                callback.onAdShow()
            }

            override fun onAdOpened() {
                super.onAdOpened()
            }
        }
        // The caller must forward onDestroy, which detaches the listener and destroys the AdView.
        adView.loadAd(AdRequest.Builder().build())
        callback.setLifecycleCallback(object : OnLifecycleCallback {
            override fun onResume() {
                adView.resume()
            }

            override fun onPause() {
                adView.pause()
            }

            override fun onDestroy() {
                container.removeAllViews()
                adView.adListener = null
                adView.destroy()
            }

        })
        return adView
    }

    /**
     * Counts only queued ads, not those already pinned to positions.
     */
    fun getNativeAdCount(): Int {
        return nativeAdQueue.size
    }

    override fun preloadNativeAd(context: Context?, count: Int, clear: Boolean) {
        loadNativeAds(context, count, clear)
    }

    override fun setNativeAdCallback(callback: OnAdCallback?) {
        nativeCallback = callback
    }

    /**
     * Takes the head of the queue. If that ad arrived less than 600000 ms (10 minutes) ago, it
     * goes back to the tail, so one ad can serve several positions in turn. For example, an ad
     * stamped at t=0 is requeued when taken at t=300000 and dropped when taken at t=700000. The
     * queue must not be empty. Whenever fewer than 3 ads remain, one more is requested.
     */
    private fun takeNativeAd(context: Context?): UnifiedNativeAd {
        val ad = nativeAdQueue.poll()
        // 未超过 10 分钟的广告放回队列继续复用
        if (ad.extras.getLong(adTimeKey) + 600000 > System.currentTimeMillis()) {
            nativeAdQueue.put(ad)
        }
        if (nativeAdQueue.size < 3) {
            loadNativeAds(context, 1, false)
        }
        return ad
    }

    /**
     * With clear = true, position pins are dropped even if context is null. The request is skipped
     * when there is no context or when 3 or more ads are already queued.
     */
    fun loadNativeAds(context: Context?, count: Int, clear: Boolean) {
        if (clear) {
            nativeAdsByPosition.clear()
        }
        if (context == null) return
        if (nativeAdQueue.size > 2) return//就不执行多余的广告加载了
        if (nativeAdLoader == null) {
            val builder = AdLoader.Builder(context, AdMobUtils.NATIVE_AD_UNIT_ID)
            val nativeAd = builder.forUnifiedNativeAd {
                // takeNativeAd compares this arrival time against the 10-minute window.
                it.extras.putLong(adTimeKey, System.currentTimeMillis())
                nativeAdQueue.put(it)
                // Here onAdShow signals that an ad has entered the queue, not that one is on
                // screen.
                nativeCallback?.onAdShow()
            }.withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    nativeCallback?.onAdClick()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    MoeLogger.e("load UnifiedNativeAd $errorCode")
                    nativeCallback?.onNoAd()
                }
            }).withNativeAdOptions(NativeAdOptions.Builder().build()).build()
            nativeAdLoader = nativeAd
        }
        // Never null at this point: it was either just built or kept from an earlier call.
        val localAd = nativeAdLoader!!
        // A load already in progress is not restarted, and this call's count is not requested. If
        // count is above 1, the ads are requested as one batch.
        if (!localAd.isLoading) {
            if (count > 1) {
                nativeAdLoader?.loadAds(AdRequest.Builder().build(), count)
            } else {
                nativeAdLoader?.loadAd(AdRequest.Builder().build())
            }
        }
    }

    fun hasNativeAdAt(position: Int) = nativeAdsByPosition.containsKey(position)

    override fun getCacheNativeAdSize(position: Int): Int {
        // A pinned position reports 1. Any other position reports how many queued ads could be
        // taken for it.
        return if (hasNativeAdAt(position)) 1 else getNativeAdCount()
    }

    /**
     * Does nothing when the queue is empty, even if this position already has a pinned ad.
     */
    override fun loadNativeAd(context: Context?, position: Int, viewGroup: ViewGroup) {
        if (getNativeAdCount() > 0) {
            bindNativeAd(context, position, viewGroup)
        }
    }

    /**
     * Returns true only when an ad ends up set on a UnifiedNativeAdView.
     */
    private fun bindNativeAd(context: Context?, position: Int, viewGroup: ViewGroup): Boolean {
        val nativeAd = if (nativeAdsByPosition.containsKey(position)) {
            nativeAdsByPosition[position]
        } else {
            takeNativeAd(context)
        } ?: return false
        // Pinning here makes the next bind of this position reuse the same ad.
        nativeAdsByPosition[position] = nativeAd

        var adView = viewGroup.getChildAt(0)
        // An existing ad view at index 0 is removed so that a fresh one gets inflated. Any other
        // kind of child at index 0 is left in place; in that case nothing is inflated and the
        // method returns false.
        if (adView is UnifiedNativeAdView) {
            viewGroup.removeViewAt(0)
            adView = null
        }
        if (adView == null) {
            // The inflated view is inserted at index 0, where destroyNativeAd and the next bind
            // look for it. The layout root has to be a UnifiedNativeAdView to pass the check
            // below.
            adView = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.recycler_google_ad, viewGroup, false)
            viewGroup.addView(adView, 0)
        }

        if (adView is UnifiedNativeAdView) {

            val headlineView = adView.findViewById<TextView>(R.id.title)
            val advertiserView = adView.findViewById<TextView>(R.id.advertiser)
            val mediaView = adView.findViewById<MediaView>(R.id.media)
            val bodyView = adView.findViewById<TextView>(R.id.body)

            // Registering the asset views lets the SDK tie clicks and impressions to them.
            adView.headlineView = headlineView
            adView.advertiserView = advertiserView
            adView.mediaView = mediaView
            adView.bodyView = bodyView

            MoeLogger.d("" + nativeAd.headline + "," + nativeAd.advertiser + ","+ nativeAd.extras +"." + nativeAd.body)
            headlineView.text = nativeAd.headline
            advertiserView.text = nativeAd.advertiser
            bodyView.text = nativeAd.body

            mediaView.setMediaContent(nativeAd.mediaContent)

            // setNativeAd comes last, after every asset view is registered and filled.
            adView.setNativeAd(nativeAd)
            return true
        }
        return false
    }

    /**
     * Only the child at index 0 is checked. The ad object stays pinned in nativeAdsByPosition, so
     * a later bind of that position can show it again.
     */
    override fun destroyNativeAd(viewGroup: ViewGroup) {
        val adView = viewGroup.getChildAt(0)
        if (adView is UnifiedNativeAdView) {
            adView.destroy()
            viewGroup.removeAllViews()
        }
    }

    /**
     * Releases every native ad, drops the loader so the next load builds a new one, forgets the
     * rewarded ad and cancels a pending retry. interstitialAd and nativeCallback are kept.
     */
    override fun destroy() {
        for (value in nativeAdsByPosition.values) {
            value.destroy()
        }
        nativeAdsByPosition.clear()
        for (ad in nativeAdQueue) {
            ad.destroy()
        }
        nativeAdQueue.clear()
        nativeAdLoader = null
        rewardedAd = null
        retryDisposable?.dispose()
    }

    override fun loadReaderAd(context: Context, adCallback: OnAdCallback) {
        loadReaderInsertAd(context, adCallback)
    }

    override fun showReaderAd(): Boolean {
        return showInterstitialAd()
    }

    override fun fetchSplashAd(activity: Activity, container: ViewGroup, skipContainer: View, bottomView: ViewGroup, callback: OnAdCallback): Boolean {
        // Splash ads are not provided; returning false reports that nothing was shown.
        return false
    }

    override fun preloadTopicRewardAd(activity: Activity?, callback: OnAdCallback?) {
        // The callback is not used, so preloading reports nothing to the caller.
        preLoadRewardAd(activity)
    }

    override fun displayTopicRewardAd(activity: Activity?, callback: OnAdCallback?) {
        loadRewardAd(activity, callback)
    }

    /**
     * 加载插页广告
     */
    fun loadReaderInsertAd(context: Context, adCallback: OnAdCallback) {
        // Every call builds a new InterstitialAd and replaces the previous one, even if that one
        // was never shown.
        interstitialAd = InterstitialAd(context).apply {
            adUnitId = AdMobUtils.INTERSTITIAL_AD_UNIT_ID
            adListener = object : AdListener() {

                override fun onAdLoaded() {
                    // Here onAdShow means the ad has loaded and showInterstitialAd can display it.
                    adCallback.onAdShow()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    adCallback.onNoAd()
                }

                override fun onAdClosed() {
                    adCallback.onAdClose()
                }

                override fun onAdOpened() {

                }

                override fun onAdLeftApplication() {

                }

                override fun onAdClicked() {
                    adCallback.onAdClick()
                }
            }
        }
        adCallback.setLifecycleCallback(object : OnLifecycleCallback {

            override fun onDestroy() {
                interstitialAd = null
            }

            override fun onResume() {}

            override fun onPause() {}
        })
        interstitialAd!!.loadAd(AdRequest.Builder().build())
    }

    /**
     * 展示插页广告
     */
    fun showInterstitialAd(): Boolean {
        MoeLogger.d("插页广告：${interstitialAd?.isLoaded}")
        // Returns false with no other effect when nothing is loaded.
        return if (interstitialAd != null && interstitialAd!!.isLoaded) {
            interstitialAd?.show()
            true
        } else {
            false
        }
    }


    /**
     * 预加载一个奖励视频广告
     */
    fun preLoadRewardAd(context: Context?, adId: String = AdMobUtils.REWARD_AD_UNIT_ID): RewardedAd {
        // Uses the application context. Each call replaces the stored ad, even one that is still
        // loading, and load results are only logged.
        rewardedAd = RewardedAd(context?.applicationContext, adId)
        rewardedAd!!.loadAd(AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onRewardedAdLoaded() {
            }

            override fun onRewardedAdFailedToLoad(errorCode: Int) {
                MoeLogger.e("ad failed load $errorCode")
            }
        })
        return rewardedAd!!
    }

    /**
     * 展示奖励视频广告
     */
    fun loadRewardAd(activity: Activity?, callback: OnAdCallback?, delay: Boolean = false) {
        // Shows the ad at once if the preloaded one is ready. Otherwise a first call (delay =
        // false) waits 5 seconds and calls itself once with delay = true, and that second call
        // reports onNoAd instead of waiting again. With no preloaded ad or no activity, onNoAd is
        // reported immediately.
        if (rewardedAd == null || activity == null) {
            callback?.onNoAd()
            return
        }
        // The timer holds only a weak reference. If the activity has been collected by the time it
        // fires, the retry reaches the null check and reports onNoAd.
        val weakActivityRef = WeakReference(activity)
        if (rewardedAd != null && rewardedAd!!.isLoaded) {
            val adCallback: RewardedAdCallback = object : RewardedAdCallback() {
                override fun onRewardedAdOpened() {
                    callback?.onAdShow()
                }

                override fun onRewardedAdClosed() {
                    callback?.onAdClose()
                }

                override fun onUserEarnedReward(reward: RewardItem) {
                    // Earning the reward is reported as onAdClick, so callers treat that event as
                    // the reward signal.
                    callback?.onAdClick()
                }

                override fun onRewardedAdFailedToShow(errorCode: Int) {
                    callback?.onNoAd()
                    MoeLogger.e("ad failed load $errorCode")
                }
            }
            rewardedAd?.show(weakActivityRef.get(), adCallback)

            callback?.setLifecycleCallback(object : OnLifecycleCallback {
                override fun onResume() {}

                override fun onPause() {}

                override fun onDestroy() {
                    // Once rewardedAd is cleared, the next display needs a new preload.
                    rewardedAd = null
                    retryDisposable?.dispose()
                }
            })
        } else {
            //广告尚未加载完毕，5 秒后再尝试展示一次
            if (delay) {
                callback?.onNoAd()
            } else {
                retryDisposable?.dispose()
                // Errors go to RewardErrorConsumer, which only logs them.
                retryDisposable = Flowable.timer(5L, TimeUnit.SECONDS)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(Consumer {
                            loadRewardAd(weakActivityRef.get(), callback, true)
                        }, RewardErrorConsumer)
            }
        }
    }

    companion object {
        /**
         * Key in each native ad's extras Bundle that holds its arrival time in milliseconds.
         */
        const val adTimeKey = "ad_time"
    }
}
