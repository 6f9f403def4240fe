/*
 * Each test builds its input in place and checks one helper: RSAUtil.decrypt feeding protobuf
 * parsing, JsPackerDecoder.getDecodeJS, or J2v8Utils.loadImageList running a rule script. No test
 * touches a server or an activity, and Robolectric supplies android.util.Base64.
 */
package com.ixviro.comic

import android.util.Base64
import com.ixviro.comic.protos.DmzjComic
import com.ixviro.comic.site.dmzj.RSAUtil
import com.ixviro.comic.utils.J2v8Utils
import com.ixviro.comic.utils.JsPackerDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.security.KeyPairGenerator
import javax.crypto.Cipher

/** The rules the comic sites rest on: dmzj's RSA-wrapped protobuf, packed scripts, rule scripts. */
@RunWith(RobolectricTestRunner::class)
class ComicRulesTest {

    @Test
    fun dmzjBodyIsRsaDecryptedIntoAComicResponse() {
        val info = DmzjComic.ComicInfo.newBuilder().setId(237).setTitle("漫画").setHotNum(5)
            .addAuthors(DmzjComic.ComicTag.newBuilder().setTagName("作者"))
            .addChapters(
                DmzjComic.ComicChapters.newBuilder().setTitle("连载")
                    .addData(DmzjComic.ChapterInfo.newBuilder().setChapterId(9).setChapterTitle("第1话"))
            )
        val message = DmzjComic.ComicResponse.newBuilder().setErrno(0).setErrmsg("").setData(info).build()
        // The server encrypts with its public key in blocks of at most 117 bytes (1024-bit key).
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, keys.public) }
        val plain = message.toByteArray()
        val out = ByteArrayOutputStream()
        // Steps through the plain bytes 117 at a time, with the last block taking what is left. A
        // 300-byte message would give blocks of 117, 117 and 66, each becoming 128 bytes of
        // ciphertext.
        for (offset in plain.indices step 117) {
            out.write(cipher.doFinal(plain, offset, minOf(117, plain.size - offset)))
        }
        val body = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)

        // The private key's encoded form, in Base64 on one line, is passed as the key string. The
        // parsed fields must then match the ones set above.
        val key = Base64.encodeToString(keys.private.encoded, Base64.NO_WRAP)
        val response = DmzjComic.ComicResponse.parseFrom(RSAUtil.decrypt(body, key))
        assertEquals(0, response.errno)
        assertTrue(response.hasData())
        assertEquals(237L, response.data.id)
        assertEquals("作者", response.data.authorsList[0].tagName)
        assertEquals("第1话", response.data.chaptersList[0].dataList[0].chapterTitle)
        // The site's own key is not in the code: decrypting with it fails.
        assertTrue(runCatching { RSAUtil.decrypt(body) }.isFailure)
    }

    @Test
    fun packedScriptsAreUnpackedWordByWord() {
        val packed = "eval(function(p,a,c,k,e,d){e=function(c){return c};return p}" +
            "('0 1=[\\'2\\',\\'3\\'];1',10,4,'var|d|a.jpg|b.jpg'.split('|'),0,{}))"
        // Each number in the template is replaced by the word at that index of the split list: 0
        // by var, 1 by d, and 2 and 3 by the file names. Text that is not packed comes back
        // unchanged.
        assertEquals("var d=['a.jpg','b.jpg'];d", JsPackerDecoder.getDecodeJS(packed))
        assertEquals("plain text", JsPackerDecoder.getDecodeJS("plain text"))
    }

    @Test
    fun ruleScriptsGetThePageDataAndReturnTheImages() {
        val script = """function getComicImgList(cdata, comicId, chapterId) {
            |  return cdata.split(',').map(function (p) { return 'https://img/' + comicId + '/' + chapterId + '/' + p; });
            |}""".trimMargin()
        // The script receives the page data, the comic id and the chapter id in that order, and
        // its returned array becomes the list. For example, 1.jpg with 7 and 9 gives the first URL
        // below.
        assertEquals(
            listOf("https://img/7/9/1.jpg", "https://img/7/9/2.jpg"),
            J2v8Utils.loadImageList(script, "1.jpg,2.jpg", "7", "9", listOf())
        )
        // A script that fails gives no pages.
        assertEquals(listOf<String>(), J2v8Utils.loadImageList("throw 'x'", "", "7", "9", listOf()))
    }
}
