/*
 * Builds and publishes the detail data for one subject identified by `id`, together with its site
 * links. `loadSubject` is the entry point: it serves a cached copy, scrapes the subject's HTML
 * page, merges in the JSON detail API, saves the cache and a history row, and posts the result to
 * `subject`. When that path fails, it passes a second block to `withBgmRequest` that downloads a
 * stored copy through a signed request. Site links come from the optional `PandoraService`, are
 * reloaded on a matching RxBus refresh event, and are posted to `siteLink`.
 */
package com.ixviro.bgm.ui.subject

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.bgm.BgmApp
import com.ixviro.bgm.db.BgmDatabase
import com.ixviro.bgm.db.bean.HistoryBean
import com.ixviro.bgm.model.BaseBgmViewModel
import com.ixviro.bgm.model.bean.BgmCover
import com.ixviro.bgm.model.bean.BgmUser
import com.ixviro.bgm.model.bean.Blog
import com.ixviro.bgm.model.bean.Comment
import com.ixviro.bgm.model.bean.EpBean
import com.ixviro.bgm.model.bean.Rating
import com.ixviro.bgm.model.bean.SimpleBgmBean
import com.ixviro.bgm.model.bean.SubjectBean
import com.ixviro.bgm.model.bean.SubjectType
import com.ixviro.bgm.model.bean.TagBean
import com.ixviro.bgm.model.bean.Topic
import com.ixviro.bgm.model.http.BetaRetrofitHelper
import com.ixviro.bgm.model.http.BgmRetrofitHelper
import com.ixviro.bgm.utils.RegUtils
import com.ixviro.libarch.model.event.RefreshEvent
import com.ixviro.libarch.model.http.ApiException
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libarch.utils.SignV2Utils
import com.ixviro.libcomm.pandora.PandoraService
import com.ixviro.libcomm.pandora.SiteLink
import com.ixviro.libsign.SignManager
import kotlin.jvm.JvmField
import org.jsoup.Jsoup
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class SubjectViewModel : BaseBgmViewModel() {

    /**
     * Must be set before `loadSubject`; the value 0 makes it post an error instead of loading.
     */
    var id: Int = 0
    /**
     * Can be posted several times per load: cached copy, scraped copy before the API merge, then
     * the final object.
     */
    val subject = MutableLiveData<SubjectBean>()
    /**
     * Filled by ARouter injection in `init`; stays null when no provider is registered, and every
     * use goes through `?.`.
     */
    @JvmField
    @Autowired
    var pandoraService: PandoraService? = null
    val siteLink = MutableLiveData<List<SiteLink>>()

    init {
        // Injection runs first so `pandoraService` is set before any refresh event can call
        // `loadSiteLinks`.
        ARouter.getInstance().inject(this)
        addDisposable(RxBus.getDefault()
                .toObservable(RefreshEvent::class.java)
                .subscribe({
                    // Only refresh events keyed "sitelink" reload the links; other keys and stream
                    // errors are ignored.
                    if (it.key == "sitelink") {
                        loadSiteLinks()
                    }
                }, {

                }))
    }

    /**
     * Removes the link through the service, reloads the list, then asks the service to remove it
     * server-side, in that order.
     */
    fun deleteSite(siteLink: SiteLink) {
        withUI {
            withRequest {
                pandoraService?.deleteSiteLink(siteLink)
            }
            loadSiteLinks()
            withRequest {
                pandoraService?.deleteSiteLinkAsServer(siteLink)
            }
        }
    }

    /**
     * Maps the subject's type and category to a search kind: type 1 gives 2 when the category
     * contains the given text, else 1; types 2 and 6 give 0; any other type gives -1. With no
     * subject yet, type defaults to 2, so the result is 0.
     */
    fun getSearchType(): Int {
        val type = subject.value?.type ?: 2
        val category = subject.value?.category ?: ""
        return when (type) {
            1 -> if (category.contains("小说")) 2 else 1
            2, 6 -> 0
            else -> -1
        }
    }


    /**
     * Returns null when the beta API entry has no content; otherwise treats the content as a URL
     * and fetches it with a signed request.
     */
    private suspend fun loadBackSubject(): SubjectBean? {
        val cache = BetaRetrofitHelper.getInstance().betaApis.getSubject(id).data
        val content = cache?.content
        if (content.isNullOrEmpty()) return null
        val uri = URI(content)
        // Only the path part of the URL is passed to the signer, not the host or query.
        val path = uri.path
        val headers: MutableMap<String, String> = HashMap()
        // Locale.US keeps weekday and month names in English, and the GMT zone matches the suffix
        // appended below.
        val format = SimpleDateFormat("E, dd MMM yyyy HH:mm:ss", Locale.US)
        format.timeZone = TimeZone.getTimeZone("GMT")
        headers["Date"] = format.format(Date()) + " GMT"
        // The header map already holds Date when it is handed to the signer, so the authorization
        // is built after that header is set.
        val auth = SignV2Utils.buildAuthorization(
                headers, "bangumi", path,
                SignManager.instance.getOssAccess(BgmApp.getApp().context),
                SignManager.instance.getOssSecret(BgmApp.getApp().context))
        headers["Authorization"] = auth
        val fetch = BetaRetrofitHelper.getInstance().betaApis.fetchUrl(content, headers)
        return fromObjJson(fetch.string(), SubjectBean::class.java)
    }

    /**
     * Scrapes the HTML page with CSS selectors into a new `SubjectBean`, then calls
     * `loadSubjectApi` to overlay API data on the same object. Any selector that finds nothing
     * gives empty text, so fields fall back to empty strings or 0.
     */
    suspend fun loadBgmSubject(): SubjectBean {
        val html = BgmRetrofitHelper.getInstance().bgmApis.getSubjectPage(id).string()
        val subject = Jsoup.parse(html).body()

        val bgmSubject = SubjectBean(id, url = "https://bgm.tv/subject/$id")
        val name = subject.select("div#headerSubject h1.nameSingle > a").text()
        bgmSubject.name = name
        val titleName = subject.select("div#headerSubject h1.nameSingle > a").attr("title")
        // The link's title attribute is used as the translated name and falls back to the plain
        // name when absent.
        bgmSubject.name_cn = if (titleName.isNotEmpty()) titleName else name
        // The focused nav tab's href, minus its first character, names the channel that decides
        // the type.
        val tabType = subject.select("ul#navMenuNeue > li > a.focus").attr("href").substring(1)
        bgmSubject.type = SubjectType.getChannelType(tabType)
        bgmSubject.category = subject.select("div#headerSubject h1.nameSingle > small").text()
        val subjectImage = subject.select("div#bangumiInfo div.infobox > div[align=center] > a").attr("href")
        bgmSubject.images = BgmCover(null, subjectImage, null, null, null, 0)
        bgmSubject.info = subject.select("div#bangumiInfo div.infobox ul#infobox").html()

        val episodes = subject.select("div.subject_prg ul.prg_list > li")
        val epList = mutableListOf<EpBean>()
        var epType = 0
        // Subtitle rows only set `epType` for the episode rows after them; for example, after an
        // "OP" row every following episode gets type 2 until the next subtitle. Unknown labels
        // reset it to 0.
        episodes.forEach { ele ->
            if (ele.hasClass("subtitle")) {
                // Labels are upper-cased before matching, so "op" and "OP" both map to 2.
                when (ele.select("span").text().trim().uppercase()) {
                    "OP" -> epType = 2
                    "ED" -> epType = 3
                    "宣传" -> epType = 4
                    "广告" -> epType = 4
                    "预告" -> epType = 4
                    "MAD" -> epType = 5
                    "特别篇" -> epType = 1
                    "其他" -> epType = 6
                    "PV" -> epType = 4
                    else -> epType = 0
                }
                return@forEach
            }
            val epUrl = ele.select("a").attr("href")
            // The id is whatever follows "/ep/" at the end of the href; a non-numeric or missing
            // value becomes 0.
            val epId = RegUtils.extractGroup("/ep/(.*?)$", epUrl, 1).toIntOrNull() ?: 0
            val epLink = "https://bgm.tv" + epUrl
            val epTitle = ele.select("a").attr("title")
            val epNum = ele.select("a").text()
            // Episodes whose link has class epBtnNA are marked "NA", all others "Air".
            val epAir = if (ele.select("a").hasClass("epBtnNA")) "NA" else "Air"
            epList.add(EpBean(epId, epType, epLink, epTitle, epTitle, "", "", 0, epNum, "", epAir))
        }
        bgmSubject.eps = epList
        bgmSubject.eps_count = epList.size

        // A missing or non-numeric vote count or score becomes 0.
        val votes = subject.select("span[property=v:votes]").text().trim().toIntOrNull() ?: 0
        val score = subject.select("span[property=v:average]").text().trim().toFloatOrNull() ?: 0f
        val rating = Rating(votes, score)
        MoeLogger.log("rating $rating")
        bgmSubject.rating = rating
        bgmSubject.ratingDesc = subject.select("div.global_score > span.description").text()
        bgmSubject.summary = subject.select("div#subject_summary").text()

        val tagsEle = subject.select("div.subject_tag_section div.inner > a")
        val tags = mutableListOf<TagBean>()
        tagsEle.forEach { ele ->
            val tagName = ele.select("span").text().trim()
            val tagNum = ele.select("small.grey").text().trim()
            tags.add(TagBean(tagName, tagName, tagNum))
        }
        bgmSubject.tags = tags

        // Related subjects keep their relation label in `count`, and their cover URL comes from
        // the inline style's url('...').
        val links = subject.select("div.subject_section ul.browserCoverMedium > li")
        val linkList = mutableListOf<SimpleBgmBean>()
        links.forEach { ele ->
            val linkType = ele.select("span.sub").text()
            val linkIdStr = ele.select("a.avatar").attr("href")
            val linkSubjectId = RegUtils.extractGroup("/subject/(.*?)$", linkIdStr, 1)

            val image = ele.select("a.avatar span").attr("style")
            val imgUrl = RegUtils.extractGroup("url\\('(.*?)'\\)", image, 1)
            val linkCover = BgmCover(null, null, imgUrl, null, null, 0)

            val linkName = ele.select("a.title").text()
            // Falls back to the visible name when the tooltip attribute is empty.
            val linkTitle = ele.select("a.avatar").attr("data-original-title").let { it.ifEmpty { linkName } }
            linkList.add(SimpleBgmBean(
                    id = linkSubjectId,
                    name = linkName,
                    name_cn = linkTitle,
                    cover = linkCover,
                    count = linkType
            ))
        }
        bgmSubject.links = linkList

        // Built like the related list, but the name comes from the info paragraph and no label is
        // stored.
        val likes = subject.select("div.subject_section ul.coversSmall > li")
        val likeList = mutableListOf<SimpleBgmBean>()
        likes.forEach { ele ->
            val linkIdStr = ele.select("a.avatar").attr("href")
            val linkSubjectId = RegUtils.extractGroup("/subject/(.*?)$", linkIdStr, 1)

            val image = ele.select("a.avatar span").attr("style")
            val imgUrl = RegUtils.extractGroup("url\\('(.*?)'\\)", image, 1)
            val linkCover = BgmCover(null, null, imgUrl, null, null, 0)

            val linkName = ele.select("p.info > a").text()
            val linkTitle = ele.select("a.avatar").attr("data-original-title").let { it.ifEmpty { linkName } }
            likeList.add(SimpleBgmBean(
                    id = linkSubjectId,
                    name = linkName,
                    name_cn = linkTitle,
                    cover = linkCover
            ))
        }
        bgmSubject.likes = likeList

        // Book volumes put the cover URL in the fifth BgmCover slot, unlike the third slot used
        // for the lists above.
        val books = subject.select("div.subject_section ul.browserCoverSmall > li")
        val bookList = mutableListOf<SimpleBgmBean>()
        books.forEach { ele ->
            val linkIdStr = ele.select("a.avatar").attr("href")
            val linkSubjectId = RegUtils.extractGroup("/subject/(.*?)$", linkIdStr, 1)

            val image = ele.select("a.avatar span").attr("style")
            val imgUrl = RegUtils.extractGroup("url\\('(.*?)'\\)", image, 1)
            val linkCover = BgmCover(null, null, null, null, imgUrl, 0)

            val linkName = ele.select("a.avatar").attr("title")
            bookList.add(SimpleBgmBean(
                    id = linkSubjectId,
                    name = linkName,
                    name_cn = linkName,
                    cover = linkCover
            ))
        }
        bgmSubject.bookVolume = bookList

        val musics = subject.select("div.subject_ep_section ul.line_list_music > li")
        val musicList = mutableListOf<EpBean>()
        var discType = ""
        // A row with class "cat" sets the disc label that is stored on every track after it.
        // Tracks get episode type 100 and are used only if no episodes exist after the API merge.
        musics.forEach { ele ->
            if (ele.hasClass("cat")) {
                discType = ele.text()
                return@forEach
            }
            val epUrl = ele.select("h6 > a").attr("href")
            val epId = RegUtils.extractGroup("/ep/(.*?)$", epUrl, 1).toIntOrNull() ?: 0
            val epLink = "https://bgm.tv" + epUrl
            val epTitle = ele.select("h6 > a").text()
            musicList.add(EpBean(epId, 100, epLink, epTitle, epTitle, "", "", 0, discType, ""))
        }

        val blogs = subject.select("div.subject_section div#entry_list > div.item")
        val blogList = mutableListOf<Blog>()
        blogs.forEach { ele ->
            val blogTitle = ele.select("div.entry > h2.title > a").text()
            val blogUrl = ele.select("div.entry > h2.title > a").attr("href")
            val blogId = RegUtils.extractGroup("/blog/(.*?)$", blogUrl, 1).toIntOrNull() ?: 0
            val blogLink = "https://bgm.tv" + blogUrl
            var imgUrl = ele.select("p.cover span.image > img").attr("src")
            imgUrl = when {
                imgUrl.startsWith("//") -> "http:$imgUrl"
                imgUrl.startsWith("http") -> imgUrl
                else -> "http://$imgUrl"
            }

            val userName = ele.select("div.entry > div.time > span > a").text()
            val userUrl = ele.select("div.entry > div.time > span > a").attr("href")
            val userId = RegUtils.extractGroup("/user/(.*?)$", userUrl, 1)
            val user = BgmUser(userId, userName, BgmCover(imgUrl, null, null, null, null, 1), null,
                    "https://bgm.tv$userUrl", userId)

            val time = ele.select("div.entry > div.time > small.time").text()
            val summary = ele.select("div.entry > div.content")[0].html()
            val hits = ele.select("div.entry > div.time > small.orange").text()
            // Takes the number inside the parentheses of the hits text, for example "(12)" gives
            // 12, and 0 when absent.
            val hitsCount = RegUtils.extractGroup("\\(+(.*?)\\)", hits, 1).toIntOrNull() ?: 0
            blogList.add(Blog(blogId, blogTitle, blogLink, time, user, hitsCount, summary, 0L))
        }
        bgmSubject.blog = blogList

        val topics = subject.select("div.subject_section table.topic_list > tbody > tr")
        val topicList = mutableListOf<Topic>()
        topics.forEach { ele ->
            if (ele.children().size == 0) return@forEach
            val topicUrl = ele.select("td:eq(0) > a").attr("href")
            val topicId = RegUtils.extractGroup("/topic/(.*?)$", topicUrl, 1).toIntOrNull() ?: 0
            // The group is the first path segment, for example "/group/topic/5" gives "group".
            val topicGroup = RegUtils.extractGroup("^/(.*?)/topic", topicUrl, 1)
            val topicLink = "https://bgm.tv" + topicUrl
            val topicTitle = ele.select("td:eq(0) > a").text()
            val userName = ele.select("td:eq(1) > a").text()
            val userUrl = ele.select("td:eq(1) > a").attr("href")
            val userId = RegUtils.extractGroup("/user/(.*?)$", userUrl, 1)
            val user = BgmUser(userId, userName, null, null, "https://bgm.tv$userUrl", userId)
            val time = ele.select("td:eq(3) > small.grey").text()
            val replies = ele.select("td:eq(2) > small.grey").text()
            // "5 replies" gives 5; text without that pattern gives 0.
            val replyCount = RegUtils.extractGroup("^(.*?) replies", replies, 1).toIntOrNull() ?: 0
            topicList.add(Topic(topicId, topicTitle, topicLink, user, "", time, replyCount, 0, 0L, 0L, topicGroup))
        }
        bgmSubject.topic = topicList

        val comments = subject.select("div#comment_box > div.item")
        val commentList = mutableListOf<Comment>()
        comments.forEach { ele ->
            val userName = ele.select("div.text > a").text()
            val userUrl = ele.select("div.text > a").attr("href")
            val userId = RegUtils.extractGroup("/user/(.*?)$", userUrl, 1)

            val image = ele.select("a.avatar > span").attr("style")
            val imgUrl = RegUtils.extractGroup("url\\('(.*?)'\\)", image, 1)

            val time = ele.select("div.text > small").text()
            // the star count is the last digit of the class name, "stars10" ending in 0
            var starlight = -1
            // A comment without a starlight span keeps -1.
            ele.select("div.text span.starlight").first()?.className()?.let {
                starlight = it.takeLast(1).toIntOrNull() ?: -1
                if(starlight == 0) starlight = 10
            }

            val content = ele.select("div.text > p").text()
            commentList.add(Comment(
                    user = BgmUser(userId, userName, BgmCover(null, null, null, imgUrl, null, -1), null,
                            "https://bgm.tv$userUrl", userId),
                    dateStr = time,
                    score = starlight,
                    desc = content
            ))
        }
        bgmSubject.comments = commentList
        // Runs after all scraping so API values overwrite scraped ones in the same object.
        loadSubjectApi(bgmSubject)
        if (musicList.isNotEmpty()) {
            // Music tracks replace episodes only when neither the page nor the API supplied any,
            // and the subject is then forced to type 3.
            if (bgmSubject.eps.isNullOrEmpty()) {
                bgmSubject.eps = musicList
                bgmSubject.eps_count = musicList.size
                bgmSubject.type = 3
            }
        }
        return bgmSubject
    }

    fun loadSiteLinks() {
        withUI {
            // An absent service yields an empty list, so observers always receive a list.
            val list = withRequest { pandoraService?.getSiteLink("bgm", id.toString()) ?: arrayListOf() }
            siteLink.postValue(list)
        }
    }

    /**
     * The id check happens before any request, so no network call is made for 0.
     */
    fun loadSubject() {
        if (id == 0) {
            error.postValue(ApiException("未找到该条目"))
            return
        }
        withUI {
            val subjectData = withBgmRequest({
                val cacheData = getCache("SUBJECT", id.toString())
                val cacheSubject = if (cacheData != null) fromObjJson(cacheData.content, SubjectBean::class.java) else null
                // A cached copy that `skipUpdate` accepts is returned as is, with no scraping or
                // cache write.
                if (skipUpdate(cacheData) && cacheSubject != null) {
                    return@withBgmRequest cacheSubject
                }
                // Otherwise the stale cached copy is shown at once while the fresh scrape runs.
                cacheSubject?.let {
                    subject.postValue(it)
                }
                val newData = loadBgmSubject()
                // The cache key uses the scraped bean's id, which is the same `id` it was built
                // from.
                saveCache(newData, "SUBJECT", newData.id.toString())
                newData
            }, {
                // This second block throws when the stored copy is missing, so a failed load
                // surfaces as an error, not as a null subject.
                loadBackSubject()?.apply {
                    images?.initBgmWith(0)
                    staff?.forEach {
                        it.images?.initBgmWith(-2)
                    }
                    crt?.forEach {
                        it.images?.initBgmWith(-2)
                    }
                    links?.forEach {
                        it.cover?.initBgmWith(0)
                    }

                    bookVolume?.forEach {
                        it.cover?.initBgmWith(-2)
                    }

                } ?: throw ApiException("获取失败，无法找到该条目")
            })

            // A history row is written before the final post, for whichever source supplied the
            // data.
            withRequest {
                val history = HistoryBean().apply {
                    name = subjectData.name_cn
                    bgmid = subjectData.id.toString()
                    type = subjectData.type
                    cover = subjectData.images
                    desc = subjectData.summary
                    time = System.currentTimeMillis()
                }
                BgmDatabase.instance.getHistoryDao().insertHistory(history)
            }

            subject.postValue(subjectData)
        }
    }

    /**
     * Posts the scraped bean right away, then mutates that same object with API fields. LiveData
     * holds the reference, so observers share these edits. Any exception is only logged, which
     * leaves the scraped values in place.
     */
    suspend fun loadSubjectApi(subject: SubjectBean) {
        this.subject.postValue(subject)
        try {
            val bgmSubject = BgmRetrofitHelper.getInstance().bgmApis.getSubjectDetail(subject.id)
            subject.type = bgmSubject.type
            // Non-empty API names win; an empty translated name then falls back to the original
            // name.
            if (!bgmSubject.name.isNullOrEmpty()) subject.name = bgmSubject.name
            if (!bgmSubject.name_cn.isNullOrEmpty()) subject.name_cn = bgmSubject.name_cn
            if (subject.name_cn.isNullOrEmpty()) subject.name_cn = subject.name
            if (bgmSubject.images != null) subject.images = bgmSubject.images
            subject.images?.initBgmWith(0)
            // API episodes replace scraped ones only when the subject is not type 3 and the first
            // episode has a non-zero id.
            if (!bgmSubject.eps.isNullOrEmpty() && bgmSubject.type != 3) {
                val firstEp = bgmSubject.eps!!.getOrNull(0)
                if (firstEp != null && firstEp.id != 0) {
                    subject.eps = bgmSubject.eps
                    // A zero API count falls back to the size of the new episode list.
                    if (bgmSubject.eps_count != 0) subject.eps_count = bgmSubject.eps_count
                    else subject.eps_count = subject.eps?.size ?: 0
                }

            }
            // These fields are copied even when the API value is null, overwriting anything
            // scraped.
            subject.air_date = bgmSubject.air_date
            subject.air_weekday = bgmSubject.air_weekday
            subject.collection = bgmSubject.collection
            subject.rank = bgmSubject.rank

            subject.rating = bgmSubject.rating
            subject.crt = bgmSubject.crt
            subject.crt?.forEach {
                // Characters, staff, and book volumes without images get a shared placeholder
                // cover.
                if (it.images == null) it.images = BgmCover(null, null, null, null, "https://bgm.tv/img/info_only_m.png", -2)
                else it.images?.initBgmWith(-2)
            }
            subject.staff = bgmSubject.staff
            subject.staff?.forEach {
                if (it.images == null) it.images = BgmCover(null, null, null, null, "https://bgm.tv/img/info_only_m.png", -2)
                else it.images?.initBgmWith(-2)
            }
            subject.blog = bgmSubject.blog
            subject.blog?.forEach {
                it.user?.avatar?.initBgmWith(1)
            }
            // Book volumes come from scraping only; here their covers are just normalized.
            subject.bookVolume?.forEach {
                if (it.cover == null) it.cover = BgmCover(null, null, null, null, "https://bgm.tv/img/info_only_m.png", -2)
                else it.cover?.initBgmWith(-2)
            }
            subject.topic = bgmSubject.topic
            subject.topic?.forEach {
                it.apply {
                    // The group is taken from the full URL, for example a URL containing
                    // "bgm.tv/group/topic/5" gives "group".
                    group = RegUtils.extractGroup("bgm.tv/(.*?)/topic", url, 1)
                }
            }
        } catch (e: Exception) {
            MoeLogger.error(e.toString())
        }

    }

    fun startSite(context: Context, siteLink: SiteLink): Int {
        // Returns 0 when the service is absent; otherwise returns whatever the service returns.
        return pandoraService?.startSiteDetail(context, siteLink) ?: 0
    }

}
