/*
 * Pages finished downloads for one site type from DownloadManager into downloadList, which holds
 * the accumulated list and a has-more flag. setParam picks the site before load; load restarts at
 * offset zero, and loadMore moves the offset forward by pageSize. Rows whose local file is gone
 * are deleted, announced on RxBus, and subtracted from start so later offsets still line up.
 */
package com.ixviro.site.ui.cache

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.utils.FileUtils
import com.ixviro.libdownload.DownloadManager
import com.ixviro.libdownload.model.DownloadEvent
import com.ixviro.libdownload.model.db.CacheBean
import com.ixviro.libdownload.model.db.DownloadBean

class DownloadDoneViewModel : BaseViewModel() {

    private var siteType = 0
    private var start = 0
    //列表数据以及是否还有更多数据
    val downloadList = MutableLiveData<Pair<ArrayList<DownloadBean>, Boolean>>()
    private var curPage = 1
    private val pageSize = 50

    private fun getFinishList() {
        withUI {
            withRequest {
                val data = DownloadManager.getInstance().loadDownloadsBySite(
                        siteType, this@DownloadDoneViewModel.start, pageSize)
                val count = DownloadManager.getInstance().getDownloadCountBySite(siteType)
                // There are more rows when the total is past the end of this page, e.g. count 120,
                // start 50: 120 > 100 is true.
                val hasMore = count > this@DownloadDoneViewModel.start + pageSize

                // New rows are appended to the list already shown, so pages accumulate.
                val list = (downloadList.value?.first ?: ArrayList())
                for (bean in data) {
                    val path = bean.filePath
                    // Rows with a null or empty path are skipped, neither shown nor deleted.
                    if (!path.isNullOrEmpty()) {
                        if (FileUtils.isFileExists(path)) {//本地有文件，才显示
                            list.add(bean)
                        } else {
                            //本地没文件，删除该下载信息
                            DownloadManager.getInstance().deleteDownload(bean)
                            RxBus.getDefault().post(DownloadEvent(bean.cacheId, CacheBean.STATE_DELETED))
                            // A deleted row shifts later rows back by one, e.g. two deletions on
                            // the first page make loadMore read from 48, not 50.
                            this@DownloadDoneViewModel.start -= 1
                        }
                    }
                }
                downloadList.postValue(list to hasMore)
            }
        }
    }

    fun delete(downloadBean: DownloadBean) {
        withUI {
            withRequest {
                DownloadManager.getInstance().deleteDownload(downloadBean)
                RxBus.getDefault().post(DownloadEvent(downloadBean.cacheId, CacheBean.STATE_DELETED))
            }
            //从当前列表中移除该项
            (downloadList.value?.first ?: ArrayList()).apply {
                val hasMore = downloadList.value?.second ?: false
                // The offset only shrinks if the item was actually in the list.
                if (remove(downloadBean)) this@DownloadDoneViewModel.start -= 1
                downloadList.postValue(this to hasMore)
            }
        }
    }

    fun load() {
        downloadList.value?.first?.clear()
        curPage = 1
        start = 0
        getFinishList()
    }

    fun loadMore() {
        curPage += 1
        start += pageSize
        getFinishList()
    }

    fun setParam(param: Int) {
        siteType = param
    }

}
