/*
 * Downloads a Jianshu article page with Jsoup and copies its title, author, date and HTML content
 * into the inherited NewsDetailBean fields. It also decides whether the article can be opened in
 * the installed app. parseDocument must run before startApp, because it sets isCanLinkApp and adds
 * the article code to appShortUrl. startApp then sends an ACTION_VIEW intent for that URI.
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

class JianshuNewsBean : NewsDetailBean() {
    private fun cvMatch(url: String): String? {
        // The lookbehind keeps only the alphanumeric run after "p/", so ".../p/ab12cd" yields
        // "ab12cd". The method returns null when the URL has no "p/".
        val regex = Regex("(?<=(p/))[0-9a-zA-Z]+")
        val result = regex.find(url)
        return result?.value
    }

    fun isInstalled(): Boolean {
        // Walks the installed package list and returns true at the first package whose name
        // matches. It returns false if no package matches or the list is null.
        val infos = ArchApp.instance.appContext.packageManager.getInstalledPackages(0)
        infos?.apply {
            for (i in 0 until size) {
                if ("com.jianshu.haruki" == this[i].packageName)
                    return true
            }
        }
        return false
    }

    init {
        webName = "简书"
        isCanLinkApp = false
        appShortUrl = "jianshu://notes/"
    }

    @Throws(IOException::class)
    override fun parseDocument(news: NewsBean) {
        post = ""
        url = news.srcUrl
        date = DateUtils.formatDate(news.createTime)
        val code = cvMatch(url!!)
        if (code != null && isInstalled()) {
            isCanLinkApp = true
            appShortUrl += code
        } else {
            isCanLinkApp = false
        }
        val document: Document = Jsoup.connect(url!!).userAgent("okhttp3").get() ?: return
        title = document.title()
        val authorElements = document.select("div[class=author] div[class=info] a")
        // Only the first matching author link is used, and indexing throws if the page has none.
        author = authorElements[0].text()

        val contentElements = document.getElementsByClass("show-content")
        // Only images that carry a data-original-src attribute are visited.
        val imageElements = contentElements[0].select("img[data-original-src]")
        for (image in imageElements) {
            val imgUrl = image.attr("data-original-src")
            // protocol-relative image urls get an explicit scheme
            if (imgUrl.trim().startsWith("//")) {
                image.attr("src", "http:$imgUrl")
            }
        }
        content = contentElements[0].html()
    }

    override fun startApp(context: Context) {
        if (!isCanLinkApp) return
        val url = Uri.parse(appShortUrl)
        val intent = Intent(Intent.ACTION_VIEW, url)
        context.startActivity(intent)
    }


    companion object {
        /**
         * Returns true only for the two listed names. Null or any other name gives false.
         */
        fun tryCreateNews(name: String?): Boolean {
            when (name) {
                "jianshu", "简书" -> return true
                else -> return false
            }
        }
    }
}
