/*
 * Turns a NewsBean into detail fields for the 番组计划 source. parseDocument copies the source URL,
 * cover and formatted date, then fetches the page with Jsoup. It reads the title, author, entry
 * body and comment list from the columnA block. init leaves isCanLinkApp false, so startApp does
 * nothing. parseDocument does blocking network I/O and can throw IOException, so it belongs off
 * the main thread.
 */
package com.ixviro.today.model.bean.news

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.ixviro.libarch.utils.DateUtils
import com.ixviro.today.model.bean.NewsBean

import java.io.IOException

import org.jsoup.Jsoup
import org.jsoup.nodes.Element

/**
 * 番组计划
 */
class BangumiNewsBean() : NewsDetailBean() {
    init {
        webName = "番组计划"
        isCanLinkApp = false
        appShortUrl = ""
    }

    companion object {
        /**
         * Exact match only; null or any other name gives false.
         */
        fun tryCreateNews(name: String?): Boolean {
            return when (name) {
                "bangumi" -> true
                "番组计划" -> true
                else -> false
            }
        }
    }

    @Throws(IOException::class)
    override fun parseDocument(news: NewsBean) {
        url = news.srcUrl
        post = news.cover
        date = DateUtils.formatDate(news.createTime)
        //document model数据，使用返回的html页面
        val doc = Jsoup.connect(url!!).userAgent("okhttp3").get() ?: return
        title = doc.title()
        // Throws when columnA, the avatar link, viewEntry or comment_list is missing.
        val col = doc.getElementById("columnA")!!
        author = col.select("a[class=avatar l]")[0].text()
        val viewentry = col.getElementById("viewEntry")!!
        val commentList = col.getElementById("comment_list")!!

        for (ele: Element in commentList.select("span[style*=background-image:url]")) { //清除评论中的背景图样式
            ele.attr("style")
            ele.attr("style", "")
        }
        // The comment list is appended as outer HTML after the entry's inner HTML.
        content = viewentry.html() + commentList  //再加上评论
    }

    override fun startApp(context: Context) {
        if (!isCanLinkApp)
            return
        val uri = Uri.parse(appShortUrl)
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

}
