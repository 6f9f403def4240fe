/*
 * Keeps per-key tokens and search histories in the preference store named ACG_MANAGER, reached
 * through a lazily created shared instance. Each stored name is the caller's key plus a suffix, so
 * one key owns both a token and a history entry. A history is saved as one string joined by a
 * multi-character separator. getSearchHistory splits it back into a list, and addSearchHistory
 * rebuilds it with the newest term first, capped at eight.
 */
package com.ixviro.site.model

import android.annotation.SuppressLint
import android.text.TextUtils
import com.ixviro.libarch.cache.AbstractSettingManager
import com.ixviro.libarch.utils.MoeLogger

/**
 * 番的配置存储
 */
open class SiteSettingManager : AbstractSettingManager() {

    val tokenSuffix = "_TOKEN"
    val searchHistorySuffix = "_search_history"
    val maxHistorySize = 8
    /**
     * Regex form of separator: ^ and $ are escaped so split matches those literal characters, not
     * line anchors.
     */
    val separatorPattern = ",\\^\\$"
    val separator = ",^$"

    fun clearSearchHistory(key: String) {
        putString("$key$searchHistorySuffix", "")
    }

    fun getSearchHistory(key: String): MutableList<String> {
        val history = getString2("$key$searchHistorySuffix")
        MoeLogger.log("moe search get :$key$searchHistorySuffix-$history")
        if (!TextUtils.isEmpty(history)) {
            // dropLastWhile removes empty trailing pieces. An empty stored string returns a new
            // empty list instead.
            return history.split(separatorPattern.toRegex()).dropLastWhile { it.isEmpty() }.toMutableList()
        }
        return ArrayList()
    }

    fun getToken(key: String): String {
        return getString2("$key$tokenSuffix")
    }

    fun addSearchHistory(key: String, history: String) {
        val historyList = getSearchHistory(key)
        val sb = StringBuilder()
        for (s in historyList) {
            // Only the first exact match is removed, so repeating a search moves it to the front
            // instead of listing it twice.
            if (s == history) {
                historyList.remove(s)
                break
            }
        }
        historyList.add(0, history)
        for (n in 0 until historyList.size) {
            sb.append(historyList[n])
            // Stops after the last item or the eighth, whichever comes first, so no separator is
            // left at the end. For example, stored "a,^$b" plus "b" gives the list [b, a] and
            // saves "b,^$a".
            if (n == historyList.size - 1 || n == maxHistorySize - 1) {
                break
            }
            sb.append(separator)
        }
        MoeLogger.log("moe search set:$key$searchHistorySuffix-$sb")
        putString("$key$searchHistorySuffix", sb.toString())
    }

    fun setToken(key: String, value: String) {
        putString("$key$tokenSuffix", value)
    }

    override val preferencesName: String
        get() = MANAGER_NAME

    companion object {
        private const val MANAGER_NAME = "ACG_MANAGER"

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: SiteSettingManager? = null

        /**
         * Double-checked locking on the volatile field keeps concurrent first calls from creating
         * more than one instance.
         */
        fun getInstance(): SiteSettingManager {
            if (instance == null) {
                synchronized(SiteSettingManager::class.java) {
                    if (instance == null) {
                        instance = SiteSettingManager()
                    }
                }
            }
            return instance!!
        }
}
}
