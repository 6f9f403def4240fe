/*
 * Base type for per-site news details: each subclass fills these nullable fields in parseDocument,
 * and startApp uses appShortUrl with isCanLinkApp to open the site's app.
 */
package com.ixviro.today.model.bean.news

import android.content.Context
import com.ixviro.today.model.bean.NewsBean
import java.io.IOException

abstract class NewsDetailBean {
    var appShortUrl: String? = null
    var label: String? = null
    var title: String? = null
    var post: String? = null
    var date: String? = null
    var author: String? = null
    var content: String? = null
    var url: String? = null
    var webName: String? = null
    var isCanLinkApp = false

    @Throws(IOException::class)
    abstract fun parseDocument(news: NewsBean)

    //start app
    abstract fun startApp(context: Context)

    companion object {
        // Asks each subclass's name check in turn and creates the first one that accepts the name.
        // It returns null when none matches.
        fun createNews(name: String): NewsDetailBean? {
            return when {
                BangumiNewsBean.tryCreateNews(name) -> BangumiNewsBean()
                DoubanNewsBean.tryCreateNews(name) -> DoubanNewsBean()
                ZhihuNewsBean.tryCreateNews(name) -> ZhihuNewsBean()
                else -> null
            }
        }
    }
}
