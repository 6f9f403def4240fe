/*
 * Builds the detail of a 动漫之家 news page. parseDocument sets the URL and date, leaves the cover
 * empty, fetches the page with Jsoup and reads the title, author and body by CSS selectors. App
 * linking stays off, so startApp returns at once.
 */
package com.ixviro.today.model.bean.news

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.ixviro.libarch.utils.DateUtils
import com.ixviro.today.model.bean.NewsBean

import java.io.IOException

import org.jsoup.Jsoup

/**
 * 动漫之家专栏
 */
class DmzjNewsBean() : NewsDetailBean() {
    init {
        webName = "动漫之家"
        isCanLinkApp = false
        appShortUrl = ""
    }

    companion object {
        fun tryCreateNews(name: String?): Boolean {
            return when (name) {
                "dmzj" -> true
                "动漫之家" -> true
                else -> false
            }
        }
    }

    @Throws(IOException::class)
    override fun parseDocument(news: NewsBean) {
        url = news.srcUrl
        post = ""
        date = DateUtils.formatDate(news.createTime)
        //document model数据，使用返回的html页面
        val doc = Jsoup.connect(url!!).userAgent("okhttp3").get() ?: return
        title = doc.title()
        // The [0] throws if the issuer block has no matching author link.
        author = doc.select("div[class=issuer_con] span[class=v_describe] h3 a")[0].text()
        // html() joins the inner HTML of every match, giving an empty string when nothing matches.
        content = doc.select("div[class=news_content autoHeight] div[class=news_content_con]").html()
    }

    override fun startApp(context: Context) {
        if (!isCanLinkApp)
            return
        val uri = Uri.parse(appShortUrl)
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
