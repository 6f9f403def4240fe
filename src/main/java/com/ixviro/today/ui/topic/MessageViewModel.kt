/*
 * Loads topics from listTopics in pages of PAGE_SIZE, appends them to messageList and posts
 * through hasMore whether more remain. The page field holds the last page requested. getTopicList
 * advances it before the call and steps it back on failure. refreshTopicList empties the list and
 * resets page to 0, so the next load asks for page 1.
 */
package com.ixviro.today.ui.topic

import androidx.lifecycle.MutableLiveData

import com.ixviro.libarch.model.http.RxUtils
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.today.model.bean.TopicBean
import com.ixviro.today.model.http.TodayRetrofitHelper

class MessageViewModel : BaseViewModel() {

    companion object {
        const val PAGE_SIZE = 30
    }

    val messageList = MutableLiveData<List<TopicBean>>()

    val hasMore = MutableLiveData<Boolean>()

    var page = 1

    fun getTopicList() {
        page++
        val disposable = TodayRetrofitHelper.getInstance().apis.listTopics(page, PAGE_SIZE)
            .compose(RxUtils.handleResult())
            .compose(RxUtils.io_main())
            .subscribe({
                // The existing list is appended to in place when it is mutable; on the first load
                // a new ArrayList is used instead.
                val value = messageList.value as? MutableList<TopicBean> ?: ArrayList()
                value.addAll(it.rows ?: ArrayList())
                messageList.postValue(value)
                // Example with total 75: after page 2, 60 <= 75 posts true; after page 3, 90 > 75
                // posts false.
                if (page * PAGE_SIZE <= it.total) {
                    hasMore.postValue(true)
                } else {
                    hasMore.postValue(false)
                }
            }, {
                // Stepping back means the next load-more retries the page that failed.
                page--
                error.postValue(it)
            })
        addDisposable(disposable)
    }

    fun refreshTopicList() {
        // getTopicList increments before loading, so the first page requested is 1
        page = 0
        // Clears the held list in place, so the first page replaces the old rows instead of being
        // appended to them.
        messageList.value?.let {
            (it as? MutableList<TopicBean>).apply {
                this?.clear()
            }
        }
        getTopicList()
    }
}
