/*
 * Builds the detail of a 哔哩哔哩 column article. parseDocument sets the URL, cover and date and
 * decides app linking before it fetches the page with Jsoup. It then fills the title, author and
 * article-holder body. Linking needs both an id that cvMatch pulls from the URL and the package
 * tv.danmaku.bili found by isInstalled. When linking is on, startApp opens appShortUrl with
 * ACTION_VIEW, and otherwise it returns. The fetch blocks and may throw IOException.
 */
package com.ixviro.today.model.bean.news

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.ixviro.libarch.ArchApp
import com.ixviro.libarch.utils.DateUtils
import com.ixviro.today.model.bean.NewsBean

import java.io.IOException

import org.jsoup.Jsoup

/**
 * 哔哩哔哩专栏
 */
class BiliBiliNewsBean() : NewsDetailBean() {

    init {
        webName = "哔哩哔哩"
        isCanLinkApp = true
        appShortUrl = "bilibili://article/"
    }

    companion object {
        fun tryCreateNews(name: String?): Boolean {
            return when (name) {
                "bilibili" -> true
                "哔哩哔哩" -> true
                else -> false
            }
        }
    }

    /**
     * Returns the first digit run preceded by cv or a slash, e.g. read/cv12345 gives 12345, or
     * null when there is none.
     */
    private fun cvMatch(url: String) = Regex("(?<=(cv|/))\\d+").find(url)?.value

    fun isInstalled(): Boolean {
        val pInfos = ArchApp.instance.appContext.packageManager.getInstalledPackages(0);
        pInfos?.let {
            for (i in it.indices) {
                if ("tv.danmaku.bili".equals(pInfos[i].packageName)) {
                    return true
                }
            }
        }
        return false
    }

    @Throws(IOException::class)
    override fun parseDocument(news: NewsBean) {
        url = news.srcUrl
        post = news.cover
        date = DateUtils.formatDate(news.createTime)
        val cv = cvMatch(url!!)
        if (cv != null && isInstalled()) {
            isCanLinkApp = true
            appShortUrl += cv
        } else isCanLinkApp = false
        //document model数据，使用返回的html页面
        val doc = Jsoup.connect(url!!).userAgent("okhttp3").get() ?: return
        title = doc.title()
        val col = doc.select("div[class=head-container]")[0]
        author = col.select("div[class=author-container] a[class=author-name]")[0].text()
        val article = doc.getElementsByClass("article-holder")
        for (ele in article[0].select("img[data-src]")) {
            val URL = ele.attr("data-src")
            if (URL.trim().startsWith("//")) {
                ele.attr("src", "https:$URL")
            }
        }
        content = article[0].html()
    }

    override fun startApp(context: Context) {
        if (!isCanLinkApp)
            return
        val uri = Uri.parse(appShortUrl)
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
