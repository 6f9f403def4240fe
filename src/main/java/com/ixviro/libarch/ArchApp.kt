/*
 * Holds one process-wide ArchApp, created by init from the Application. The constructor sets the
 * logger's debug mode and installs the crash handler. Only in the main process does it also
 * configure Umeng analytics and register lifecycle callbacks, which record live activity classes
 * and forward pause and resume to MobclickAgent. It then creates the database. instance throws
 * until init has run, so init must come before anything that reads it, such as
 * AbstractSettingManager. Each later init call replaces the stored instance.
 */
package com.ixviro.libarch

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Process
import com.ixviro.libarch.db.AppDatabase
import com.ixviro.libarch.db.DatabaseCreator
import com.ixviro.libarch.model.http.HttpUtils
import com.ixviro.libarch.utils.CrashHandler
import com.ixviro.libarch.utils.MoeLogger
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import kotlin.system.exitProcess

class ArchApp private constructor(application: Application, openDebugMode: Boolean) {
    val appContext: Context = application

    /**
     * Holds activity classes, not instances. Two open instances of one class share a single entry,
     * and destroying either one removes it. The set is filled only when the callbacks are
     * registered, which happens in the main process alone.
     */
    private val activeActivities = HashSet<Class<*>>()

    init {
        MoeLogger.setDebugMode(openDebugMode)
        CrashHandler.getInstance().init(application)
        // The main process is named after the package, so processes with other names skip
        // analytics and activity tracking.
        if (isMainProcess(application)) {
            initUmeng(application, openDebugMode)
            registerLifecycleCallbacks(application)
        }
        // Runs in every process, after the callbacks have been registered.
        DatabaseCreator.createDb(application) { AppDatabase.initDb(appContext) }
    }

    private fun getCurrentProcessName(context: Context): String {
        // Scans the running app processes for this pid. If none matches, it returns the empty
        // string, which makes isMainProcess false.
        val pid = Process.myPid()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var processName = ""
        am.runningAppProcesses.forEach {
            if (it.pid == pid) {
                processName = it.processName
            }
        }
        return processName
    }

    fun exitApp() {
        // Clears the tracked classes first. exitProcess is reached only if killProcess returns.
        activeActivities.clear()
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    fun initUmeng(application: Application, openDebugMode: Boolean) {
        UMConfigure.init(application, UMConfigure.DEVICE_TYPE_PHONE, null)
        MobclickAgent.setScenarioType(
            application,
            MobclickAgent.EScenarioType.E_UM_NORMAL
        )
        UMConfigure.setLogEnabled(openDebugMode)
    }

    /**
     * 活动是否被记录
     */
    fun isActivityTracked(activity: Class<*>): Boolean {
        // True only between onActivityCreated and onActivityDestroyed for some instance of the
        // class, and always false outside the main process.
        return activeActivities.contains(activity)
    }

    fun isMainProcess(context: Context): Boolean {
        return context.packageName == getCurrentProcessName(context)
    }

    fun registerLifecycleCallbacks(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                activeActivities.add(activity.javaClass)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activeActivities.remove(activity.javaClass)
            }

            override fun onActivityPaused(activity: Activity) {
                // Pairs with onResume below so that Umeng can measure the time each activity is in
                // the foreground.
                MobclickAgent.onPause(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                MobclickAgent.onResume(activity)
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
            }
        })
    }

    companion object {
        /**
         * Forwards to HttpUtils and does not need an ArchApp instance, so it can be called before
         * init.
         */
        fun setDevEnv(env: Boolean) {
            HttpUtils.initDevEnv(env)
        }

        @SuppressLint("StaticFieldLeak")
        private var self: ArchApp? = null

        val instance: ArchApp
            get() {
                // Fails fast with an explicit message instead of returning null when init has not
                // yet been called.
                return self ?: throw NullPointerException("please register Arch module before use!!")
            }

        fun init(application: Application, openDebugMode: Boolean) {
            self = ArchApp(application, openDebugMode)
        }
    }
}
