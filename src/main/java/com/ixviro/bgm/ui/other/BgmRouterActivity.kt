package com.ixviro.bgm.ui.other

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ixviro.bgm.model.bean.SubjectType
import com.ixviro.bgm.ui.blog.BgmAllBlogActivity
import com.ixviro.bgm.ui.blog.BgmBlogDetailActivity
import com.ixviro.bgm.ui.catetgory.BgmAllActivity
import com.ixviro.bgm.ui.catetgory.BgmAllTagActivity
import com.ixviro.bgm.ui.catetgory.BgmTagActivity
import com.ixviro.bgm.ui.channel.ChannelActivity
import com.ixviro.bgm.ui.rakuen.BgmRakuenActivity
import com.ixviro.bgm.ui.rakuen.BgmTopicActivity
import com.ixviro.bgm.ui.search.SearchActivity
import com.ixviro.bgm.ui.subject.BgmEpActivity
import com.ixviro.bgm.ui.subject.SubjectActivity
import com.ixviro.bgm.utils.RegUtils
import com.ixviro.libarch.ui.WatchPictureActivity
import com.ixviro.libarch.utils.MoeLogger

import java.net.URISyntaxException

class BgmRouterActivity : AppCompatActivity() {
    companion object {

        /**
         * Opens the native screen for a bgm.tv url; returns false when no screen handles it.
         */
        fun route(context: Context, url: String?): Boolean {
            val normalizedUrl = normalizeUrl(url)
            if (normalizedUrl.isEmpty()) {
                return false
            }
            if (normalizedUrl.matches("https://bgm.tv/(anime|book|game|real|music)/?".toRegex())) {
                val channel = RegUtils.extractGroup("https://bgm.tv/(.*?)\\/?$", normalizedUrl, 1)
                MoeLogger.d("bgm channel: $channel")
                ChannelActivity.start(context, channel)
                return true
            }
            if (normalizedUrl.matches("https://bgm.tv/subject/([0-9]*)/?$".toRegex())) {
                val subjectId = "https://bgm.tv/subject/([0-9]*)/?$".toRegex().find(normalizedUrl)?.groupValues?.get(1)
                if (subjectId != null) {
                    MoeLogger.d("bgm subject: $subjectId")
                    SubjectActivity.start(context, subjectId)
                    return true
                }
            }
            if (normalizedUrl.matches("https://bgm.tv/ep/([0-9]*)/?$".toRegex())) {
                // Here the id must also parse as an Int. An empty id, or one too long for Int,
                // gives null, skips this screen and lets the later checks run.
                val epId = "https://bgm.tv/ep/([0-9]*)/?$".toRegex().find(normalizedUrl)?.groupValues?.get(1)?.toIntOrNull()
                if (epId != null) {
                    MoeLogger.d("bgm ep: $epId")
                    BgmEpActivity.start(context, epId)
                    return true
                }
            }
            // Anything after /browser is accepted, but only the channel word goes on, through
            // SubjectType.getChannelType, to BgmAllActivity.
            if (normalizedUrl.matches("https://bgm.tv/(anime|book|game|real|music)/browser/?(.*?)".toRegex())) {
                val channel = RegUtils.extractGroup("https://bgm.tv/(.*?)\\/browser", normalizedUrl, 1)
                MoeLogger.d("bgm channel: $channel")
                BgmAllActivity.start(context, SubjectType.getChannelType(channel))
                return true
            }
            if (normalizedUrl.matches("https://bgm.tv/(anime|book|game|real|music)/tag/?".toRegex())) {
                val channel = RegUtils.extractGroup("https://bgm.tv/(.*?)\\/tag", normalizedUrl, 1)
                MoeLogger.d("bgm channel: $channel")
                BgmAllTagActivity.start(context)
                return true
            }
            if (normalizedUrl.matches("https://bgm.tv/(anime|book|game|real|music)/tag/(.*?)".toRegex())) {
                val channel = RegUtils.extractGroup("https://bgm.tv/(.*?)\\/tag", normalizedUrl, 1)
                val name = RegUtils.extractGroup("https://bgm.tv/(.*?)\\/tag/(.*?)$", normalizedUrl, 2)
                MoeLogger.d("bgm channel: $channel,name:$name")
                BgmTagActivity.start(context, SubjectType.getChannelType(channel), name)
                return true
            }
            if (normalizedUrl.contains("/search/")) {
                val type = RegUtils.extractGroup("search/(.*?)/(.*?)$", normalizedUrl, 1)
                val name = RegUtils.extractGroup("search/(.*?)/(.*?)$", normalizedUrl, 2)
                SearchActivity.startWithKeyword(context, SubjectType.getChannelType(type), name)
                return true
            }
            // Covers a channel's blog list with or without a number and an .html suffix; only the
            // type reaches BgmAllBlogActivity.
            if (normalizedUrl.matches("https://bgm.tv/(anime|book|game|real|music)/blog/??([0-9]*)(.html)?".toRegex())) {
                val type = RegUtils.extractGroup("https://bgm.tv/(.*?)\\/blog", normalizedUrl, 1)
                val page = RegUtils.extractGroup("https://bgm.tv/(.*?)\\/blog/([0-9]*).html", normalizedUrl, 2)
                MoeLogger.d("bgm blog: $type,page:$page")
                BgmAllBlogActivity.startWithTypeAndPage(context, SubjectType.getChannelType(type))
                return true
            }
            // This is a full match, so a blog id followed by a slash or anything else falls
            // through, and so does an empty or too-large id.
            if (normalizedUrl.matches("https://bgm.tv/blog/([0-9]*)".toRegex())) {
                val blogId = RegUtils.extractGroup("https://bgm.tv/blog/([0-9]*)", normalizedUrl, 1).toIntOrNull()
                MoeLogger.d("bgm blog: $blogId")
                if (blogId != null) {
                    BgmBlogDetailActivity.startWithId(context, blogId)
                    return true
                }
            }
            // A prefix test, so any path under /rakuen/grouplist opens the forum screen.
            if (normalizedUrl.startsWith("https://bgm.tv/rakuen/grouplist")) {
                BgmRakuenActivity.start(context)
                return true
            }
            // The return below sits outside the null check. Once this pattern matches, route
            // reports true even when the id does not fit in Int and no screen starts.
            if ("https://bgm.tv/rakuen/topic/(group|subject)/([0-9]*)$".toRegex().matches(normalizedUrl)) {
                val topicId = "https://bgm.tv/rakuen/topic/(group|subject)/([0-9]*)$".toRegex().find(normalizedUrl)?.groupValues?.get(2)?.toIntOrNull()
                // group is the path word, group or subject, that BgmTopicActivity receives along
                // with the id.
                val group = RegUtils.extractGroup("https://bgm.tv/rakuen/topic/(.*?)/([0-9]*)", normalizedUrl, 1)
                MoeLogger.d("bgm topic: $topicId,group:$group")
                if (topicId != null) {
                    BgmTopicActivity.start(context, topicId, group)
                }
                return true
            }
            if ("https://bgm.tv/(group|subject)/topic/([0-9]*)$".toRegex().matches(normalizedUrl)) {
                val topicId = "https://bgm.tv/(group|subject)/topic/([0-9]*)$".toRegex().find(normalizedUrl)?.groupValues?.get(2)?.toIntOrNull()
                val group = RegUtils.extractGroup("https://bgm.tv/(.*?)/topic/([0-9]*)", normalizedUrl, 1)
                MoeLogger.d("bgm topic: $topicId,group:$group")
                if (topicId != null) {
                    BgmTopicActivity.start(context, topicId, group)
                }
                return true
            }
            // Of the ep, crt and prsn topic kinds, only ep opens a screen, the episode page with
            // the same id. crt and prsn go on to the image check.
            if ("https://bgm.tv/rakuen/topic/(ep|crt|prsn)/([0-9]*)$".toRegex().matches(normalizedUrl)) {
                val topicId = "https://bgm.tv/rakuen/topic/(ep|crt|prsn)/([0-9]*)$".toRegex().find(normalizedUrl)?.groupValues?.get(2)?.toIntOrNull()
                val group = RegUtils.extractGroup("https://bgm.tv/rakuen/topic/(.*?)/([0-9]*)", normalizedUrl, 1)
                MoeLogger.d("bgm topic2: $topicId,group:$group")
                if (topicId != null && group == "ep") {
                    BgmEpActivity.start(context, topicId)
                    return true
                }
            } else if ("https://bgm.tv/(character|ep|person)/([0-9]*)$".toRegex().matches(normalizedUrl)) {
                val topicId = RegUtils.extractGroup("https://bgm.tv/(.*?)/([0-9]*)", normalizedUrl, 2).toIntOrNull()
                val group = RegUtils.extractGroup("https://bgm.tv/(.*?)/([0-9]*)", normalizedUrl, 1)
                MoeLogger.d("bgm topic2: $topicId,group:$group")
                if (topicId != null && group == "ep") {
                    BgmEpActivity.start(context, topicId)
                    return true
                }
            }
            if (normalizedUrl.endsWith(".png") || normalizedUrl.endsWith(".jpg")
                || normalizedUrl.endsWith(".jpeg") || normalizedUrl.endsWith(".webp")
                || normalizedUrl.endsWith(".bmp") || normalizedUrl.endsWith(".gif")
            ) {
                WatchPictureActivity.start(context, listOf(normalizedUrl))
                return true
            }
            return false
        }


        /**
         * Checks only the start of the string and accepts just the three exact hosts followed by a
         * slash. Unlike isHostOf, it does not let subdomains such as m.bgm.tv match.
         */
        fun isBgmUrl(requestUrl: String) = requestUrl.contains("^https?://(bgm\\.tv|bangumi\\.tv|chii\\.in)/".toRegex())

        private fun isHostOf(url: String, domain: String): Boolean {
            val uri = Uri.parse(url)
            val scheme = uri.scheme?.lowercase()
            if (scheme != "http" && scheme != "https") {
                return false
            }
            val host = uri.host?.lowercase() ?: return false
            return host == domain || host.endsWith(".$domain")
        }

        /**
         * Drops fragment and query, maps the mirror hosts to https://bgm.tv and makes relative paths absolute.
         */
        fun normalizeUrl(url: String?): String {
            // Null and empty both give an empty string, which route treats as not handled.
            if (url.isNullOrEmpty()) {
                return ""
            }
            // Cutting at the first # before looking for ? keeps a ? inside the fragment from being
            // taken as a query.
            var normalizedUrl = url.split("#")[0].split("?")[0]
            // Only the three known hosts are rewritten. Other http(s) URLs, and strings such as
            // intent: or mailto:, keep their form and lose only the query and fragment.
            if (normalizedUrl.startsWith("http")) {
                normalizedUrl = normalizedUrl.replace("^https?://(bgm\\.tv|bangumi\\.tv|chii\\.in)/".toRegex(), "https://bgm.tv/")
            } else if (normalizedUrl.startsWith("/")) {
                normalizedUrl = "https://bgm.tv" + normalizedUrl
            }
            MoeLogger.d("bgm router: $normalizedUrl")
            return normalizedUrl
        }

        fun openUrl(context: Context, url: String) {
            if (route(context, url)) {
                return
            }
            val normalizedUrl = normalizeUrl(url) + url.substring(url.split("#")[0].split("?")[0].length)
            if (isHostOf(normalizedUrl, "bgm.tv")) {
                BgmWebActivity.start(context, normalizedUrl, "番组")
            } else if (isHostOf(normalizedUrl, "tinygrail.com")) {
                BgmWebActivity.start(context, normalizedUrl, "小圣杯")
            } else {
                try {
                    // URI_INTENT_SCHEME also reads intent: URIs. Clearing the component and the
                    // selector makes the intent resolve by its action and data rather than
                    // reaching the component that the URI names.
                    val intent = Intent.parseUri(normalizedUrl, Intent.URI_INTENT_SCHEME)
                    intent.component = null
                    intent.selector = null
                    context.startActivity(intent)
                } catch (e: URISyntaxException) {
                    // Failures are only logged, and the user sees no message.
                    MoeLogger.e("URISyntaxException: ${e.localizedMessage}")
                } catch (e: ActivityNotFoundException) {
                    MoeLogger.e("ActivityNotFoundException: ${e.localizedMessage}")
                }
            }
        }

        /**
         * Lets a caller route without doing it itself; the URL travels in the request extra, which
         * onCreate reads.
         */
        fun openRouter(context: Context, url: String) {
            val intent = Intent(context, BgmRouterActivity::class.java)
            intent.putExtra("request", url)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The request extra from openRouter takes priority; a link that opened this activity
        // directly arrives as intent data instead.
        var url = intent.getStringExtra("request");
        if (url.isNullOrEmpty()) {
            val uri = intent.data
            url = uri?.toString()
        }
        // Unlike openUrl, this method hands the normalized URL to the web and external fallbacks
        // below, so the incoming link's query and fragment are not passed on.
        val remakeUrl = normalizeUrl(url)
        if (route(this, remakeUrl)) {
            finish()
            return
        }
        MoeLogger.d("remakeUrl : ${remakeUrl}")
        if (isHostOf(remakeUrl, "bgm.tv")) {
            BgmWebActivity.start(this, remakeUrl, "番组")
            finish()
        } else if (isHostOf(remakeUrl, "tinygrail.com")) {
            BgmWebActivity.start(this, remakeUrl, "小圣杯")
            finish()
        } else {
            try {
                val intent = Intent.parseUri(remakeUrl, Intent.URI_INTENT_SCHEME)
                intent.component = null
                intent.selector = null
                startActivity(intent)
            } catch (e: URISyntaxException) {
                MoeLogger.e("URISyntaxException: ${e.localizedMessage}")
            } catch (e: ActivityNotFoundException) {
                MoeLogger.e("ActivityNotFoundException: ${e.localizedMessage}")
            }
            // finish runs even when starting the other app failed, so this activity never stays
            // open.
            finish()
        }
    }
}
