/*
 * Base class for key-value settings stored in one SharedPreferences file, whose name each subclass
 * supplies through preferencesName. The file is opened on the first access to preferences and then
 * reused. Typed getters take a default for missing keys. Each put writes one key and commits it
 * with apply. The context is read from ArchApp.instance during construction, so no subclass can be
 * created before ArchApp.init.
 */
package com.ixviro.libarch.cache

import android.content.Context
import android.content.SharedPreferences
import com.ixviro.libarch.ArchApp

/**
 * 缓存配置的基类
 */
abstract class AbstractSettingManager {
    /**
     * 配置名称
     */
    abstract val preferencesName: String

    /**
     * Read during construction, so this throws NullPointerException if ArchApp has not been
     * initialised.
     */
    private val context: Context = ArchApp.instance.appContext
    /**
     * Filled lazily by preferences, so the abstract preferencesName is read only after the
     * subclass is fully constructed.
     */
    private var sharedPreferences: SharedPreferences? = null

    fun clearAll() {
        // Removes every key in this file, not just the keys of one subclass.
        val editor = preferences.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * 获取int值
     */
    fun getInt2(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    /**
     * 获取long值
     */
    fun getLong2(key: String, defaultValue: Long): Long {
        return preferences.getLong(key, defaultValue)
    }

    /**
     * 获取String值
     */
    fun getString2(key: String): String {
        // A missing key yields "", so the non-null assertion cannot fail here.
        return preferences.getString(key, "")!!
    }

    /**
     * 获取String值或默认值
     */
    fun getStringOrDefault(key: String, defaultValue: String?): String {
        // If the key is missing and defaultValue is null, the assertion throws
        // NullPointerException.
        return preferences.getString(key, defaultValue)!!
    }

    /**
     * 获取StringSet值
     */
    fun getStringSet2(key: String, array: Set<String>): Set<String> {
        // A missing key returns the caller's set itself. A stored set is the instance
        // SharedPreferences holds, so callers should copy it before modifying it.
        val temp = preferences.getStringSet(key, array) ?: return LinkedHashSet()
        return temp
    }

    /**
     * 获取Boolean值
     */
    fun getBoolean2(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    val preferences: SharedPreferences
        get() {
            // The check is not synchronized. Two threads racing on first use both call
            // getSharedPreferences, which returns the same cached object for a given name.
            if (sharedPreferences == null) {
                sharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
            }
            return sharedPreferences!!
        }

    fun putInt(key: String, flag: Int) {
        // apply updates the in-memory map at once and writes to disk in the background, reporting
        // no failure; the same holds for every put below.
        val editor = preferences.edit()
        editor.putInt(key, flag)
        editor.apply()
    }

    fun putLong(key: String, flag: Long) {
        val editor = preferences.edit()
        editor.putLong(key, flag)
        editor.apply()
    }

    /**
     * 保存String值
     */
    fun putString(key: String, value: String) {
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * 保存StringSet值
     */
    fun putStringSet(key: String, array: Set<String>) {
        val editor = preferences.edit()
        editor.putStringSet(key, array)
        editor.apply()
    }

    /**
     * 保存Boolean值
     */
    fun putBoolean(key: String, flag: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(key, flag)
        editor.apply()
    }
}
