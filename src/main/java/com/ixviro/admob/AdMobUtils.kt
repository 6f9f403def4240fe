/*
 * Holds the AdMob app id and one ad unit id per format, which AdMobManager uses by default when
 * loading each ad type.
 */
package com.ixviro.admob

object AdMobUtils {
    const val APP_ID = "YOUR_ADMOB_APP_ID"
    const val BANNER_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID"
    const val REWARD_AD_UNIT_ID = "YOUR_REWARD_AD_UNIT_ID"
    const val NATIVE_AD_UNIT_ID = "YOUR_NATIVE_AD_UNIT_ID"
    const val INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID"
}
