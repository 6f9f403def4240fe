/*
 * Base view model that gives subclasses cache helpers backed by CacheDao and the remote beta cache
 * API. It also decides when a stored entry is still fresh enough to skip a refresh, and runs a
 * request on IO with a fallback if it throws.
 */
package com.ixviro.bgm.model

import com.ixviro.bgm.BgmApp
import com.ixviro.bgm.db.BgmDatabase
import com.ixviro.bgm.db.bean.CacheBean
import com.ixviro.bgm.model.http.BetaRetrofitHelper
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.utils.MoeLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseBgmViewModel : BaseViewModel() {

    suspend fun getCache(key: String, extra: String = ""): CacheBean? {
        return BgmDatabase.instance.getCacheDao().getCache(key, extra)
    }

    /**
     * Asks the server for the cached entry and parses its content into clazz. It returns null when
     * the response has no data or no content.
     */
    suspend fun <T> loadBackCache(key: String, index: String, clazz: Class<T>): T? {
        val response = BetaRetrofitHelper.getInstance().betaApis.getCache(key, index)
        val content = response.data?.content
        if (content != null) {
            return fromObjJson(content, clazz)
        }
        return null
    }

    suspend fun <T> saveCache(
        data: T,
        key: String,
        extra: String = "",
        cacheTime: Long = BgmApp.TIME_3_DAYS,
        skipLogin: Boolean = false
    ) {
        val cacheBean = CacheBean()
        cacheBean.cacheKey = key
        cacheBean.cacheIndex = extra
        cacheBean.content = gson.toJson(data)
        // A true value is accepted by skipUpdate in any login state. A false value matches only
        // while the user is logged out.
        cacheBean.login = skipLogin || BgmUserManager.instance.isLoggedIn()
        // Stores the expiry time, not the write time. With the default three days, that is now +
        // 259,200,000 ms.
        cacheBean.updateTime = System.currentTimeMillis() + cacheTime
        BgmDatabase.instance.getCacheDao().insertCache(cacheBean)
    }

    fun skipUpdate(cacheBean: CacheBean?): Boolean {
        // With no cached row there is nothing fresh, so the caller should update.
        if (cacheBean == null) {
            return false
        }
        // 缓存未过期，且缓存不区分登录状态或与当前登录状态一致时跳过更新
        return cacheBean.updateTime > System.currentTimeMillis()
                && (cacheBean.login == true
                || cacheBean.login == BgmUserManager.instance.isLoggedIn())
    }

    suspend fun <T> withBgmRequest(call: suspend () -> T, backup: suspend () -> T): T {
        // Any Exception from call is logged and backup runs on IO instead. An exception thrown by
        // backup propagates to the caller.
        return try {
            withContext(Dispatchers.IO) {
                call()
            }
        } catch (e: java.lang.Exception) {
            MoeLogger.d(e.message)
            withContext(Dispatchers.IO) {
                backup()
            }
        }
    }
}
