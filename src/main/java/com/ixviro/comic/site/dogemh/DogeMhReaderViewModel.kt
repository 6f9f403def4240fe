/*
 * Turns a chapter page into its list of image URLs. parseData fetches the page through
 * requestContent, selects the node named by cData, Base64-decodes its text, cuts the imageUris
 * JSON array out with match, and parses that array with Gson.
 */
package com.ixviro.comic.site.dogemh

import android.util.Base64
import com.ixviro.comic.site.common.ComicWatchViewModel
import com.ixviro.libcomm.pandora.ParseContentRule
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.utils.JSoupParseUtils
import com.google.gson.Gson
import java.util.regex.Pattern
import org.jsoup.Jsoup

class DogeMhReaderViewModel(siteFactory: AcgSiteFactory) : ComicWatchViewModel(siteFactory) {

    /**
     * Returns the trimmed text of the given group from the first regex hit; returns null for empty
     * input, no hit, or an invalid pattern or group index, where the exception is printed and
     * swallowed.
     */
    fun match(regex: String?, input: String?, group: Int): String? {
        if (regex.isNullOrEmpty() || input.isNullOrEmpty()) {
            return null
        }
        try {
            val pat = Pattern.compile(regex)
            val mat = pat.matcher(input)
            if (mat.find()) {
                return mat.group(group)?.trim { it <= ' ' }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    override suspend fun parseData(contentRule: ParseContentRule, cpId: String): List<String> {
        // With an empty path or no cData, an empty list is returned before any request is made.
        if (contentRule.path.length <= 0 || contentRule.cData == null) {
            return mutableListOf()
        }

        val data: String = requestContent(contentRule, cpId)

        val prefix = "\"imageUris\": (\\["
        val postfix = "\\]),"
        val html = Jsoup.parse(data)
        // the node selected by cData holds base64-encoded page data
        val content = String(
            Base64.decode(
                JSoupParseUtils.parseElement(html, contentRule.cData!!), Base64.DEFAULT
            )
        )
        // Group 1 keeps the brackets: the content "imageUris": ["a.jpg","b.jpg"], yields
        // ["a.jpg","b.jpg"], which Gson reads as an array. The lazy match stops at the first "],".
        val list = match("$prefix(.*?)$postfix", content, 1)
        return Gson().fromJson(list, Array<String>::class.java).toList()
    }
}
