/*
 * Drives the home screen: it shows cached home and banner data first, then replaces it with the
 * site's home page scraped through Jsoup and with banners from a separate API, all published
 * through LiveData fields the UI observes. Construction starts the hash setup and a 30-minute
 * refresh of it. loadData then arms a 5-second refresh timeout, checks the login cookie, and
 * starts the banner and home loads without waiting on one another. auth and verifyAuth keep
 * BgmUserManager in step with the WebView cookies, and verifyAuth builds the user by scraping the
 * logged-in page.
 */
package com.ixviro.bgm.ui

import android.webkit.CookieManager
import androidx.lifecycle.MutableLiveData
import com.ixviro.bgm.db.BgmDatabase
import com.ixviro.bgm.model.BaseBgmViewModel
import com.ixviro.bgm.model.BgmUserManager
import com.ixviro.bgm.model.bean.BannerBean
import com.ixviro.bgm.model.bean.BgmCover
import com.ixviro.bgm.model.bean.BgmUser
import com.ixviro.bgm.model.bean.HomeBgmData
import com.ixviro.bgm.model.bean.SimpleBgmBean
import com.ixviro.bgm.model.http.BetaRetrofitHelper
import com.ixviro.bgm.model.http.BgmRetrofitHelper
import com.ixviro.bgm.utils.BgmHashUtils
import com.ixviro.bgm.utils.RegUtils
import com.ixviro.libarch.model.http.RxUtils
import com.ixviro.libarch.utils.MoeLogger
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Flowable
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class BgmViewModel : BaseBgmViewModel() {
    /**
     * Only false is ever posted here, by the 5-second timer and by the end of getHomeData.
     */
    val refresh = MutableLiveData<Boolean>()

    val bannerList = MutableLiveData<List<BannerBean>>()

    /**
     * Fallback banner, posted when the banner API returns nothing or the load fails.
     */
    private val extraBanner: BannerBean = BannerBean(-1, "2019年鉴", "", "", "https://bgm.tv/award/2020", 0, "")

    /**
     * Receives the cached HOME entry first and then the freshly scraped data.
     */
    val bgmData = MutableLiveData<HomeBgmData>()

    val user = MutableLiveData<BgmUser>()

    init {
        initBgmCache()
    }

    fun loadData() {
        // Clears the refresh flag after 5 seconds whether or not the requests have finished.
        addDisposable(Flowable.timer(5, TimeUnit.SECONDS)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribe { refresh.postValue(false) })

        auth()

        loadBannerList()
        getHomeData()
    }

    private fun getHomeData() {
        withUI {
            withBgmRequest({
                // The cached copy is shown before the network scrape; if fromObjJson returns null,
                // nothing is posted.
                BgmDatabase.instance.getCacheDao().getCache("HOME")?.let {
                    val data = fromObjJson(it.content, HomeBgmData::class.java)
                    if (data != null) {
                        bgmData.postValue(data)
                    }
                }
                getBgmHomeData()
            }, {})
            // Posts the stored user only when logged in; a logged-out state posts nothing here.
            val user = BgmUserManager.instance

            if (user.isLoggedIn()) {
                this@BgmViewModel.user.postValue(user.user)
            }

            refresh.postValue(false)

        }
    }

    /**
     * No cookie, or a cookie without chii_auth, clears the user; chii_auth with no logged-in user
     * triggers a scrape; an already logged-in user is left alone.
     */
    fun auth() {
        val cookieStr = CookieManager.getInstance().getCookie(".bgm.tv")
        if (cookieStr.isNullOrEmpty()) {
            BgmUserManager.instance.clearUser()
        } else {
            if (!cookieStr.contains("chii_auth")) {
                BgmUserManager.instance.clearUser()
            } else if (!BgmUserManager.instance.isLoggedIn()) {
                verifyAuth()
            }
        }
    }

    private fun initBgmCache() {
        withUI {
            withRequest {
                BgmHashUtils.initHash()
            }
        }
        // re-check the hash every 30 minutes
        val disposable = Flowable.interval(30, TimeUnit.MINUTES)
            .map { BgmHashUtils.updateHash() }
            .compose(RxUtils.rxSchedulerHelper())
            .subscribe()

        // Registered so the 30-minute interval is disposed with the rest of the view model's
        // subscriptions.
        addDisposable(disposable)
    }

    fun verifyAuth() {
        withUI {
            val verifyUser = withRequestOrNull {
                val response = BgmRetrofitHelper.getInstance().bgmApis.getHome()
                val home = Jsoup.parse(response.body()!!.string())
                val doc = home.body()
                // A page with div#colunmNotice yields a null user, which clears the login below.
                if (doc.select("div#colunmNotice").isNotEmpty()) {
                    return@withRequestOrNull null
                }
                val idBadgerNeue = doc.select("div.idBadgerNeue")
                val elementUrl = idBadgerNeue.select("a.avatar").attr("href")
                MoeLogger.log("url->$elementUrl")
                // Takes everything after "user/" to the end of the href, e.g. "/user/abc" gives
                // "abc".
                val username: String = RegUtils.extractGroup("user/(.*?)$", elementUrl, 1)
                val javaScriptElements = home.head().select("script")
                // The uid is read only from the first script in head; with no script the pattern
                // runs on "".
                val script: Element? = javaScriptElements.firstOrNull()

                val scriptStr: String = script?.html() ?: ""
                val userId = RegUtils.extractGroup("CHOBITS_UID = (\\d+)", scriptStr, 1)
                val nickname: String = doc.select("div#dock > div.content > ul > li.first > a").text()

                val avatarStr = idBadgerNeue.select("a.avatar > span").attr("style")
                val avatarUrl = RegUtils.extractGroup("url\\('(.*?)'\\)", avatarStr, 1)

                val avatar = BgmCover(small = avatarUrl, showType = -1)

                val cookie = CookieManager.getInstance().getCookie(".bgm.tv")
                // The pattern needs a following "; ", so the value is matched only when it is not
                // the last cookie in the string.
                val sectoken = RegUtils.extractGroup("__cfduid=(.*?); ", cookie, 1)

                BgmUser(userId, nickname, avatar, "", elementUrl, username, sectoken, cookie)
            }
            // Success stores the user and failure clears it; in both cases the result, possibly
            // null, is posted.
            if (verifyUser != null) {
                BgmUserManager.instance.updateUser(verifyUser)
            } else {
                BgmUserManager.instance.clearUser()
            }
            user.postValue(verifyUser)
        }
    }

    /**
     * Builds one SimpleBgmBean per element matched by subjectQuery; elements with neither class
     * below are skipped.
     */
    private fun getSubjectList(doc: Element, subjectQuery: String): MutableList<SimpleBgmBean> {
        val list = mutableListOf<SimpleBgmBean>()
        val subjectEls = doc.select(subjectQuery)

        subjectEls.forEach {
            val urlStr = it.select("a").attr("href")
            val subjectId = RegUtils.extractGroup("/subject/(.*?)$", urlStr, 1)
            val titleStr = it.select("p.title").text()
            if (it.hasClass("mainItem")) {
                val coverStr = it.select("a div.image").attr("style")
                // mainItem styles hold an unquoted url(...), while subitem styles below use
                // url('...').
                val imageUrl = RegUtils.extractGroup("url\\((.*?)\\)", coverStr, 1)

                val cover = BgmCover(medium = imageUrl, showType = 0)
                // Only the first entry added gets showType 1; if a subitem comes first, no entry
                // gets it.
                if (list.size == 0) {
                    cover.showType = 1
                }
                val detailStr = it.select("p.info > small").text()

                list += SimpleBgmBean(subjectId, titleStr, titleStr, cover, detailStr)
            } else if (it.hasClass("subitem")) {
                val coverStr = it.select("a").attr("style")
                val imageUrl = RegUtils.extractGroup("url\\('(.*?)'\\)", coverStr, 1)

                val cover = BgmCover(grid = imageUrl, showType = 0)
                val detailStr = it.select("div.inner > small").text()

                list += SimpleBgmBean(subjectId, titleStr, titleStr, cover, detailStr)
            }
        }
        return list
    }


    /**
     * Scrapes the home page into a HomeBgmData, publishes it and caches it under HOME.
     */
    private suspend fun getBgmHomeData() {
        val response = BgmRetrofitHelper.getInstance().bgmApis.getDisableProbe()
        val home = Jsoup.parse(response.string()).body()
        // li:eq(0) limits the on-air list to the first calendar entry.
        val coverEls = home.select("div#home_calendar ul.calendarMini li:eq(0) div.coverList a")
        val onAirList = mutableListOf<SimpleBgmBean>()
        for (coverEl in coverEls) {
            val urlStr = coverEl.attr("href")
            val subjectId = RegUtils.extractGroup("/subject/(.*?)$", urlStr, 1)
            val titleAttr = coverEl.attr("title")

            // The title attribute holds HTML: "A<br /><small>B</small>" gives title "A" and detail
            // "B".
            val titleStr = RegUtils.extractGroup("^(.*?)<br />", titleAttr, 1)
            val detailStr = RegUtils.extractGroup("<small>(.*?)</small>", titleAttr, 1)

            val coverStr = coverEl.select("img").attr("src")

            val cover = BgmCover(grid = coverStr, showType = 0)

            onAirList += SimpleBgmBean(subjectId, titleStr, detailStr, cover, "")
        }
        val airTip = home.select("div#home_calendar ul.calendarMini li.tip").text()

        val bean = HomeBgmData()
        bean.onAirList = onAirList
        bean.airTip = airTip
        // Tab positions differ from field order: 0 anime, 1 games, 2 books, 3 music, 4 real.
        bean.animes = getSubjectList(home, "div#columnHomeA ul#featuredItems li:eq(0) > div")
        bean.books = getSubjectList(home, "div#columnHomeA ul#featuredItems li:eq(2) > div")
        bean.games = getSubjectList(home, "div#columnHomeA ul#featuredItems li:eq(1) > div")
        bean.musics = getSubjectList(home, "div#columnHomeA ul#featuredItems li:eq(3) > div")
        bean.reals = getSubjectList(home, "div#columnHomeA ul#featuredItems li:eq(4) > div")

        bgmData.postValue(bean)

        // 3 * 60 * 60 * 1000 = 10,800,000 ms, i.e. three hours.
        saveCache(bean, "HOME", cacheTime = 3 * 60 * 60 * 1000L)
    }

    private fun loadBannerList() {
        withUIAndError({
            withRequestOrNull {
                // A cached list is posted at once, before any freshness check.
                BgmDatabase.instance.getCacheDao().getCache("banner")?.also {
                    val list = gson.fromJson<ArrayList<BannerBean>>(
                        it.content,
                        object : TypeToken<ArrayList<BannerBean>>() {}.type
                    )

                    bannerList.postValue(list)
                }?.apply {
                    // updateTime is compared with the current time, and a value still in the
                    // future ends the request here without a network call.
                    if (updateTime > System.currentTimeMillis()) {
                        return@withRequestOrNull
                    }
                }

                val response = BetaRetrofitHelper.getInstance().betaApis.getBanners()
                val banners = response.data
                // An empty or null response posts the fallback and is not cached, so the next load
                // asks the API again.
                if (banners.isNullOrEmpty()) {
                    bannerList.postValue(arrayListOf(extraBanner))
                } else {
                    bannerList.postValue(banners)
                    // 72 hours is 259,200,000 ms.
                    saveCache(banners, "banner", cacheTime = 72 * 60 * 60 * 1000L)
                }
            }
        }, {
            // Any failure in the block above also shows the fallback banner.
            bannerList.postValue(arrayListOf(extraBanner))
        })
    }

}
