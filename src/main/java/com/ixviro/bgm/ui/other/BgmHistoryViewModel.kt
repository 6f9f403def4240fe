/*
 * Pages history rows from the database into one growing LiveData list, 25 per page. getHistory
 * restarts at page 1 and empties the current list, while loadMore advances the page and appends
 * the next slice.
 */
package com.ixviro.bgm.ui.other

import androidx.lifecycle.MutableLiveData
import com.ixviro.bgm.db.BgmDatabase
import com.ixviro.bgm.db.bean.HistoryBean
import com.ixviro.libarch.mvvm.BaseViewModel

class BgmHistoryViewModel : BaseViewModel() {
    val historyList = MutableLiveData<MutableList<HistoryBean>>()

    var page = 1
    var allCount = 0
    val count = 25

    var hasMore : Boolean = false
        private set


    init {
        withUI {
            // Total row count, read once when the view model is created.
            allCount = withRequest { BgmDatabase.instance.getHistoryDao().count2() }
        }
    }


    private fun loadHistory() {
        withUI {
            val list = withRequest {
                // The offset skips earlier pages, so page 3 reads 25 rows starting at row 50.
                BgmDatabase.instance.getHistoryDao().getPage(count, (page - 1) * count)
            }
            // Appends to the list already held, so pages accumulate; a null result adds nothing.
            val cacheList = historyList.value ?: mutableListOf()
            cacheList.addAll(list ?: mutableListOf())
            historyList.postValue(cacheList)

        }
    }

    fun clearHistory() {
        withUI {
            withRequest {
                BgmDatabase.instance.getHistoryDao().clear()
                historyList.postValue(mutableListOf())
            }
        }
    }

    fun getHistory() {
        page = 1
        historyList.value?.clear()
        loadHistory()
    }

    fun loadMore() {
        page++
        loadHistory()
    }
}
