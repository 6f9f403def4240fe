/*
 * Produces the image URLs for one chapter, in one of two ways. If the content rule flags special
 * handling, CommonReaderUtils does the work. Otherwise the chapter page is fetched through
 * getAcgApi and an encrypted value is read from it. That value is AES-decrypted with a key from
 * md5Short of the comic id and an IV from vi. The URLs are then read from the decrypted JSON's
 * "images" array.
 */
package com.ixviro.comic.site.mzitu

import com.ixviro.comic.model.http.MzituRetrofitHelper
import com.ixviro.comic.site.common.ComicWatchJViewModel
import com.ixviro.comic.site.common.CommonReaderUtils
import com.ixviro.libcomm.pandora.ParseContentRule
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.model.http.AcgApis
import com.ixviro.site.site.AcgSiteFactory
import com.ixviro.site.utils.JsonParseUtils
import org.json.JSONArray
import java.nio.charset.Charset

class MzituReaderViewModel(siteFactory: AcgSiteFactory) : ComicWatchJViewModel(siteFactory) {

    /**
     * IV text for decryptAes, read once at construction; empty when the site rule or its global
     * parameter is missing.
     */
    val vi = site.siteRule?.globalParam?.param1 ?: ""

    override suspend fun getImgList(
        chapterBean: AcgChapterBean,
        contentRule: ParseContentRule
    ): ArrayList<String> {
        val list = ArrayList<String>()
        if (contentRule.inSpecialJava) {
            list.addAll(CommonReaderUtils.getImgList(siteFactory, contentRule, comicId, chapterBean.id))
        } else if (contentRule.path.isNotEmpty()) {
            // Fills the placeholders, e.g. "/c/{id}/{cid}" with comicId "12" and chapter id "3"
            // becomes "/c/12/3".
            val path = contentRule.path.replace("{id}", comicId).replace("{cid}", chapterBean.id)
            val response = getAcgApi().fetchPage(path)
            val charset = site.siteRule?.charsetName
            // Decodes with the rule's charset when one is set, otherwise with whatever string()
            // picks.
            val html = if (charset.isNullOrEmpty()) {
                response.string()
            } else {
                String(response.bytes(), Charset.forName(charset))
            }
            // 提取 wRU 值，计算解密密钥
            val wRU = JsonParseUtils.findValue(html, contentRule.specialKey.split("=>")).toString()
            val key = MzituDecrypt.md5Short(comicId).toByteArray()
            val iv = vi.toByteArray()
            val decrypted = MzituDecrypt.decryptAes(wRU, key, iv)

            // A missing images array gives an empty list instead of an exception.
            val array = JsonParseUtils.findArray(arrayListOf("images", "[]"), decrypted) ?: JSONArray()
            for (i in 0 until array.length()) {
                list.add(array.get(i).toString())
            }
        }
        // Stays empty when the rule is neither special nor has a path.
        return list
    }

    override fun getAcgApi(): AcgApis {
        return MzituRetrofitHelper.obtain(siteFactory).acgApi
    }
}
