/*
 * Turns a chapter into a list of image URLs by fetching its pages one after another. getImgList
 * chooses a fetcher from rule.specialKey and returns an empty list for any key other than HH.
 * getImgListInHH requests HTML pages through the site factory's Retrofit API. From each page it
 * reads hidden fields for the image host, the page count and scrambled image names, and
 * DecodeUtils.unscramble turns those names back into paths.
 */
package com.ixviro.comic.site.common

import com.ixviro.comic.utils.DecodeUtils
import com.ixviro.libcomm.pandora.ParseContentRule
import com.ixviro.player.model.http.AcgRetrofitHelper
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.utils.SiteElement

object CommonReaderUtils {

    /**
     * 获取内容
     */
    suspend fun getImgList(
        siteFactory: AcgSiteFactory,
        rule: ParseContentRule,
        comicId: String,
        chapterId: String
    ): List<String> {
        return when (rule.specialKey) {
            "HH" -> {
                getImgListInHH(siteFactory, rule, comicId, chapterId)
            }
            else -> {
                ArrayList()
            }
        }
    }

    suspend fun getImgListInHH(
        siteFactory: AcgSiteFactory,
        rule: ParseContentRule,
        id: String,
        cid: String
    ): List<String> {
        val list = ArrayList<String>()
        var index = 1
        // Each page URL is path plus cid with 1.html swapped for the page number, so index 1
        // requests the URL unchanged.
        var responseBody = AcgRetrofitHelper.obtain(siteFactory).acgApi.fetchContent(
            (rule.path + cid).replace("1.html", "${index}.html"))
        // each page holds the current image and the name of the next one
        do {
            val body = SiteElement(responseBody.string())
            // Only the first entry of the pipe-separated domain field becomes the host prefix.
            val domain = body.selectAttr("#hdDomain", "value")?.split("\\|".toRegex())
                ?.dropLastWhile { it.isEmpty() }
                ?.toTypedArray()
                ?.get(0)
            val pageCount = body.selectAttr("#hdPageCount", "value").toInt()

            val name = body.selectAttr("#iBodyQ > img", "name")
            list.add(domain + DecodeUtils.unscramble(name).substring(1))
            index++
            if (index < pageCount) {
                val next = body.selectAttr("#hdNextImg", "value")
                list.add(domain + DecodeUtils.unscramble(next).substring(1))
                index++
            }
            if (index > pageCount) {
                break
            }
            responseBody = AcgRetrofitHelper.obtain(siteFactory).acgApi.fetchContent(
                (rule.path + cid).replace("1.html", "${index}.html"))
        } while (true)
        return list
    }

}
