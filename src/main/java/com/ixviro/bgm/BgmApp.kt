/*
 * Keeps one process-wide instance that holds the Application context and, while being built,
 * creates the module's Room database through DatabaseCreator. Because of this, init must run
 * before getApp or any use of BgmDatabase.instance. The companion object also defines the
 * millisecond lifetimes used for cache entries.
 */
package com.ixviro.bgm

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.ixviro.bgm.db.BgmDatabase
import com.ixviro.libarch.db.DatabaseCreator
import java.util.Objects

/**
 * description:番组的application。依赖于application，使用前需先调用 [init] 注册
 */
class BgmApp private constructor(application: Application) {
    companion object {
        /**
         * All values are in milliseconds, built as multiples of 3 or 6 hours. For example,
         * TIME_1_DAY is 21,600,000 × 4 = 86,400,000.
         */
        const val TIME_10_MINUTES = 600_000L // 10min
        const val TIME_3_HOURS = 10800_000L
        const val TIME_6_HOURS = 10800_000L * 2
        const val TIME_12_HOURS = 10800_000L * 4
        const val TIME_1_DAY = 21600_000L * 4
        const val TIME_3_DAYS = 21600_000L * 12
        const val TIME_7_DAYS = 21600_000L * 28
        const val TIME_30_DAYS = 21600_000L * 120

        @SuppressLint("StaticFieldLeak")
        private var instance: BgmApp? = null

        fun init(application: Application) {
            // A second call replaces the instance and builds the database again.
            instance = BgmApp(application)
        }

        fun getApp(): BgmApp {
            // If init was never called, this throws a NullPointerException with this message.
            Objects.requireNonNull(instance, "please register Bgm Module before use!!")
            return instance!!
        }
    }

    var context: Context = application

    init {
        DatabaseCreator.createDb(application) {
            BgmDatabase.initDatabase(it)
        }
    }
}
