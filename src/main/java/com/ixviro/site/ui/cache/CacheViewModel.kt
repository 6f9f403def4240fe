/*
 * Backs a cache list screen. It loads stored caches page by page from DownloadManager, prunes
 * caches by an age limit tied to the user's level, queues downloads and publishes counts and
 * messages through LiveData. On creation it subscribes to DownloadEvent on RxBus, so each event
 * refreshes both counters and, for a nonzero cid, patches the matching loaded item's state.
 * cacheList holds one growing ArrayList shared across pages: load() clears it and resets curPage
 * to 1, and loadMore() appends the next page.
 */
package com.ixviro.site.ui.cache

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.cache.SettingManager
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.utils.SystemParamsUtils
import com.ixviro.libdownload.DownloadManager
import com.ixviro.libdownload.model.DownloadEvent
import com.ixviro.libdownload.model.db.CacheBean
import com.ixviro.site.R

class CacheViewModel : BaseViewModel() {
    // first-cache list; second-has more data
    val cacheList = MutableLiveData<Pair<ArrayList<CacheBean>, Boolean>>()
    val updatePos = MutableLiveData<Int>()
    val downloadCount = MutableLiveData<Int>()
    val finishCount = MutableLiveData<Int>()
    val message = MutableLiveData<String>()
    var curPage = 1
    val pageSize = 50

    init {
        // The error handler is empty, so errors from the event stream are ignored.
        addDisposable(RxBus.getDefault().toObservable(DownloadEvent::class.java)
                .subscribe({ event ->
                    getDownloadingCount()
                    loadFinishCount()
                    if (event.cid != 0) {
                        updatePos(event.cid, event.state)
                    }
                }, {
                }))
        clearCache()
    }

    // caches older than the period allowed by the user's level are removed
    private fun clearCache() = withUI {
        val level = UserManager.instance.user.level.level
        // The level selects a retention window in milliseconds, using the same tiers as
        // getDataValid. For example, level 4 gets 604800000 ms (seven days), and anything above 10
        // gets 365 days; the cutoff is now minus that window, so older caches are deleted.
        val updateTime = when {
            level <= 1 -> 86400000L
            level <= 3 -> 259200000L
            level <= 5 -> 604800000L
            level <= 8 -> 1296000000L
            level <= 10 -> 2678400000L
            else -> 31536000000L
        }.let {
            System.currentTimeMillis() - it
        }
        withRequest {
            DownloadManager.getInstance().deleteCachesBefore(updateTime)
        }
    }

    private fun loadCacheList() = withUI {
        withRequest {
            // Pages are 1-based, so page 3 starts at offset 100 with a pageSize of 50.
            val begin = (curPage - 1) * pageSize
            val list = DownloadManager.getInstance().loadCaches(begin, pageSize)
            val count = DownloadManager.getInstance().getCacheCount()
            // With 120 caches, page 2 reaches 100, so hasNext is true; page 3 reaches 150, so it
            // is false.
            val hasNext = count > (curPage * pageSize)
            // New rows are appended to the existing list rather than replacing it, so the same
            // list instance is posted again.
            val bookList = cacheList.value?.first ?: arrayListOf()
            bookList.addAll(list)
            cacheList.postValue(Pair(bookList, hasNext))
        }
    }

    fun load() {
        cacheList.value?.first?.clear()
        curPage = 1
        loadCacheList()
    }

    fun clearAllCache() = withUI {
        withRequest {
            // Using the current time as the cutoff deletes every cache.
            val updateTime = System.currentTimeMillis()
            DownloadManager.getInstance().deleteCachesBefore(updateTime)
            message.postValue("已清空")
        }
        load()
    }

    fun loadMore() {
        curPage++
        loadCacheList()
    }

    fun download(cache: CacheBean) = withUI {
        withRequest {
            DownloadManager.getInstance().startDownload(cache) {
                // A false result from startDownload means the cache was already downloaded; on
                // true, the item's download field is set to CacheBean.pageSize.
                if (!it) {
                    message.postValue("当前缓存已下载，请到已下载页面查看")
                } else {
                    cache.download = CacheBean.pageSize
                    message.postValue("已加入下载列表")
                }
            }
        }
        getDownloadingCount()
    }

    fun loadFinishCount() = withUI {
        withRequest {
            // The finished count is total downloads minus those still in progress, so 10 total
            // with 3 downloading gives 7.
            val count = DownloadManager.getInstance().getDownloadCount() - DownloadManager.getInstance().getDownloadingCount()
            finishCount.postValue(count)
        }
    }

    fun getDownloadingCount() = withUI {
        withRequest {
            val count = DownloadManager.getInstance().getDownloadingCount()
            downloadCount.postValue(count)
        }
    }

    fun getDataValid(context: Context): String {
        val level = UserManager.instance.user.level.level
        return when {
            level <= 1 -> context.getString(R.string.acg_cache_date_day)
            level <= 3 -> context.getString(R.string.acg_cache_date_day3)
            level <= 5 -> context.getString(R.string.acg_cache_date_week)
            level <= 8 -> context.getString(R.string.acg_cache_date_month_half)
            level <= 10 -> context.getString(R.string.acg_cache_date_month)
            else -> context.getString(R.string.acg_cache_date_year)
        }
    }

    /**
     * Returns true only when the device is not on Wi-Fi and the stored downloadWifiKey setting is
     * false or absent.
     */
    fun openWifiDialog(context: Context): Boolean {
        if (SystemParamsUtils.isWifiConnect(context)) {
            return false
        } else {
            val key = SettingManager.downloadWifiKey
            return !SettingManager.instance.getBoolean2(key, false)
        }
    }

    /**
     * Only the first item with a matching id is examined, and its position is posted only when its
     * state actually changes. An unknown cid does nothing.
     */
    fun updatePos(cid: Int, state: Int) {
        val list = cacheList.value?.first ?: arrayListOf()
        list.forEach {
            if (it.id == cid) {
                if (it.download != state) {
                    it.download = state
                    updatePos.postValue(list.indexOf(it))
                }
                return
            }
        }
    }

}
