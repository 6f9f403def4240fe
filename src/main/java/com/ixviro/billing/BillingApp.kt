/*
 * Holds the process-wide Application and a replaceable Context. init must run before getInstance.
 */
package com.ixviro.billing

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import java.util.Objects

class BillingApp private constructor(private val application: Application) {

    /**
     * Starts as the application and changes only through setContext.
     */
    private var context: Context = application

    fun getApplication(): Application {
        return application
    }

    fun getContext(): Context {
        return context
    }

    fun setContext(context: Context) {
        this.context = context
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: BillingApp? = null

        /**
         * Each call replaces any earlier instance, dropping a Context set on it.
         */
        fun init(application: Application) {
            instance = BillingApp(application)
        }

        fun getInstance(): BillingApp {
            // Throws NullPointerException with this message if init was never called.
            Objects.requireNonNull(instance, "please register Ad module before use!!")
            return instance!!
        }
    }
}
