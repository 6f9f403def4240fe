/*
 * Loads ranked and recently updated comic lists for one site, page by page. Each load fetches a
 * list rule with requestListRule, RSA-decrypts the bytes, parses them as a protobuf response and
 * maps each entry to an AcgBean. Results are appended to acgList, and title, hasMore and curPage
 * are updated so repeated calls move through later pages.
 */
package com.ixviro.comic.site.dmzj

import com.ixviro.comic.protos.DmzjComic
import com.ixviro.libcomm.pandora.ParseListRule
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.site.json.JsonListViewModel

class DmzjListViewModel(siteFactory: AcgSiteFactory) : JsonListViewModel(siteFactory) {
    /**
     * Taken from param1 and param2 of the global parameters, or an empty string when the rule or
     * parameter is missing.
     */
    val key = site.siteRule?.globalParam?.param1 ?: ""
    val vi = site.siteRule?.globalParam?.param2 ?: ""

    init {
        // 加载菜单
        loadMenu()
    }

    override fun getRankList_2() {
        getRank(site.siteRule!!.rankRule)
    }

    private fun getRank(listRule: ParseListRule) {
        // Starts at the current page, so hasMore is false unless getLastPage reports a later page.
        var lastPage = curPage
        withUI {
            val list = withRequest description@{
                val dmzjResponse =
                    DmzjComic.RankListResponse.parseFrom(RSAUtil.decrypt(requestListRule(listRule)))
                val list = protocolRankList(dmzjResponse.dataList)
                lastPage = getLastPage(listRule, list, "")
                loadMenu()
                return@description list
            }

            // Appends to the existing list, so pages accumulate; an empty list is created when
            // none exists yet.
            val beanList = acgList.value ?: mutableListOf()
            beanList.addAll(list)
            title.postValue(listRule.name)
            acgList.postValue(beanList)

            // For example, curPage 1 and lastPage 3 with entries gives true, and curPage then
            // becomes 2.
            hasMore.postValue(list.isNotEmpty() && curPage < lastPage)
            curPage++
        }
    }

    override fun getUpdateList() {
        var lastPage = curPage
        withUI {
            val listRule = site.siteRule!!.defaultRule
            val list = withRequest description@{
                val dmzjResponse =
                    DmzjComic.UpdateListResponse.parseFrom(RSAUtil.decrypt(requestListRule(listRule)))
                val list = protocolUpdateList(dmzjResponse.dataList)
                lastPage = getLastPage(listRule, list, "")
                loadMenu()
                return@description list
            }
            val beanList = acgList.value ?: mutableListOf()
            beanList.addAll(list)
            title.postValue(listRule.name)
            acgList.postValue(beanList)

            hasMore.postValue(list.isNotEmpty() && curPage < lastPage)
            curPage++
        }
    }

    /**
     * Uses the latest chapter name as the description and puts the id into the detail URL
     * template, so a/{id} with id 42 gives a/42; url is null without a template.
     */
    private suspend fun protocolRankList(data: MutableList<DmzjComic.RankListComicInfo>): ArrayList<AcgBean> {
        val list = arrayListOf<AcgBean>()
        data.forEach {
            val acgBean = AcgBean().apply {
                id = it.comicId.toString()
                title = it.title
                status = it.status
                author = it.authors
                category = it.types
                cover = it.cover
                description = it.lastUpdateChapterName
                url = site.siteRule?.detailUrl?.replace("{id}", id)
            }
            list.add(acgBean)
        }
        return list
    }


    /**
     * Same mapping as protocolRankList, for update-list entries.
     */
    private suspend fun protocolUpdateList(data: MutableList<DmzjComic.UpdateListComicInfo>): ArrayList<AcgBean> {
        val list = arrayListOf<AcgBean>()
        data.forEach {
            val acgBean = AcgBean().apply {
                id = it.comicId.toString()
                title = it.title
                status = it.status
                author = it.authors
                category = it.types
                cover = it.cover
                description = it.lastUpdateChapterName
                url = site.siteRule?.detailUrl?.replace("{id}", id)
            }
            list.add(acgBean)
        }
        return list
    }
}
