/*
 * Holds the Application context as a process-wide singleton. `init` must run before `app` is read,
 * or `requireNonNull` throws a NullPointerException; calling `init` again replaces the instance.
 */
package com.ixviro.web

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import java.util.Objects

class WebApp private constructor(application: Application) {
    var context: Context

    init {
        context = application
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        private var instance: WebApp? = null

        val app: WebApp
            get() {
                Objects.requireNonNull(instance, "please register Web module before use!!")
                return instance!!
            }

        /**
         * 初始化操作
         */
        fun init(application: Application) {
            instance = WebApp(application)
        }
    }
}
