/*
 * Loads the external site links for one subject, reusing a cached copy when allowed, otherwise
 * fetching from the pandora service sorted by hit count. It then marks the entries the service
 * reports as already linked and publishes the list through LiveData. The pandoraService is
 * injected through ARouter in init; while it is null, fetches yield empty lists and link or watch
 * results are false.
 */
package com.ixviro.bgm.ui.subject

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.bgm.db.bean.CacheBean
import com.ixviro.bgm.model.BaseBgmViewModel
import com.ixviro.libarch.model.event.RefreshEvent
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libcomm.pandora.PandoraService
import com.ixviro.libcomm.pandora.SiteLink
import com.google.gson.reflect.TypeToken

class SubjectLinkViewModel : BaseBgmViewModel() {

    /**
     * Subject id; set it before getLink, since it keys both the cache entry and every service
     * request.
     */
    var id = 0
    val links = MutableLiveData<List<SiteLink>>()
    val watchResult = MutableLiveData<Boolean>()
    val linkResult = MutableLiveData<Boolean>()

    @Autowired
    @JvmField
    var pandoraService: PandoraService? = null

    init {
        ARouter.getInstance().inject(this)
    }

    fun destroy() {
        this.onCleared()
    }

    fun getLink() {
        withUI {
            val result = withRequest {
                // The cache content is a JSON array, parsed with a TypeToken so Gson keeps
                // SiteLink as the element type.
                val cache = getCache("SITELINK", id.toString()) as CacheBean?
                val serverLinks = cache?.let {
                    gson.fromJson<ArrayList<SiteLink>>(it.content, object :
                        TypeToken<ArrayList<SiteLink>>() {}.type)
                }
                // The cached list is reused only when skipUpdate accepts the entry and parsing
                // produced a list; otherwise it is fetched again.
                if (skipUpdate(cache) && serverLinks != null) {
                    //如果有效期内，直接跳过。
                    serverLinks
                } else {
                    val localLinks = loadServerLinks()
                    // An empty fetch is not cached, so the next call fetches again.
                    if (localLinks.isNotEmpty()) {
                        // cache expires after three days (in milliseconds)
                        saveCache(
                            localLinks,
                            "SITELINK",
                            id.toString(),
                            259200000L,
                            true
                        )
                    }
                    localLinks
                }
            } as ArrayList<SiteLink>
            // An entry counts as linked only if both sitekey and itemid match; the same sitekey
            // with another itemid stays unlinked.
            withRequest {
                val siteLinks = pandoraService?.getSiteLink("bgm", id.toString()) ?: emptyList()
                for (it in result) {
                    val link = siteLinks.find { item ->
                        (item.sitekey == it.sitekey && item.itemid == it.itemid)
                    }
                    link?.also { _ ->
                        it.isLinked = true
                    }
                }
            }
            links.postValue(result)
        }
    }

    fun link(link: SiteLink) {
        withUI {
            val result = withRequest {
                val boolean = pandoraService?.siteBindBgm(link) ?: false
                // Only a successful bind is saved as a server link.
                if (boolean) {
                    pandoraService?.saveSiteLinkAsServer(link)
                }
                boolean
            } as Boolean
            linkResult.postValue(result)
            // The refresh event is posted after every attempt, whether the bind succeeded or not.
            RxBus.getDefault().post(RefreshEvent("sitelink"))
        }
    }

    suspend fun loadServerLinks(): ArrayList<SiteLink> {
        val siteLinks = pandoraService?.getServerLinks("bgm", id.toString())
            ?: ArrayList()
        val sortedList = ArrayList<SiteLink>()
        // Highest hit count first, so hitcounts 3, 9, 1 become 9, 3, 1.
        sortedList.addAll(siteLinks.sortedByDescending { it.hitcount })
        return sortedList
    }

    fun watchLink(context: Context, link: SiteLink) {
        // A missing service gives -1, so only a return of exactly 1 reports true.
        val result = pandoraService?.startSiteDetail(context, link) ?: -1
        watchResult.postValue(result == 1)
    }

}
