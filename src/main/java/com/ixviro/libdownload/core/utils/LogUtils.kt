package com.ixviro.libdownload.core.utils

import android.util.Log

/** The engine's log. Debug and info lines are written only when enabled; errors always. */
object LogUtils {
    var enabled = false

    fun debug(tag: String, msg: String) {
        if (enabled) Log.d(tag, msg)
    }

    fun i(tag: String, msg: String) {
        if (enabled) Log.i(tag, msg)
    }

    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
