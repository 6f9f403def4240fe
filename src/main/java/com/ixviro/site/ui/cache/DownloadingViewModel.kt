/*
 * Pages in-progress downloads from DownloadManager into one growing list that the UI observes.
 * load resets paging and fetches the first page, loadMore appends the next page, and
 * downloadDelete drops a row and adjusts the offset for later pages. Both notifyItem overloads
 * change a loaded row in place and post its index so only that row redraws.
 */
package com.ixviro.site.ui.cache

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.model.http.ApiException
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libdownload.DownloadManager
import com.ixviro.libdownload.core.model.DownloadTaskItem
import com.ixviro.libdownload.model.DownloadEvent
import com.ixviro.libdownload.model.db.CacheBean
import com.ixviro.libdownload.model.db.DownloadBean

class DownloadingViewModel : BaseViewModel() {

    /**
     * The Boolean is whether more pages remain; the same list instance is appended to across
     * pages.
     */
    val downloadList = MutableLiveData<Pair<ArrayList<DownloadBean>, Boolean>>()
    val updatePosition = MutableLiveData<Int>()

    private var curPage = 1
    private val pageSize = 50
    // Rows deleted since the first page, which the next page's offset leaves out.
    private var removed = 0

    fun load() {
        // Empties the shared list in place so the fetch below starts from nothing.
        downloadList.value?.first?.clear()
        curPage = 1
        removed = 0
        fetchDownloadList()
    }

    private fun fetchDownloadList() {
        withUI {
            withRequest {
                // Deleted rows shift later rows up, e.g. page 2 after 3 deletions starts at
                // (2-1)*50-3 = 47.
                val startIndex = (curPage - 1) * pageSize - removed
                val list = DownloadManager.getInstance().loadDownloading(startIndex, pageSize)
                DownloadManager.getInstance().syncProgress(list)
                val count = DownloadManager.getInstance().getDownloadCount()
                // Example: 120 total, page 2, 3 removed gives 120 > 97, so another page exists.
                val canLoadMore = count > curPage * pageSize - removed
                // Before the first post there is no list yet, so a new one is used.
                val sourceList: ArrayList<DownloadBean> = downloadList.value?.first ?: ArrayList()
                sourceList.addAll(list)
                downloadList.postValue(Pair(sourceList, canLoadMore))
            }
        }
    }

    fun loadMore() {
        curPage++
        fetchDownloadList()
    }

    fun downloadStart(downloadBean: DownloadBean) {
        withUI {
            withRequest {
                DownloadManager.getInstance().startExistingDownload(downloadBean) { success ->
                    if (!success) error.postValue(ApiException("无法下载"))
                }
            }
        }
    }

    fun downloadPause(downloadBean: DownloadBean) {
        withUI {
            withRequest {
                DownloadManager.getInstance().resumeDownload(downloadBean)
            }
        }
    }

    fun downloadDelete(downloadBean: DownloadBean) {
        withUI {
            withRequest {
                DownloadManager.getInstance().removeDownload(downloadBean)
                val sourceList: ArrayList<DownloadBean> = downloadList.value?.first ?: ArrayList()
                val canLoadMore: Boolean = downloadList.value?.second ?: false
                // Only rows that were actually in the loaded list count toward the offset
                // correction.
                if (sourceList.remove(downloadBean)) removed++
                downloadList.postValue(Pair(sourceList, canLoadMore))
                // Other subscribers learn that this id now carries CacheBean.STATE_DELETED.
                RxBus.getDefault().post(DownloadEvent(downloadBean.id, CacheBean.STATE_DELETED))
            }
        }
    }

    fun notifyItem(state: Int, position: Int) {
        val sourceList: ArrayList<DownloadBean>? = downloadList.value?.first
        if (sourceList.isNullOrEmpty()) return
        // getOrNull turns a position past the list's end into a no-op.
        val downloadBean = sourceList.getOrNull(position)
        if (downloadBean != null) {
            downloadBean.finish = state
            updatePosition.postValue(position)
        }
    }

    fun notifyItem(state: Int, item: DownloadTaskItem?) {
        item ?: return
        val sourceList: ArrayList<DownloadBean> = downloadList.value?.first ?: return
        if (sourceList.isEmpty()) return
        var index = -1
        for (downloadBean in sourceList) {
            if (downloadBean.id == item.id) {
                // The index is taken before the break so updatePosition gets this row's position.
                index = sourceList.indexOf(downloadBean)
                downloadBean.finish = state
                downloadBean.progress = item.percent
                break
            }
        }
        // An item not among the loaded rows posts nothing.
        if (index != -1) {
            updatePosition.postValue(index)
        }
    }
}
