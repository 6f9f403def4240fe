/*
 * Keeps app settings through AbstractSettingManager, chiefly a search history stored as one string
 * under search_history, with entries joined by ",^$" and the newest first. Reading splits that
 * string into a fresh list. Adding reads that list, moves or inserts the entry at the front, and
 * rewrites at most twelve entries. One shared instance comes from getInstance.
 */
package com.ixviro.pandora.model

import android.annotation.SuppressLint
import android.text.TextUtils
import com.ixviro.libarch.cache.AbstractSettingManager

class PandoraSettingManager private constructor() : AbstractSettingManager() {

    private val historyKey = "search_history"
    private val maxHistory = 12
    /**
     * Escaped form of separator, so split matches the literal characters ",^$" rather than regex
     * anchors.
     */
    private val separatorRegex = ",\\^\\$"
    private val separator = ",^$"

    fun clearHistory() {
        putString(historyKey, "")
    }

    val history: MutableList<String>
        get() {
            val history = getString2(historyKey)
            if (TextUtils.isEmpty(history)) return ArrayList()
            val substring = history.split(separatorRegex.toRegex()).dropLastWhile { it.isEmpty() }
            return ArrayList(substring)
        }

    fun addHistory(history: String) {
        val list = this.history
        val sb = StringBuilder()
        for (h in list) {
            if (h.equals(history)) {
                // Only the first equal entry is removed, and the loop stops at once rather than
                // iterating a list it just changed.
                list.remove(h)
                break
            }
        }
        list.add(0, history)
        for (i in list.indices) {
            sb.append(list[i])
            // Ends without a trailing separator; with 13 entries after the insert, indices 0 to 11
            // are written and the oldest is dropped.
            if (i == list.size - 1 || i == maxHistory - 1) break
            sb.append(separator)
        }
        putString(historyKey, sb.toString())
    }

    override val preferencesName: String
        get() {
        return managerTag
    }

    companion object {
        private const val managerTag = "PANDORA_MANAGER"
        const val dialogKey = "pandora_dialog"

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: PandoraSettingManager? = null

        /**
         * Double-checked locking on the class, with a volatile field, creates the instance only on
         * the first call.
         */
        fun getInstance(): PandoraSettingManager {
                if (instance == null) {
                    synchronized(PandoraSettingManager::class.java) {
                        if (instance == null) instance = PandoraSettingManager()
                    }
                }
                return instance!!
        }
    }
}
