/*
 * Loads collection and history rows for one stype and web key from the local database in pages of
 * 50. It publishes the rows gathered so far and a more-pages flag through LiveData. The get
 * methods set page to 0 and empty the held list before loading, while the More methods raise page
 * and append the next slice. Both kinds of list share page and hasMore, so switching between them
 * should start with a get call.
 */
package com.ixviro.site.ui

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.site.model.db.AcgDatabase
import com.ixviro.site.model.db.CollectionBean
import com.ixviro.site.model.db.HistoryBean
import com.ixviro.site.site.AcgSiteFactory

open class AcgHistoryViewModel(val siteFactory: AcgSiteFactory) : BaseViewModel() {

    val historyList = MutableLiveData<MutableList<HistoryBean>>()

    val collectionList = MutableLiveData<MutableList<CollectionBean>>()

    val hasMore = MutableLiveData<Boolean>()

    var stype = 0

    var page = 0
    val pageSize = 50

    private fun requestCollection(key: String) {
        withUI {
            var total = 0
            val list = withRequest<List<CollectionBean>> {
                // total is set inside the request block so that the hasMore check below can
                // compare it with the full count of matching rows.
                total = AcgDatabase.getDatabase().collectionDao.countByStypeAndWebKey(stype, key)
                AcgDatabase.getDatabase().collectionDao
                    .getPageByStypeAndWebKey(stype, key, page * pageSize, pageSize) ?: arrayListOf()
            }
            (collectionList.value ?: ArrayList()).let {
                // Appends to the list object already held and posts it again, so earlier pages
                // stay in front of the new slice.
                it.addAll(list)
                collectionList.postValue(it)
            }
            // Example: with page 1 and total 120, 100 < 120, so more remain; with total 100, this
            // gives false.
            hasMore.postValue((page + 1) * pageSize < total)
        }
    }

    fun getCollection(key: String) {
        page = 0
        // Emptying the held list first keeps page 0 from being appended after rows left over from
        // an earlier load.
        collectionList.value?.clear()
        requestCollection(key)
    }

    fun getCollectionMore(key: String) {
        page++
        requestCollection(key)
    }

    fun clearCollection(key: String) {
        withUI {
            withRequest {
                return@withRequest AcgDatabase.getDatabase().collectionDao.deleteByStypeAndWebKey(stype, key)
            }
            collectionList.postValue(arrayListOf())
            hasMore.postValue(false)
        }
    }

    private fun requestHistory(key: String) {
        withUI {
            var total = 0
            val list = withRequest<List<HistoryBean>> {
                total = AcgDatabase.getDatabase().historyDao.countByStypeAndWebKey(stype, key)
                AcgDatabase.getDatabase().historyDao
                    .getPageByStypeAndWebKey(stype, key, page * pageSize, pageSize) ?: arrayListOf()
            }
            (historyList.value ?: ArrayList()).let {
                it.addAll(list)
                historyList.postValue(it)
            }
            hasMore.postValue((page + 1) * pageSize < total)
        }
    }

    fun getHistory(key: String) {
        page = 0
        historyList.value?.clear()
        requestHistory(key)
    }

    fun getHistoryMore(key: String) {
        page++
        requestHistory(key)
    }

    fun clearHistory(key: String){
        withUI {
            withRequest {
                // Only rows with the current stype and this key are deleted; the returned value is
                // not used.
                return@withRequest AcgDatabase.getDatabase().historyDao.deleteByStypeAndWebKey(stype, key)
            }
            historyList.postValue(arrayListOf())
            hasMore.postValue(false)
        }
    }
}
