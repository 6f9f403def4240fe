package com.ixviro.novel.site.esj

import com.ixviro.novel.model.bean.ReaderPack
import com.ixviro.novel.reader.utils.HtmlParser
import com.ixviro.novel.site.common.NovelWatchViewModel
import com.ixviro.site.site.AcgSiteFactory

import java.util.regex.Matcher
import java.util.regex.Pattern

class EsjReaderViewModel(siteFactory: AcgSiteFactory) : NovelWatchViewModel(siteFactory) {

     fun decodeUnicode(dataStr: String): String {
        var start = 0
        var end = 0
        val buffer = StringBuffer()
        // The loop ends when indexOf returns -1 and that value is stored in start.
        while (start > -1) {
            end = dataStr.indexOf("\\u", start + 2)
            var charStr = ""
            charStr = if (end == -1) {
                dataStr.substring(start + 2, dataStr.length)
            } else {
                dataStr.substring(start + 2, end)
            }
            // A segment that is not valid hex throws NumberFormatException.
            val letter = charStr.toInt(16).toChar() // 16进制parse整形字符串。
            buffer.append(letter.toString())
            start = end
        }
        return buffer.toString()
    }

    override fun getContentData(data: ReaderPack) {
        if(data.cid.startsWith("url-")){
            withUI{
                // Builds a fixed message article telling the user to open the chapter as a web
                // page.
                var article = withRequest {
                    HtmlParser.parseChapterHtml(data.title,
                        "<p>该章节无法在阅读器中打开\n请在目录中选择该章节作为网页打开\n</p>")
                }
                // The url-prefixed id is kept in summary.
                article.summary = data.cid
                article.index = data.index
                article.content = data.title
                // novelId must parse as a Long or this throws.
                article.lastUpdate = data.novelId.toLong()
                data.data = article
                loadContent(data)
            }
        }else{
            super.getContentData(data)
        }
    }

    fun unicodeStr2String(unicodeStr: String): String? {
        val len = unicodeStr.length
        val pattern = Pattern.compile("\\\\u[a-f0-9A-F]{1,4}")
        val matcher: Matcher = pattern.matcher(unicodeStr)
        var start = 0
        var end = 0
        val buffer = StringBuffer()
        while (matcher.find()) {
            val begin = matcher.start()
            val group = matcher.group()
            val cvtChar = decodeUnicode(group)
            end = matcher.start()
            // Copies the text between matches unchanged and replaces each match with its decoded
            // char.
            buffer.append(unicodeStr.substring(start, begin)).append(cvtChar)
            start = end + group.length
        }
        // Appends whatever text follows the last match.
        buffer.append(unicodeStr.substring(start, len))
        return buffer.toString()
    }
}
