/*
 * Loads collection and history records from the app database 50 at a time into LiveData lists. The
 * get calls reset to the first page and the more calls step forward one page. Both feed a request
 * that appends the new page and posts whether rows remain. The page counter and hasMore are shared
 * by both kinds of record, so one screen should drive only one kind at a time.
 */
package com.ixviro.site.ui

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.site.model.db.AcgDatabase
import com.ixviro.site.model.db.CollectionBean
import com.ixviro.site.model.db.HistoryBean

class AllDataViewModel: BaseViewModel() {
    /**
     * Zero-based page index. The database offset is page * pageSize, so page 2 reads rows 100 to
     * 149.
     */
    var page = 0
    val pageSize = 50

    val historyList = MutableLiveData<List<HistoryBean>>()
    val collectionList = MutableLiveData<List<CollectionBean>>()

    val hasMore = MutableLiveData<Boolean>()

    private fun requestCollection() = withUI {
        var total = 0
        var data = withRequest {
            total = AcgDatabase.getDatabase().collectionDao.count()
            val list = AcgDatabase.getDatabase().collectionDao.getPage(page * pageSize, pageSize)
            list.forEach {
                // The webKey sets sourceType to 1 or 2. Keys in neither list keep the sourceType
                // the row already had.
                if (arrayListOf("dmzj", "pica", "mgbz", "dogemh").contains(it.webKey)){
                    it.sourceType = 1
                }
                if (arrayListOf("xszj", "esj", "wenku8", "qsx").contains(it.webKey)){
                    it.sourceType = 2
                }
            }
            list
        }
        // Appends to the list already posted, so pages pile up. Before the first post it starts
        // from a new ArrayList.
        val newList = collectionList.value as MutableList<CollectionBean>? ?: ArrayList()
        newList.addAll(data)
        collectionList.postValue(newList)
        // With a total of 120, page 1 gives 100 < 120, so more remains. Page 2 gives 150, so
        // hasMore becomes false.
        hasMore.postValue((page + 1) * pageSize < total)
    }

    fun getCollection() {
        page = 0
        // Empties the current list in place so the reload does not append after old pages.
        collectionList.value?.let {
            (it as MutableList<CollectionBean>).clear()
        }
        requestCollection()
    }

    fun getCollectionMore() {
        page++
        requestCollection()
    }

    fun clearCollection() = withUI {
        withRequest {
            AcgDatabase.getDatabase().collectionDao.deleteAll()
        }
        collectionList.postValue(arrayListOf())
        hasMore.postValue(false)
    }

    private fun requestHistory() = withUI {
        var total = 0
        val data = withRequest {
            total = AcgDatabase.getDatabase().historyDao.count()
            AcgDatabase.getDatabase().historyDao.getPage(page * pageSize, pageSize)?: arrayListOf()
        }
        val newList = historyList.value as MutableList<HistoryBean>? ?: ArrayList()
        newList.addAll(data)
        historyList.postValue(newList)
        hasMore.postValue((page + 1) * pageSize < total)
    }

    fun getHistory() {
        page = 0
        historyList.value?.let {
            (it as MutableList<HistoryBean>).clear()
        }
        requestHistory()
    }

    fun getHistoryMore() {
        page++
        requestHistory()
    }

    fun clearHistory() = withUI {
        withRequest {
            AcgDatabase.getDatabase().historyDao.deleteAll()

        }
        historyList.postValue(arrayListOf())
        hasMore.postValue(false)
    }

}
