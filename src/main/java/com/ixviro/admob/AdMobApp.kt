/*
 * Holds one AdMob setup object: init starts the Mobile Ads SDK with the application, ignoring its
 * completion callback, and mutes ad audio app-wide; requireInstance throws until init has run.
 */
package com.ixviro.admob

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.google.android.gms.ads.MobileAds
import java.util.Objects

class AdMobApp private constructor(application: Application) {
    var context: Context

    init {
        this.context = application
        MobileAds.initialize(application) {

        }
        MobileAds.setAppMuted(true)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: AdMobApp? = null

        fun requireInstance(): AdMobApp {
            Objects.requireNonNull(instance, "please register AdMob module before use!!")
            return instance!!
        }

        fun init(application: Application) {
            // Each call replaces the object and runs SDK initialization again.
            instance = AdMobApp(application)
        }
    }
}
