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
 * 豆瓣
 */
class DoubanNewsBean() : NewsDetailBean() {
    init {
        webName = "豆瓣"
        isCanLinkApp = true
        appShortUrl = "douban://douban.com/review/"
    }

    companion object {
        fun tryCreateNews(name: String?): Boolean {
            return when (name) {
                "豆瓣" -> true
                "douban" -> true
                else -> false
            }
        }
    }

    /**
     * Digits directly after review/, e.g. review/9876 gives 9876; null otherwise.
     */
    private fun cvMatch(url: String) = Regex("(?<=(review/))\\d+").find(url)?.value

    fun isInstalled(): Boolean {
        val pInfos = ArchApp.instance.appContext.packageManager.getInstalledPackages(0);
        pInfos?.let {
            for (i in it.indices) {
                if ("com.douban.frodo".equals(pInfos[i].packageName)) {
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
        // Both lookups throw when the page lacks header.main-hd or a main-bd element.
        label = doc.select("header[class=main-hd]")[0].text()
        content = doc.getElementsByClass("main-bd")[0].html()
    }

    override fun startApp(context: Context) {
        if (!isCanLinkApp)
            return
        val uri = Uri.parse(appShortUrl)
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
