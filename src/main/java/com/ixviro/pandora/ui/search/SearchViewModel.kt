/*
 * Merges keyword search results from several site search view models into one flat list for the
 * search screen, with a header row per site followed by at most MAX_COUNT of that site's items at
 * a time. initSearchType or searchWithType load the sites for a type from the database and get one
 * AcgSearchViewModel per site, keyed in siteMap, and observe its results and errors. search then
 * shows a loading header per site and starts each site's search. Each site's results feed
 * addSearchResult, which pages through them locally and asks the site for more only when the local
 * results run out. notifyIndex carries single-row status changes; results carries the whole list.
 */
package com.ixviro.pandora.ui.search

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.pandora.PandoraApp
import com.ixviro.pandora.db.PandoraDatabase
import com.ixviro.pandora.model.bean.AdvancedSearchBean
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.site.AcgSiteViewModelFactory
import com.ixviro.site.ui.AcgSearchViewModel

class SearchViewModel : BaseViewModel() {

    /**
     * Set back to false at the start of every search.
     */
    var isCanceled = false

    var originType = 0
    var type = 0

    /**
     * Rows are grouped per site: a header row (isHeader true) whose webKey is the site key,
     * followed by that site's item rows.
     */
    val results = MutableLiveData<ArrayList<AdvancedSearchBean>>()
    /**
     * Pairs a header that changed with its position in results, so one row can be redrawn without
     * reposting the whole list.
     */
    val notifyIndex = MutableLiveData<Pair<AdvancedSearchBean, Int>>()

    /**
     * Insertion order is the order sites came from the database, and setLoadingHeader emits
     * headers in this order.
     */
    val siteMap = LinkedHashMap<String, AcgSearchViewModel>()
    /**
     * Posted true when search is called with no usable site.
     */
    val siteBlank = MutableLiveData<Boolean>()

    var keyword: String = ""

    /**
     * Page size: the most item rows shown under one site header at once.
     */
    val MAX_COUNT = 5

