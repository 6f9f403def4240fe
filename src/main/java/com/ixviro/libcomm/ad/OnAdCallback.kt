/*
 * Receives ad events; close and tick default to empty bodies.
 */
package com.ixviro.libcomm.ad

interface OnAdCallback {

    fun onNoAd()

    fun onAdClick()

    fun onAdShow()

    fun onAdClose() {}

    fun onAdTick(ms: Long) {}

    fun setLifecycleCallback(l: OnLifecycleCallback?)
}
