/*
 * Wraps Umeng MobclickAgent calls in small analytics helpers that each send one fixed event name
 * through the application context taken from ArchApp.instance. Every call runs inside a try block
 * that catches Exception and only prints the stack trace, so an analytics failure is never thrown
 * back to the caller. Only trackAcg and trackByType attach their string argument as the event's
 * label value. The profile sign-in call takes no context.
 */
package com.ixviro.libarch.utils

import com.ixviro.libarch.ArchApp
import com.umeng.analytics.MobclickAgent

object AnalyticUtils {

    fun trackAcg(appName: String) {
        val eventName = "acg"

        try {
            // appName is passed as the label argument, so "acg" counts can be grouped by app name.
            MobclickAgent.onEvent(ArchApp.instance.appContext, eventName, appName)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    fun trackAnimeAll() {
        val eventName = "anime_all"
        try {
            MobclickAgent.onEvent(ArchApp.instance.appContext, eventName)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    fun trackCollection(title: String) {
        val eventName = "collection"
        try {
            MobclickAgent.onEvent(ArchApp.instance.appContext, eventName)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    fun trackFollow(title: String) {
        val eventName = "follow"

        try {
            MobclickAgent.onEvent(ArchApp.instance.appContext, eventName)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    fun trackSearch(keyword: String) {
        val eventName = "search"
        try {
            MobclickAgent.onEvent(ArchApp.instance.appContext, eventName)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    fun trackByType(stype: Int, name: String) {
        var eventName = ""
        // stype picks the event name: 0 gives "video", 1 "comic", 2 "novel", and any other value,
        // such as 3 or -1, falls back to "default".
        when (stype) {
            0 -> eventName = "video"
            1 -> eventName = "comic"
            2 -> eventName = "novel"
            else -> eventName = "default"
        }
        try {
            // name is sent as the label of whichever event was chosen, for example ("comic", name)
            // when stype is 1.
            MobclickAgent.onEvent(ArchApp.instance.appContext, eventName, name)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    fun trackTopic(title: String) {
        val eventName = "topic"
        try {
            MobclickAgent.onEvent(ArchApp.instance.appContext, eventName)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    fun trackUserInfo() {
        val eventName = "userinfo"
        try {
            MobclickAgent.onEvent(ArchApp.instance.appContext, eventName)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    fun trackProfileSignIn(id: Int) {
        try {
            // The numeric id is sent as its decimal string, so 42 signs in as "42".
            MobclickAgent.onProfileSignIn(id.toString())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    fun reportError(e: Throwable) {
        try {
            // An Exception thrown while reporting is only printed, so calling this from an error
            // handler does not raise a second exception there.
            MobclickAgent.reportError(ArchApp.instance.appContext, e)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    // No-op: errors passed here are not reported.
    fun ignoreError(e: Throwable) {
    }
}
