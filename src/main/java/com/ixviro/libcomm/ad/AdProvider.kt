/*
 * Declares what an ad backend offers: splash, reader, topic reward, banner and native ads, plus
 * teardown. Reader and topic reward ads are split into a load or preload call and a later show or
 * display call. Outcomes reach callers through OnAdCallback.
 */
package com.ixviro.libcomm.ad

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

interface AdProvider {

    fun fetchSplashAd(activity: Activity, splashContainer: ViewGroup,
                      skipContainer: View, bottomContainer: ViewGroup, adCallback: OnAdCallback): Boolean

    fun loadReaderAd(activity: Context, adCallback: OnAdCallback)

    fun showReaderAd(): Boolean


    fun preloadTopicRewardAd(activity: Activity?, adCallback: OnAdCallback?)

    fun displayTopicRewardAd(activity: Activity?, adCallback: OnAdCallback?)

    /**
     * delayDisplay defaults to 0 when the caller omits it.
     */
    fun displayBannerAd(activity: Activity, bannerContainer: ViewGroup, adCallback: OnAdCallback, delayDisplay: Int = 0): Any

    fun setNativeAdCallback(adCallback: OnAdCallback?)

    fun preloadNativeAd(context: Context?, nativeAdCount: Int, dynamicAdResize: Boolean = false)

    fun getCacheNativeAdSize(position: Int): Int

    fun loadNativeAd(context: Context?, nativeWidth: Int, adContainer: ViewGroup)

    fun destroyNativeAd(ad: ViewGroup)

    fun destroy()

}
