/*
 * Loads news one page at a time and appends each page to newsList, inserting an ad placeholder
 * item along the way. hasMore tells the view whether another page can be asked for.
 * refreshNewsList empties the list and starts again from the first page. Each request's
 * subscription is added through addDisposable.
 */
package com.ixviro.today.ui

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.model.http.RxUtils
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.today.model.bean.NewsBean
import com.ixviro.today.model.http.TodayRetrofitHelper

open class TodayViewModel : BaseViewModel() {

    val newsList = MutableLiveData<MutableList<NewsBean>>()
    val hasMore = MutableLiveData<Boolean>()
    /**
     * Holds the last page requested; refreshNewsList sets it to 0, so the request that follows
     * asks for page 1.
     */
    private var pageIndex = 1
    private val MAX_PAGE = 100
    private val PAGE_SZIE = 30

    /**
     * A null page posts nothing and returns 0; otherwise the page is added to the existing list
     * instance, which is then posted again.
     */
    private fun postTodayNews(newslist: List<NewsBean>?): Int {
        if (newslist == null) return 0
        val resultList = newsList.value ?: ArrayList()
        val map = LinkedHashMap<Int, Int>()

        val list = ArrayList<NewsBean>()
        newslist.forEach {
            list.add(it)
            val index = newslist.indexOf(it)
            // 每隔 15 条插入一条广告占位
            if (index > 0 && index % 15 == 0) {
                list.add(NewsBean(0, "广告", "", "", NewsBean.NEWS_TYPE_AD, 0, 0, 0, "", "",
                        it.publishTime, it.createTime, it.updateTime, it.status, null))
            }
        }
        resultList.addAll(list)
        newsList.postValue(resultList)
        return resultList.size
    }

    fun refreshNewsList() {
        pageIndex = 0
        newsList.value?.clear()
        getNewsList_2()
    }

    /**
     * 获取新闻列表数据
     */
    fun getNewsList_2() {
        this.pageIndex++
        val disposable = TodayRetrofitHelper.getInstance()
                .apis
                .listTopicNews(this.pageIndex, PAGE_SZIE)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe({
                    postTodayNews(it.rows?.toList())
                    // Stops at page 100, or once the pages requested cover total, e.g. with total
                    // 80, page 3 gives 90 > 80 and hasMore becomes false.
                    if (pageIndex >= MAX_PAGE || pageIndex * PAGE_SZIE > it.total) {
                        hasMore.postValue(false)
                    } else {
                        hasMore.postValue(true)
                    }
                }, {
                    // pageIndex is rolled back after an error so a retry requests the same page.
                    this.pageIndex--
                    this.error.postValue(it)
                })
        addDisposable(disposable)
    }
}