    /**
     * hasMore is only a fallback for when the site view model has no hasMore value yet.
     */
    private fun addSearchResult(vm: AcgSearchViewModel, hasMore: Boolean = false) {
        val result = vm.results.value ?: arrayListOf()
        val factory = vm.siteFactory
        val more = vm.hasMore.value ?: hasMore
        val siteKey = factory.getSiteKey()
        // When results already has a value, this is the same list object, so the edits below
        // change it in place before it is posted again.
        val webList = this.results.value ?: ArrayList()
        val index = webList.indexOfFirst { it.webKey == siteKey }
        val subResult = arrayListOf<AdvancedSearchBean>()
        // No header exists yet for this site, so add a header and the first page. After
        // setLoadingHeader every site already has a header, so search results normally take the
        // else branch.
        if (index == -1) {
            val header = AdvancedSearchBean()
            header.cover = factory.getAcgSite().cover
            header.title = factory.getAcgSite().title
            header.webKey = factory.getSiteKey()
            header.hasMore = result.size > MAX_COUNT
            header.isLoading = false
            header.siteFactory = factory
            header.isHeader = true
            // Next unread position in the site's results. For 8 results this is 5 and hasMore is
            // true; for 3 results it is 3 and hasMore is false.
            header.dataIndex = minOf(result.size, MAX_COUNT)
            if (result.size == 0) header.loadStatus = 2
            webList.add(header)
            val firstPage = arrayListOf<AcgBean>()
            if (result.size <= MAX_COUNT) firstPage.addAll(result) else
                firstPage.addAll(
                    result.subList(0, MAX_COUNT)
                )
            firstPage.forEach {
                val sub = AdvancedSearchBean()
                sub.author = it.author
                sub.category = it.category
                sub.cover = it.cover
                sub.description = it.description
                sub.id = it.id
                sub.siteFactory = factory
                sub.status = it.status
                sub.title = it.title
                sub.url = it.url
                sub.webKey = it.webKey
                sub.website = it.website
                sub.isHeader = false
                subResult.add(sub)
            }
            webList.addAll(subResult)
            this.results.postValue(webList)
        } else {
            val header = webList[index]
            header.hasMore = more
            header.isLoading = false
            header.siteFactory = factory
            header.isHeader = true
            val dataIndex = header.dataIndex
            // At least one more full page is available locally. For example, with dataIndex 5 and
            // 12 results, items 5 to 9 are shown and dataIndex becomes 10.
            if (result.size > dataIndex + MAX_COUNT) {
                val subList = result.subList(dataIndex, dataIndex + MAX_COUNT)
                header.hasMore = true
                subList.forEach {
                    val sub = AdvancedSearchBean()
                    sub.author = it.author
                    sub.category = it.category
                    sub.cover = it.cover
                    sub.description = it.description
                    sub.id = it.id
                    sub.siteFactory = factory
                    sub.status = it.status
                    sub.title = it.title
                    sub.url = it.url
                    sub.webKey = it.webKey
                    sub.website = it.website
                    sub.isHeader = false
                    subResult.add(sub)
                }
                header.dataIndex = dataIndex + MAX_COUNT
                // The site's previous item rows are replaced, not appended to. Only this site's
                // item rows are removed, and they sit after its header, so index still points at
                // the header for the insert.
                webList.removeAll { it.webKey == siteKey && !it.isHeader }
                webList.addAll(index + 1, subResult)
                this.results.postValue(webList)
            } else {
                // Nothing is left locally. Once searchMore delivers new data, the results observer
                // set up in initSearchType calls this method again.
                if (more) {
                    //需要向源站点加载新的数据
                    header.isLoading = true
                    setSearchLoadMore(factory, true)
                    vm.searchMore()
                } else {
                    // No more data at the source, so show whatever remains after dataIndex,
                    // possibly nothing. loadStatus 2 marks a site that returned no results at all.
                    val subList = result.subList(dataIndex, result.size)
                    header.hasMore = false
                    if (result.size == 0) header.loadStatus = 2
                    subList.forEach {
                        val sub = AdvancedSearchBean()
                        sub.author = it.author
                        sub.category = it.category
                        sub.cover = it.cover
                        sub.description = it.description
                        sub.id = it.id
                        sub.siteFactory = factory
                        sub.status = it.status
                        sub.title = it.title
                        sub.url = it.url
                        sub.webKey = it.webKey
                        sub.website = it.website
                        sub.isHeader = false
                        subResult.add(sub)
                    }
                    header.dataIndex = result.size
                    webList.removeAll { it.webKey == siteKey && !it.isHeader }
                    webList.addAll(index + 1, subResult)
                    this.results.postValue(webList)
                }
            }
        }
    }

    /**
     * 设置临时的开始搜索的信息
     * init 0 是搜索状态, 1是初始状态
     */
    internal fun setLoadingHeader(init: Int) {
        // Rebuilds the whole list from headers only, which drops every previously shown item. The
        // list is assigned with value rather than posted, so this must run on the main thread.
        val result = arrayListOf<AdvancedSearchBean>()
        siteMap.values.forEach { vm ->
            val site = vm.siteFactory.getAcgSite()
            val header = AdvancedSearchBean()
            header.cover = site.logo
            header.title = site.title
            header.webKey = vm.siteFactory.getSiteKey()
            header.hasMore = false
            header.isLoading = true
            header.siteFactory = vm.siteFactory
            header.isHeader = true
            header.dataIndex = 0
            header.loadStatus = init
            result.add(header)
        }
        this.results.value = result
    }

    /**
     * 设置站点的搜索错误状态
     */
    internal fun setSearchError(factory: AcgSiteFactory) {
        val siteKey = factory.getSiteKey()
        val webList = this.results.value ?: ArrayList()
        // The first row with this webKey is the site's header, because the header is inserted
        // before its items. If the site has no header, nothing is changed.
        val header = webList.firstOrNull { it.webKey == siteKey }
        if (header != null) {
            val index = webList.indexOf(header)
            // -1 is the error status; setLoadingHeader uses 0 for searching and 1 for initial.
            header.loadStatus = -1
            this.notifyIndex.postValue(Pair(header, index))
        }
    }

