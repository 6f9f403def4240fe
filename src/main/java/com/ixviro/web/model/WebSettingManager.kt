/*
 * Stores the recently visited video sites, newest first, as a Gson JSON string under `HISTORY_KEY`
 * in the `WEB_MANAGER` preferences. It also supplies a fixed list of default sites. `addHistory`
 * reads the list through `getHistory`, prepends the site, trims the list and writes it back. A
 * lazily created singleton shares one manager.
 */
package com.ixviro.web.model

import android.annotation.SuppressLint
import com.ixviro.libarch.cache.AbstractSettingManager
import com.ixviro.web.model.bean.VideoSiteBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class WebSettingManager private constructor() : AbstractSettingManager() {
    private val gson: Gson by lazy { Gson() }

    fun addHistory(site: VideoSiteBean) {
        val list: ArrayList<VideoSiteBean> = getHistory()
        // Duplicates are not filtered, so revisiting a site adds a second entry.
        list.add(0, site)

        // The stored list holds at most 10 entries, so one removal is enough: adding to 10 entries
        // gives 11, and index 10, the oldest, is dropped.
        if (list.size > 10) {
            list.removeAt(10)
        }

        val json: String = gson.toJson(list)
        putString(HISTORY_KEY, json)
    }

    fun getHistory(): ArrayList<VideoSiteBean> {
        val json: String = getStringOrDefault(HISTORY_KEY, "")
        val list: ArrayList<VideoSiteBean> = arrayListOf()
        // An empty string means nothing is stored yet, so an empty list is returned without
        // parsing.
        if (json.isNotEmpty()) {
            val listT = object : TypeToken<List<VideoSiteBean>>() {}.type
            val array: List<VideoSiteBean> = gson.fromJson<Any>(json, listT) as List<VideoSiteBean>
            list.addAll(array)
        }

        return list
    }

    fun getDefaultSites(): ArrayList<VideoSiteBean> {
        val list: ArrayList<VideoSiteBean> = arrayListOf()
        list.add(VideoSiteBean("人人影视", "https://www.renrenkan.org/"))
        list.add(VideoSiteBean("zzzfun", "http://www.zzzfun.com/"))
        list.add(VideoSiteBean("动漫岛", "http://www.dmd8.com/"))
        list.add(VideoSiteBean("奇米奇米", "http://www.qimiqimi.co/"))
        list.add(VideoSiteBean("新世界动漫", "https://www.dm45.com/"))
        list.add(VideoSiteBean("樱花动漫", "http://www.yhdm.tv/"))
        list.add(VideoSiteBean("AGE动漫", "https://www.agefans.tv/"))
        return list
    }

    override val preferencesName: String get() {
        return PREFS_NAME
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: WebSettingManager? = null
        private const val PREFS_NAME = "WEB_MANAGER"
        const val HISTORY_KEY = "VIDEO_HISTORY"

        fun getInstance(): WebSettingManager {
            // Double-checked locking together with `@Volatile` ensures only one instance is
            // created across threads.
            if (instance == null) {
                synchronized(WebSettingManager::class.java) {
                    if (instance == null) {
                        instance = WebSettingManager()
                    }
                }
            }
            return instance!!
        }
    }

}
