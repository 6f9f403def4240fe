/*
 * Stores Bangumi settings in a named preference store: the signed-in user as JSON, and a search
 * history of up to 8 entries, newest first, joined by a separator string. A lazily created
 * singleton is the only way in. Each addition rebuilds and rewrites the whole history.
 */
package com.ixviro.bgm.model

import android.annotation.SuppressLint
import android.text.TextUtils
import com.ixviro.bgm.model.bean.BgmUser
import com.ixviro.libarch.cache.AbstractSettingManager
import java.util.Arrays

/**
 * Bangumi配置管理
 */
class BgmSettingManager private constructor() : AbstractSettingManager() {
    companion object {
        private const val TAG = "BGM_MANAGER"
        const val COVER_DISABLE_KEY = "bgm_cover_disable"

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: BgmSettingManager? = null

        /**
         * Double-checked locking: the volatile field and the second null check inside the lock
         * keep threads from building two instances.
         */
        fun getInstance(): BgmSettingManager {
            if (instance == null) {
                synchronized(BgmSettingManager::class.java) {
                    if (instance == null) {
                        instance = BgmSettingManager()
                    }
                }
            }
            return instance!!
        }
    }

    private val userKey = "bgm_user"
    private val historyKey = "search_history"
    private val maxHistory = 8
    // 分隔符的正则形式，用于拆分历史记录
    private val historyRegex = ",\\^\\$"
    private val historySeparator = ",^$"

    override val preferencesName: String
        get() = TAG

    fun clearUser() {
        val editor = preferences.edit()
        editor.remove(userKey)
        editor.apply()
    }

    /**
     * 历史记录
     */

    fun clearHistory() {
        putString(historyKey, "")
    }

    /**
     * An empty stored value gives an empty list. Otherwise the value is split on the escaped
     * separator, and trailing empty pieces are dropped.
     */
    fun getHistory(): MutableList<String> {
        val history = getString2(historyKey)
        return if (!TextUtils.isEmpty(history)) {
            ArrayList(Arrays.asList(*history!!.split(historyRegex.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()))
        } else {
            ArrayList()
        }
    }

    /**
     * 用户信息
     */
    fun getUser(): BgmUser {
        val objJson = getStringOrDefault(userKey, "")
        // An empty stored value gives a placeholder user with id "0", which saveUser refuses to
        // persist.
        if (TextUtils.isEmpty(objJson)) {
            return BgmUser("0", "")
        }
        return BgmUser.parseJson(objJson)
    }

    fun saveUser(userBean: BgmUser) {
        if (userBean.id != "0")
            putString(userKey, userBean.toJson())
    }

    /**
     * 添加历史记录
     */
    fun addHistory(history: String) {
        val list = getHistory()
        val builder = StringBuilder()

        // An existing equal entry is removed so a repeated search moves to the front instead of
        // appearing twice. Breaking right after the removal stops iteration over the modified
        // list.
        for (it in list) {
            if (it == history) {
                list.remove(it);
                break
            }
        }
        list.add(0, history)

        for (i in 0 until list.size) {
            builder.append(list[i])
            // Stopping at the last entry or the eighth writes no trailing separator. For example,
            // 8 stored entries plus a new one make 9, and the oldest is not written.
            if (i == list.size - 1 || i == maxHistory - 1) break
            builder.append(historySeparator)
        }
        putString(historyKey, builder.toString())
    }
}