    private fun setSearchLoadMore(factory: AcgSiteFactory, hasMore: Boolean) {
        val siteKey = factory.getSiteKey()
        val webList = this.results.value ?: ArrayList()
        val header = webList.firstOrNull { it.webKey == siteKey }
        if (header != null) {
            val index = webList.indexOf(header)
            // Puts the header back into the searching status (0) while more data is fetched.
            header.loadStatus = 0
            this.notifyIndex.postValue(Pair(header, index))
        }
    }

    fun initSearchType(type: Int, owner: AppCompatActivity) {
        this.type = type
        siteMap.clear()
        // The site query runs inside withRequest, and the view models are then built in the
        // surrounding withUI block.
        withUI {
            val sites = withRequest {
                PandoraDatabase.getInstance().siteDao.findByType(type)
            }
            sites.forEach {
                val site = it.parseSite()
                val rule = site.siteRule
                // Sites whose rule disables global search, and sites with no factory for this
                // type, are left out of siteMap.
                val disableGlobalSearch = rule?.disableGlobalSearch ?: false
                val siteFactory = PandoraApp.getInstance().getSiteFactory(type, site)
                if (siteFactory != null && !disableGlobalSearch) {

                    // Keyed by site key, so the same owner gets back the same view model for a
                    // site on every call. Removing its old results observers first keeps results
                    // from being added twice.
                    val model = ViewModelProvider(
                        owner,
                        AcgSiteViewModelFactory(siteFactory)
                    ).get(
                        site.key,
                        siteFactory.getVMSearchClass()
                    )
                    model.results.removeObservers(owner)
                    model.results.observe(owner, Observer { data ->
                        if (data != null) {
                            addSearchResult(model)
                        }
                    })

                    model.error.observe(owner, Observer { err ->
                        setSearchError(siteFactory)
                    })

                    siteMap[site.key] = model
                }
            }
            // Status 1 shows the sites in their initial, not-yet-searching state.
            setLoadingHeader(1)
        }
    }

    /**
     * Called to show the next page for the site with this key. On a retry the header is first set
     * back to searching, and true becomes the hasMore fallback, so a site with no hasMore value is
     * asked for more again.
     */
    fun loadNext(key: String, retry: Boolean = false) {
        siteMap[key]?.let { vm ->
            if (retry) {
                setSearchLoadMore(vm.siteFactory, vm.hasMore.value ?: false)
            }
            addSearchResult(vm, retry)
        }
    }

    /**
     * 开始遍历所有源站点进行搜索
     */
    fun search(keyword: String) {
        isCanceled = false
        // Nothing to search, so no loading headers are shown and siteBlank tells the screen
        // instead.
        if (siteMap.isEmpty()) {
            siteBlank.postValue(true)
            return
        }
        setLoadingHeader(0)
        siteMap.forEach {
            it.value.startSearch(keyword)
        }
    }

    fun searchWithType(owner: AppCompatActivity, keyword: String, newType: Int) {
        // Only a change of type rebuilds siteMap; the same type reuses the existing site view
        // models.
        if (newType != this.type) {
            this.type = newType
            // Observers of the old sites are removed so results from the previous type no longer
            // reach this list.
            siteMap.values.forEach { it.results.removeObservers(owner) }
            siteMap.clear()
            withUI {
                val sites = withRequest {
                    PandoraDatabase.getInstance().siteDao.findByType(this@SearchViewModel.type)
                }
                sites.forEach {
                    val site = it.parseSite()
                    val siteFactory = PandoraApp.getInstance().getSiteFactory(this@SearchViewModel.type, site)
                    if (siteFactory != null && site.siteRule?.disableGlobalSearch != true) {
                        val model = ViewModelProvider(
                            owner,
                            AcgSiteViewModelFactory(siteFactory)
                        ).get(
                            site.key,
                            siteFactory.getVMSearchClass()
                        )
                        model.results.removeObservers(owner)
                        model.results.observe(owner, Observer { data ->
                            if (data != null) {
                                addSearchResult(model)
                            }
                        })
                        model.error.observe(owner, Observer { err ->
                            setSearchError(siteFactory)
                        })
                        siteMap[site.key] = model
                    }
                }
                // Must run inside the withUI block, after siteMap has been refilled. Called
                // earlier, it would find siteMap empty and post siteBlank.
                search(keyword)
            }
        }else{
            search(keyword)
        }
    }
}
