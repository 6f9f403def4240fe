/*
 * Loads one topic list for the discussion area and keeps it current when a tab selection arrives
 * over RxBus. The init block subscribes to RakuenEvent and changes `rakuen` and `filter` only for
 * matching or paired types. It then sets `refresh` so the observer calls getData again. getData
 * reads a cache keyed by type and filter. When the cache can't be used, it fetches the page,
 * parses each list item into a Topic with Jsoup and regular expressions, saves the result and
 * posts it to `dataList`.
 */
package com.ixviro.bgm.ui.rakuen

import androidx.lifecycle.MutableLiveData
import com.ixviro.bgm.model.BaseBgmViewModel
import com.ixviro.bgm.model.bean.BgmCover
import com.ixviro.bgm.model.bean.BgmUser
import com.ixviro.bgm.model.bean.RakuenEvent
import com.ixviro.bgm.model.bean.Topic
import com.ixviro.bgm.model.http.BgmRetrofitHelper
import com.ixviro.bgm.utils.RegUtils
import com.ixviro.libarch.model.http.RxBus
import com.google.gson.reflect.TypeToken
import org.jsoup.Jsoup

class BgmRakuenListViewModel : BaseBgmViewModel() {

    /**
     * `dataList` receives each loaded list through postValue. `refresh` only asks the observer to
     * reload; nothing here reads it back.
     */
    val dataList: MutableLiveData<ArrayList<Topic>> = MutableLiveData<ArrayList<Topic>>()
    val refresh: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * `rakuen` is both the request type and the key matched against incoming event types. `filter`
     * narrows the request within that type.
     */
    var rakuen: String? = null
    var filter: String? = null

    init {
        addDisposable(
            RxBus.getDefault().toObservable(RakuenEvent::class.java)
                .subscribe({
                    // For the same type, a reload happens only if the filter really changed.
                    // Selecting the same tab twice does nothing.
                    if (rakuen == it.type) {
                        if (filter != it.filter) {
                            filter = it.filter
                            refresh.postValue(true)
                        }
                    } else if ((rakuen == "my_group" && it.type == "group")
                        || (rakuen == "group" && it.type == "my_group")
                    ) {
                        // Only group and my_group can switch into each other, and other types are
                        // ignored. For example, rakuen "group" receiving ("my_group", "topic")
                        // becomes my_group with filter topic and refreshes.
                        rakuen = it.type
                        filter = it.filter
                        refresh.postValue(true)
                    }
                }, {
                    // errors are ignored
                })
        )
    }

    /**
     * Sets only the type. `filter` keeps its value until an event supplies one.
     */
    fun setParam(rakuen: String) {
        this.rakuen = rakuen
    }

    fun getData() {
        val list = dataList.value ?: arrayListOf()
        list.clear()
        var type = rakuen
        var filter = filter
        // "all" requests the topic list without type or filter
        if (rakuen == "all") {
            type = null
            filter = null
        }
        withUI {
            val list = withRequest {
                // Null parts are concatenated as text, so "group" with no filter gives the key
                // "group+null", and "all" always gives "null+null".
                val cacheBean = getCache("RAKUEN", type + "+" + filter)
                val cacheActivityBean =
                    cacheBean?.run {
                        gson.fromJson<ArrayList<Topic>>(
                            content,
                            object : TypeToken<ArrayList<Topic>>() {}.type
                        )
                    }
                // The cached list is returned only when skipUpdate accepts the cache bean and its
                // content parsed. Otherwise the page is fetched again.
                if (skipUpdate(cacheBean) && cacheActivityBean != null) {
                    return@withRequest cacheActivityBean
                }
                val allData = arrayListOf<Topic>()
                val api = BgmRetrofitHelper.getInstance().bgmApis
                val information = api.getRakuenTopics(type, filter)
                val root = Jsoup.parse(information.string()).body()
                // Each li under the list container becomes one Topic, in page order.
                val ul = root.select("div#eden_tpc_list > ul > li")
                ul.forEach { e ->
                    val userName = e.select("> a.avatar").attr("title")
                    // The avatar address comes from the inline style's url('...') part, regex
                    // group 1.
                    val userCoverStyle = e.select("> a.avatar > span").attr("style")
                    val userCover: String =
                        RegUtils.extractGroup("url\\('(.*?)'\\)", userCoverStyle, 1)
                    // The link href supplies both id (group 2) and group (group 1). For example,
                    // "/topic/abc/42" gives id 42 and group "abc", and a non-numeric id becomes 0.
                    // For replies, the text "(12)" yields 12, and anything unparsable yields 0.
                    allData.add(
                        Topic(
                            id = (RegUtils.extractGroup(
                                "/topic/(.*?)/(.*?)$",
                                e.select("div.inner > a").attr("href"),
                                2
                            )).toIntOrNull() ?: 0,
                            title = e.select("div.inner > a").text(),
                            url = "https://bgm.tv" + e.select("div.inner > a").attr("href"),
                            user = BgmUser(
                                "0", userName, BgmCover(
                                    medium = userCover, showType = -1
                                ), null, "", userName
                            ),
                            target = e.select("div.inner > span.row > a").text(),
                            dateStr = e.select("div.inner > span.row > small.time").text()
                                .replace("...", ""),
                            replies = (RegUtils.extractGroup(
                                "\\(+(.*?)\\)",
                                e.select("div.inner > small.grey").text(),
                                1
                            )).toIntOrNull() ?: 0,
                            0,
                            0L,
                            0L,
                            group = (RegUtils.extractGroup(
                                "/topic/(.*?)/(.*?)$",
                                e.select("div.inner > a").attr("href"),
                                1
                            )),
                            targetUrl = "https://bgm.tv" + e.select("div.inner > span.row > a")
                                .attr("href")
                        )
                    )
                }
                // Saved under the same key used for the lookup, so a later call with the same type
                // and filter can return it from cache.
                saveCache(
                    allData, "RAKUEN", type + "+" + filter,
                    600000L
                )
                allData
            }
            dataList.postValue(list)
        }
    }

}
