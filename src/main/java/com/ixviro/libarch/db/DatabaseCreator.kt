/*
 * Runs the given init function on the IO dispatcher, so database setup stays off the calling
 * thread.
 */
package com.ixviro.libarch.db

import android.annotation.SuppressLint
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object DatabaseCreator {
    @SuppressLint("CheckResult")
    fun createDb(context: Context, initDb: (Context) -> Unit) {
        // Returns before initDb finishes.
        MainScope().launch(Dispatchers.IO) {
            initDb(context)
        }
    }

}
