package com.ixviro.libarch.utils

import android.app.Application

/**
 * Logs and reports an uncaught exception, then lets the platform's handler end the app.
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun init(application: Application) {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, e: Throwable) {
        MoeLogger.e("uncaught in ${thread.name}", e)
        AnalyticUtils.reportError(e)
        defaultHandler?.uncaughtException(thread, e)
    }

    companion object {
        private val self by lazy { CrashHandler() }

        fun getInstance(): CrashHandler = self
    }
}
