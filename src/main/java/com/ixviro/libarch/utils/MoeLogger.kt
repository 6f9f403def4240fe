package com.ixviro.libarch.utils

import android.util.Log

/**
 * The app's log. Messages are written only in debug mode, which ArchApp sets from the build.
 */
class MoeLogger {
    companion object {
        private const val TAG = "MoeLogger"
        private var debugMode = false

        fun setDebugMode(debug: Boolean) {
            debugMode = debug
        }

        fun isDebug(): Boolean = debugMode

        fun log(msg: String?) {
            if (debugMode) Log.i(TAG, msg.toString())
        }

        fun d(msg: String?) {
            if (debugMode) Log.d(TAG, msg.toString())
        }

        fun debug(msg: String?) = d(msg)

        fun e(msg: String?, e: Throwable? = null) {
            if (debugMode) Log.e(TAG, msg.toString(), e)
        }

        fun error(msg: String?, e: Throwable? = null) = e(msg, e)
    }
}
