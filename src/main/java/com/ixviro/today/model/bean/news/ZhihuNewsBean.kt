/*
 * Downloads a Zhihu answer or column article with Jsoup and copies its fields into NewsDetailBean.
 * The number found in the source URL decides which parser runs. parseDocument tries the answer
 * pattern first and the column pattern second, and each parser overwrites appShortUrl with the
 * matching app URI. startApp opens that URI only when the app was found installed. A URL that
 * matches neither pattern throws IllegalArgumentException.
 */
package com.ixviro.today.model.bean.news

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixviro.libarch.ArchApp
import com.ixviro.libarch.utils.DateUtils
import com.ixviro.today.model.bean.NewsBean
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import java.io.IOException

class ZhihuNewsBean : NewsDetailBean() {
    private fun answerMatch(url: String): String? {
        // Captures the digits after "answer/", so ".../question/1/answer/42" yields "42". Returns
        // null when there is no match.
        val regex = Regex("(?<=(answer/))\\d+")
        val result = regex.find(url)
        return result?.value
    }

    private fun pMatch(url: String): String? {
        // Captures the digits after "p/", so ".../p/123" yields "123". Returns null when there is
        // no match.
        val regex = Regex("(?<=(p/))\\d+")
        val result = regex.find(url)
        return result?.value
    }

    init {
        webName = "知乎"
        isCanLinkApp = true
        appShortUrl = "zhihu://answers/"
    }

    @Throws(IOException::class)
    private fun parseAnswer(news: NewsBean, code: String) {
        // Overwrites the prefix set in init, so the URI holds only this answer's code.
        appShortUrl = "zhihu://answers/$code"
        url = news.srcUrl
        // Answers take their cover image from the news item, while column articles read it from
        // the page.
        post = news.cover
        date = DateUtils.formatDate(news.createTime)
        val document: Document = Jsoup.connect(url!!).userAgent("okhttp3").get() ?: return
        title = document.select("h1[class=QuestionHeader-title]").get(0).text()
        author = document.select("div[class=AuthorInfo-head] a[class=UserLink-link]").get(0).text()
        val contentElements = document.getElementsByClass("RichContent-inner")
        // replace each figure's content with the markup from its <noscript>
        for (img in contentElements[0].select("figure")) {
            val temp = img.select("noscript").html()
            img.empty()
            img.append(temp)
        }
        content = contentElements[0].html()
    }

    @Throws(IOException::class)
    private fun parseZhuanLan(news: NewsBean, code: String) {
        appShortUrl = "zhihu://articles/$code"
        url = news.srcUrl
        date = DateUtils.formatDate(news.createTime)
        val document: Document = Jsoup.connect(url!!).userAgent("okhttp3").get() ?: return

        // Reads the first title image, and indexing throws if the page has none.
        post = document.select("img[class=TitleImage]")[0].attr("src")
        title = document.select("h1[class=Post-Title]")[0].text()
        author = document.select("div[class=AuthorInfo-head] a[class=UserLink-link]")[0].text()
        val contentElements = document.getElementsByClass("RichText ztext Post-RichText")
        for (img in contentElements[0].select("figure")) {
            val temp = img.select("noscript").html()
            img.empty()
            img.append(temp)
        }

        content = contentElements[0].html()
    }

    fun isInstalled(): Boolean {
        val infos = ArchApp.instance.appContext.packageManager.getInstalledPackages(0)
        infos?.apply {
            for (i in 0 until size) {
                if ("com.zhihu.android" == this[i].packageName)
                    return true
            }
        }
        return false
    }

    @Throws(IOException::class)
    override fun parseDocument(news: NewsBean) {
        // Set before matching so that either parser leaves it reflecting whether the app is
        // installed.
        isCanLinkApp = isInstalled()
        // An answer URL returns here, so pMatch runs only when no "answer/" digits are found.
        answerMatch(news.srcUrl!!)?.apply {
            parseAnswer(news, this)
            return
        }
        pMatch(news.srcUrl)?.apply {
            parseZhuanLan(news, this)
            return
        }
        // Reached only when neither pattern matched.
        isCanLinkApp = false
        throw IllegalArgumentException()
    }

    override fun startApp(context: Context) {
        // Does nothing unless parseDocument found the app installed and matched one of the two URL
        // forms.
        if (!isCanLinkApp) return
        val url = Uri.parse(appShortUrl)
        val intent = Intent(Intent.ACTION_VIEW, url)
        context.startActivity(intent)
    }

    companion object {
        fun tryCreateNews(name: String?): Boolean {
            // Accepts the three listed names, including the column label. Null or any other name
            // gives false.
            when (name) {
                "zhihu", "知乎", "知乎专栏" -> return true
                else -> return false
            }
        }
    }
}
